package com.bralavel.www.fragment;

import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.BackendServer;

import static com.bralavel.www.fragment.HomeFragmentTest.fragment;
import static com.bralavel.www.fragment.HomeFragmentTest.openMain;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /** Calls what a pull on the layout calls: its refresh listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void showsTheUserAndPullReloads() throws Exception {
        MainActivity main = openMain("13800138040");
        main.findViewById(R.id.ll_tab_mine).performClick();
        MineFragment mine = fragment(main, MineFragment.class);
        // the layout's placeholder shares its state with every copy of that resource
        Drawable.ConstantState placeholder = main.getDrawable(R.drawable.ic_placeholder).getConstantState();
        Screens.until(() -> "用户8040".equals(mine.mTextUserName.getText().toString())
                && mine.mImgUserPhoto.getDrawable().getConstantState() != placeholder);

        // the name changes elsewhere; a pull shows the new one
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        api.postUpdateUserInfo("小林", "").execute();
        pull(mine.mSwipeRefreshLayout);
        Screens.until(() -> "小林".equals(mine.mTextUserName.getText().toString()));

        // a login on another device ends this session: the pull shows why and keeps the name
        api.getSendVerificationCode("13800138040", "mobilelogin").execute();
        api.getMobileLogin("13800138040", BackendServer.lastCode("13800138040"), 4).execute();
        pull(mine.mSwipeRefreshLayout);
        Screens.until(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小林", mine.mTextUserName.getText().toString());
    }
}
