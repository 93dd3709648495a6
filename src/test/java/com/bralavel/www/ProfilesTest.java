/*
 * Tests the two consultant profile screens, hear and law, which share one layout shape. HEAR and
 * LAW list matching ids in the same order, so consult checks either screen by index against the
 * details API, then starts ConsultNowActivity. The tests also toggle follow from the profile's
 * pop-up and read the result back from the API. They check that leaving a profile before its
 * replies, or before its delayed refresh, arrive still runs through. open passes the consultant id
 * and category extras, then waits until the name is filled in.
 */
package com.bralavel.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralavel.www.activity.ConsultNowActivity;
import com.bralavel.www.activity.law.LawyerDetailsActivity;
import com.bralavel.www.bean.ConsultantDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import static com.bralavel.www.ConsultUi.api;
import static com.bralavel.www.ConsultUi.click;
import static com.bralavel.www.ConsultUi.row;
import static com.bralavel.www.ConsultUi.started;
import static com.bralavel.www.ConsultUi.untilToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /** The views one profile screen shows, by id. */
    private static final int[] HEAR = {R.id.consulting_details_text_user_name, R.id.consulting_details_text_title,
            R.id.consultantg_details_text_service_number, R.id.consultantg_details_text_service_score,
            R.id.consultantg_details_text_fans, R.id.consulting_text_desc, R.id.consulting_text_university,
            R.id.consulting_rv_field_content, R.id.consulting_details_rv_service_list, R.id.consulting_details_btn_submit};
    /**
     * Index order matches HEAR: name, title, service count, score, fans, description, university,
     * tag list, service list, submit button; consult reads both arrays by these positions.
     */
    private static final int[] LAW = {R.id.lawyer_details_text_user_name, R.id.lawyer_details_text_title,
            R.id.lawyer_details_text_service_number, R.id.lawyer_details_text_service_score,
            R.id.lawyer_details_text_fans, R.id.lawyer_details_text_desc, R.id.lawyer_details_text_university,
            R.id.lawyer_details_rv_field_content, R.id.lawyer_details_rv_service_list, R.id.lawyer_details_btn_submit};

    @Test
    public void profileShowsTeacherAndStartsConsultation() throws Exception {
        Screens.signIn("13800005104");
        // Hear consultant 1 picks row 1 (语音, 200 per session); law consultant 8 picks row 2 (视频,
        // 400).
        consult(ConsultingDetailsActivity.class, HEAR, "hear", 1, 1, "语音", 200);
        consult(LawyerDetailsActivity.class, LAW, "law", 8, 2, "视频", 400);
    }

    @Test
    public void followTogglesAndSaysWhich() throws Exception {
        Screens.signIn("13800005105");
        // Each open builds a new profile, so the second pop-up shows the follow state as reloaded
        // from the backend after the first toggle.
        View popup = more(open(ConsultingDetailsActivity.class, 3, HEAR));
        assertEquals("关注", text(popup, R.id.dialog_more_text_follow));
        popup.findViewById(R.id.dialog_more_ll_follow).performClick();
        untilToast("关注成功");
        // The API, not just the toast, confirms the change: is_follow is 1 after following and 0
        // after cancelling.
        assertEquals(1, details(3, "hear").getData().getIs_follow());

        popup = more(open(ConsultingDetailsActivity.class, 3, HEAR));
        assertEquals("已关注", text(popup, R.id.dialog_more_text_follow));
        popup.findViewById(R.id.dialog_more_ll_follow).performClick();
        untilToast("取消成功");
        assertEquals(0, details(3, "hear").getData().getIs_follow());
    }

    @Test
    public void leavingBeforeTheDetailsComeDropsThem() throws Exception {
        Screens.signIn("13900000902");
        // Both profiles are destroyed while their detail requests are held; settle then delivers
        // those replies to screens that no longer exist.
        Screens.answersHeld(() -> {
            Robolectric.buildActivity(ConsultingDetailsActivity.class, new Intent().putExtra("key_consultant_id", 1))
                    .setup().pause().stop().destroy();
            Robolectric.buildActivity(LawyerDetailsActivity.class, new Intent().putExtra("key_consultant_id", 8))
                    .setup().pause().stop().destroy();
        });
        Screens.settle();

        // a pull-to-refresh reloads 2 s later, when the profile may be gone
        ActivityController<ConsultingDetailsActivity> profile = Robolectric.buildActivity(ConsultingDetailsActivity.class,
                new Intent().putExtra("key_consultant_id", 1)).setup();
        // Waits for the first load so that the refresh's reply is the only one left pending.
        Screens.until(() -> !text(profile.get(), HEAR[0]).isEmpty());
        Screens.answersHeld(() -> {
            profile.get().onRefresh();
            profile.pause().stop().destroy();
            // Three seconds pass the 2 s delay while answers are still held, so the delayed reload
            // fires after destroy.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        });
        Screens.settle();
    }

    /** Opens the profile, checks what it shows, refuses 立即咨询 without a service, then picks service {@code pick}. */
    private static void consult(Class<? extends Activity> screen, int[] ids, String modelType, int id,
                                int pick, String method, int price) throws Exception {
        Activity profile = open(screen, id, ids);
        ConsultantDetails.DataBean data = details(id, modelType).getData();
        assertEquals(data.getTeacher_name(), text(profile, ids[0]));
        assertEquals(data.getTitle(), text(profile, ids[1]));
        // Counts are compared as strings, since the screen shows them as text; for example 12 must
        // read "12".
        assertEquals(data.getService_num() + "", text(profile, ids[2]));
        assertEquals(data.getEvaluate(), text(profile, ids[3]));
        assertEquals(data.getFans_num() + "", text(profile, ids[4]));
        assertEquals(data.getQualification(), text(profile, ids[5]));
        assertEquals(data.getLearn(), text(profile, ids[6]));
        RecyclerView tags = profile.findViewById(ids[7]);
        assertEquals(data.getType_list().size(), tags.getAdapter().getItemCount());
        assertEquals(data.getType_list().get(0).getType_name(), text(row(tags, 0), R.id.item_field_text_tags));
        RecyclerView services = profile.findViewById(ids[8]);
        assertEquals(data.getService_list().size(), services.getAdapter().getItemCount());

        // With no service row picked, submit only shows a toast and starts nothing.
        click(profile.findViewById(ids[9]));
        untilToast("请选择咨询方式");
        assertNull(shadowOf(profile).getNextStartedActivity());

        // row lays the list out first, so the holder at pick exists before its texts are read.
        View service = row(services, pick);
        assertEquals(method, text(service, R.id.item_service_type_text_name));
        assertEquals("￥" + price + "/次", text(service, R.id.item_service_type_text_price));
        service.performClick();
        click(profile.findViewById(ids[9]));
        Intent intent = started(profile, ConsultNowActivity.class);
        assertEquals(modelType, intent.getStringExtra("key_model_type"));
        assertEquals(id, intent.getIntExtra("key_teacher_id", 0));
        // The service type id sent is the row index plus one, so picking row 1 sends 2 and row 2
        // sends 3.
        assertEquals(pick + 1, intent.getIntExtra("key_service_type_id", 0));
        assertEquals(method, intent.getStringExtra("key_consultation_method"));
        assertEquals(price, intent.getIntExtra("key_order_price", 0));
        assertEquals(data.getTeacher_name(), intent.getStringExtra("key_user_name"));
        assertEquals(data.getTitle(), intent.getStringExtra("key_consultant_title"));
        assertEquals(data.getImage(), intent.getStringExtra("key_user_photo"));
        assertEquals(data.getRegion_id(), intent.getIntExtra("key_region_id", -1));
        // The category extras are passed through from open's intent: for id 8, "cat8" and "type8".
        assertEquals("cat" + id, intent.getStringExtra("key_category_id"));
        assertEquals("type" + id, intent.getStringExtra("key_category_type"));
    }

    private static <T extends Activity> T open(Class<T> screen, int id, int[] ids) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("key_consultant_id", id)
                .putExtra("key_category_id", "cat" + id).putExtra("key_category_type", "type" + id);
        T profile = Robolectric.buildActivity(screen, intent).setup().get();
        // The name text stays empty until the details reply binds, so a non-empty name means the
        // screen is filled.
        Screens.until(() -> !text(profile, ids[0]).isEmpty());
        return profile;
    }

    private static ConsultantDetails details(int id, String modelType) throws Exception {
        // A fresh API call on each use gives the expected values, including the follow state after
        // a toggle.
        return api().getConsultantDetails(id, modelType).execute().body();
    }

    /** Opens the profile's "more" pop-up and returns its view. */
    private static View more(ConsultingDetailsActivity profile) {
        // The pop-up is its own window, not part of the activity's content, so it is looked up
        // among the window manager's views; searching from the end finds the newest window that
        // has the follow row.
        click(profile.findViewById(R.id.consulting_details_img_more));
        ShadowWindowManagerImpl windows = Shadow.extract(profile.getWindowManager());
        List<View> views = windows.getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i).findViewById(R.id.dialog_more_ll_follow) != null) {
                return views.get(i);
            }
        }
        // Reached only when no window contains the follow row, meaning the tap opened nothing.
        throw new AssertionError("no pop-up");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
