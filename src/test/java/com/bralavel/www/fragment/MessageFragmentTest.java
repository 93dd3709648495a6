/*
 * Checks the message tab's chat list against the backend. In one test, a signed-in user places an
 * order so that a teacher becomes a chat partner; in the other, a user with no orders sees the
 * empty view. The first test also checks that the user's own chat id is saved in SpUtils and that
 * tapping a row opens MyConversationActivity with both ids. It then checks that rebuilding the
 * fragment's view lists the partner only once.
 */
package com.bralavel.www.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.framework.utils.SpUtils;
import com.bralavel.www.MainActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.MyConversationActivity;
import com.bralavel.www.api.Api;
import com.bralavel.www.manager.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.bralavel.www.fragment.HomeFragmentTest.fragment;
import static com.bralavel.www.fragment.HomeFragmentTest.openMain;
import static com.bralavel.www.fragment.HomeFragmentTest.rows;
import static com.bralavel.www.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void listsTheUsersChatPartners() throws Exception {
        Screens.signIn("13800138030");
        // an order with 林静 (teacher 1) makes her a chat partner
        Api api = RetrofitManager.getInstance().getRetrofit().create(Api.class);
        // The order is placed through the app's own Retrofit Api before MainActivity is built, and
        // the call must answer code 1 before the screen opens.
        assertEquals(1, api.postOrderModel("hear", 1, 1, "16", "张三", "13800138030", "男", 30, "张三",
                "13800138030", "最近睡不好", "1", 1).execute().body().getCode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View view = fragment(main, MessageFragment.class).getView();
        RecyclerView list = view.findViewById(R.id.message_rv_chat_list);
        // texts reads rows through the adapter, so the adapter must be set first.
        Screens.until(() -> list.getAdapter() != null);

        assertEquals(List.of("林静"), texts(list, R.id.item_message_chat_text_user_name));
        assertEquals(View.GONE, view.findViewById(R.id.message_empty_view).getVisibility());
        String me = api.getUserInfo().execute().body().getData().getRy_userId();
        // The id stored under key_send_user_id must equal the chat id that the user-info call
        // returns.
        assertEquals(me, SpUtils.getInstance().getString("key_send_user_id", ""));

        rows(list).get(0).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(MyConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation receives the partner's chat id t1 as its target and, as its sender, the
        // user's own id read above.
        assertEquals("t1", chat.getStringExtra("key_target_id"));
        assertEquals(me, chat.getStringExtra("key_send_user_id"));

        // A recreated view lists each partner once.
        MessageFragment message = fragment(main, MessageFragment.class);
        // Detaching destroys the fragment's view and attaching recreates it while keeping the same
        // instance and its fields. commitNow makes each step finish before the next line runs.
        main.getSupportFragmentManager().beginTransaction().detach(message).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(message).commitNow();
        RecyclerView again = message.getView().findViewById(R.id.message_rv_chat_list);
        Screens.until(() -> again.getAdapter() != null);
        assertEquals(List.of("林静"), texts(again, R.id.item_message_chat_text_user_name));
    }

    @Test
    public void noChatPartnersShowsTheEmptyView() throws Exception {
        MainActivity main = openMain("13800138031");
        View view = fragment(main, MessageFragment.class).getView();
        View list = view.findViewById(R.id.message_rv_chat_list);
        // With no partners, the list is set to GONE, so the test waits for that instead of for an
        // adapter.
        Screens.until(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view.findViewById(R.id.message_empty_view).getVisibility());
    }
}
