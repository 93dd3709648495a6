/*
 * Covers the withdrawal account list and the add-account form. The first test seeds one account
 * through the API and adds a second through the form. It passes RESULT_OK back so the list
 * reloads, then deletes the accounts one by one through a confirm dialog, checking the server's
 * remaining account and finally the empty view. The second test cancels the type dialog, then taps
 * add with the fields filled one at a time, expecting a toast for the first missing field each
 * time and no account saved.
 */
package com.bralavel.www.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bralavel.www.R;
import com.bralavel.www.Screens;
import com.bralavel.www.bean.WithdrawalAccount;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.bralavel.www.activity.MineFixtures.row;
import static com.bralavel.www.activity.MineFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalAccountActivityTest {

    @Rule
    public final MineFixtures.NewProcess mNewProcess = new MineFixtures.NewProcess();

    /**
     * Taps the type field to open the account-type dialog, then clicks the given row id in the
     * latest dialog; that row picks either a type or cancel.
     */
    private static void chooseType(AddAccountActivity form, int row) {
        MineFixtures.tap(form.mTextAccountType);
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
    }

    @Test
    public void addedAccountIsListedAndDeletingRemovesIt() throws Exception {
        Screens.signIn("13800000501");
        // Seeding through the API gives the list one row before the form is used.
        MineFixtures.api().postAddAccount("ALIPAY", "支付宝账户", "lin@example.com", "林小", "13800000501").execute();
        WithdrawalAccountActivity accounts = Robolectric.buildActivity(WithdrawalAccountActivity.class).setup().get();
        Screens.until(() -> accounts.mRvContentList.getAdapter().getItemCount() == 1);

        accounts.mBtnAddAccount.performClick();
        // The list starts the form for a result; this same intent is later handed back to
        // receiveResult so the request matches.
        Intent add = shadowOf(accounts).getNextStartedActivityForResult().intent;
        AddAccountActivity form = Robolectric.buildActivity(AddAccountActivity.class, add).setup().get();
        chooseType(form, R.id.dialog_select_account_text_weChatPay);
        assertEquals("微信", form.mTextAccountType.getText().toString());
        form.mEditTextAccountInfo.setText("wx_lin");
        form.mEditTextUserName.setText("林小");
        form.mEditTextPhone.setText("13800000501");
        MineFixtures.tap(form.mBtnAddAccount);
        // The form finishes only after its save reply arrives, so the result code is checked after
        // the wait.
        Screens.until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Passing the result back to the list by hand triggers its reload, and the new account
        // then appears as row 1.
        shadowOf(accounts).receiveResult(add, Activity.RESULT_OK, null);
        Screens.until(() -> accounts.mRvContentList.getAdapter().getItemCount() == 2);
        View wechat = row(accounts.mRvContentList, 1);
        // The list's type label is a longer name than the form label checked above.
        assertEquals("微信账户", text(wechat, R.id.item_account_text_type));
        assertEquals("林小", text(wechat, R.id.item_account_text_username));
        assertEquals("wx_lin", text(wechat, R.id.item_account_text_cardNumber));

        // Row 0 is the seeded account; confirm accepts the delete dialog.
        row(accounts.mRvContentList, 0).findViewById(R.id.item_account_text_delete).performClick();
        SettingsActivityTest.confirm();
        Screens.until(() -> accounts.mRvContentList.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("微信账户", text(row(accounts.mRvContentList, 0), R.id.item_account_text_type));
        // Asking the server directly shows the deletion reached it, not only the adapter, and the
        // one account left has the code of the type picked in the form.
        List<WithdrawalAccount.DataBean> left = MineFixtures.api().postWithdrawalAccount().execute().body().getData();
        assertEquals(1, left.size());
        assertEquals("WECHAT", left.get(0).getBankCode());

        // Deleting the last account shows the empty view.
        row(accounts.mRvContentList, 0).findViewById(R.id.item_account_text_delete).performClick();
        SettingsActivityTest.confirm();
        Screens.until(() -> accounts.mRvContentList.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, accounts.mEmptyView.getVisibility());
    }

    @Test
    public void typeDialogCancelsAndAddingNeedsEveryField() throws Exception {
        Screens.signIn("13800000502");
        AddAccountActivity form = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        chooseType(form, R.id.dialog_select_account_text_cancel);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Index i is the refusal expected once the fields before it are filled: type, then account
        // number, then real name, while the phone stays empty.
        String[] refusals = {"请添加账户类型", "请输入账户号", "请输入真实姓名", "请输入手机号"};
        for (int i = 0; i < refusals.length; i++) {
            // Before tap i, field i-1 gets filled, so each tap fails on the next field in order.
            if (i == 1) {
                chooseType(form, R.id.dialog_select_account_text_weChatPay);
            } else if (i == 2) {
                form.mEditTextAccountInfo.setText("wx_lin");
            } else if (i == 3) {
                form.mEditTextUserName.setText("林小");
            }
            MineFixtures.tap(form.mBtnAddAccount);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
        }
        // The 300 ms idle gives any late save time to finish the form before it is checked to stay
        // open.
        Screens.idle(300);
        assertFalse(form.isFinishing());
        // No account was stored for this user.
        assertTrue(MineFixtures.api().postWithdrawalAccount().execute().body().getData().isEmpty());
    }
}
