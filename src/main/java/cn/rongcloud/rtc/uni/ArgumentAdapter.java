/*
 * Translates between the JS side and the wrapper engine types in both directions, with no state of
 * its own. Going in, the to* methods build setup, config and layout objects from fastjson
 * JSONObject and JSONArray values. They also map an Integer ordinal to an enum constant through
 * pick. Each config starts from a newly constructed wrapper object, and only the keys that are
 * present overwrite its fields. Going out, the from* methods copy statistics fields into new
 * JSONObjects under fixed key names.
 */
package cn.rongcloud.rtc.uni;

import cn.rongcloud.rtc.wrapper.constants.RCRTCIWAudioMixingMode;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWCamera;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWCameraCaptureOrientation;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLiveMixLayoutMode;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLiveMixRenderMode;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalAudioStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalVideoStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWMediaType;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWNetworkStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWRemoteAudioStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWRemoteVideoStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWVideoFps;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWAudioConfig;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWCustomLayout;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWEngineSetup;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWRoomSetup;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWVideoConfig;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts JS arguments to engine types and engine statistics to JSON. A JS enum value is the
 * constant's ordinal, the same number the events send; null or out of range gives null, which the
 * engine refuses. Missing JSON keys keep the engine's defaults.
 */
public class ArgumentAdapter {

    /**
     * Relies on values being an enum's values() array, which is in declaration order, so index is
     * the ordinal. A null, negative or too-large index gives null instead of throwing. Example:
     * with three constants, index 2 gives the third and index 3 gives null.
     */
    private static <T> T pick(T[] values, Integer index) {
        return index == null || index < 0 || index >= values.length ? null : values[index];
    }

    /**
     * getInteger returns null for a missing key. This helper turns that null into def, so an int
     * field keeps its constructed value instead of failing on unboxing null.
     */
    private static int intOf(JSONObject json, String key, int def) {
        Integer value = json.getInteger(key);
        return value != null ? value : def;
    }

    /**
     * setup must not be null, because getInteger is called on it directly. toRoomSetup,
     * toAudioConfig and toVideoConfig test for null first.
     */
    public static RCRTCIWEngineSetup toEngineSetup(JSONObject setup) {
        RCRTCIWEngineSetup result = new RCRTCIWEngineSetup();
        result.statsReportInterval = intOf(setup, "statsReportInterval", result.statsReportInterval);
        // Read as a Boolean so that an absent key (null) is told apart from false. When the key is
        // absent, enableTinyStream keeps its constructed value.
        Boolean tiny = setup.getBoolean("enableTinyStream");
        result.enableTinyStream = tiny != null ? tiny : result.enableTinyStream;
        return result;
    }

    /** A null setup joins as a meeting member. */
    public static RCRTCIWRoomSetup toRoomSetup(JSONObject setup) {
        RCRTCIWRoomSetup result = new RCRTCIWRoomSetup();
        // A missing or out-of-range role index also falls back to the constructed role. pick
        // returns null for it, so result.role is left as built.
        RCRTCIWRoomSetup.Role role = setup == null ? null : pick(RCRTCIWRoomSetup.Role.values(), setup.getInteger("role"));
        result.role = role != null ? role : result.role;
        return result;
    }

    public static RCRTCIWMediaType toMediaType(Integer type) {
        return pick(RCRTCIWMediaType.values(), type);
    }

    public static RCRTCIWAudioConfig toAudioConfig(JSONObject config) {
        // A null config gives null rather than a default-filled object, unlike toRoomSetup.
        if (config == null) {
            return null;
        }
        RCRTCIWAudioConfig result = new RCRTCIWAudioConfig();
        RCRTCIWAudioConfig.Quality quality = pick(RCRTCIWAudioConfig.Quality.values(), config.getInteger("quality"));
        result.quality = quality != null ? quality : result.quality;
        return result;
    }

    public static RCRTCIWVideoConfig toVideoConfig(JSONObject config) {
        if (config == null) {
            return null;
        }
        RCRTCIWVideoConfig result = new RCRTCIWVideoConfig();
        result.maxBitrate = intOf(config, "maxBitrate", result.maxBitrate);
        result.width = intOf(config, "width", result.width);
        result.height = intOf(config, "height", result.height);
        // fps is an enum ordinal, decoded through toVideoFps. An invalid ordinal keeps the
        // constructed fps instead of clearing it. maxBitrate, width and height are copied as
        // given, without any bounds check.
        RCRTCIWVideoFps fps = toVideoFps(config.getInteger("fps"));
        result.fps = fps != null ? fps : result.fps;
        return result;
    }

