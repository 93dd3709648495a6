/*
 * Drives the uni-app RTC module through a page whose listener records every event. Names starting
 * with Engine: go into an ordered list, and each event's latest data is stored by name. The tests
 * check answer codes: -1 while no engine exists and 0 on success. They also check the events those
 * calls send, including network stats after the main looper advances one second.
 */
package cn.rongcloud.rtc.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RCUniRtcModuleTest {
    private final List<String> mEngineEvents = new ArrayList<>();
    /**
     * Latest data per event name; a repeated event overwrites the earlier one.
     */
    private final Map<String, Map<String, Object>> mLastEvent = new HashMap<>();
    private RCUniRtcModule mModule;

    @Before
    public void setUp() {
        UniSDKInstance page = new UniSDKInstance(RuntimeEnvironment.getApplication(), "page");
        page.setOnModuleEventListener((name, module, data) -> {
            if (name.startsWith("Engine:")) {
                mEngineEvents.add(name);
            }
            mLastEvent.put(name, data);
        });
        mModule = new RCUniRtcModule();
        mModule.setUniSDKInstance(page);
    }

    @After
    public void tearDown() {
        // This runs after every test, including ones that already called unInit, so a second
        // unInit must be accepted.
        mModule.unInit();
    }

    @Test
    public void callsWithoutEngineAnswerMinusOne() {
        // Before init there is no engine, so joinRoom answers -1.
        assertEquals(-1, mModule.joinRoom("room1", null));
        // init accepts a null config.
        mModule.init(null);
        assertEquals(0, mModule.joinRoom("room1", null));
        mModule.unInit();
        // After unInit the engine is gone again: publish answers -1 and getSessionId returns null.
        assertEquals(-1, mModule.publish(0));
        assertNull(mModule.getSessionId());
    }

    @Test
    public void joinPublishAndLeaveSendEvents() {
        mModule.init(JSONObject.parseObject("{\"statsReportInterval\":1000}"));
        assertEquals(0, mModule.joinRoom("room1", JSONObject.parseObject("{\"role\":0}")));
        assertNotNull(mModule.getSessionId());
        assertEquals(0, mModule.enableCamera(true, 1));
        assertEquals(0, mModule.publish(2));
        // The media type passed to publish, 2, comes back in the event's type field along with
        // code 0.
        assertEquals(2, mLastEvent.get("Engine:OnPublished").get("type"));
        assertEquals(0, mLastEvent.get("Engine:OnPublished").get("code"));

        // A media type out of range converts to null, which the engine refuses.
        assertTrue(mModule.publish(9) < 0);

        // The engine's network stats reach JS as a JSON object with these three keys.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With statsReportInterval at 1000 ms, the one-second idle lets the stats event fire.
        assertEquals(new HashSet<>(Arrays.asList("sendBitrate", "receiveBitrate", "rtt")),
                mLastEvent.get("Stats:OnNetworkStats").keySet());

        assertEquals(0, mModule.leaveRoom());
        // Only events with the Engine: prefix are listed, in the order sent; the stats events are
        // filtered out.
        assertEquals(Arrays.asList("Engine:OnRoomJoined", "Engine:OnCameraEnabled", "Engine:OnPublished", "Engine:OnRoomLeft"), mEngineEvents);
    }

    @Test
    public void liveMixArgumentsAreConverted() {
        mModule.init(null);
        // Joined with role 1, the live-mix calls below answer 0.
        assertEquals(0, mModule.joinRoom("live1", JSONObject.parseObject("{\"role\":1}")));
        // One custom layout for user u1 at the origin, 320 by 240.
        JSONArray layouts = JSONArray.parseArray("[{\"userId\":\"u1\",\"x\":0,\"y\":0,\"width\":320,\"height\":240}]");
        assertEquals(0, mModule.setLiveMixLayoutMode(0));
        assertEquals(0, mModule.setLiveMixCustomLayouts(layouts));
        assertEquals(0, mLastEvent.get("Engine:OnLiveMixCustomLayoutsSet").get("code"));
        assertEquals(0, mModule.setLiveMixVideoFps(3, true));
        // The tiny flag passed to setLiveMixVideoFps comes back in the event.
        assertEquals(true, mLastEvent.get("Engine:OnLiveMixVideoFpsSet").get("tiny"));
        // As with publish(9), a value of 9 is refused with a negative code.
        assertTrue(mModule.setLiveMixVideoFps(9, false) < 0);
    }
}
