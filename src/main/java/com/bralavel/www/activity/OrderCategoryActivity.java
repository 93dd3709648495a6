/*
 * Shows one of two order lists in a shared container, and a two-button radio group switches
 * between them. selectFragment builds one transaction. It first hides every fragment created so
 * far, then adds the chosen fragment on first use or shows the existing instance. Each list is
 * therefore created at most once and keeps its state while hidden. The two fragment fields start
 * null and also record which fragments have already been added to the container.
 */
package com.bralavel.www.activity;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;

import com.bralavel.framework.base.BaseActivity;
import com.bralavel.www.R;
import com.bralavel.www.fragment.order.HearOrderFragment;
import com.bralavel.www.fragment.order.LawOrderFragment;

/**
 * 功能：订单分类页面
 */
public class OrderCategoryActivity extends BaseActivity {

    private LinearLayout mLayoutBack;
    private RadioGroup mRgPackage;

    /**
     * Created lazily by selectFragment; null means it has not yet been added to the container, and
     * any non-null value is already attached and only needs show or hide.
     */
    private HearOrderFragment mHearOrderFragment;
    private LawOrderFragment mLawOrderFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_category;
    }

    @Override
    protected void initView() {
        mLayoutBack = findViewById(R.id.include_ll_left_back);
        mRgPackage = findViewById(R.id.order_category_rg_package);

        mLayoutBack.setOnClickListener(view->finish());

        // Shows the first list before the listener is attached, so the initial content does not
        // depend on a check-change event firing.
        selectFragment(0);
        mRgPackage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.order_category_rb_hear){
                    selectFragment(0);
                }else if (checkedId == R.id.order_category_rb_law){
                    selectFragment(1);
                }
            }
        });
    }

    private void selectFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        this.hideFragment(transaction);
        // Only 0 and 1 match a case; any other index only hides the current fragments and commits,
        // which leaves the container empty.
        switch (index) {
            case 0:
                if (mHearOrderFragment == null) {
                    mHearOrderFragment = new HearOrderFragment();
                    transaction.add(R.id.order_category_fl_content, mHearOrderFragment);
                } else {
                    transaction.show(mHearOrderFragment);
                }
                break;
            case 1:
                if (mLawOrderFragment == null) {
                    mLawOrderFragment = new LawOrderFragment();
                    transaction.add(R.id.order_category_fl_content, mLawOrderFragment);
                } else {
                    transaction.show(mLawOrderFragment);
                }
                break;
        }
        transaction.commit();
    }

    /**
     * Hides only the fragments that already exist, so calling this before either list is created
     * adds nothing to the transaction.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mHearOrderFragment != null) {
            transaction.hide(mHearOrderFragment);
        }
        if (mLawOrderFragment != null) {
            transaction.hide(mLawOrderFragment);
        }
    }
}
