/*
 * Inflates fragment_cancel and does nothing else: its view setup, listener and data-loading hooks
 * are all empty.
 */
package com.bralavel.www.fragment.order;

import android.view.View;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;

/**
 * 已取消订单
 */

public class CancelFragment extends BaseFragment {
    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_cancel;
    }
}
