/*
 * Robolectric tests for the programme details screen: open builds it from the extras the programme
 * list sends, and each test taps rows and checks what starts next. Type 1 and type 2 change which
 * rows show, what they say and where the second row leads. The call tests follow one sequence: tap
 * a tel row, confirm the dialog that shows the number, then either let the granted CALL_PHONE
 * permission produce an ACTION_CALL intent, or answer the permission prompt with a denial through
 * deny. The next and started helpers both take intents off the shadow's queue of started
 * activities, so each check sees only what the taps since the previous check started.
 */
package com.bralavel.www.activity.hear;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.bralavel.www.R;
import com.bralavel.www.activity.DataUpLoadActivity;
import com.bralavel.www.activity.EvaluationListActivity;
import com.bralavel.www.activity.FreeConsultationActivity;
import com.bralavel.www.activity.GroupCompanyDescActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.bralavel.www.CourseScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupCounselingDetailsActivityTest {

    /**
     * The description travels through two intents, first to the details screen and then to the
     * description screen, and it is compared again at the far end.
     */
    private static final String DESC = "为企业员工提供免费心理与法律咨询、团体辅导和知识课程。";

    /** Opens the details as the programme list sends them. */
    private static GroupCounselingDetailsActivity open(int id, int type) {
        // The image path is built from the id, so id 15 gives "/uploads/company/15.png". The tel
        // number here is the one the call tests expect in the dialog and in the tel: URI.
        Intent intent = new Intent()
                .putExtra("key_group_company_id", id)
                .putExtra("key_group_company_type", type)
                .putExtra("key_model_type", "hear")
                .putExtra("key_group_company_image", "/uploads/company/" + id + ".png")
                .putExtra("key_group_company_name", "阳光员工关爱计划")
                .putExtra("key_group_Company_desc", DESC)
                .putExtra("key_group_company_tel", "400-800-1515");
        // setup() takes the screen through create, start and resume, so its view fields are bound
        // before any test reads them.
        return Robolectric.buildActivity(GroupCounselingDetailsActivity.class, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so two taps in a row need two
     * calls. A tap that started nothing returns null here and fails on getComponent.
     */
    private static Intent next(GroupCounselingDetailsActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a tel row and confirms the dialog showing the number. */
    private static void call(View row) {
        row.performClick();
        // This is the confirm dialog the row just opened. Its message view must show the
        // programme's number.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("400-800-1515", ((TextView) dialog.findViewById(R.id.framework_message_text_message)).getText().toString());
        dialog.findViewById(R.id.framework_message_text_confirm).performClick();
        // Work posted by the confirm click, such as the call or the permission request, only runs
        // once the main looper is idled.
        ShadowLooper.idleMainLooper();
    }

    /** The actions of the screens started since the last look, the permission prompt included. */
    private static List<String> started(GroupCounselingDetailsActivity activity) {
        List<String> actions = new ArrayList<>();
        // Each call removes one intent, and the loop stops at the first null. A second call right
        // after an earlier one therefore returns an empty list.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            actions.add(i.getAction());
        }
        return actions;
    }

    /** The user answers the system's permission prompt with a denial. */
    private static void deny(GroupCounselingDetailsActivity activity) {
        // The confirm click asked for CALL_PHONE because the permission had not been granted. Its
        // request code is reused below so the activity treats the result as an answer to that
        // request.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The result is delivered to the activity as the system would deliver it, with one
        // PERMISSION_DENIED entry for the one permission that was asked for.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void programmeRowsOpenTheirScreens() throws Exception {
        GroupCounselingDetailsActivity activity = open(15, 1);
        assertEquals("阳光员工关爱计划", activity.mTextProjectIntroduce.getText().toString());
        // Programme type 1 shows the upload row and the first free-consulting row. It hides the
        // second free-consulting row and the second tel row.
        assertEquals(View.VISIBLE, activity.mLayoutDataUpLoad.getVisibility());
        assertEquals(View.VISIBLE, activity.mLayoutFreeConsulting.getVisibility());
        assertEquals(View.GONE, activity.mLayoutFreeConsulting2.getVisibility());
        assertEquals(View.GONE, activity.mLayoutTel2.getVisibility());

        click(activity.mTextProjectDesc);
        Intent desc = next(activity, GroupCompanyDescActivity.class);
        // The description screen is built from the very intent the details screen started, so DESC
        // must arrive through the extras.
        GroupCompanyDescActivity descScreen = Robolectric.buildActivity(GroupCompanyDescActivity.class, desc).setup().get();
        assertEquals(DESC, ((TextView) descScreen.findViewById(R.id.company_desc_text_content)).getText().toString());

        click(activity.mLayoutEvaluation);
        // Each of these rows passes on the programme id it was opened with, here 15.
        assertEquals(15, next(activity, EvaluationListActivity.class).getIntExtra("key_group_company_id", 0));
        click(activity.mLayoutKnowledge);
        assertEquals(15, next(activity, KnowledgeContentActivity.class).getIntExtra("key_group_company_id", 0));
        click(activity.mLayoutDataUpLoad);
        assertEquals(15, next(activity, DataUpLoadActivity.class).getIntExtra("key_group_company_id", 0));
        activity.mLayoutFreeConsulting.performClick();
        Intent free = next(activity, FreeConsultationActivity.class);
        assertEquals(15, free.getIntExtra("key_group_company_id", 0));
        // Free consultation also gets the model type "hear" from the incoming extras.
        assertEquals("hear", free.getStringExtra("key_model_type"));
    }

    @Test
    public void courseProgrammeRelabelsRowsAndSendsItsSecondRowToUpload() {
        // Type 2 renames the three rows and swaps which free-consulting row is visible.
        GroupCounselingDetailsActivity activity = open(16, 2);
        assertEquals("学员展示", activity.mTextEvaluation.getText().toString());
        assertEquals("学习资料", activity.mTextKnowledge.getText().toString());
        assertEquals("提交作业", activity.mTextUpLoad.getText().toString());
        assertEquals(View.GONE, activity.mLayoutFreeConsulting.getVisibility());
        assertEquals(View.VISIBLE, activity.mLayoutFreeConsulting2.getVisibility());
        // For type 2 the second row leads to the upload screen with id 16, not to free
        // consultation.
        activity.mLayoutFreeConsulting2.performClick();
        assertEquals(16, next(activity, DataUpLoadActivity.class).getIntExtra("key_group_company_id", 0));
    }

    @Test
    public void callsTheProgrammeOnceCallPermissionIsGranted() {
        GroupCounselingDetailsActivity activity = open(15, 1);
        // The permission is granted before the tap, so confirming goes straight to the call
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call(activity.mLayoutTel);
        // The call intent is the first one started after the dialog closes. Its URI is "tel:"
        // followed by the number exactly as shown.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-800-1515", dial.getDataString());
    }

    @Test
    public void deniedCallPermissionDialsNothing() {
        // This test uses type 2, and so taps the second tel row.
        GroupCounselingDetailsActivity activity = open(16, 2);
        // the user may be asked again: a toast only
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        call(activity.mLayoutTel2);
        deny(activity);
        assertEquals("获取拨打电话权限失败", ShadowToast.getTextOfLatestToast());
        // The toast alone is not enough here: started also drains the queue. That keeps the second
        // round's check limited to its own starts.
        assertFalse(started(activity).contains(Intent.ACTION_CALL));

        // denied for good: the app's permission settings open instead
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, false);
        // The same tap and denial are repeated, with only the rationale flag changed.
        call(activity.mLayoutTel2);
        deny(activity);
        assertEquals("被永久拒绝授权，请手动授予电话权限", ShadowToast.getTextOfLatestToast());
        // Once the rationale is false, the denial opens the app's details settings screen instead
        // of a call.
        List<String> actions = started(activity);
        assertTrue(actions.contains(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        assertFalse(actions.contains(Intent.ACTION_CALL));
    }
}
