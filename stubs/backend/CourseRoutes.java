// Stand-in for the backend's course, lecture, group-company and quiz endpoints.
package backend;

import static backend.Store.abs;
import static backend.Store.fail;
import static backend.Store.filter;
import static backend.Store.find;
import static backend.Store.n;
import static backend.Store.obj;
import static backend.Store.ok;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendServer.Handler;
import backend.BackendServer.Req;

/**
 * Maps request paths to handlers that read course categories, courses, lectures, companies, tests
 * and teachers from the shared Store. Each handler returns its result wrapped by ok, either paged
 * or as a single object, or throws fail when a looked-up course, item or company is absent.
 * register must be called with the routing table before any of these paths resolve. Course lookups
 * walk each course's units and their items: info accepts either a course id or an item id, and
 * content uses the item's type to choose between article HTML and a media playURL. Courses and
 * lectures are sorted newest createtime first before paging, and lectures, tests and company
 * deep-copy stored objects before adding fields to them.
 */
final class CourseRoutes {
    private final Store mStore;

    CourseRoutes(Store store) {
        mStore = store;
    }

    void register(Map<String, Handler> t) {
        t.put("api/yalimedia/course/categories", this::categories);
        t.put("api/yalimedia/course/index", this::courses);
        t.put("api/yalimedia/course/hot", this::courses);
        t.put("api/yalimedia/course/tflist", this::courses);
        t.put("api/yalimedia/course/info", this::info);
        t.put("api/yalimedia/course/content", this::content);
        t.put("api/counsel/lecture/getList", this::lectures);
        t.put("api/counsel/team/getList", this::companies);
        t.put("api/counsel/team/testlist", this::tests);
        t.put("api/counsel/company/getCompanyInfo", this::company);
    }

    /** By cid: that category group; without: the companies' groups, at most limit. */
    private Object categories(Req r) {
        List<JsonObject> groups = filter(mStore.list("course_categories"), g ->
                (r.s("type").isEmpty() || s(g, "type").equals(r.s("type")))
                        && (r.i("cid") > 0 ? n(g, "id") == r.i("cid") : n(g, "shop") == 1));
        return ok("获取成功", groups.subList(0, Math.min(groups.size(), r.limit(groups.size()))));
    }

    /** The category group a sub-category belongs to, or null. */
    private JsonObject group(int cid) {
        for (JsonObject g : mStore.list("course_categories")) {
            for (JsonElement c : g.getAsJsonArray("child")) {
                if (n(c.getAsJsonObject(), "id") == cid) {
                    return g;
                }
            }
        }
        return null;
    }

