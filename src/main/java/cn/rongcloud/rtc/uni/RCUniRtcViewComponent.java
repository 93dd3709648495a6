/*
 * Provides a uni-app view component whose host is a FrameLayout wrapping a single RCRTCIWView that
 * fills it. The fitType and mirror properties reach that video view by fetching the host's first
 * child, so they depend on initComponentHostView having added it at index 0.
 */
package cn.rongcloud.rtc.uni;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.rongcloud.rtc.wrapper.RCRTCIWView;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWViewFitType;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import io.dcloud.feature.uniapp.ui.component.UniComponentProp;

public class RCUniRtcViewComponent extends UniComponent<FrameLayout> {

    public RCUniRtcViewComponent(UniSDKInstance instance, AbsVContainer parent, int ref, AbsComponentData componentData) {
        super(instance, parent, ref, componentData);
    }
    public  RCUniRtcViewComponent(UniSDKInstance uniSDKInstance, AbsVContainer absVContainer, AbsComponentData absComponentData){
        super(uniSDKInstance,absVContainer,absComponentData);
    }

    @Override
    protected FrameLayout initComponentHostView(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        RCRTCIWView iwView = new RCRTCIWView(context);
        // MATCH_PARENT on both axes makes the video view take the full size the page gives the
        // component.
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.CENTER;
        frameLayout.addView(iwView,param);
        return frameLayout;
    }

    @UniComponentProp(name = "fitType")
    public void setFitType(final int fitType) {
        RCRTCIWView iwView = (RCRTCIWView)((ViewGroup)getHostView()).getChildAt(0);
        // getChildAt returns null when the host has no child, so the property is ignored instead
        // of failing.
        if (null == iwView) {
            return;
        }
        // The JavaScript value is shifted by one before indexing the enum, so fitType 0 selects
        // values()[1] and -1 selects values()[0]; a value past the last constant throws
        // ArrayIndexOutOfBoundsException.
        iwView.setFitType(RCRTCIWViewFitType.values()[fitType+1]);
        iwView.requestLayout();
    }

    @UniComponentProp(name = "mirror")
    public void setMirror(final boolean mirror) {
        RCRTCIWView iwView = (RCRTCIWView)((ViewGroup)getHostView()).getChildAt(0);
        if (null == iwView) {
            return;
        }
        iwView.setMirror(mirror);
    }
}
