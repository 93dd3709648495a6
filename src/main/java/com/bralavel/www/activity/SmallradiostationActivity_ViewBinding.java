/*
 * Finds the views of SmallradiostationActivity by id, assigns them to its package-visible fields
 * and routes back-row clicks to toClick; unbind releases them again. The one-argument constructor
 * uses the activity's window decor view as the lookup root, so the layout must already be set.
 * Required lookups throw when an id is absent, and the quoted field text appears in the error
 * message.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bralavel.www.R;

public class SmallradiostationActivity_ViewBinding implements Unbinder
{
    private SmallradiostationActivity target;

    private View viewLayoutBack;

    @UiThread
    public SmallradiostationActivity_ViewBinding(SmallradiostationActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmallradiostationActivity_ViewBinding(final SmallradiostationActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.include_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.include_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        // The clicked view is kept so unbind can detach its listener.
        viewLayoutBack = view;
        // The debouncing listener forwards the click to the activity's toClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.toClick(v);
            }
        });
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.include_text_title, "field 'mTextTitle'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.small_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.small_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        SmallradiostationActivity target = this.target;
        // unbind works only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mTextTitle = null;
        target.mSmartRefreshLayout = null;
        target.mRvContentList = null;

        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
    }
}
