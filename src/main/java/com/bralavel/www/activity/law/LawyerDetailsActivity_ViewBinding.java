/*
 * Binds the lawyer detail screen's views into the activity's fields and sends clicks on the back
 * layout and the submit button to the activity's toClick method; unbind undoes all of it. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set when it runs. The two-argument form looks up every id under the given source view. Each view
 * is looked up as required, so a layout missing any of these ids fails during construction rather
 * than later. unbind may run only once, and afterwards every bound field on the activity is null.
 */
package com.bralavel.www.activity.law;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralavel.www.R;

public class LawyerDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private LawyerDetailsActivity target;

    /**
     * Kept only so unbind can detach the back layout's click listener; view7f0a03c7 does the same
     * for the submit button.
     */
    private View view7f0a03cb;
    private View view7f0a03c7;

    @UiThread
    public LawyerDetailsActivity_ViewBinding(LawyerDetailsActivity target) {
        // Uses the whole window's decor view as the search root, so every id below must already be
        // inflated into the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LawyerDetailsActivity_ViewBinding(final LawyerDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description if the id is not
        // found under source.
        view = Utils.findRequiredView(source, R.id.lawyer_details_ll_left_back, "field 'mLayoutBack' and method 'toClick'");
        target.mLayoutBack = Utils.castView(view, R.id.lawyer_details_ll_left_back, "field 'mLayoutBack'", LinearLayout.class);
        view7f0a03cb = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been released, so a fast double tap runs toClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toClick(clickedView);
            }
        });
        // findRequiredViewAsType also checks the widget class and fails if the layout puts a
        // different type under this id.
        target.mImgBack = Utils.findRequiredViewAsType(source, R.id.lawyer_details_img_back, "field 'mImgBack'", ImageView.class);
        target.mImgMore = Utils.findRequiredViewAsType(source, R.id.lawyer_details_img_more, "field 'mImgMore'", ImageView.class);
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.lawyer_details_img_cover, "field 'mImgCover'", ImageView.class);
        target.mTextUserName = Utils.findRequiredViewAsType(source, R.id.lawyer_details_text_user_name, "field 'mTextUserName'", TextView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.lawyer_details_text_title, "field 'mTextTitle'", TextView.class);
        target.mTextServiceNumber = Utils.findRequiredViewAsType(source, R.id.lawyer_details_text_service_number, "field 'mTextServiceNumber'", TextView.class);
        target.mTextServiceScore = Utils.findRequiredViewAsType(source, R.id.lawyer_details_text_service_score, "field 'mTextServiceScore'", TextView.class);
        target.mTextFans = Utils.findRequiredViewAsType(source, R.id.lawyer_details_text_fans, "field 'mTextFans'", TextView.class);
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.lawyer_details_rv_field_content, "field 'mRvContentList'", RecyclerView.class);
        target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.lawyer_details_text_desc, "field 'mTextDesc'", TextView.class);
        target.mTextUniversity = Utils.findRequiredViewAsType(source, R.id.lawyer_details_text_university, "field 'mTextUniversity'", TextView.class);
        target.mTextQualifications = Utils.findRequiredViewAsType(source, R.id.lawyer_details_text_qualifications, "field 'mTextQualifications'", TextView.class);
        target.mRvServiceList = Utils.findRequiredViewAsType(source, R.id.lawyer_details_rv_service_list, "field 'mRvServiceList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.lawyer_details_btn_submit, "field 'mBtnSubmit' and method 'toClick'");
        target.mBtnSubmit = Utils.castView(view, R.id.lawyer_details_btn_submit, "field 'mBtnSubmit'", Button.class);
        view7f0a03c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LawyerDetailsActivity target = this.target;
        // A second call fails here instead of silently nulling fields on an activity that may have
        // been bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutBack = null;
        target.mImgBack = null;
        target.mImgMore = null;
        target.mImgCover = null;
        target.mTextUserName = null;
        target.mTextTitle = null;
        target.mTextServiceNumber = null;
        target.mTextServiceScore = null;
        target.mTextFans = null;
        target.mRvContentList = null;
        target.mTextDesc = null;
        target.mTextUniversity = null;
        target.mTextQualifications = null;
        target.mRvServiceList = null;
        target.mBtnSubmit = null;

        // Removing the listeners drops the references the anonymous listener classes hold to the
        // old activity.
        view7f0a03cb.setOnClickListener(null);
        view7f0a03cb = null;
        view7f0a03c7.setOnClickListener(null);
        view7f0a03c7 = null;
    }
}
