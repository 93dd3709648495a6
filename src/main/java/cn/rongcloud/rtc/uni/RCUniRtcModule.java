/*
 * Exposes one shared RTC engine to uni-app JavaScript and forwards each annotated call to it. Each
 * forwarding method tests the static engine, converts the JavaScript values (JSONObject,
 * JSONArray, boxed numbers, element ids) either inline or through ArgumentAdapter, and returns the
 * engine's code. When there is no engine it returns -1, false or null instead. init must run
 * first: it replaces any existing engine and attaches two inner listener objects, which turn every
 * engine callback into a named module event carrying a JSON map. View-binding methods run on the
 * UI thread, find the uni component by element id, pass its first child view to the engine and
 * report the result through a callback.
 */
package cn.rongcloud.rtc.uni;

import android.content.Context;
import android.view.ViewGroup;

import cn.rongcloud.rtc.wrapper.RCRTCIWEngine;
import cn.rongcloud.rtc.wrapper.RCRTCIWView;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWCamera;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalAudioStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalVideoStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWMediaType;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWNetworkStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWRemoteAudioStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWRemoteVideoStats;
import cn.rongcloud.rtc.wrapper.listener.IRCRTCIWAudioRouteingListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnReadableAudioFrameListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnReadableVideoFrameListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnWritableAudioFrameListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnWritableVideoFrameListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWStatusListener;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.ui.component.WXComponent;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.rong.imlib.model.Message;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Apart from what UniModule supplies, the class keeps no per-instance state. Every method works on
 * the one static engine, so two pages that use this module drive the same engine, and JavaScript
 * events go to whichever module instance last called init.
 */
public class RCUniRtcModule extends UniModule {
    /**
     * Static, so it outlives any single module instance and is shared by all of them. It is null
     * before init and after unInit. Only init replaces it and only unInit clears it, and every
     * forwarding method checks it before use.
     */
    private static RCRTCIWEngine engine;

    /**
     * Builds a fresh engine, destroying any previous one first, so calling init twice never leaves
     * two engines alive. With a null setup the engine is created from the context alone; otherwise
     * ArgumentAdapter.toEngineSetup builds the setup from the JSON. The listeners are inner-class
     * instances bound to this module object, so from now on every event fires through this
     * module's SDK instance, even if other instances call the forwarding methods later.
     */
    @UniJSMethod(uiThread = false)
    public void init(JSONObject setup) {
        // Tears down the current engine before the field is overwritten, so re-initialising with a
        // different setup replaces the engine rather than adding a second one.
        if(engine != null) {
            engine.destroy();
        }
        if(setup == null) {
            engine = RCRTCIWEngine.create(mUniSDKInstance.getContext());
        }
        else {
            engine = RCRTCIWEngine.create(mUniSDKInstance.getContext(), ArgumentAdapter.toEngineSetup(setup));
        }
        // The listeners are attached on both creation paths. Without them, no Engine: or Stats:
        // event would ever reach JavaScript.
        engine.setListener(new ListenerImpl());
        engine.setStatsListener(new StatsListenerImpl());
    }

    /**
     * When there is no engine this does nothing. After it runs, every forwarding method returns
     * its no-engine value (-1, false or null) and every callback method reports -1 until init is
     * called again.
     */
    @UniJSMethod(uiThread = false)
    public void unInit() {
        if(engine != null) {
            engine.destroy();
            engine = null;
        }
    }

    /**
     * Fires an event scoped to this module through the SDK instance the module belongs to. data
     * may be null, as the four audio-mixing events pass. A fastjson JSONObject implements
     * Map<String, Object>, which is why the listener methods can pass their JSON objects straight
     * in.
     */
    private void sendEvent(String eventName, Map<String, Object> data) {
        mUniSDKInstance.fireModuleEvent(eventName, this, data);
    }

    /**
     * Returns the engine's immediate code; the outcome of the join arrives later as
     * Engine:OnRoomJoined with its own code and message. Here -1 means that no engine exists.
     * Unlike init, a null setup gets no special case and is passed to ArgumentAdapter.toRoomSetup
     * as it is.
     */
    @UniJSMethod(uiThread = false)
    public int joinRoom(String roomId, JSONObject setup) {
        if(engine != null) {
            return engine.joinRoom(roomId, ArgumentAdapter.toRoomSetup(setup));
        }
        return -1;
    }

    /**
     * The immediate return is the engine's call code. The room-left result follows as
     * Engine:OnRoomLeft, carrying a code and message.
     */
    @UniJSMethod(uiThread = false)
    public int leaveRoom() {
        if(engine != null) {
            return engine.leaveRoom();
        }
        return -1;
    }

    /**
     * type is the integer media type sent from JavaScript and is mapped by
     * ArgumentAdapter.toMediaType. The matching Engine:OnPublished event reports the type back as
     * the enum's ordinal.
     */
    @UniJSMethod(uiThread = false)
    public int publish(Integer type) {
        if(engine != null) {
            return engine.publish(ArgumentAdapter.toMediaType(type));
        }
        return -1;
    }

    /**
     * Mirrors publish with the same type mapping. Its result is delivered as Engine:OnUnpublished.
     */
    @UniJSMethod(uiThread = false)
    public int unpublish(Integer type) {
        if(engine != null) {
            return engine.unpublish(ArgumentAdapter.toMediaType(type));
        }
        return -1;
    }

    /**
     * userId and the boxed tiny flag are forwarded unchanged, and only type is converted. The
     * result arrives as Engine:OnSubscribed, carrying userId and the type ordinal.
     */
    @UniJSMethod(uiThread = false)
    public int subscribe(String userId, Integer type, Boolean tiny) {
        if(engine != null) {
            return engine.subscribe(userId, ArgumentAdapter.toMediaType(type), tiny);
        }
        return -1;
    }

    /**
     * Copies the JSON array into a List<String> because the engine's list overload takes a list.
     * Whenever an engine exists, userIds must be non-null, since size() is read before the loop.
     * Elements are read with getString, so a numeric entry such as 42 becomes the string "42", and
     * a null entry stays null.
     */
    @UniJSMethod(uiThread = false)
    public int subscribes(JSONArray userIds, Integer type, Boolean tiny) {
        if(engine != null) {
            // Sized to the array length up front, so the list never has to grow. An empty array
            // produces an empty list, which is still handed to the engine.
            List<String> userIdList = new ArrayList<>(userIds.size());
            for(int i = 0; i < userIds.size(); i++) {
                userIdList.add(userIds.getString(i));
            }

            return engine.subscribe(userIdList, ArgumentAdapter.toMediaType(type), tiny);
        }
        return -1;
    }

