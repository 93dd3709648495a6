/*
 * Covers evaluating a completed order. Each test starts with a new user, places and completes an
 * order through the order fixtures, then rates it on the evaluation screen. The first test follows
 * both order-list buttons into evaluation and submits a three-star comment. It then checks the
 * result in three places: the backend's is_comment flag, the completed row's button and the
 * comment list. The second test checks that blank text is refused and that a second evaluation of
 * the same order is rejected.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.bralavel.www.activity.OrderFixtures.api;
import static com.bralavel.www.activity.OrderFixtures.completed;
import static com.bralavel.www.activity.OrderFixtures.count;
import static com.bralavel.www.activity.OrderFixtures.row;
import static com.bralavel.www.activity.OrderFixtures.submit;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluateOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        OrderFixtures.newUser();
    }

    private static EvaluateOrderActivity evaluate(int id) {
        // The screen needs the order id and the model type; "hear" matches the type that isComment
        // queries.
        Intent intent = new Intent().putExtra("key_order_id", id).putExtra("key_model_type", "hear");
        return Robolectric.buildActivity(EvaluateOrderActivity.class, intent).setup().get();
    }

    private static void send(EvaluateOrderActivity activity, String content, String toast) throws InterruptedException {
        // Clears old toasts so the wait below matches this submit's own toast, not an earlier
        // identical one.
        ShadowToast.reset();
        // ButterKnife drops a click that follows another before the looper runs
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.evaluate_et_content)).setText(content);
        activity.findViewById(R.id.evaluate_btn_submit).performClick();
        Screens.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String isComment(int id) throws Exception {
        // Reads the flag straight from the backend on the first page of three completed orders;
        // get() fails if the order is not on that page.
        return api().getCompletedOrder("hear", 1, 3).execute().body().getData().getData().stream()
                .filter(o -> o.getId() == id).findFirst().get().getIs_comment();
    }

    @Test
    public void rowsOpenEvaluationWhoseStarsAndTextCommentTheOrder() throws Exception {
        // Places an order, completes it and keeps its id.
        int id = completed(submit(1, 1));
        OrderActivity before = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView all = before.findViewById(R.id.all_order_rv_content_list);
        RecyclerView completed = before.findViewById(R.id.completed_rv_content_list);
        // Both the all-orders list and the completed list must hold the single order.
        Screens.until(() -> count(all) == 1 && count(completed) == 1);
        Intent intent = null;
        // Both buttons must carry the evaluate label and start evaluation for the same id. The
        // loop keeps the last intent to build the screen from.
        for (View button : new View[]{row(all, 0).findViewById(R.id.item_all_text_pay),
                row(completed, 0).findViewById(R.id.item_completed_text_evaluate)}) {
            assertEquals("评价订单", ((TextView) button).getText().toString());
            button.performClick();
            intent = shadowOf(before).getNextStartedActivity();
            assertEquals(EvaluateOrderActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(id, intent.getIntExtra("key_order_id", 0));
        }
        EvaluateOrderActivity activity = Robolectric.buildActivity(EvaluateOrderActivity.class, intent).setup().get();
        // The third star sets a score of 3, which the comment list later shows as star 3 visible
        // and star 4 gone.
        activity.findViewById(R.id.evaluate_order_img_03).performClick();
        send(activity, "老师很耐心，很有帮助", "评价成功");
        assertEquals("1", isComment(id));

        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView done = orders.findViewById(R.id.completed_rv_content_list);
        Screens.until(() -> count(done) == 1);
        View button = row(done, 0).findViewById(R.id.item_completed_text_evaluate);
        // Once commented, the completed row's button switches to order details and opens that
        // screen instead.
        assertEquals("订单详情", ((TextView) button).getText().toString());
        button.performClick();
        assertEquals(OrderDetailsActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());

        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class).setup().get();
        RecyclerView list = comments.findViewById(R.id.comment_rv_list);
        Screens.until(() -> count(list) == 1);
        View comment = row(list, 0);
        assertEquals("老师很耐心，很有帮助", ((TextView) comment.findViewById(R.id.item_comment_text_content)).getText().toString());
        assertEquals("林静", ((TextView) comment.findViewById(R.id.item_comment_text_user_name)).getText().toString());
        assertEquals(View.VISIBLE, comment.findViewById(R.id.item_comment_img_score3).getVisibility());
        assertEquals(View.GONE, comment.findViewById(R.id.item_comment_img_score4).getVisibility());
    }

    @Test
    public void emptyTextIsRefusedAndAnOrderIsCommentedOnce() throws Exception {
        int id = completed(submit(1, 1));
        EvaluateOrderActivity activity = evaluate(id);
        // Whitespace-only text counts as empty and is refused. After a 300 ms pause for any stray
        // request, the flag is still "0".
        send(activity, "   ", "请输入评价内容");
        Screens.idle(300);
        assertEquals("0", isComment(id));

        send(activity, "很好", "评价成功");
        // A second send from the same screen reaches the backend, which refuses an order that
        // already has a comment; the flag stays "1".
        send(activity, "再评一次", "该订单已评价");
        assertEquals("1", isComment(id));
    }
}
