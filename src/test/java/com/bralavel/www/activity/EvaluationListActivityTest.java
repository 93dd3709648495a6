/*
 * Checks a programme's test list. For programme 15 it waits for three tests in a two-column grid
 * and opens one in the web view; for programme 99 it expects the empty view. Items arrive
 * asynchronously, so each test polls before it asserts.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluationListActivityTest {

    private static EvaluationListActivity open(int companyId) throws Exception {
        Screens.signIn("13800000072");
        Intent intent = new Intent().putExtra("key_group_company_id", companyId);
        return Robolectric.buildActivity(EvaluationListActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheProgrammesTestsAndOpensOne() throws Exception {
        EvaluationListActivity activity = open(15);
        Screens.until(() -> activity.mRvContentList.getAdapter().getItemCount() == 3);
        assertEquals(2, ((GridLayoutManager) activity.mRvContentList.getLayoutManager()).getSpanCount());
        // Robolectric runs no layout pass here, so the list is measured and laid out by hand;
        // without this, position 1 has no view holder.
        activity.mRvContentList.measure(0, 0);
        activity.mRvContentList.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder tile = activity.mRvContentList.findViewHolderForAdapterPosition(1);
        assertEquals("抑郁自评量表", ((TextView) tile.itemView.findViewById(R.id.item_evaluation_list_text_title)).getText().toString());

        // Tapping a tile starts the web view with the test's title and page address, which the
        // built WebViewActivity shows and loads.
        tile.itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("抑郁自评量表", page.mTextTitle.getText().toString());
        assertEquals("https://api.app.example/pages/test/2.html", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    @Test
    public void programmeWithoutTestsShowsTheEmptyView() throws Exception {
        EvaluationListActivity activity = open(99);
        Screens.until(() -> activity.mEmptyView.getVisibility() == View.VISIBLE
                && activity.mRvContentList.getVisibility() == View.GONE);
        // The adapter still exists, but it holds no rows.
        assertEquals(0, activity.mRvContentList.getAdapter().getItemCount());
    }
}
