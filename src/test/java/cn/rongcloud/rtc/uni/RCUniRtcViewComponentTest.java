/*
 * Tests of the RTC view component. Its props reach the render view it wraps, and the module finds
 * a component by element id when setting the local view. setLocalView and removeLocalView answer
 * through callbacks, and the test collects the answers in call order in one list.
 */
package cn.rongcloud.rtc.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.rongcloud.rtc.wrapper.RCRTCIWView;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWViewFitType;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RCUniRtcViewComponentTest {

    @Test
    public void propsReachTheRenderView() {
        UniSDKInstance page = new UniSDKInstance(RuntimeEnvironment.getApplication(), "page");
        RCUniRtcViewComponent component = new RCUniRtcViewComponent(page, new AbsVContainer(), new AbsComponentData("video"));
        // The component's host view holds the RCRTCIWView as its first child.
        RCRTCIWView view = (RCRTCIWView) component.getHostView().getChildAt(0);
        component.setFitType(1);
        // fitType 1 maps to CENTER.
        assertEquals(RCRTCIWViewFitType.CENTER, view.getFitType());
        component.setMirror(true);
        // Mirroring flips the view horizontally, so scaleX becomes -1.
        assertEquals(-1f, view.getScaleX(), 0f);
    }

    @Test
    public void localViewIsFoundByElementId() {
        UniSDKInstance page = new UniSDKInstance(RuntimeEnvironment.getApplication(), "page");
        // Constructing the component is enough for the module to find element id local on the
        // page; the object itself is not kept.
        new RCUniRtcViewComponent(page, new AbsVContainer(), 0, new AbsComponentData("local"));
        RCUniRtcModule module = new RCUniRtcModule();
        module.setUniSDKInstance(page);
        List<Object> codes = new ArrayList<>();
        module.setLocalView("local", codes::add);
        module.init(null);
        module.setLocalView("local", codes::add);
        module.removeLocalView(codes::add);
        module.removeLocalView(codes::add);
        module.setLocalView("missing", codes::add);
        module.unInit();
        // Codes in call order: -1 for the call before init, 0 for setLocalView and for the first
        // removeLocalView, negative for the second removeLocalView with no view left, and -1 for
        // an unknown id.
        assertEquals(-1, codes.get(0));
        assertEquals(0, codes.get(1));
        assertEquals(0, codes.get(2));
        assertTrue((Integer) codes.get(3) < 0);
        assertEquals(-1, codes.get(4));
    }
}
