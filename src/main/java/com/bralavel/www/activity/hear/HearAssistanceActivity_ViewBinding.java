/*
 * Connects HearAssistanceActivity's annotated fields to views in its layout and sends clicks on
 * the back layout to toClick through a debouncing listener. Lookups are required, so a missing id
 * or a view of the wrong type throws. The one-argument form searches the window's decor view.
 * unbind clears target before the fields, so a second call throws, and it detaches the listener.
 */
package com.bralavel.www.activity.hear;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class HearAssistanceActivity_ViewBinding implements Unbinder {

    private HearAssistanceActivity target;

    private View layoutBackView;

    public HearAssistanceActivity_ViewBinding(HearAssistanceActivity target){
        this(target, target.getWindow().getDecorView());
    }

    public HearAssistanceActivity_ViewBinding(final HearAssistanceActivity target, View view){
        this.target = target;

        // Found without a type first because the same view fills a field and is the click source.
        View view1 = Utils.findRequiredView(view, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view1, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        // Held so unbind can remove the click listener.
        layoutBackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toClick(view);
            }
        });

        target.mTextTitle = Utils.findRequiredViewAsType(view, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.hear_assistance_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvContentList = Utils.findRequiredViewAsType(view, R.id.hear_assistance_rv_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HearAssistanceActivity target = this.target;
        if(target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mSmartRefreshLayout = null;
        target.mRvContentList = null;

        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }

}
