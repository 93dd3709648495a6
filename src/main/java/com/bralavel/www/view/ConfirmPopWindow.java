/*
 * A popup shown under an anchor view. It lowers the host activity window's alpha while open and
 * restores it on dismiss. Its single item dismisses the popup and finishes the activity. The
 * context must be an Activity, because backgroundAlpha and onClick cast it.
 */
package com.bralavel.www.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bralavel.www.R;

/**
 * The chat screen's "more" menu: one item that leaves the chat after the tap.
 */
public class ConfirmPopWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    public ConfirmPopWindow(Context context) {
        super(context);
        this.mContext = context;
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_confirm_layout, null);
        popView.findViewById(R.id.pop_confirm_text_exit).setOnClickListener(this);
        setContentView(popView);
        // The width is 35% of the screen width in pixels, e.g. a 1080 px wide screen gives 378 px.
        setWidth((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.35));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        //设置点击空白处pop消失
        setOutsideTouchable(true);
        // Setting a background lets outside touches and the back key dismiss the popup on older
        // Android versions; the drawable is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Every dismissal, whether by an outside tap, the back key or the item, sets the window
        // alpha back to 1.
        setOnDismissListener(() -> backgroundAlpha(1f));
    }

    private void backgroundAlpha(float bgAlpha) {
        Activity activity = (Activity) mContext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public void showAtBottom(View view) {
        backgroundAlpha(0.8f);
        // The x offset is the absolute half-difference of the widths: a 500 px anchor and a 378 px
        // popup give 61, and a 200 px anchor gives |-89| = 89. The popup sits 10 px below the
        // anchor.
        showAsDropDown(view, Math.abs((view.getWidth() - getWidth()) / 2), 10);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pop_confirm_text_exit) {
            // Dismissing first lets the dismiss listener restore the alpha before the activity
            // finishes.
            dismiss();
            ((Activity) mContext).finish();
        }
    }
}
