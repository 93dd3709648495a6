// Stand-in for the RongCloud RTC wrapper render view (cn.rongcloud.rtc.wrapper.RCRTCIWView): a plain view keeping fit type and mirroring.
package cn.rongcloud.rtc.wrapper;

import android.content.Context;
import android.view.View;

import cn.rongcloud.rtc.wrapper.constants.RCRTCIWViewFitType;

public class RCRTCIWView extends View {
    private RCRTCIWViewFitType mFitType = RCRTCIWViewFitType.COVER;

    public RCRTCIWView(Context context) {
        super(context);
    }

    public void setFitType(RCRTCIWViewFitType fitType) {
        mFitType = fitType;
    }

    public RCRTCIWViewFitType getFitType() {
        return mFitType;
    }

    /** Mirrors the picture horizontally. */
    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }
}
