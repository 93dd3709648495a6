/*
 * Checks the uni-app beauty module with the FaceUnity plug-in when no licence is held.
 * registerBeauty answers 0, a whitening level still reaches the shared default FaceBeauty, and
 * frames pass through untouched. reset then clears the parameter. Results are read through the
 * FaceUnityDataFactory singleton, not through the module.
 */
package cn.rongcloud.fubeauty.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.rongcloud.fubeautifier.RCRTCFUBeautifierEngineImpl;
import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;

import com.alibaba.fastjson.JSONArray;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.nama.data.FaceUnityDataFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RCUniFUBeautyModuleTest {
    private final RCUniFUBeautyModule mModule = new RCUniFUBeautyModule();
    private final FaceBeautifierPlugin mPlugin = RCRTCFUBeautifierEngineImpl.create();
    private final JSONArray mCertificate = JSONArray.parseArray("[12,34,56]");

    @After
    public void tearDown() {
        // The plug-in is uninitialised after each test so its state does not carry over into the
        // next one.
        mPlugin.unInit();
    }

    /** Without a licence the renderer refuses the certificate: options still apply, frames pass unrendered. */
    @Test
    public void refusedCertificateLeavesFramesUnrendered() {
        mPlugin.init(RuntimeEnvironment.getApplication());
        assertEquals(0, mModule.registerBeauty(mCertificate));
        mModule.setSkinWhitenLevel(0.6f);
        FaceBeauty beauty = FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty;
        // setSkinWhitenLevel lands in the ColorIntensity parameter as a Double. 0.6f widens to
        // about 0.60000002, hence the 1e-6 tolerance.
        assertEquals(0.6, (Double) beauty.getParam("ColorIntensity"), 1e-6);

        mModule.setBeautyEnable(true);
        RCRTCVideoFrame frame = new RCRTCVideoFrame(null, 7, 640, 480);
        mPlugin.processFrame(frame, RCRTCVideoFrameType.OES, 1);
        assertEquals(RCRTCVideoFrame.Type.OES, frame.getTextureType());
        // The texture id is still 7, so no rendered texture replaced the input.
        assertEquals(7, frame.getTextureId());

        mModule.reset();
        // After reset the parameter is removed, not set back to a value.
        assertNull(FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty.getParam("ColorIntensity"));
    }
}