    /**
     * Targets the mixed live stream as a whole, so no user id is involved. The result arrives as
     * Engine:OnLiveMixSubscribed.
     */
    @UniJSMethod(uiThread = false)
    public int subscribeLiveMix(Integer type, Boolean tiny) {
        if(engine != null) {
            return engine.subscribeLiveMix(ArgumentAdapter.toMediaType(type), tiny);
        }
        return -1;
    }

    /**
     * Single-user counterpart of unsubscribes. Its result is reported as Engine:OnUnsubscribed.
     */
    @UniJSMethod(uiThread = false)
    public int unsubscribe(String userId, Integer type) {
        if(engine != null) {
            return engine.unsubscribe(userId, ArgumentAdapter.toMediaType(type));
        }
        return -1;
    }

    /**
     * Builds the list in the same way as subscribes. Entries are copied in array order, including
     * duplicates, so the engine sees exactly what JavaScript sent.
     */
    @UniJSMethod(uiThread = false)
    public int unsubscribes(JSONArray userIds, Integer type) {
        if(engine != null) {
            List<String> userIdList = new ArrayList<>(userIds.size());
            for(int i = 0; i < userIds.size(); i++) {
                userIdList.add(userIds.getString(i));
            }

            return engine.unsubscribe(userIdList, ArgumentAdapter.toMediaType(type));
        }
        return -1;
    }

    /**
     * No user id, as with subscribeLiveMix. Its confirmation is Engine:OnLiveMixUnsubscribed.
     */
    @UniJSMethod(uiThread = false)
    public int unsubscribeLiveMix(Integer type) {
        if(engine != null) {
            return engine.unsubscribeLiveMix(ArgumentAdapter.toMediaType(type));
        }
        return -1;
    }

    /**
     * config is converted by ArgumentAdapter.toAudioConfig before the engine sees it, and the
     * engine's return code is passed back unchanged.
     */
    @UniJSMethod(uiThread = false)
    public int setAudioConfig(JSONObject config) {
        if(engine != null) {
            return engine.setAudioConfig(ArgumentAdapter.toAudioConfig(config));
        }
        return -1;
    }

    /**
     * Uses ArgumentAdapter.toVideoConfig, the same conversion that setCustomStreamVideoConfig
     * uses, so both accept the same JSON shape. tiny is forwarded as a boxed Boolean.
     */
    @UniJSMethod(uiThread = false)
    public int setVideoConfig(JSONObject config, Boolean tiny) {
        if(engine != null) {
            return engine.setVideoConfig(ArgumentAdapter.toVideoConfig(config), tiny);
        }
        return -1;
    }

    /**
     * enable is a boxed Boolean from JavaScript and is forwarded without a null check.
     */
    @UniJSMethod(uiThread = false)
    public int enableMicrophone(Boolean enable) {
        if(engine != null) {
            return engine.enableMicrophone(enable);
        }
        return -1;
    }

    /**
     * Same shape as enableMicrophone: the boxed flag goes straight to the engine.
     */
    @UniJSMethod(uiThread = false)
    public int enableSpeaker(Boolean enable) {
        if(engine != null) {
            return engine.enableSpeaker(enable);
        }
        return -1;
    }

    /**
     * volume is passed through unchanged, and no range is enforced at this layer.
     */
    @UniJSMethod(uiThread = false)
    public int adjustLocalVolume(Integer volume) {
        if(engine != null) {
            return engine.adjustLocalVolume(volume);
        }
        return -1;
    }

    /**
     * which is mapped to the engine's camera constant by ArgumentAdapter.toCamera. The outcome
     * arrives as Engine:OnCameraEnabled, carrying the enable flag.
     */
    @UniJSMethod(uiThread = false)
    public int enableCamera(Boolean enable, Integer which) {
        if(engine != null) {
            return engine.enableCamera(enable, ArgumentAdapter.toCamera(which));
        }
        return -1;
    }

    /**
     * Switches without naming a target camera. The result arrives as Engine:OnCameraSwitched,
     * whose camera field is the ordinal of the enum constant.
     */
    @UniJSMethod(uiThread = false)
    public int switchCamera() {
        if(engine != null) {
            return engine.switchCamera();
        }
        return -1;
    }

    /**
     * Names the target camera explicitly, using the same toCamera mapping as enableCamera.
     */
    @UniJSMethod(uiThread = false)
    public int switchToCamera(Integer which) {
        if(engine != null) {
            return engine.switchToCamera(ArgumentAdapter.toCamera(which));
        }
        return -1;
    }

    /**
     * Returns the camera's getCamera() value rather than its ordinal. Here -1 stands for no
     * engine.
     */
    @UniJSMethod(uiThread = false)
    public int whichCamera() {
        if(engine != null) {
            return engine.whichCamera().getCamera();
        }
        return -1;
    }

    /**
     * false is also the no-engine answer, so this value alone cannot tell an absent engine from a
     * camera that lacks focus support.
     */
    @UniJSMethod(uiThread = false)
    public boolean isCameraFocusSupported() {
        if(engine != null) {
            return engine.isCameraFocusSupported();
        }

        return false;
    }

    /**
     * Uses the same false-for-no-engine convention as isCameraFocusSupported.
     */
    @UniJSMethod(uiThread = false)
    public boolean isCameraExposurePositionSupported() {
        if(engine != null) {
            return engine.isCameraExposurePositionSupported();
        }

        return false;
    }

    /**
     * JavaScript numbers arrive as Double and are narrowed to float for the engine. For example
     * 0.25 becomes exactly 0.25f, while 0.1 becomes the nearest float. When an engine exists, a
     * null x or y throws on floatValue().
     */
    @UniJSMethod(uiThread = false)
    public int setCameraFocusPositionInPreview(Double x, Double y) {
        if(engine != null) {
            return engine.setCameraFocusPositionInPreview(x.floatValue(), y.floatValue());
        }
        return -1;
    }

    /**
     * Converts the coordinates exactly as the focus method does, so both must be non-null when an
     * engine exists.
     */
    @UniJSMethod(uiThread = false)
    public int setCameraExposurePositionInPreview(Double x, Double y) {
        if(engine != null) {
            return engine.setCameraExposurePositionInPreview(x.floatValue(), y.floatValue());
        }

        return -1;
    }

    /**
     * The integer is mapped by ArgumentAdapter.toCameraCaptureOrientation before reaching the
     * engine.
     */
    @UniJSMethod(uiThread = false)
    public int setCameraCaptureOrientation(Integer which) {
        if(engine != null) {
            return engine.setCameraCaptureOrientation(ArgumentAdapter.toCameraCaptureOrientation(which));
        }

        return -1;
    }

