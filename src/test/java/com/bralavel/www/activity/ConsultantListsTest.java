/*
 * Opens three consultant lists through ConsultUi.open, each with a category id and type, and
 * checks their names in order. On the first list it also pages with SmartRefreshLayout, loading
 * more and then refreshing back. opens taps a row and checks that ConsultingDetailsActivity was
 * started with the consultant's id and the same category extras. A tag inside a row leads to the
 * same details screen.
 */
package com.bralavel.www.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.ConsultingDetailsActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.activity.hear.HearAssistanceActivity;
import com.bralavel.www.activity.hear.IndividualCaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.ConsultUi.assertNames;
import static com.bralavel.www.ConsultUi.open;
import static com.bralavel.www.ConsultUi.row;
import static com.bralavel.www.ConsultUi.settle;
import static com.bralavel.www.ConsultUi.started;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConsultantListsTest {

    @Test
    public void listsPageByCategoryAndOpenProfiles() throws Exception {
        Screens.signIn("13800005102");
        // 心理援助 (cid 14) has six counsellors: five on page 1, one on page 2, none after
        Activity aid = open(HearAssistanceActivity.class, "14", "心理援助");
        RecyclerView list = aid.findViewById(R.id.hear_assistance_rv_list);
        SmartRefreshLayout layout = aid.findViewById(R.id.hear_assistance_refresh_layout);
        // The first page arrives by callback, so the loop waits for its five rows.
        Screens.until(() -> list.getAdapter().getItemCount() == 5);
        assertNames(list, R.id.item_assistance_text_userName, "林静", "周明", "陈欣", "王蕾", "赵宁");
        // The second page appends its one name after the first five.
        settle(layout, layout.autoLoadMore());
        assertNames(list, R.id.item_assistance_text_userName, "林静", "周明", "陈欣", "王蕾", "赵宁", "刘洋");
        // A third load brings nothing, so the count stays at 6.
        settle(layout, layout.autoLoadMore());
        assertEquals(6, list.getAdapter().getItemCount());
        settle(layout, layout.autoRefresh());
        // A refresh reloads page one in place of both pages, bringing the list back to five rows.
        Screens.until(() -> list.getAdapter().getItemCount() == 5);
        opens(aid, list, 0, "14", "心理援助", 1);
        // The tag list is nested inside row 1. Tapping its first tag opens that row's consultant,
        // whose id is 2.
        RecyclerView tags = row(list, 1).findViewById(R.id.item_assistance_rv_type_tags);
        row(tags, 0).findViewById(R.id.item_assistance_tags_text_name).performClick();
        assertEquals(2, started(aid, ConsultingDetailsActivity.class).getIntExtra("key_consultant_id", 0));

        Activity cases = open(IndividualCaseActivity.class, "16", "个案咨询");
        RecyclerView caseList = cases.findViewById(R.id.individual_rv_content_list);
        Screens.until(() -> caseList.getAdapter().getItemCount() > 0);
        assertNames(caseList, R.id.item_individual_text_userName, "林静", "陈欣", "赵宁", "孙悦");
        // Row 3 belongs to consultant 7, so ids cannot be derived from positions.
        opens(cases, caseList, 3, "16", "个案咨询", 7);

        Activity family = open(FamilyActivity.class, "18", "家庭婚恋");
        RecyclerView familyList = family.findViewById(R.id.family_rv_content_list);
        Screens.until(() -> familyList.getAdapter().getItemCount() > 0);
        assertNames(familyList, R.id.item_family_text_userName, "周明", "陈欣", "刘洋", "孙悦");
        opens(family, familyList, 0, "18", "家庭婚恋", 2);
    }

    /**
     * The category id is expected as a String extra, matching the one the list screen was opened
     * with.
     */
    private static void opens(Activity screen, RecyclerView list, int position, String categoryId, String categoryType, int consultantId) {
        row(list, position).performClick();
        Intent intent = started(screen, ConsultingDetailsActivity.class);
        assertEquals(consultantId, intent.getIntExtra("key_consultant_id", 0));
        assertEquals(categoryId, intent.getStringExtra("key_category_id"));
        assertEquals(categoryType, intent.getStringExtra("key_category_type"));
    }
}
