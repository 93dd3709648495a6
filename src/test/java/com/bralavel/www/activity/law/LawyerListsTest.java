/*
 * Tests three lawyer lists, each opened through ConsultUi.open with a category id and a name, both
 * as strings. The legal-aid list checks paging: five rows per page, a load-more that adds the
 * sixth, a further load-more that adds nothing, and a refresh that goes back to the first page.
 * Tapping a row, or a tag inside a row, must start LawyerDetailsActivity with that lawyer's id and
 * the list's category id and type. The case list and the marital-property list check their names
 * and one row's details.
 */
package com.bralavel.www.activity.law;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;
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
public class LawyerListsTest {

    @Test
    public void listsPageByCategoryAndOpenProfiles() throws Exception {
        Screens.signIn("13800005103");
        // 法律援助 (cid 19) has six lawyers: five on page 1, one on page 2, none after
        Activity aid = open(LawAssistanceActivity.class, "19", "法律援助");
        RecyclerView list = aid.findViewById(R.id.law_assistance_rv_list);
        SmartRefreshLayout layout = aid.findViewById(R.id.law_assistance_refresh_layout);
        // The first page holds five rows.
        Screens.until(() -> list.getAdapter().getItemCount() == 5);
        assertNames(list, R.id.item_law_assistance_text_userName, "张伟", "李娜", "王强", "赵敏", "钱程");
        settle(layout, layout.autoLoadMore());
        assertNames(list, R.id.item_law_assistance_text_userName, "张伟", "李娜", "王强", "赵敏", "钱程", "吴芳");
        // After the sixth lawyer nothing is left, so the count stays at 6.
        settle(layout, layout.autoLoadMore());
        assertEquals(6, list.getAdapter().getItemCount());
        settle(layout, layout.autoRefresh());
        // A refresh goes back to the first page of five.
        Screens.until(() -> list.getAdapter().getItemCount() == 5);
        // Row 1 is 李娜, whose id is 9. Row 0 of the marital list is also 李娜, and it also gives 9.
        opens(aid, list, 1, "19", "法律援助", 9);
        RecyclerView tags = row(list, 0).findViewById(R.id.item_law_assistance_rv_type_tags);
        row(tags, 0).findViewById(R.id.item_assistance_tags_text_name).performClick();
        // A tag in row 0 opens that row's lawyer, 张伟, with id 8.
        assertEquals(8, started(aid, LawyerDetailsActivity.class).getIntExtra("key_consultant_id", 0));

        Activity cases = open(LawIndividualCaseActivity.class, "21", "个案咨询");
        RecyclerView caseList = cases.findViewById(R.id.law_individual_rv_content_list);
        // The wait is for any rows at all, and the exact names are checked next.
        Screens.until(() -> caseList.getAdapter().getItemCount() > 0);
        assertNames(caseList, R.id.item_law_case_text_userName, "张伟", "王强", "钱程");
        // Row 2 of the case list is 钱程, with id 12.
        opens(cases, caseList, 2, "21", "个案咨询", 12);

        Activity marital = open(LawMaritalPropertyActivity.class, "23", "婚姻财产");
        RecyclerView maritalList = marital.findViewById(R.id.law_marital_rv_content_list);
        Screens.until(() -> maritalList.getAdapter().getItemCount() > 0);
        assertNames(maritalList, R.id.item_law_marital_text_userName, "李娜", "赵敏", "吴芳");
        opens(marital, maritalList, 0, "23", "婚姻财产", 9);
    }

    /**
     * The lawyer id is an int extra, but the category id and type are string extras, so "19" is
     * compared as text.
     */
    private static void opens(Activity screen, RecyclerView list, int position, String categoryId, String categoryType, int lawyerId) {
        row(list, position).performClick();
        Intent intent = started(screen, LawyerDetailsActivity.class);
        assertEquals(lawyerId, intent.getIntExtra("key_consultant_id", 0));
        assertEquals(categoryId, intent.getStringExtra("key_category_id"));
        assertEquals(categoryType, intent.getStringExtra("key_category_type"));
    }
}
