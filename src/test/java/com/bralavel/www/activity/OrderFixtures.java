package com.bralavel.www.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.GroupOrder;
import com.bralavel.www.Screens;
import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;

import java.util.List;

import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Test helpers for the order screens: orders made and moved through the backend as the app and the gateway do. */
public final class OrderFixtures {

    private static int sUsers;

    /** Signs a new user in: the backend keeps its state across tests, so each test orders as its own user. */
    static void newUser() throws Exception {
        Screens.signIn(String.format("1390099%04d", ++sUsers));
    }

    static Api api() {
        return RetrofitManager.getInstance().getRetrofit().create(Api.class);
    }

    /** An unpaid order with a hear teacher for a service (1 图文, 2 语音, 3 视频), as ConsultNowActivity submits it. */
    static int submit(int teacherId, int serviceId) throws Exception {
        return api().postOrderModel("hear", teacherId, serviceId, "14", "一灯咨询", "13800000000", "男", 30,
                "张", "13900000000", "最近总是失眠，心里很焦虑", "2", 1).execute().body().getData().getId();
    }

    /** The payment gateway's notice for the order: it becomes 预约中. */
    public static int paid(int id) throws Exception {
        String orderNo = api().getOrderDetails("hear", id).execute().body().getData().getOrder_no();
        Request request = new Request.Builder()
                .url("https://api.app.example/addons/epay/api/notifyx/type/alipay")
                .post(new FormBody.Builder().add("out_trade_no", orderNo).add("trade_status", "TRADE_SUCCESS").build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals("success", response.body().string());
        }
        return id;
    }

    /** Paid and taken by the counsellor: 咨询中. */
    static int consulting(int id) throws Exception {
        assertTrue(BackendServer.acceptOrder(paid(id)));
        return id;
    }

    /** 已完成, not yet commented. */
    static int completed(int id) throws Exception {
        assertEquals(1, api().postCompleteOrder("hear", consulting(id)).execute().body().getCode());
        return id;
    }

    static String status(int id) throws Exception {
        return api().getOrderDetails("hear", id).execute().body().getData().getStatus_text();
    }

    /** A free consultation with a company's teacher (15: user 201 林静, 202 周明; 16: 203 陈欣): a team order 待接单. */
    static int teamOrder(int companyId, int teacherUserId, int serviceType) throws Exception {
        assertEquals(1, api().getCreateOrder("hear", companyId, teacherUserId, serviceType).execute().body().getCode());
        List<GroupOrder.DataBeanX.DataBean> list = api().getGroupOrder("hear", 1, 10).execute().body().getData().getData();
        return list.get(0).getId();
    }

    /** The row view at a position, after laying the list out. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