    public static RCRTCIWCamera toCamera(Integer camera) {
        return pick(RCRTCIWCamera.values(), camera);
    }

    public static RCRTCIWCameraCaptureOrientation toCameraCaptureOrientation(Integer orientation) {
        return pick(RCRTCIWCameraCaptureOrientation.values(), orientation);
    }

    public static RCRTCIWLiveMixLayoutMode toLiveMixLayoutMode(Integer mode) {
        return pick(RCRTCIWLiveMixLayoutMode.values(), mode);
    }

    public static RCRTCIWLiveMixRenderMode toLiveMixRenderMode(Integer mode) {
        return pick(RCRTCIWLiveMixRenderMode.values(), mode);
    }

    /** Each item: {userId, tag (custom stream, optional), x, y, width, height}. */
    public static List<RCRTCIWCustomLayout> toLiveMixCustomLayouts(JSONArray layouts) {
        if (layouts == null) {
            return null;
        }
        // The output keeps the input order, with one layout per item. The list is sized to the
        // array in advance.
        List<RCRTCIWCustomLayout> result = new ArrayList<>(layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            // Every element must be a JSON object. A null element makes item null, and the field
            // reads below then throw NullPointerException.
            JSONObject item = layouts.getJSONObject(i);
            RCRTCIWCustomLayout layout = new RCRTCIWCustomLayout();
            layout.userId = item.getString("userId");
            // getString returns null when tag is absent, so the layout then carries no
            // custom-stream tag.
            layout.tag = item.getString("tag");
            // getIntValue, unlike getInteger, yields 0 for a missing key. Omitted coordinates and
            // sizes therefore become 0, not a wrapper default.
            layout.x = item.getIntValue("x");
            layout.y = item.getIntValue("y");
            layout.width = item.getIntValue("width");
            layout.height = item.getIntValue("height");
            result.add(layout);
        }
        return result;
    }

    public static RCRTCIWVideoFps toVideoFps(Integer fps) {
        return pick(RCRTCIWVideoFps.values(), fps);
    }

    public static RCRTCIWAudioMixingMode toAudioMixingMode(Integer mode) {
        return pick(RCRTCIWAudioMixingMode.values(), mode);
    }

    /**
     * Each from* method copies fields unconverted into a fresh JSONObject, and stats must be
     * non-null. The key names here are what the JS side receives, so renaming one changes the
     * event payload.
     */
    public static JSONObject fromNetworkStats(RCRTCIWNetworkStats stats) {
        JSONObject object = new JSONObject();
        object.put("sendBitrate", stats.sendBitrate);
        object.put("receiveBitrate", stats.receiveBitrate);
        object.put("rtt", stats.rtt);
        return object;
    }

    public static JSONObject fromLocalAudioStats(RCRTCIWLocalAudioStats stats) {
        JSONObject object = new JSONObject();
        object.put("bitrate", stats.bitrate);
        object.put("volume", stats.volume);
        return object;
    }

    public static JSONObject fromLocalVideoStats(RCRTCIWLocalVideoStats stats) {
        JSONObject object = new JSONObject();
        // Only local video stats carry the tiny key. Local and remote video JSON differ in that
        // one field.
        object.put("tiny", stats.tiny);
        object.put("bitrate", stats.bitrate);
        object.put("fps", stats.fps);
        object.put("width", stats.width);
        object.put("height", stats.height);
        return object;
    }

    public static JSONObject fromRemoteAudioStats(RCRTCIWRemoteAudioStats stats) {
        JSONObject object = new JSONObject();
        object.put("bitrate", stats.bitrate);
        object.put("volume", stats.volume);
        return object;
    }

    public static JSONObject fromRemoteVideoStats(RCRTCIWRemoteVideoStats stats) {
        JSONObject object = new JSONObject();
        object.put("bitrate", stats.bitrate);
        object.put("fps", stats.fps);
        object.put("width", stats.width);
        object.put("height", stats.height);
        return object;
    }
}
