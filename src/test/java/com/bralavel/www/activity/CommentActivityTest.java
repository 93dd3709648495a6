/*
 * Signs in a fresh user and checks that the comment screen shows its empty text and hides the
 * list. It then completes and rates an order with four stars through MineFixtures and opens a new
 * comment screen. That screen must show one row with the teacher's name, the text, a date of the
 * right shape and four stars.
 */
package com.bralavel.www.activity;

import android.view.View;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.activity.MineFixtures.row;
import static com.bralavel.www.activity.MineFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Test
    public void listsTheUsersEvaluationsWithTheirStars() throws Exception {
        Screens.signIn("13800000801");
        CommentActivity none = Robolectric.buildActivity(CommentActivity.class).setup().get();
        Screens.until(() -> none.mTextEmptyDesc.getText().toString().equals("你还没有评价哦~"));
        assertEquals(View.GONE, none.mRvCommentList.getVisibility());

        int order = MineFixtures.completedOrder(1, 1);
        MineFixtures.api().postEvaluate("hear", order, "老师很耐心，很有帮助", 4).execute();
        // The first screen has already shown its empty reply, so a second one is built to load the
        // list again.
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        Screens.until(() -> comments.mRvCommentList.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, comments.mEmptyView.getVisibility());
        View comment = row(comments.mRvCommentList, 0);
        assertEquals("林静", text(comment, R.id.item_comment_text_user_name));
        assertEquals("老师很耐心，很有帮助", text(comment, R.id.item_comment_text_content));
        // Only the shape yyyy-MM-dd HH:mm:ss is checked, because the time is whenever the test
        // runs.
        assertTrue(text(comment, R.id.item_comment_text_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        int[] stars = {R.id.item_comment_img_score1, R.id.item_comment_img_score2, R.id.item_comment_img_score3,
                R.id.item_comment_img_score4, R.id.item_comment_img_score5};
        for (int i = 0; i < stars.length; i++) {
            // A score of 4 shows stars 1 to 4 and hides the fifth: i = 0 to 3 must be VISIBLE and
            // i = 4 GONE.
            assertEquals(i < 4 ? View.VISIBLE : View.GONE, comment.findViewById(stars[i]).getVisibility());
        }
    }
}
