/*
 * Checks the wallet and withdrawal-record screens against server data, with each test isolated by
 * the MineFixtures NewProcess rule. The first test signs in, creates a paid order and waits for
 * the balance. It then builds each screen the wallet starts from the intent the wallet recorded:
 * the bill list shows one entry for the order, the withdrawal records list ends up hidden, and the
 * account entry is checked only by its target class. The second test reads two existing withdrawal
 * records, including their account-type label colours.
 */
package com.bralavel.www.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bralavel.www.R;
import com.bralavel.www.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.bralavel.www.activity.MineFixtures.row;
import static com.bralavel.www.activity.MineFixtures.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Rule
    public final MineFixtures.NewProcess mNewProcess = new MineFixtures.NewProcess();

    @Test
    public void walletShowsSpendingAndOpensBillsRecordsAndAccounts() throws Exception {
        Screens.signIn("13800000101");
        // Both the 200.0 balance and the single -200.0 bill below follow from this one paid order.
        MineFixtures.paidOrder(1, 2);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // The balance is compared as text, so its one-decimal format is part of the check.
        Screens.until(() -> wallet.mTextBalance.getText().toString().equals("200.0"));

        wallet.mTextBillDetails.performClick();
        // The bill screen is built from the intent the wallet started, so it gets the same extras
        // a real tap sends.
        BillDetailsActivity bills = Robolectric.buildActivity(BillDetailsActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        Screens.until(() -> bills.mRvContentList.getAdapter().getItemCount() == 1);
        View bill = row(bills.mRvContentList, 0);
        assertTrue(text(bill, R.id.item_bill_text_memo).startsWith("支付订单 "));
        // Spending is shown with a minus sign after the currency prefix, in one-decimal form.
        assertEquals("￥ -200.0", text(bill, R.id.item_bill_text_amount));
        // Only the yyyy-MM-dd HH:mm:ss shape of the time is checked, not its value.
        assertTrue(text(bill, R.id.item_bill_text_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.GONE, bills.mEmptyView.getVisibility());

        wallet.mTextWithdrawalRecords.performClick();
        WithdrawalRecordsActivity records = Robolectric.buildActivity(WithdrawalRecordsActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // For this user the records list ends up GONE, which is how an empty withdrawal history
        // shows.
        Screens.until(() -> records.mRvContentList.getVisibility() == View.GONE);

        wallet.mTextAccount.performClick();
        Intent accounts = shadowOf(wallet).getNextStartedActivity();
        // Only the target class is checked, and the account screen itself is not built here.
        assertEquals(WithdrawalAccountActivity.class.getName(), accounts.getComponent().getClassName());
    }

    @Test
    public void withdrawalRecordsListTheUsersOwn() throws Exception {
        Screens.signIn("13700000001");
        WithdrawalRecordsActivity records = Robolectric.buildActivity(WithdrawalRecordsActivity.class).setup().get();
        Screens.until(() -> records.mRvContentList.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, records.mEmptyView.getVisibility());
        View alipay = row(records.mRvContentList, 0);
        // Record rows use fixed prefixes: "单号:" before the number, and "￥ " before a two-decimal
        // amount, unlike the bill list's one decimal.
        assertEquals("单号:W202306150001", text(alipay, R.id.item_recharge_text_odd_numbers));
        assertEquals("已到账", text(alipay, R.id.item_recharge_text_state));
        assertEquals("2023-06-15 10:20:00", text(alipay, R.id.item_recharge_text_time));
        assertEquals("￥ 150.00", text(alipay, R.id.item_recharge_text_amount));
        // The account-type label is coloured per type, and the first record's colour differs from
        // the second's below.
        assertEquals(Color.parseColor("#3B87FF"), ((TextView) alipay.findViewById(R.id.item_recharge_text_account_type)).getCurrentTextColor());
        View bank = row(records.mRvContentList, 1);
        assertEquals(Color.parseColor("#41C872"), ((TextView) bank.findViewById(R.id.item_recharge_text_account_type)).getCurrentTextColor());
    }
}
