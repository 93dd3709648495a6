/*
 * Binds SearchActivity's back layout, keyword field, search text and result list to its fields.
 * Taps on the back layout and on the search text go to toClick. The two clickable views are also
 * kept in fields so unbind can remove their listeners after clearing the activity's fields. unbind
 * is allowed only once.
 */
package com.bralavel.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * Clickable views remembered for unbind. The edit text and the list get no listener and are
     * not kept here.
     */
    private View view7f0a0623;
    private View view7f0a0628;

    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Throws if search_ll_left_back is missing from the layout, naming the field and method in
        // the message.
        view = Utils.findRequiredView(source, R.id.search_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.search_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a0623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        target.mEditTextContent = Utils.findRequiredViewAsType(source, R.id.search_et_content, "field 'mEditTextContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.search_text_txt, "field 'mTextSearch' and method 'toClick'");
        target.mTextSearch = Utils.castView(view, R.id.search_text_txt, "field 'mTextSearch'", TextView.class);
        view7f0a0628 = view;
        // Both listeners call the same toClick, which switches on the view id to choose between
        // going back and searching.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toClick(p0);
            }
        });
        // The list is bound without a listener; SearchActivity sets its layout manager and
        // adapter.
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.search_rv_content_list, "field 'mRvContentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Clearing target right after this check makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mEditTextContent = null;
        target.mTextSearch = null;
        target.mRvContentList = null;

        view7f0a0623.setOnClickListener(null);
        view7f0a0623 = null;
        view7f0a0628.setOnClickListener(null);
        view7f0a0628 = null;
    }
}
