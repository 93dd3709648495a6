// Stand-in for the backend's order, payment and team-order endpoints.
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

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Handler;
import backend.BackendServer.Req;

/**
 * Handles the order lifecycle against the Store's mOrders and mTeamOrders lists, which it changes
 * in place. A paid order starts at 待支付 when submitted, and pay builds a URL-encoded payment string
 * for it. The gateway's notice, matched by order_no, moves the order to 预约中, stamps its pay times
 * and bills the price as a negative amount. cancel then refunds a 预约中 order, or simply cancels an
 * unpaid one. A team order starts at 待接单 and is refused while the same user already has one
 * waiting or in 咨询中 with that counsellor. complete and comment award points, and all actions on an
 * order by form id go through order, which rejects ids the requesting user does not own.
 */
final class OrderRoutes {
    // order/index type -> the status it lists (0 lists all)
    private static final String[] TYPES = {null, "待支付", "预约中", "已完成", "已退款"};
    private final Store mStore;

    OrderRoutes(Store store) {
        mStore = store;
    }

    void register(Map<String, Handler> t) {
        t.put("api/counsel/order/submit", this::submit);
        t.put("addons/epay/pay/pay", this::pay);
        t.put("addons/epay/api/notifyx/type/alipay", this::paid);
        t.put("api/counsel/order/index", this::orders);
        t.put("api/counsel/order/info", r -> ok("获取成功", order(r, mStore.mOrders)));
        t.put("api/counsel/order/cancel", this::cancel);
        t.put("api/counsel/order/complete", r -> complete(r, mStore.mOrders));
        t.put("api/counsel/order/comment", r -> comment(r, mStore.mOrders));
        t.put("api/counsel/company/createOrder", this::createTeamOrder);
        t.put("api/counsel/team/orderlist", this::teamOrders);
        t.put("api/counsel/company/cancelOrder", this::cancelTeamOrder);
        t.put("api/counsel/company/completeOrder", r -> complete(r, mStore.mTeamOrders));
        t.put("api/counsel/team/comment", r -> comment(r, mStore.mTeamOrders));
    }

