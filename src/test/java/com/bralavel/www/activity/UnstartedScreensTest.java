/*
 * Exercises screens and fragments that nothing else in the app starts, giving them the same extras
 * or setter values their code reads. A signed-in user opens a counsellor profile, toggles follow,
 * is refused until a service is picked, and then the form intent carries the ids and price. The
 * counsellor list opens a profile by id. Two fragments are hosted in a bare FragmentActivity and
 * checked once their replies fill their lists. Each Screens.until wait comes before the assertions
 * on loaded data.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.ConsultingDetailsActivity;
import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.fragment.IntroduceFragment;
import com.bralavel.www.fragment.NewHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.bralavel.www.ConsultUi.click;
import static com.bralavel.www.CourseScreens.list;
import static com.bralavel.www.ConsultUi.row;
import static com.bralavel.www.ConsultUi.started;
import static com.bralavel.www.ConsultUi.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Screens nothing in the app starts, run with the extras their code reads. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void runWhenStartedWithTheirExtras() throws Exception {
        // Sign-in comes before any screen is built, because these screens send their requests
        // while being set up.
        Screens.signIn("13800005112");
        // ConsultantDetailsActivity: 林静's profile, followed and unfollowed, 图文 picked, 开始 opens the form
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultantDetailsActivity.class)
                .putExtra("key_consultant_id", 1).putExtra("key_category_id", "14").putExtra("key_category_type", "心理援助");
        ConsultantDetailsActivity details = Robolectric.buildActivity(ConsultantDetailsActivity.class, intent).setup().get();
        // The name and years checks run only after the service list has rows.
        Screens.until(() -> details.mRvServiceList.getAdapter().getItemCount() > 0);
        assertEquals("林静", details.mTextUserName.getText().toString());
        assertEquals("8年", details.mTextPracticeYear.getText().toString());
        assertEquals("焦虑抑郁", ((TextView) row(details.mRvContentList, 0).findViewById(R.id.item_major_text_type_name)).getText().toString());
        // Each follow click is followed by a wait for its new label, so the second click toggles
        // back from the followed state rather than racing the first reply.
        click(details.mTextFollow);
        Screens.until(() -> details.mTextFollow.getText().toString().equals("取消关注"));
        click(details.mTextFollow);
        Screens.until(() -> details.mTextFollow.getText().toString().equals("关注"));
        // Starting before any service is picked gives a toast and opens no form.
        click(details.mBtnStart);
        untilToast("请选择咨询方式");
        // Tapping the first service row selects it and fills the description shown under the list.
        row(details.mRvServiceList, 0).performClick();
        assertEquals("通过文字、图片进行咨询", details.mTextDesc.getText().toString());
        click(details.mBtnStart);
        Intent form = started(details, ConsultNowActivity.class);
        // Teacher id 1 matches the key_consultant_id passed in. Service type 1 and price 100 are
        // the values expected for the first service. The category id arrives as the same string
        // "14" that was given to the profile.
        assertEquals(1, form.getIntExtra("key_teacher_id", 0));
        assertEquals(1, form.getIntExtra("key_service_type_id", 0));
        assertEquals(100, form.getIntExtra("key_order_price", 0));
        assertEquals("14", form.getStringExtra("key_category_id"));

        // AddConsultantActivity: every counsellor; a row opens that counsellor's profile
        AddConsultantActivity add = Robolectric.buildActivity(AddConsultantActivity.class).setup().get();
        // The wait is for exactly seven rows, the full counsellor list.
        Screens.until(() -> add.mRvContentList.getAdapter().getItemCount() == 7);
        Map<String, Integer> ids = new HashMap<>();
        String[] names = {"林静", "周明", "陈欣", "王蕾", "赵宁", "刘洋", "孙悦"};
        // Ids are assigned 1 to 7 in list order: the first name maps to 1, the second to 2, and so
        // on. The row-to-id lookup below therefore relies on the list order that is asserted next.
        for (int i = 0; i < names.length; i++) {
            ids.put(names[i], i + 1);
        }
        assertEquals(Arrays.asList(names), names(add.mRvContentList, R.id.item_add_consultant_text_name));
        // the follow label of a counsellor not followed stays readable on its white button
        assertNotEquals(Color.WHITE, ((TextView) row(add.mRvContentList, 0).findViewById(R.id.item_add_consultant_text_follow)).getCurrentTextColor());
        String first = ((TextView) row(add.mRvContentList, 0).findViewById(R.id.item_add_consultant_text_name)).getText().toString();
        row(add.mRvContentList, 0).performClick();
        // The started intent goes to ConsultingDetailsActivity in the root package, and its id
        // must equal the id the map gives the first row's name, 1 for the first name.
        assertEquals((int) ids.get(first), started(add, ConsultingDetailsActivity.class).getIntExtra("key_consultant_id", 0));

        // IntroduceFragment: given a counsellor, shows the fields and the qualification
        IntroduceFragment introduce = new IntroduceFragment();
        // The counsellor id is set before the fragment is added, so it is in place when the
        // fragment's view is created.
        introduce.setConsultantId(3);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, introduce).commitNow();
        TextView desc = introduce.getView().findViewById(R.id.introduce_text_desc);
        Screens.until(() -> desc.getText().length() > 0);
        assertEquals("中国心理学会注册心理师", desc.getText().toString());
        RecyclerView fields = introduce.getView().findViewById(R.id.introduce_rv_field_content);
        // Position 1 is the second field tag of counsellor 3.
        assertEquals("职场压力", ((TextView) row(fields, 1).findViewById(R.id.item_field_text_tags)).getText().toString());
    }

    @Test
    public void newHomeListsRecommendedConsultantsAndLawyers() throws Exception {
        Screens.signIn("13800005113");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewHomeFragment()).commitNow();
        // Both lists are found inside the home fragment's layout through the host activity.
        RecyclerView hear = list(host, R.id.item_recommend_consultant_rv_list);
        RecyclerView law = list(host, R.id.item_recommend_law_rv_list);
        // Both lists are waited on together because each is filled by its own reply, and either
        // can land first.
        Screens.until(() -> hear.getAdapter().getItemCount() > 0 && law.getAdapter().getItemCount() > 0);
        // The recommended lists hold a subset of the counsellors, in the server's order, not the
        // full list of seven.
        assertEquals(Arrays.asList("林静", "陈欣", "赵宁"), names(hear, R.id.item_recommend_consultant_text_userName));
        assertEquals(Arrays.asList("张伟", "王强"), names(law, R.id.item_recommend_law_text_userName));
    }

    /**
     * Reads the text view with the given id from each adapter position, in order, giving one
     * string per item and an empty list when the adapter is empty.
     */
    private static List<String> names(RecyclerView list, int id) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return names;
    }
}
