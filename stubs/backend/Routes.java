// Stand-in for the backend's common, user, home, counsellor, chat and wallet endpoints.
package backend;

import static backend.Store.abs;
import static backend.Store.fail;
import static backend.Store.filter;
import static backend.Store.find;
import static backend.Store.n;
import static backend.Store.now;
import static backend.Store.obj;
import static backend.Store.ok;
import static backend.Store.page;
import static backend.Store.s;
import static backend.Store.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import backend.BackendServer.Handler;
import backend.BackendServer.Req;
import backend.BackendServer.Upload;

final class Routes {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store mStore;

    Routes(Store store) {
        mStore = store;
    }

    void register(Map<String, Handler> t) {
        t.put("api/common/getDictionaries", this::dictionaries);
        t.put("api/common/getArticle", this::article);
        t.put("api/common/updateApp", this::updateApp);
        t.put("api/common/upload", this::upload);
        t.put("api/sms/send", this::sendSms);
        t.put("api/user/mobilelogin", this::mobileLogin);
        t.put("api/user/userinfo", r -> ok("获取成功", userView(r.user())));
        t.put("api/user/profile", this::profile);
        t.put("api/user/getUsersLevelInfo", this::levelInfo);
        t.put("api/counsel/index/index", this::home);
        t.put("api/counsel/teacher/index", this::teachers);
        t.put("api/counsel/teacher/info", this::teacherInfo);
        t.put("api/counsel/teacher/followTeacher", this::follow);
        t.put("api/counsel/teacher/search_index", this::search);
        t.put("api/counsel/teacher/shareCode", r -> ok("获取成功",
                obj("filename", "/uploads/qrcode/" + n(r.user(), "id") + ".png", "code", "INV" + n(r.user(), "id"))));
        t.put("api/counsel/user/myTeacherList", this::myTeachers);
        t.put("api/counsel/user/myCommentList", this::myComments);
        t.put("api/counsel/user/moneyLog", this::moneyLog);
        // withdrawals are made by staff, so they come from the seed data, each naming its user's mobile
        t.put("api/counsel/user/withdrawList", r -> {
            String mobile = s(r.user(), "mobile");
            return ok("获取成功", page(filter(mStore.list("withdrawals"), w -> s(w, "mobile").equals(mobile)), r.page(), r.limit(10)));
        });
        t.put("api/counsel/user/getPayAccount", r -> ok("获取成功",
                filter(mStore.mAccounts, a -> n(a, "user_id") == n(r.user(), "id"))));
        t.put("api/counsel/user/saveAccount", this::saveAccount);
        t.put("api/counsel/user/delPayAccount", this::deleteAccount);
        t.put("api/feedback/addData", this::feedback);
        t.put("api/feedback/addTeamData", this::feedback);
        t.put("api/mic/chat/getRyUserList", this::chatUsers);
        t.put("api/mic/chat/getOrderInfo", this::chatAllowed);
    }

    private Object dictionaries(Req r) {
        JsonObject dict = mStore.mSeed.getAsJsonObject("dictionaries");
        JsonObject data = new JsonObject();
        for (String type : r.s("types").split(",")) {
            if (dict.has(type.trim())) {
                data.add(type.trim(), dict.get(type.trim()));
            }
        }
        if (data.size() == 0) {
            throw fail("字典项不存在");
        }
        return ok("获取成功", data);
    }

    private Object article(Req r) {
        JsonObject a = find(mStore.list("articles"), "id", r.i("id"));
        if (a == null) {
            throw fail("文章不存在");
        }
        return ok("获取成功", a);
    }

    private Object updateApp(Req r) {
        for (JsonObject v : mStore.list("app_versions")) {
            if (s(v, "appType").equals(r.s("appType")) && s(v, "type").equals(r.s("type"))) {
                return ok("获取成功", v);
            }
        }
        throw fail("没有可用的版本");
    }

