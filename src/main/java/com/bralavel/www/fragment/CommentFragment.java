/*
 * Gives BaseFragment fragment_comment as the root layout. Its view, listener and data hooks take
 * no action, so the screen shows only what that layout contains.
 */
package com.bralavel.www.fragment;

import android.view.View;

import com.bralavel.framework.base.BaseFragment;
import com.bralavel.www.R;

public class CommentFragment extends BaseFragment {


    @Override
    protected int getRootViewResId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
    }


}
