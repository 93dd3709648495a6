/*
 * Starts the chat screen with its four extras, then checks that the title comes from the nickname
 * extra and that two sample rows are shown, one on the left and one on the right.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.bralavel.www.ChatFixtures.count;
import static com.bralavel.www.ChatFixtures.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    /**
     * Reads a TextView from the bound row at position. The id differs by side because left and
     * right rows use different layouts.
     */
    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    @Test
    public void startedWithItsExtrasShowsTheTitleAndBothRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("key_send_user_id", "u1").putExtra("key_target_id", "t1")
                .putExtra("key_target_nick_name", "林静").putExtra("key_target_user_photo", "/uploads/teacher/1.png");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("林静", chat.mTextTitle.getText().toString());
        assertEquals(2, count(chat.mRvContentList));
        assertEquals("我是左边的消息", text(chat.mRvContentList, 0, R.id.tv_left_text));
        assertEquals("我是右边的消息", text(chat.mRvContentList, 1, R.id.item_chat_right_text_txt));
    }
}
