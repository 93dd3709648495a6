/*
 * Robolectric tests of the beauty engine's life cycle and filters. Frames pass unchanged before
 * init and come back as RGB textures after it. reset returns the filter to NONE. Each named filter
 * hands its own lookup bitmap to the renderer. The lookup helper reads private fields by
 * reflection, so renaming beautyManager or mFilter breaks these tests.
 */
package cn.rongcloud.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.meihu.beautylibrary.manager.MHBeautyManager;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RCRTCBeautyEngineImplTest {

    @Test
    public void processesFramesOnlyWhileInitialised() {
        RCRTCBeautyEngineImpl engine = (RCRTCBeautyEngineImpl) RCRTCBeautyEngineImpl.create();
        RCRTCVideoFrame frame = new RCRTCVideoFrame(null, 5, 320, 240);
        engine.processFrame(frame, RCRTCVideoFrameType.OES, 0);
        // Before init, processFrame leaves the frame's texture type as OES.
        assertEquals(RCRTCVideoFrame.Type.OES, frame.getTextureType());

        engine.init(RuntimeEnvironment.getApplication());
        assertTrue(engine.setBeautyOption(true, new RCRTCBeautyOption(5, 3, 2, 6)));
        assertTrue(engine.setBeautyFilter(RCRTCBeautyFilter.FRESH));
        engine.processFrame(frame, RCRTCVideoFrameType.OES, 0);
        // Once the engine is initialised and has an option and a filter, the same frame comes back
        // as an RGB texture.
        assertEquals(RCRTCVideoFrame.Type.RGB, frame.getTextureType());

        engine.reset();
        assertEquals(RCRTCBeautyFilter.NONE, engine.getCurrentFilter());
        // After reset the bright level still reads 5, the first value passed to the option above.
        assertEquals(5, engine.getCurrentBeautyOption().getBrightLevel());
        engine.unInit();
    }

    @Test
    public void eachFilterSetsItsOwnLookupAndNoneClearsIt() throws Exception {
        RCRTCBeautyEngineImpl engine = (RCRTCBeautyEngineImpl) RCRTCBeautyEngineImpl.create();
        engine.init(RuntimeEnvironment.getApplication());
        engine.setBeautyFilter(RCRTCBeautyFilter.FRESH);
        // shadowOf on the bitmap reports the resource it was decoded from, so each filter is
        // checked against its own mipmap.
        assertEquals(R.mipmap.filter_qingxin, shadowOf(lookup(engine)).getCreatedFromResId());
        engine.setBeautyFilter(RCRTCBeautyFilter.ESTHETIC);
        assertEquals(R.mipmap.filter_weimei, shadowOf(lookup(engine)).getCreatedFromResId());
        engine.setBeautyFilter(RCRTCBeautyFilter.ROMANTIC);
        assertEquals(R.mipmap.filter_langman, shadowOf(lookup(engine)).getCreatedFromResId());
        engine.setBeautyFilter(RCRTCBeautyFilter.NONE);
        // NONE leaves no lookup bitmap in the renderer.
        assertNull(lookup(engine));
        engine.unInit();
    }

    /** The lookup image the engine last handed to the renderer. */
    private static Bitmap lookup(RCRTCBeautyEngineImpl engine) throws Exception {
        // Two private fields are read in turn: first the engine's MHBeautyManager, then that
        // manager's mFilter bitmap.
        Field manager = RCRTCBeautyEngineImpl.class.getDeclaredField("beautyManager");
        manager.setAccessible(true);
        Field filter = MHBeautyManager.class.getDeclaredField("mFilter");
        filter.setAccessible(true);
        return (Bitmap) filter.get(manager.get(engine));
    }
}