    /**
     * Runs on the UI thread because it reads the component's Android view tree, and it returns its
     * result through the callback rather than a return value. The view bound to the engine is the
     * first child of the host ViewGroup, so the element must hold an RCRTCIWView as child 0.
     */
    @UniJSMethod(uiThread = true)
    public void setLocalView(String elementId, UniJSCallback callback) {
        // Resolves the uni component by the page instance id and the element id. The component's
        // host view must be a ViewGroup, or the cast throws. An unknown elementId reports -1 before
        // any engine check.
        WXComponent<?> component = WXSDKManager.getInstance().getWXRenderManager().getWXComponent(mWXSDKInstance.getInstanceId(), elementId);
        if(component == null) {
            if(callback != null) {
                callback.invoke(-1);
            }
            return;
        }
        ViewGroup group = (ViewGroup) component.getHostView();
        // getChildAt(0) returns null for an empty group, which leads to -1 below. A first child of
        // any other type throws ClassCastException here.
        RCRTCIWView view = (RCRTCIWView) group.getChildAt(0);
        int code = -1;
        // Reads the static field once, so the null check and the call use the same engine even if
        // unInit runs on another thread in between.
        RCRTCIWEngine current = engine;
        if(current != null && view != null) {
            code = current.setLocalView(view);
        }
        // The callback is optional; without one the code is simply dropped.
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * Needs no element id because the engine drops whichever local view it holds. With no engine,
     * -1 goes to the callback.
     */
    @UniJSMethod(uiThread = true)
    public void removeLocalView(UniJSCallback callback) {
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null) {
            code = current.removeLocalView();
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * Binds a view to one remote user. Unlike setLocalView, a missing component is folded into a
     * null view, so an unknown elementId and an absent engine both reach the callback as -1
     * through the same path.
     */
    @UniJSMethod(uiThread = true)
    public void setRemoteView(String userId, String elementId, UniJSCallback callback) {
        WXComponent<?> component = WXSDKManager.getInstance().getWXRenderManager().getWXComponent(mWXSDKInstance.getInstanceId(), elementId);
        // A null component gives a null view. Otherwise the host must be a ViewGroup whose first
        // child is an RCRTCIWView, or one of the casts throws.
        RCRTCIWView view = component == null ? null : (RCRTCIWView) ((ViewGroup) component.getHostView()).getChildAt(0);
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null && view != null) {
            code = current.setRemoteView(userId, view);
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * Keyed only by userId and does no view lookup, so the element no longer needs to exist.
     */
    @UniJSMethod(uiThread = true)
    public void removeRemoteView(String userId, UniJSCallback callback) {
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null) {
            code = current.removeRemoteView(userId);
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * Uses the same lookup and -1 folding as setRemoteView, but binds the view for the mixed live
     * stream and takes no user id.
     */
    @UniJSMethod(uiThread = true)
    public void setLiveMixView(String elementId, UniJSCallback callback) {
        WXComponent<?> component = WXSDKManager.getInstance().getWXRenderManager().getWXComponent(mWXSDKInstance.getInstanceId(), elementId);
        RCRTCIWView view = component == null ? null : (RCRTCIWView) ((ViewGroup) component.getHostView()).getChildAt(0);
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null && view != null) {
            code = current.setLiveMixView(view);
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * Takes no id at all and reports -1 through the callback when there is no engine.
     */
    @UniJSMethod(uiThread = true)
    public void removeLiveMixView(UniJSCallback callback) {
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null) {
            code = current.removeLiveMixView();
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * type selects the local media to mute via toMediaType, and mute is forwarded as given.
     */
    @UniJSMethod(uiThread = false)
    public int muteLocalStream(Integer type, Boolean mute) {
        if(engine != null) {
            return engine.muteLocalStream(ArgumentAdapter.toMediaType(type), mute);
        }
        return -1;
    }

    /**
     * Scoped to one remote user and one media type; both are forwarded after the type is
     * converted.
     */
    @UniJSMethod(uiThread = false)
    public int muteRemoteStream(String userId, Integer type, Boolean mute) {
        if(engine != null) {
            return engine.muteRemoteStream(userId, ArgumentAdapter.toMediaType(type), mute);
        }
        return -1;
    }

    /**
     * Applies to the mixed live stream, so no user id is involved.
     */
    @UniJSMethod(uiThread = false)
    public int muteLiveMixStream(Integer type, Boolean mute) {
        if(engine != null) {
            return engine.muteLiveMixStream(ArgumentAdapter.toMediaType(type), mute);
        }
        return -1;
    }

    /**
     * url is forwarded as a raw string and, unlike the file paths in the audio methods, is not
     * parsed into a URI. The result arrives as Engine:OnLiveCdnAdded, carrying the same url.
     */
    @UniJSMethod(uiThread = false)
    public int addLiveCdn(String url) {
        if(engine != null) {
            return engine.addLiveCdn(url);
        }
        return -1;
    }

    /**
     * Its outcome is Engine:OnLiveCdnRemoved, carrying the url.
     */
    @UniJSMethod(uiThread = false)
    public int removeLiveCdn(String url) {
        if(engine != null) {
            return engine.removeLiveCdn(url);
        }
        return -1;
    }

    /**
     * mode is converted by toLiveMixLayoutMode, and the confirmation arrives as
     * Engine:OnLiveMixLayoutModeSet.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixLayoutMode(Integer mode) {
        if(engine != null) {
            return engine.setLiveMixLayoutMode(ArgumentAdapter.toLiveMixLayoutMode(mode));
        }
        return -1;
    }

    /**
     * Converted by toLiveMixRenderMode and confirmed by Engine:OnLiveMixRenderModeSet.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixRenderMode(Integer mode) {
        if(engine != null) {
            return engine.setLiveMixRenderMode(ArgumentAdapter.toLiveMixRenderMode(mode));
        }
        return -1;
    }

    /**
     * Takes three separate channel integers rather than one packed colour. They are not
     * range-checked here, so for example 255, 0, 0 reaches the engine exactly as three ints.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixBackgroundColor(Integer r, Integer g, Integer b) {
        if(engine != null) {
            return engine.setLiveMixBackgroundColor(r, g, b);
        }

        return -1;
    }

    /**
     * The whole array is converted by ArgumentAdapter.toLiveMixCustomLayouts, so the element
     * format is defined there.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixCustomLayouts(JSONArray layouts) {
        if(engine != null) {
            return engine.setLiveMixCustomLayouts(ArgumentAdapter.toLiveMixCustomLayouts(layouts));
        }
        return -1;
    }

    /**
     * Builds the user list in the same way as subscribes. An empty array passes an empty list, and
     * the outcome arrives as Engine:OnLiveMixCustomAudiosSet.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixCustomAudios(JSONArray userIds) {
        if(engine != null) {
            List<String> userIdList = new ArrayList<>(userIds.size());
            for(int i = 0; i < userIds.size(); i++) {
                userIdList.add(userIds.getString(i));
            }
            return engine.setLiveMixCustomAudios(userIdList);
        }
        return -1;
    }

    /**
     * The bitrate is forwarded unchanged and confirmed by Engine:OnLiveMixAudioBitrateSet.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixAudioBitrate(Integer bitrate) {
        if(engine != null) {
            return engine.setLiveMixAudioBitrate(bitrate);
        }
        return -1;
    }

    /**
     * tiny is forwarded and echoed back in the tiny field of Engine:OnLiveMixVideoBitrateSet.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixVideoBitrate(Integer bitrate, Boolean tiny) {
        if(engine != null) {
            return engine.setLiveMixVideoBitrate(bitrate, tiny);
        }
        return -1;
    }

    /**
     * Width and height are separate ints passed through as they are, and tiny is echoed in
     * Engine:OnLiveMixVideoResolutionSet.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixVideoResolution(Integer width, Integer height, Boolean tiny) {
        if(engine != null) {
            return engine.setLiveMixVideoResolution(width, height, tiny);
        }
        return -1;
    }

    /**
     * Unlike bitrate and resolution, which go through raw, the frame-rate integer is converted by
     * ArgumentAdapter.toVideoFps.
     */
    @UniJSMethod(uiThread = false)
    public int setLiveMixVideoFps(Integer fps, Boolean tiny) {
        if(engine != null) {
            return engine.setLiveMixVideoFps(ArgumentAdapter.toVideoFps(fps), tiny);
        }
        return -1;
    }

    /**
     * path is parsed as a java.net.URI. A malformed string prints the URISyntaxException and a
     * null URI is passed to the engine. A null path throws NullPointerException from the URI
     * constructor, which the catch does not cover. effectId is chosen by the caller and names the
     * effect in later calls and in Engine:OnAudioEffectCreated.
     */
    @UniJSMethod(uiThread = false)
    public int createAudioEffect(String path, Integer effectId) {
        if(engine != null) {
            URI uri = null;
            try {
                uri = new URI(path);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return engine.createAudioEffect(uri, effectId);
        }
        return -1;
    }

    /**
     * Uses the id that was given to createAudioEffect.
     */
    @UniJSMethod(uiThread = false)
    public int releaseAudioEffect(Integer effectId) {
        if(engine != null) {
            return engine.releaseAudioEffect(effectId);
        }
        return -1;
    }

    /**
     * loopCount and volume are forwarded unchanged. When playback completes,
     * Engine:OnAudioEffectFinished carries the same id.
     */
    @UniJSMethod(uiThread = false)
    public int playAudioEffect(Integer effectId, Integer loopCount, Integer volume) {
        if(engine != null) {
            return engine.playAudioEffect(effectId, loopCount, volume);
        }
        return -1;
    }

    @UniJSMethod(uiThread = false)
    public int pauseAudioEffect(Integer effectId) {
        if(engine != null) {
            return engine.pauseAudioEffect(effectId);
        }
        return -1;
    }

    /**
     * Acts on every effect, so no id is needed.
     */
    @UniJSMethod(uiThread = false)
    public int pauseAllAudioEffects() {
        if(engine != null) {
            return engine.pauseAllAudioEffects();
        }
        return -1;
    }

    @UniJSMethod(uiThread = false)
    public int resumeAudioEffect(Integer effectId) {
        if(engine != null) {
            return engine.resumeAudioEffect(effectId);
        }
        return -1;
    }

    @UniJSMethod(uiThread = false)
    public int resumeAllAudioEffects() {
        if(engine != null) {
            return engine.resumeAllAudioEffects();
        }
        return -1;
    }

    /**
     * Stops one effect by its id; stopAllAudioEffects does the same for all of them.
     */
    @UniJSMethod(uiThread = false)
    public int stopAudioEffect(Integer effectId) {
        if(engine != null) {
            return engine.stopAudioEffect(effectId);
        }
        return -1;
    }

    @UniJSMethod(uiThread = false)
    public int stopAllAudioEffects() {
        if(engine != null) {
            return engine.stopAllAudioEffects();
        }
        return -1;
    }

    /**
     * The effect id and volume are passed through without any range check.
     */
    @UniJSMethod(uiThread = false)
    public int adjustAudioEffectVolume(Integer effectId, Integer volume) {
        if(engine != null) {
            return engine.adjustAudioEffectVolume(effectId, volume);
        }
        return -1;
    }

    /**
     * Returns the engine's value, where -1 means that no engine exists.
     */
    @UniJSMethod(uiThread = false)
    public int getAudioEffectVolume(Integer effectId) {
        if(engine != null) {
            return engine.getAudioEffectVolume(effectId);
        }
        return -1;
    }

    /**
     * Applies one volume to every effect at once.
     */
    @UniJSMethod(uiThread = false)
    public int adjustAllAudioEffectsVolume(Integer volume) {
        if(engine != null) {
            return engine.adjustAllAudioEffectsVolume(volume);
        }
        return -1;
    }

    /**
     * Parses path exactly as createAudioEffect does, with the same null-URI result on bad syntax.
     * mode is mapped by toAudioMixingMode, while loopback and loopCount pass through. Start,
     * pause, stop and finish are each reported by an event with no payload.
     */
    @UniJSMethod(uiThread = false)
    public int startAudioMixing(String path, Integer mode, Boolean loopback, Integer loopCount) {
        if(engine != null) {
            URI uri = null;
            try {
                uri = new URI(path);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return engine.startAudioMixing(uri, ArgumentAdapter.toAudioMixingMode(mode), loopback, loopCount);
        }
        return -1;
    }

    /**
     * Reported to JavaScript as Engine:OnAudioMixingStopped.
     */
    @UniJSMethod(uiThread = false)
    public int stopAudioMixing() {
        if(engine != null) {
            return engine.stopAudioMixing();
        }
        return -1;
    }

    @UniJSMethod(uiThread = false)
    public int pauseAudioMixing() {
        if(engine != null) {
            return engine.pauseAudioMixing();
        }
        return -1;
    }

    @UniJSMethod(uiThread = false)
    public int resumeAudioMixing() {
        if(engine != null) {
            return engine.resumeAudioMixing();
        }
        return -1;
    }

    /**
     * One of three mixing-volume setters, along with the playback and publish variants. Each
     * forwards its int to the matching engine method, and none of them clamps the value.
     */
    @UniJSMethod(uiThread = false)
    public int adjustAudioMixingVolume(Integer volume) {
        if(engine != null) {
            return engine.adjustAudioMixingVolume(volume);
        }
        return -1;
    }

    @UniJSMethod(uiThread = false)
    public int adjustAudioMixingPlaybackVolume(Integer volume) {
        if(engine != null) {
            return engine.adjustAudioMixingPlaybackVolume(volume);
        }
        return -1;
    }

    /**
     * Paired with adjustAudioMixingPlaybackVolume, and returns -1 when there is no engine.
     */
    @UniJSMethod(uiThread = false)
    public int getAudioMixingPlaybackVolume() {
        if(engine != null) {
            return engine.getAudioMixingPlaybackVolume();
        }
        return -1;
    }

    @UniJSMethod(uiThread = false)
    public int adjustAudioMixingPublishVolume(Integer volume) {
        if(engine != null) {
            return engine.adjustAudioMixingPublishVolume(volume);
        }
        return -1;
    }

    /**
     * Paired with adjustAudioMixingPublishVolume.
     */
    @UniJSMethod(uiThread = false)
    public int getAudioMixingPublishVolume() {
        if(engine != null) {
            return engine.getAudioMixingPublishVolume();
        }
        return -1;
    }

    /**
     * position must be non-null when an engine exists, because doubleValue() unboxes it. No
     * narrowing happens here.
     */
    @UniJSMethod(uiThread = false)
    public int setAudioMixingPosition(Double position) {
        if(engine != null) {
            return engine.setAudioMixingPosition(position.doubleValue());
        }
        return -1;
    }

    /**
     * Declared as double, so the no-engine -1 reaches JavaScript as -1.0.
     */
    @UniJSMethod(uiThread = false)
    public double getAudioMixingPosition() {
        if(engine != null) {
            return engine.getAudioMixingPosition();
        }
        return -1;
    }

    /**
     * Returns an int duration from the engine, or -1 when there is no engine.
     */
    @UniJSMethod(uiThread = false)
    public int getAudioMixingDuration() {
        if(engine != null) {
            return engine.getAudioMixingDuration();
        }
        return -1;
    }

    /**
     * Returns null rather than -1 when there is no engine, because this is the only string-valued
     * method in the class.
     */
    @UniJSMethod(uiThread = false)
    public String getSessionId() {
        if(engine != null) {
            return engine.getSessionId();
        }
        return null;
    }

    /**
     * Uses the same URI parsing as the audio methods. loopback and volume are primitive booleans
     * here, so they can never be null. tag names the custom stream and is the key used by every
     * later custom-stream method and event.
     */
    @UniJSMethod(uiThread = false)
    public int createCustomStreamFromFile(String path, String tag, boolean loopback, boolean volume) {
        if(engine != null) {
            URI uri = null;
            try {
                uri = new URI(path);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            return engine.createCustomStreamFromFile(uri, tag, loopback, volume);
        }
        return -1;
    }

    /**
     * Reuses toVideoConfig, so the JSON matches setVideoConfig, but no tiny flag is taken.
     */
    @UniJSMethod(uiThread = false)
    public int setCustomStreamVideoConfig(String tag, JSONObject config) {
        if(engine != null) {
            return engine.setCustomStreamVideoConfig(tag, ArgumentAdapter.toVideoConfig(config));
        }
        return -1;
    }

    /**
     * mute is a primitive boolean here, unlike the boxed flags of muteLocalStream.
     */
    @UniJSMethod(uiThread = false)
    public int muteLocalCustomStream(String tag, boolean mute) {
        if(engine != null) {
            return engine.muteLocalCustomStream(tag, mute);
        }
        return -1;
    }

    /**
     * Uses the same lookup and -1 folding as setRemoteView, but binds the view to the local custom
     * stream named by tag.
     */
    @UniJSMethod(uiThread = true)
    public void setLocalCustomStreamView(String tag, String elementId, UniJSCallback callback) {
        WXComponent<?> component = WXSDKManager.getInstance().getWXRenderManager().getWXComponent(mWXSDKInstance.getInstanceId(), elementId);
        RCRTCIWView view = component == null ? null : (RCRTCIWView) ((ViewGroup) component.getHostView()).getChildAt(0);
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null && view != null) {
            code = current.setLocalCustomStreamView(tag, view);
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * Removes by tag alone, with no element lookup.
     */
    @UniJSMethod(uiThread = true)
    public void removeLocalCustomStreamView(String tag, UniJSCallback callback) {
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null) {
            code = current.removeLocalCustomStreamView(tag);
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * The result arrives as Engine:OnCustomStreamPublished, and
     * Engine:OnCustomStreamPublishFinished later carries only the tag.
     */
    @UniJSMethod(uiThread = false)
    public int publishCustomStream(String tag) {
        if(engine != null) {
            return engine.publishCustomStream(tag);
        }
        return -1;
    }

    /**
     * Confirmed by Engine:OnCustomStreamUnpublished, carrying the tag.
     */
    @UniJSMethod(uiThread = false)
    public int unpublishCustomStream(String tag) {
        if(engine != null) {
            return engine.unpublishCustomStream(tag);
        }
        return -1;
    }

    /**
     * Keyed by both userId and tag, with type converted as in muteRemoteStream.
     */
    @UniJSMethod(uiThread = false)
    public int muteRemoteCustomStream(String userId, String tag, Integer type, Boolean mute) {
        if(engine != null) {
            return engine.muteRemoteCustomStream(userId, tag, ArgumentAdapter.toMediaType(type), mute);
        }
        return -1;
    }

    /**
     * Keyed by both userId and tag, and uses the same lookup and -1 folding as setRemoteView.
     */
    @UniJSMethod(uiThread = true)
    public void setRemoteCustomStreamView(String userId, String tag, String elementId, UniJSCallback callback) {
        WXComponent<?> component = WXSDKManager.getInstance().getWXRenderManager().getWXComponent(mWXSDKInstance.getInstanceId(), elementId);
        RCRTCIWView view = component == null ? null : (RCRTCIWView) ((ViewGroup) component.getHostView()).getChildAt(0);
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null && view != null) {
            code = current.setRemoteCustomStreamView(userId, tag, view);
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * Removes by userId and tag, without any element lookup.
     */
    @UniJSMethod(uiThread = true)
    public void removeRemoteCustomStreamView(String userId, String tag, UniJSCallback callback) {
        int code = -1;
        RCRTCIWEngine current = engine;
        if(current != null) {
            code = current.removeRemoteCustomStreamView(userId, tag);
        }
        if(callback != null) {
            callback.invoke(code);
        }
    }

    /**
     * tag selects one custom stream of the user. The result comes back as
     * Engine:OnCustomStreamSubscribed.
     */
    @UniJSMethod(uiThread = false)
    public int subscribeCustomStream(String userId, String tag, Integer type, Boolean tiny) {
        if(engine != null) {
            return engine.subscribeCustomStream(userId, tag, ArgumentAdapter.toMediaType(type), tiny);
        }
        return -1;
    }

    /**
     * Its outcome is Engine:OnCustomStreamUnsubscribed.
     */
    @UniJSMethod(uiThread = false)
    public int unsubscribeCustomStream(String userId, String tag, Integer type) {
        if(engine != null) {
            return engine.unsubscribeCustomStream(userId, tag, ArgumentAdapter.toMediaType(type));
        }
        return -1;
    }

    /**
     * All four values go straight to the engine, and the outcome of the request is delivered as
     * Engine:OnJoinSubRoomRequested.
     */
    @UniJSMethod(uiThread = false)
    public int requestJoinSubRoom(String roomId, String extra, Boolean tiny, String token) {
        if(engine != null) {
            return engine.requestJoinSubRoom(roomId, extra, tiny, token);
        }
        return -1;
    }

    /**
     * Its result is Engine:OnJoinSubRoomRequestCanceled, carrying roomId and userId.
     */
    @UniJSMethod(uiThread = false)
    public int cancelJoinSubRoomRequest(String roomId, String userId, String extra) {
        if(engine != null) {
            return engine.cancelJoinSubRoomRequest(roomId, userId, extra);
        }
        return -1;
    }

    /**
     * accept and tiny are boxed Booleans passed without null checks. The local result arrives as
     * Engine:OnJoinSubRoomRequestResponded, with the decision under agree.
     */
    @UniJSMethod(uiThread = false)
    public int responseJoinSubRoomRequest(String roomId, String userId, Boolean accept, Boolean tiny, String token) {
        if(engine != null) {
            return engine.responseJoinSubRoomRequest(roomId, userId, accept, tiny, token);
        }
        return -1;
    }

    /**
     * Outcome reported as Engine:OnSubRoomJoined with roomId, code and message.
     */
    @UniJSMethod(uiThread = false)
    public int joinSubRoom(String roomId) {
        if(engine != null) {
            return engine.joinSubRoom(roomId);
        }
        return -1;
    }

    /**
     * disband is forwarded as given. The result comes back as Engine:OnSubRoomLeft.
     */
    @UniJSMethod(uiThread = false)
    public int leaveSubRoom(String roomId, Boolean disband) {
        if(engine != null) {
            return engine.leaveSubRoom(roomId, disband);
        }
        return -1;
    }

    /**
     * These static methods carry no annotation, so native Java code can install frame listeners on
     * the shared engine without a module instance. They act on whatever engine the field holds at
     * call time, so they only reach an engine after init, and they return -1 otherwise.
     */
    public static int setLocalAudioCapturedListener(RCRTCIWOnWritableAudioFrameListener listener) {
        if(engine != null) {
            return engine.setLocalAudioCapturedListener(listener);
        }

        return -1;
    }

    /**
     * Takes a readable listener, while the captured variant takes a writable one.
     */
    public static int setLocalAudioMixedListener(RCRTCIWOnReadableAudioFrameListener listener) {
        if(engine != null) {
            return engine.setLocalAudioMixedListener(listener);
        }
        return -1;
    }

    /**
     * Registers a listener for one remote user, keyed by userId.
     */
    public static int setRemoteAudioReceivedListener(String userId, RCRTCIWOnReadableAudioFrameListener listener) {
        if(engine != null) {
            return engine.setRemoteAudioReceivedListener(userId, listener);
        }
        return -1;
    }

    public static int setRemoteAudioMixedListener(RCRTCIWOnWritableAudioFrameListener listener) {
        if(engine != null) {
            return engine.setRemoteAudioMixedListener(listener);
        }
        return -1;
    }

    /**
     * The local video listener is writable; the remote ones below are readable.
     */
    public static int setLocalVideoProcessedListener(RCRTCIWOnWritableVideoFrameListener listener) {
        if(engine != null) {
            return engine.setLocalVideoProcessedListener(listener);
        }
        return -1;
    }

    public static int setRemoteVideoProcessedListener(String userId, RCRTCIWOnReadableVideoFrameListener listener) {
        if(engine != null) {
            return engine.setRemoteVideoProcessedListener(userId, listener);
        }
        return -1;
    }

    /**
     * Keyed by the custom stream's tag.
     */
    public static int setLocalCustomVideoProcessedListener(String tag, RCRTCIWOnWritableVideoFrameListener listener) {
        if(engine != null) {
            return engine.setLocalCustomVideoProcessedListener(tag, listener);
        }
        return -1;
    }

    /**
     * Keyed by both the remote user and the tag.
     */
    public static int setRemoteCustomVideoProcessedListener(String userId, String tag, RCRTCIWOnReadableVideoFrameListener listener) {
        if(engine != null) {
            return engine.setRemoteCustomVideoProcessedListener(userId, tag, listener);
        }

        return -1;
    }

    /**
     * Because the method is static and has no module instance to ask, the caller must supply the
     * Context.
     */
    public static int startAudioRouteing(Context context, IRCRTCIWAudioRouteingListener listener) {
        if(engine != null) {
            return engine.startAudioRouteing(context, listener);
        }
        return -1;
    }

    /**
     * Returns -1 when no engine exists.
     */
    public static int resetAudioRouteingState() {
        if(engine != null) {
            return engine.resetAudioRouteingState();
        }
        return -1;
    }

    /**
     * Counterpart of startAudioRouteing. It acts on the current engine, which may not be the one
     * routing was started on if init ran in between.
     */
    public static int stopAudioRouteing() {
        if(engine != null) {
            return engine.stopAudioRouteing();
        }
        return -1;
    }

    /**
     * As an inner class, it sends events through the module that created it in init. Engine-wide
     * stats go out as the adapter's map directly. Per-room, per-user or per-tag stats are wrapped
     * in a JSON object that holds those identifiers, with the converted stats nested under the key
     * stats.
     */
    private class StatsListenerImpl extends RCRTCIWStatusListener {

        @Override
        public void onNetworkStats(RCRTCIWNetworkStats stats) {
            sendEvent("Stats:OnNetworkStats", ArgumentAdapter.fromNetworkStats(stats));
        }

        @Override
        public void onLocalAudioStats(RCRTCIWLocalAudioStats stats) {
            sendEvent("Stats:OnLocalAudioStats", ArgumentAdapter.fromLocalAudioStats(stats));
        }

        @Override
        public void onLocalVideoStats(RCRTCIWLocalVideoStats stats) {
            sendEvent("Stats:OnLocalVideoStats", ArgumentAdapter.fromLocalVideoStats(stats));
        }

        /**
         * For example, one remote user's audio stats reach JavaScript as {roomId, userId, stats:
         * {...}} under Stats:OnRemoteAudioStats.
         */
        @Override
        public void onRemoteAudioStats(String roomId, String userId, RCRTCIWRemoteAudioStats stats) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("stats", ArgumentAdapter.fromRemoteAudioStats(stats));
            sendEvent("Stats:OnRemoteAudioStats", object);
        }

        @Override
        public void onRemoteVideoStats(String roomId, String userId, RCRTCIWRemoteVideoStats stats) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("stats", ArgumentAdapter.fromRemoteVideoStats(stats));
            sendEvent("Stats:OnRemoteVideoStats", object);
        }

        /**
         * Live-mix stats reuse the remote-stats converters and are sent unwrapped, with no room or
         * user.
         */
        @Override
        public void onLiveMixAudioStats(RCRTCIWRemoteAudioStats stats) {
            sendEvent("Stats:OnLiveMixAudioStats", ArgumentAdapter.fromRemoteAudioStats(stats));
        }

        @Override
        public void onLiveMixVideoStats(RCRTCIWRemoteVideoStats stats) {
            sendEvent("Stats:OnLiveMixVideoStats", ArgumentAdapter.fromRemoteVideoStats(stats));
        }

        /**
         * audioLevel is sent under the key volume.
         */
        @Override
        public void onLiveMixMemberAudioStats(String userId, int audioLevel) {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("volume", audioLevel);
            sendEvent("Stats:OnLiveMixMemberAudioStats", object);
        }

        @Override
        public void onLiveMixMemberCustomAudioStats(String userId, String tag, int audioLevel) {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("volume", audioLevel);
            sendEvent("Stats:OnLiveMixMemberCustomAudioStats", object);
        }

        /**
         * The tag tells apart the local custom streams, and the stats use the same local converter
         * as the main stream.
         */
        @Override
        public void onLocalCustomAudioStats(String tag, RCRTCIWLocalAudioStats stats) {
            JSONObject object = new JSONObject();
            object.put("tag", tag);
            object.put("stats", ArgumentAdapter.fromLocalAudioStats(stats));
            sendEvent("Stats:OnLocalCustomAudioStats", object);
        }

        @Override
        public void onLocalCustomVideoStats(String tag, RCRTCIWLocalVideoStats stats) {
            JSONObject object = new JSONObject();
            object.put("tag", tag);
            object.put("stats", ArgumentAdapter.fromLocalVideoStats(stats));
            sendEvent("Stats:OnLocalCustomVideoStats", object);
        }

        /**
         * The payload carries roomId, userId and tag together with the nested stats.
         */
        @Override
        public void onRemoteCustomAudioStats(String roomId, String userId, String tag, RCRTCIWRemoteAudioStats stats) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("stats", ArgumentAdapter.fromRemoteAudioStats(stats));
            sendEvent("Stats:OnRemoteCustomAudioStats", object);
        }

        @Override
        public void onRemoteCustomVideoStats(String roomId, String userId, String tag, RCRTCIWRemoteVideoStats stats) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("stats", ArgumentAdapter.fromRemoteVideoStats(stats));
            sendEvent("Stats:OnRemoteCustomVideoStats", object);
        }
    }

    /**
     * Each callback becomes one event named Engine: plus the callback name. Enum arguments are
     * sent as ordinal() integers, and codes, messages and booleans are sent as they are, so
     * JavaScript receives plain JSON.
     */
    private class ListenerImpl extends RCRTCIWListener {
        @Override
        public void onError(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnError", object);
        }

        @Override
        public void onKicked(String roomId, String message) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("message", message);
            sendEvent("Engine:OnKicked", object);
        }

        @Override
        public void onRoomJoined(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnRoomJoined", object);
        }

        @Override
        public void onRoomLeft(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnRoomLeft", object);
        }

        /**
         * type is sent as its position in the enum declaration, not as its name.
         */
        @Override
        public void onPublished(RCRTCIWMediaType type, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("type", type.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnPublished", object);
        }

        @Override
        public void onUnpublished(RCRTCIWMediaType type, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("type", type.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnUnpublished", object);
        }

        @Override
        public void onSubscribed(String userId, RCRTCIWMediaType type, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("type", type.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnSubscribed", object);
        }

        @Override
        public void onUnsubscribed(String userId, RCRTCIWMediaType type, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("type", type.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnUnsubscribed", object);
        }

        @Override
        public void onLiveMixSubscribed(RCRTCIWMediaType type, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("type", type.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixSubscribed", object);
        }

        @Override
        public void onLiveMixUnsubscribed(RCRTCIWMediaType type, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("type", type.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixUnsubscribed", object);
        }

        @Override
        public void onCameraEnabled(boolean enable, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("enable", enable);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnCameraEnabled", object);
        }

        /**
         * The key is camera rather than type, and its value is the camera enum's ordinal.
         */
        @Override
        public void onCameraSwitched(RCRTCIWCamera which, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("camera", which.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnCameraSwitched", object);
        }

        @Override
        public void onLiveCdnAdded(String url, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("url", url);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveCdnAdded", object);
        }

        @Override
        public void onLiveCdnRemoved(String url, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("url", url);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveCdnRemoved", object);
        }

        @Override
        public void onLiveMixLayoutModeSet(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixLayoutModeSet", object);
        }

        @Override
        public void onLiveMixRenderModeSet(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixRenderModeSet", object);
        }

        @Override
        public void onLiveMixBackgroundColorSet(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixBackgroundColorSet", object);
        }

        @Override
        public void onLiveMixCustomLayoutsSet(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixCustomLayoutsSet", object);
        }

        @Override
        public void onLiveMixCustomAudiosSet(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixCustomAudiosSet", object);
        }

        @Override
        public void onLiveMixAudioBitrateSet(int code, String message) {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixAudioBitrateSet", object);
        }

        /**
         * tiny is echoed back so the reply shows which setting the call targeted.
         */
        @Override
        public void onLiveMixVideoBitrateSet(boolean tiny, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("tiny", tiny);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixVideoBitrateSet", object);
        }

        @Override
        public void onLiveMixVideoResolutionSet(boolean tiny, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("tiny", tiny);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixVideoResolutionSet", object);
        }

        @Override
        public void onLiveMixVideoFpsSet(boolean tiny, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("tiny", tiny);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnLiveMixVideoFpsSet", object);
        }

        /**
         * effectId is sent under the key id, the same key that onAudioEffectFinished uses.
         */
        @Override
        public void onAudioEffectCreated(int effectId, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("id", effectId);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnAudioEffectCreated", object);
        }

        @Override
        public void onAudioEffectFinished(int effectId) {
            JSONObject object = new JSONObject();
            object.put("id", effectId);
            sendEvent("Engine:OnAudioEffectFinished", object);
        }

        /**
         * The four audio-mixing events carry no data, and sendEvent passes null straight on to
         * fireModuleEvent.
         */
        @Override
        public void onAudioMixingStarted() {
            sendEvent("Engine:OnAudioMixingStarted", null);
        }

        @Override
        public void onAudioMixingPaused() {
            sendEvent("Engine:OnAudioMixingPaused", null);
        }

        @Override
        public void onAudioMixingStopped() {
            sendEvent("Engine:OnAudioMixingStopped", null);
        }

        @Override
        public void onAudioMixingFinished() {
            sendEvent("Engine:OnAudioMixingFinished", null);
        }

        @Override
        public void onUserJoined(String roomId, String userId) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            sendEvent("Engine:OnUserJoined", object);
        }

        @Override
        public void onUserOffline(String roomId, String userId) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            sendEvent("Engine:OnUserOffline", object);
        }

        @Override
        public void onUserLeft(String roomId, String userId) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            sendEvent("Engine:OnUserLeft", object);
        }

        @Override
        public void onRemotePublished(String roomId, String userId, RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemotePublished", object);
        }

        @Override
        public void onRemoteUnpublished(String roomId, String userId, RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemoteUnpublished", object);
        }

        @Override
        public void onRemoteLiveMixPublished(RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemoteLiveMixPublished", object);
        }

        @Override
        public void onRemoteLiveMixUnpublished(RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemoteLiveMixUnpublished", object);
        }

        /**
         * disabled is sent as a boolean next to the media type ordinal.
         */
        @Override
        public void onRemoteStateChanged(String roomId, String userId, RCRTCIWMediaType type, boolean disabled) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("type", type.ordinal());
            object.put("disabled", disabled);
            sendEvent("Engine:OnRemoteStateChanged", object);
        }

        @Override
        public void onRemoteFirstFrame(String roomId, String userId, RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemoteFirstFrame", object);
        }

        @Override
        public void onRemoteLiveMixFirstFrame(RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemoteLiveMixFirstFrame", object);
        }

        @Override
        public void onCustomStreamPublished(String tag, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("tag", tag);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnCustomStreamPublished", object);
        }

        /**
         * Carries only the tag, without a code or message.
         */
        @Override
        public void onCustomStreamPublishFinished(String tag) {
            JSONObject object = new JSONObject();
            object.put("tag", tag);
            sendEvent("Engine:OnCustomStreamPublishFinished", object);
        }

        @Override
        public void onCustomStreamUnpublished(String tag, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("tag", tag);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnCustomStreamUnpublished", object);
        }

        @Override
        public void onRemoteCustomStreamPublished(String roomId, String userId, String tag, RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemoteCustomStreamPublished", object);
        }

        @Override
        public void onRemoteCustomStreamUnpublished(String roomId, String userId, String tag, RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemoteCustomStreamUnpublished", object);
        }

        /**
         * Same payload as onRemoteStateChanged, with the tag added.
         */
        @Override
        public void onRemoteCustomStreamStateChanged(String roomId, String userId, String tag, RCRTCIWMediaType type, boolean disabled) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("type", type.ordinal());
            object.put("disabled", disabled);
            sendEvent("Engine:OnRemoteCustomStreamStateChanged", object);
        }

        @Override
        public void onRemoteCustomStreamFirstFrame(String roomId, String userId, String tag, RCRTCIWMediaType type) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("type", type.ordinal());
            sendEvent("Engine:OnRemoteCustomStreamFirstFrame", object);
        }

        @Override
        public void onCustomStreamSubscribed(String userId, String tag, RCRTCIWMediaType type, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("type", type.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnCustomStreamSubscribed", object);
        }

        @Override
        public void onCustomStreamUnsubscribed(String userId, String tag, RCRTCIWMediaType type, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("userId", userId);
            object.put("tag", tag);
            object.put("type", type.ordinal());
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnCustomStreamUnsubscribed", object);
        }

        @Override
        public void onMessageReceived(String roomId, Message message) {

        }

        @Override
        public void onJoinSubRoomRequested(String roomId, String userId, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnJoinSubRoomRequested", object);
        }

        @Override
        public void onJoinSubRoomRequestCanceled(String roomId, String userId, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnJoinSubRoomRequestCanceled", object);
        }

        /**
         * The decision is sent under agree, the same key the response-received event uses.
         */
        @Override
        public void onJoinSubRoomRequestResponded(String roomId, String userId, boolean agree, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("agree", agree);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnJoinSubRoomRequestResponded", object);
        }

        /**
         * extra is forwarded as the raw string the engine supplies.
         */
        @Override
        public void onJoinSubRoomRequestReceived(String roomId, String userId, String extra) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("extra", extra);
            sendEvent("Engine:OnJoinSubRoomRequestReceived", object);
        }

        @Override
        public void onCancelJoinSubRoomRequestReceived(String roomId, String userId, String extra) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("extra", extra);
            sendEvent("Engine:OnCancelJoinSubRoomRequestReceived", object);
        }

        @Override
        public void onJoinSubRoomRequestResponseReceived(String roomId, String userId, boolean agree, String extra) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            object.put("agree", agree);
            object.put("extra", extra);
            sendEvent("Engine:OnJoinSubRoomRequestResponseReceived", object);
        }

        @Override
        public void onSubRoomJoined(String roomId, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnSubRoomJoined", object);
        }

        @Override
        public void onSubRoomLeft(String roomId, int code, String message) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("code", code);
            object.put("message", message);
            sendEvent("Engine:OnSubRoomLeft", object);
        }

        /**
         * The payload carries only roomId, unlike onSubRoomDisband, which adds userId.
         */
        @Override
        public void onSubRoomBanded(String roomId) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            sendEvent("Engine:OnSubRoomBanded", object);
        }

        @Override
        public void onSubRoomDisband(String roomId, String userId) {
            JSONObject object = new JSONObject();
            object.put("roomId", roomId);
            object.put("userId", userId);
            sendEvent("Engine:OnSubRoomDisband", object);
        }
    }
}