    /** course/index and course/hot list public courses, course/tflist a company's (shop_id). */
    private Object courses(Req r) {
        int shop = r.mPath.endsWith("tflist") ? r.i("shop_id") : 0;
        if (r.mPath.endsWith("tflist") && find(mStore.list("companies"), "id", shop) == null) {
            throw fail("机构不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : mStore.list("courses")) {
            JsonObject g = group(n(c, "cid"));
            if (n(c, "shop_id") == shop && (r.i("cid") == 0 || n(c, "cid") == r.i("cid"))
                    && (r.s("classify").isEmpty() || g != null && s(g, "type").equals(r.s("classify")))) {
                JsonObject t = mStore.teacher(n(c, "teacher_id"));
                int chapters = 0;
                for (JsonElement u : c.getAsJsonArray("units")) {
                    chapters += u.getAsJsonObject().getAsJsonArray("items").size();
                }
                list.add(obj("id", n(c, "id"), "cid", n(c, "cid"), "title", s(c, "title"),
                        "cover", "/uploads/course/" + n(c, "id") + ".png", "synopsis", s(c, "synopsis"),
                        "content", "<p>" + s(c, "synopsis") + "</p>", "class", chapters, "createtime", n(c, "createtime"),
                        "teach", obj("name", s(t, "teacher_name"), "image", s(t, "image"))));
            }
        }
        list.sort((a, b) -> n(b, "createtime") - n(a, "createtime"));
        return ok("获取成功", page(list, r.page(), r.limit(15)));
    }

    /** One course with its teacher and its units of items (type 1 video, 2 article, 3 audio); an item's id gives its course. */
    private Object info(Req r) {
        JsonObject c = find(mStore.list("courses"), "id", r.i("id"));
        if (c == null) {
            c = courseOf(r.i("id"));
        }
        if (c == null) {
            throw fail("课程不存在");
        }
        JsonObject t = mStore.teacher(n(c, "teacher_id"));
        List<JsonObject> units = new ArrayList<>();
        for (JsonElement u : c.getAsJsonArray("units")) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : u.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                items.add(obj("id", n(item, "id"), "title", s(item, "title"), "type", n(item, "type"),
                        "duration", s(item, "duration"), "content", s(item, "content")));
            }
            units.add(obj("title", s(u.getAsJsonObject(), "title"), "course", items));
        }
        return ok("获取成功", obj("id", n(c, "id"), "title", s(c, "title"),
                "cover", abs("/uploads/course/" + n(c, "id") + ".png"), "synopsis", s(c, "synopsis"),
                "content", "<p>" + s(c, "synopsis") + "</p>", "createtime", n(c, "createtime"),
                "teacher", obj("name", s(t, "teacher_name"), "image", abs(s(t, "image")), "desc", s(t, "title"),
                        "createtime", n(c, "createtime")),
                "unit", units));
    }

    /** An item's content: the HTML of an article, {playURL} of a video or audio. */
    private Object content(Req r) {
        for (JsonObject c : mStore.list("courses")) {
            for (JsonElement u : c.getAsJsonArray("units")) {
                JsonObject item = find(itemsOf(u), "id", r.i("id"));
                if (item != null) {
                    int type = n(item, "type");
                    return ok("获取成功", type == 2 ? s(item, "content")
                            : obj("playURL", abs("/uploads/media/" + n(item, "id") + (type == 1 ? ".mp4" : ".mp3"))));
                }
            }
        }
        throw fail("内容不存在");
    }

    /** The course holding the item of that id, or null. */
    private JsonObject courseOf(int itemId) {
        for (JsonObject c : mStore.list("courses")) {
            for (JsonElement u : c.getAsJsonArray("units")) {
                if (find(itemsOf(u), "id", itemId) != null) {
                    return c;
                }
            }
        }
        return null;
    }

    private static List<JsonObject> itemsOf(JsonElement unit) {
        List<JsonObject> items = new ArrayList<>();
        unit.getAsJsonObject().getAsJsonArray("items").forEach(e -> items.add(e.getAsJsonObject()));
        return items;
    }

    private Object lectures(Req r) {
        List<JsonObject> list = mStore.list("lectures").stream()
                .filter(l -> r.s("modeltype").isEmpty() || s(l, "modeltype").equals(r.s("modeltype")))
                .sorted((a, b) -> n(b, "createtime") - n(a, "createtime"))
                .map(l -> {
                    JsonObject o = l.deepCopy();
                    o.addProperty("url", abs("/uploads/media/lecture_" + n(l, "id") + ".mp4"));
                    return o;
                }).collect(Collectors.toList());
        return ok("获取成功", page(list, r.page(), r.limit(6)));
    }

    private Object companies(Req r) {
        List<JsonObject> list = filter(mStore.list("companies"), c ->
                (r.s("modeltype").isEmpty() || c.getAsJsonArray("modeltypes").toString().contains("\"" + r.s("modeltype") + "\""))
                        && (r.i("type") == 0 || n(c, "type") == r.i("type")));
        return ok("获取成功", page(list, r.page(), r.limit(10)));
    }

    private Object tests(Req r) {
        List<JsonObject> list = mStore.list("tests").stream().filter(q -> n(q, "company_id") == r.i("id")).map(q -> {
            JsonObject o = q.deepCopy();
            o.addProperty("url", abs("/pages/test/" + n(q, "id") + ".html"));
            return o;
        }).collect(Collectors.toList());
        return ok("获取成功", page(list, r.page(), r.limit(10)));
    }

    /** A company with its counsellors of the given modeltype. */
    private Object company(Req r) {
        JsonObject c = find(mStore.list("companies"), "id", r.i("id"));
        if (c == null) {
            throw fail("机构不存在");
        }
        JsonObject data = c.deepCopy();
        data.add("teacher_list", Store.tree(mStore.list("teachers").stream()
                .filter(t -> Store.has(t, "companies", n(c, "id")))
                .filter(t -> r.s("modeltype").isEmpty() || s(t, "modeltype").equals(r.s("modeltype")))
                .map(t -> mStore.teacherItem(t, r.userOrNull())).collect(Collectors.toList())));
        return ok("获取成功", data);
    }
}