    private String orderNo() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + mStore.nextId();
    }

    /** The user's order (or team order) named by the form's id. */
    private JsonObject order(Req r, List<JsonObject> orders) {
        JsonObject o = find(orders, "id", r.i("id"));
        if (o == null || n(o, "user_id") != n(r.user(), "id")) {
            throw fail("订单不存在");
        }
        return o;
    }

    private Object submit(Req r) {
        JsonObject u = r.user();
        JsonObject t = mStore.teacher(r.i("teacher_id"));
        if (t == null || !s(t, "modeltype").equals(r.s("modeltype"))) {
            throw fail("咨询师不存在");
        }
        JsonObject prices = t.getAsJsonObject("prices");
        if (!prices.has(String.valueOf(r.i("service_id")))) {
            throw fail("该咨询师未开通此服务");
        }
        if (r.s("problem").isEmpty()) {
            throw fail("请填写问题描述");
        }
        JsonObject cate = find(mStore.list("categories"), "id", r.i("cate_id"));
        int id = mStore.nextId();
        JsonObject o = obj("id", id, "order_no", orderNo(), "user_id", n(u, "id"), "teacher_id", n(t, "id"),
                "modeltype", s(t, "modeltype"), "cate_id", r.i("cate_id"), "cate_id_text", cate == null ? "" : s(cate, "name"),
                "service_id", r.i("service_id"), "service_name", mStore.serviceName(r.i("service_id")),
                "price", String.format("%.2f", prices.get(String.valueOf(r.i("service_id"))).getAsDouble()),
                "status_text", "待支付", "createtime", now(), "paytime_text", "", "day", "", "day_format", "",
                "is_comment", "0", "teacher_name", s(t, "teacher_name"), "teacher_avatar", s(t, "image"),
                "teacher_rongcloud_user_id", "t" + n(t, "id"), "user_rongcloud_user_id", s(u, "ry_userId"));
        for (String k : new String[]{"problem", "name", "mobile", "sex", "age", "contact_name", "contact_mobile", "ordertype", "region_id"}) {
            o.addProperty(k, r.s(k));
        }
        mStore.mOrders.add(o);
        return ok("下单成功", obj("id", id, "order_no", s(o, "order_no")));
    }

    /** The order string the payment SDK takes; the gateway reports payment to notifyx. */
    private Object pay(Req r) {
        JsonObject o = order(r, mStore.mOrders);
        if (!"待支付".equals(s(o, "status_text"))) {
            throw fail("订单不是待支付状态");
        }
        if (!"alipay".equals(r.s("type"))) {
            throw fail("暂不支持该支付方式");
        }
        String info = "method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + s(o, "order_no")
                + "&total_amount=" + s(o, "price")
                + "&subject=" + URLEncoder.encode(s(o, "service_name") + "咨询", StandardCharsets.UTF_8)
                + "&notify_url=" + URLEncoder.encode(abs("/addons/epay/api/notifyx/type/alipay"), StandardCharsets.UTF_8);
        return ok("获取成功", info);
    }

    /** The payment gateway's notice: marks the order paid. */
    private Object paid(Req r) {
        String status = r.s("trade_status");
        JsonObject o = mStore.mOrders.stream().filter(x -> s(x, "order_no").equals(r.s("out_trade_no"))).findFirst().orElse(null);
        if (o == null || !"待支付".equals(s(o, "status_text"))
                || !status.isEmpty() && !status.equals("TRADE_SUCCESS") && !status.equals("TRADE_FINISHED")) {
            return "fail";
        }
        o.addProperty("status_text", "预约中");
        o.addProperty("paytime_text", time(now()));
        o.addProperty("day", now());
        o.addProperty("day_format", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        mStore.bill(n(o, "user_id"), -o.get("price").getAsDouble(), "支付订单 " + s(o, "order_no"));
        return "success";
    }

    private Object orders(Req r) {
        JsonObject u = r.user();
        String status = r.i("type") > 0 && r.i("type") < TYPES.length ? TYPES[r.i("type")] : null;
        List<JsonObject> list = filter(mStore.mOrders, o -> n(o, "user_id") == n(u, "id")
                && (r.s("modeltype").isEmpty() || s(o, "modeltype").equals(r.s("modeltype")))
                && (status == null || status.equals(s(o, "status_text"))));
        list.sort((a, b) -> n(b, "id") - n(a, "id"));
        return ok("获取成功", page(list, r.page(), r.limit(10)));
    }

    /** Unpaid: cancelled; paid and not started: cancelled and refunded. */
    private Object cancel(Req r) {
        JsonObject o = order(r, mStore.mOrders);
        if ("待支付".equals(s(o, "status_text"))) {
            o.addProperty("status_text", "已取消");
            return ok("订单已取消", null);
        }
        if ("预约中".equals(s(o, "status_text"))) {
            o.addProperty("status_text", "已退款");
            mStore.bill(n(o, "user_id"), o.get("price").getAsDouble(), "订单退款 " + s(o, "order_no"));
            return ok("订单已取消，款项将原路退回", null);
        }
        throw fail("当前订单状态不能取消");
    }

    private Object complete(Req r, List<JsonObject> orders) {
        JsonObject o = order(r, orders);
        if (!"咨询中".equals(s(o, "status_text"))) {
            throw fail("只有咨询中的订单可以完成");
        }
        o.addProperty("status_text", "已完成");
        o.addProperty("completetime", now());
        mStore.point(r.user(), 10, "完成咨询订单");
        return ok("订单已完成", null);
    }

    /** Order comments keep is_comment as "0"/"1", team order comments as 0/1, as the app reads them. */
    private Object comment(Req r, List<JsonObject> orders) {
        JsonObject o = order(r, orders);
        if (!"已完成".equals(s(o, "status_text"))) {
            throw fail("订单未完成，不能评价");
        }
        if (n(o, "is_comment") == 1) {
            throw fail("该订单已评价");
        }
        if (r.i("grade") < 1 || r.i("grade") > 5) {
            throw fail("请选择评分");
        }
        if (r.s("content").isEmpty()) {
            throw fail("请填写评价内容");
        }
        mStore.mComments.add(0, obj("id", mStore.nextId(), "user_id", n(o, "user_id"), "teacher_id", n(o, "teacher_id"),
                "order_id", n(o, "id"), "content", r.s("content"), "grade", r.i("grade"), "createtime", now()));
        if (orders == mStore.mOrders) {
            o.addProperty("is_comment", "1");
        } else {
            o.addProperty("is_comment", 1);
        }
        mStore.point(r.user(), 5, "评价订单");
        return ok("评价成功", null);
    }

    /** A free consultation with a counsellor of a company; it waits for the counsellor to take it. */
    private Object createTeamOrder(Req r) {
        JsonObject u = r.user();
        JsonObject c = find(mStore.list("companies"), "id", r.i("company_id"));
        if (c == null) {
            throw fail("机构不存在");
        }
        JsonObject t = find(mStore.list("teachers"), "user_id", r.i("manystore_id"));
        if (t == null || !Store.has(t, "companies", r.i("company_id"))) {
            throw fail("该咨询师不在本机构");
        }
        String service = mStore.serviceName(r.i("service_type"));
        if (service.isEmpty()) {
            throw fail("咨询方式不正确");
        }
        boolean busy = mStore.mTeamOrders.stream().anyMatch(o -> n(o, "user_id") == n(u, "id")
                && n(o, "teacher_id") == n(t, "id") && ("待接单".equals(s(o, "status_text")) || "咨询中".equals(s(o, "status_text"))));
        if (busy) {
            throw fail("您已有进行中的订单，请勿重复预约");
        }
        int id = mStore.nextId();
        JsonObject o = obj("id", id, "order_no", orderNo(), "user_id", n(u, "id"), "company_id", n(c, "id"),
                "teacher_id", n(t, "id"), "type", r.s("modeltype"), "service_type", r.i("service_type"),
                "service_text", service, "status_text", "待接单", "is_comment", 0, "image", abs(s(t, "image")),
                "teacher_name", s(t, "teacher_name"), "teacher_rongcloud_user_id", "t" + n(t, "id"),
                "createtime", now(), "time_start_text", time(now()));
        mStore.mTeamOrders.add(o);
        return ok("预约成功，请等待咨询师接单", obj("id", id, "order_no", s(o, "order_no"), "status_text", "待接单"));
    }

    private Object teamOrders(Req r) {
        JsonObject u = r.user();
        List<JsonObject> list = filter(mStore.mTeamOrders, o -> n(o, "user_id") == n(u, "id")
                && (r.s("modeltype").isEmpty() || s(o, "type").equals(r.s("modeltype"))));
        list.sort((a, b) -> n(b, "id") - n(a, "id"));
        return ok("获取成功", page(list, r.page(), r.limit(10)));
    }

    private Object cancelTeamOrder(Req r) {
        JsonObject o = order(r, mStore.mTeamOrders);
        if (!"待接单".equals(s(o, "status_text"))) {
            throw fail("当前订单状态不能取消");
        }
        o.addProperty("status_text", "已取消");
        return ok("订单已取消", null);
    }
}
