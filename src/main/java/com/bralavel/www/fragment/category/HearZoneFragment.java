/*
 * Inflates the fragment_hear_zone layout and shows it; its view setup, listener and data-loading
 * hooks have empty bodies.
 */
package com.bralavel.www.fragment.category;

import android.view.View;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;

public class HearZoneFragment extends BaseFragment {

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
        return R.layout.fragment_hear_zone;
    }
}
