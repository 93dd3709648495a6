package cn.rongcloud.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RCRTCBeautyEngineImplTest {

    @Test
    public void processesFramesOnlyWhileInitialised() {
        RCRTCBeautyEngineImpl engine = (RCRTCBeautyEngineImpl) RCRTCBeautyEngineImpl.create();
        RCRTCVideoFrame frame = new RCRTCVideoFrame(null, 5, 320, 240);
        engine.processFrame(frame, RCRTCVideoFrameType.OES, 0);
        assertEquals(RCRTCVideoFrame.Type.OES, frame.getTextureType());

        engine.init(RuntimeEnvironment.getApplication());
        assertTrue(engine.setBeautyOption(true, new RCRTCBeautyOption(5, 3, 2, 6)));
        assertTrue(engine.setBeautyFilter(RCRTCBeautyFilter.FRESH));
        engine.processFrame(frame, RCRTCVideoFrameType.OES, 0);
        assertEquals(RCRTCVideoFrame.Type.RGB, frame.getTextureType());

        engine.reset();
        assertEquals(RCRTCBeautyFilter.NONE, engine.getCurrentFilter());
        assertEquals(5, engine.getCurrentBeautyOption().getBrightLevel());
        engine.unInit();
    }
}