    private Object upload(Req r) {
        r.user();
        if (r.mFiles.isEmpty()) {
            throw fail("没有文件被上传");
        }
        List<String> urls = new ArrayList<>();
        for (Upload f : r.mFiles) {
            String name = f.mFileName;
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
            String url = "/uploads/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                    + UUID.randomUUID().toString().replace("-", "") + ext;
            mStore.mUploads.put(url, f.mBytes);
            urls.add(url);
        }
        String url = String.join(",", urls);
        return ok("上传成功", obj("url", url, "fullurl", abs(urls.get(0))));
    }

    private Object sendSms(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号不正确");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        mStore.mCodes.put(r.s("event") + ":" + mobile, code);
        mStore.mLastCodes.put(mobile, code);
        // there is no SMS gateway: the code goes to the server's log
        BackendServer.log("SMS to " + mobile + " (" + r.s("event") + "): code " + code);
        return ok("发送成功", null);
    }

    private Object mobileLogin(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw fail("手机号不正确");
        }
        if (r.s("captcha").isEmpty() || !r.s("captcha").equals(mStore.mCodes.get("mobilelogin:" + mobile))) {
            throw fail("验证码不正确");
        }
        mStore.mCodes.remove("mobilelogin:" + mobile);
        JsonObject u = mStore.mUsers.stream().filter(x -> s(x, "mobile").equals(mobile)).findFirst().orElse(null);
        if (u == null) {
            int id = mStore.nextId();
            u = obj("id", id, "mobile", mobile, "nickname", "用户" + mobile.substring(7),
                    "avatar", "/uploads/avatar/default.png", "score", 0, "p_level", r.i("p_level"),
                    "createtime", now(), "ry_userId", "u" + id);
            mStore.mUsers.add(u);
            mStore.point(u, 10, "注册奖励");
        }
        // a new login ends the user's previous session
        mStore.mTokens.remove(s(u, "token"));
        String token = UUID.randomUUID().toString();
        String ryToken = UUID.randomUUID().toString().replace("-", "");
        u.addProperty("token", token);
        u.addProperty("ry_token", ryToken);
        mStore.mTokens.put(token, u);
        BackendServer.issueImToken(ryToken, s(u, "ry_userId"));
        JsonObject info = userView(u);
        info.addProperty("expires_in", 2592000);
        return ok("登录成功", obj("userinfo", info));
    }

    private static JsonObject userView(JsonObject u) {
        return obj("id", n(u, "id"), "user_id", n(u, "id"), "nickname", s(u, "nickname"), "mobile", s(u, "mobile"),
                "avatar", s(u, "avatar"), "score", n(u, "score"), "level", n(u, "score") / 100 + 1, "token", s(u, "token"),
                "ry_token", s(u, "ry_token"), "ry_userId", s(u, "ry_userId"), "createtime", n(u, "createtime"));
    }

    private Object profile(Req r) {
        JsonObject u = r.user();
        if (r.s("nickname").isEmpty()) {
            throw fail("昵称不能为空");
        }
        u.addProperty("nickname", r.s("nickname"));
        if (!r.s("avatar").isEmpty()) {
            u.addProperty("avatar", r.s("avatar"));
        }
        return ok("修改成功", null);
    }

    private Object levelInfo(Req r) {
        JsonObject u = r.user();
        return ok("获取成功", obj("score", n(u, "score"), "level", n(u, "score") / 100 + 1,
                "list", filter(mStore.mPoints, p -> n(p, "user_id") == n(u, "id"))));
    }

    private Object home(Req r) {
        JsonObject nav = mStore.mSeed.getAsJsonObject("nav").deepCopy();
        for (String k : nav.keySet()) {
            JsonObject item = nav.getAsJsonObject(k);
            item.addProperty("image", abs(s(item, "image")));
        }
        return ok("获取成功", obj("banner", mStore.list("banners"), "nav", nav,
                "category_hear", categories("hear"), "category_law", categories("law")));
    }

    private List<JsonObject> categories(String modeltype) {
        return mStore.list("categories").stream().filter(c -> s(c, "modeltype").equals(modeltype))
                .map(c -> obj("id", n(c, "id"), "name", s(c, "name"), "image", s(c, "image")))
                .collect(Collectors.toList());
    }

    /** Paged {data: {data: []}} when asked by cid, a plain data [] otherwise. */
    private Object teachers(Req r) {
        JsonObject u = r.userOrNull();
        List<JsonObject> list = mStore.list("teachers").stream()
                .filter(t -> r.s("modeltype").isEmpty() || s(t, "modeltype").equals(r.s("modeltype")))
                .filter(t -> r.s("cid").isEmpty() || Store.has(t, "cids", r.i("cid")))
                .filter(t -> r.i("is_recommend") != 1 || n(t, "is_recommend") == 1)
                .map(t -> mStore.teacherItem(t, u)).collect(Collectors.toList());
        return ok("获取成功", r.s("cid").isEmpty() ? list : page(list, r.page(), r.limit(5)));
    }

    private Object teacherInfo(Req r) {
        JsonObject t = mStore.teacher(r.i("id"));
        if (t == null || !r.s("modeltype").isEmpty() && !s(t, "modeltype").equals(r.s("modeltype"))) {
            throw fail("咨询师不存在");
        }
        JsonObject data = mStore.teacherItem(t, r.userOrNull());
        List<JsonObject> services = new ArrayList<>();
        t.getAsJsonObject("prices").entrySet().forEach(e -> services.add(obj("id", Integer.parseInt(e.getKey()),
                "service_name", mStore.serviceName(Integer.parseInt(e.getKey())), "price", e.getValue())));
        data.add("service_list", Store.tree(services));
        for (String k : new String[]{"qualification", "learn", "content"}) {
            data.addProperty(k, s(t, k));
        }
        return ok("获取成功", data);
    }

    private Object follow(Req r) {
        JsonObject u = r.user();
        if (mStore.teacher(r.i("id")) == null) {
            throw fail("咨询师不存在");
        }
        String key = n(u, "id") + ":" + r.i("id");
        boolean follows = !mStore.mFollows.remove(key);
        if (follows) {
            mStore.mFollows.add(key);
        }
        return ok(follows ? "关注成功" : "取消关注成功", obj("is_follow", follows ? 1 : 0));
    }

    private Object search(Req r) {
        String key = r.s("keyword");
        if (key.isEmpty()) {
            throw fail("请输入搜索关键词");
        }
        List<JsonObject> found = new ArrayList<>();
        // by name or title
        for (JsonObject t : mStore.list("teachers")) {
            if (s(t, "teacher_name").contains(key) || s(t, "title").contains(key)) {
                found.add(obj("id", n(t, "id"), "image", abs(s(t, "image")), "teacher_name", s(t, "teacher_name"),
                        "title", s(t, "title"), "modeltype", s(t, "modeltype")));
            }
        }
        return ok(found.isEmpty() ? "没有找到相关咨询师" : "获取成功", found);
    }

    /** The counsellors the user has ordered from. */
    private Object myTeachers(Req r) {
        JsonObject u = r.user();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject o : userOrders(u)) {
            counts.merge(n(o, "teacher_id"), 1, Integer::sum);
        }
        List<JsonObject> list = new ArrayList<>();
        counts.forEach((id, count) -> {
            JsonObject t = mStore.teacher(id);
            if (r.s("modeltype").isEmpty() || s(t, "modeltype").equals(r.s("modeltype"))) {
                JsonObject item = mStore.teacherItem(t, u);
                list.add(obj("id", id, "teacher_name", s(t, "teacher_name"), "image", s(t, "image"),
                        "title", s(t, "title"), "evaluate", s(t, "evaluate"), "practice_year", s(t, "practice_year"),
                        "service_num", item.get("service_num").getAsString(), "service_invented_num", n(t, "service_num"),
                        "order_num", count, "status", n(t, "status"), "type_list", item.get("type_list")));
            }
        });
        return ok("获取成功", list);
    }

    /** The user's orders and team orders that were not cancelled, newest first. */
    private List<JsonObject> userOrders(JsonObject u) {
        return Stream.concat(mStore.mOrders.stream(), mStore.mTeamOrders.stream())
                .filter(o -> n(o, "user_id") == n(u, "id") && !"已取消".equals(s(o, "status_text")))
                .sorted((a, b) -> n(b, "id") - n(a, "id")).collect(Collectors.toList());
    }

    private Object myComments(Req r) {
        JsonObject u = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : filter(mStore.mComments, c -> n(c, "user_id") == n(u, "id"))) {
            JsonObject t = mStore.teacher(n(c, "teacher_id"));
            list.add(obj("id", n(c, "id"), "order_id", n(c, "order_id"), "content", s(c, "content"),
                    "grade", n(c, "grade"), "createtime", time(n(c, "createtime")),
                    "info", obj("name", s(t, "teacher_name"), "image", abs(s(t, "image")))));
        }
        return ok("获取成功", page(list, r.page(), r.limit(20)));
    }

    private Object moneyLog(Req r) {
        JsonObject u = r.user();
        List<JsonObject> bills = filter(mStore.mBills, b -> n(b, "user_id") == n(u, "id"));
        double spending = -bills.stream().mapToDouble(b -> b.get("money").getAsDouble()).sum();
        return ok("获取成功", obj("spendingMoney", spending, "list", page(bills, r.page(), r.limit(20))));
    }

    private Object saveAccount(Req r) {
        JsonObject u = r.user();
        JsonObject a = obj("id", mStore.nextId(), "user_id", n(u, "id"), "createtime", now());
        for (String k : new String[]{"bankCode", "bankName", "cardCode", "username", "mobile"}) {
            if (r.s(k).isEmpty()) {
                throw fail("请填写完整的账户信息");
            }
            a.addProperty(k, r.s(k));
        }
        mStore.mAccounts.add(a);
        return ok("添加成功", a);
    }

    private Object deleteAccount(Req r) {
        JsonObject u = r.user();
        JsonObject a = find(mStore.mAccounts, "id", r.i("id"));
        if (a == null || n(a, "user_id") != n(u, "id")) {
            throw fail("账户不存在");
        }
        mStore.mAccounts.remove(a);
        return ok("删除成功", null);
    }

    /** Feedback, or with company_id a company's team data. */
    private Object feedback(Req r) {
        JsonObject u = r.user();
        boolean team = r.mPath.endsWith("addTeamData");
        if (team && find(mStore.list("companies"), "id", r.i("company_id")) == null) {
            throw fail("机构不存在");
        }
        if (r.s("describe").isEmpty()) {
            throw fail("请填写内容描述");
        }
        mStore.mFeedback.add(obj("id", mStore.nextId(), "user_id", n(u, "id"), "company_id", r.i("company_id"),
                "describe", r.s("describe"), "mobile", r.s("mobile"), "images", r.s("images"), "createtime", now()));
        return ok("提交成功", null);
    }

    /** The people the user has consulted, keyed by their chat id; [] when none. */
    private Object chatUsers(Req r) {
        JsonObject u = r.user();
        if (!r.s("rongcloud_id").isEmpty() && !r.s("rongcloud_id").equals(s(u, "ry_userId"))) {
            throw fail("用户不匹配");
        }
        JsonObject map = new JsonObject();
        for (JsonObject o : userOrders(u)) {
            JsonObject t = mStore.teacher(n(o, "teacher_id"));
            map.add("t" + n(t, "id"), obj("rongcloud_id", "t" + n(t, "id"), "avatar", abs(s(t, "image")),
                    "nickname", s(t, "teacher_name")));
        }
        return ok("获取成功", map.size() == 0 ? new JsonArray() : map);
    }

    /** Code 1 when the user has an order in consultation with the target (with id: that team order). */
    private Object chatAllowed(Req r) {
        JsonObject u = r.user();
        boolean open = userOrders(u).stream().anyMatch(o -> "咨询中".equals(s(o, "status_text"))
                && s(o, "teacher_rongcloud_user_id").equals(r.s("targetId"))
                && (r.i("id") == 0 || n(o, "id") == r.i("id") && mStore.mTeamOrders.contains(o)));
        if (!open) {
            throw fail("当前没有进行中的咨询订单，无法发送消息");
        }
        return ok("可以发送消息", null);
    }
}
