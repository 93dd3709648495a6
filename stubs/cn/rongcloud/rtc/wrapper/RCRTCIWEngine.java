// Stand-in for the RongCloud RTC wrapper engine (cn.rongcloud.rtc.wrapper.RCRTCIWEngine): keeps room, stream and device state, answers 0 or a negative code, reports to its listeners; with no media server no remote user ever appears.
package cn.rongcloud.rtc.wrapper;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.rtc.wrapper.constants.RCRTCIWAudioMixingMode;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWCamera;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWCameraCaptureOrientation;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLiveMixLayoutMode;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLiveMixRenderMode;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalAudioStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalVideoStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWMediaType;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWNetworkStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWVideoFps;
import cn.rongcloud.rtc.wrapper.listener.IRCRTCIWAudioRouteingListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnReadableAudioFrameListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnReadableVideoFrameListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnWritableAudioFrameListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWOnWritableVideoFrameListener;
import cn.rongcloud.rtc.wrapper.listener.RCRTCIWStatusListener;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWAudioConfig;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWCustomLayout;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWEngineSetup;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWRoomSetup;
import cn.rongcloud.rtc.wrapper.setup.RCRTCIWVideoConfig;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class RCRTCIWEngine {
    public static final int OK = 0;
    /** The call does not fit the state: not in a room, wrong role, nothing to stop. */
    public static final int ERROR_STATE = -2;
    public static final int ERROR_ARGUMENT = -3;
    /** Callback code: the remote user or stream is not in the room. */
    public static final int ERROR_NOT_FOUND = -4;

    private final Context mContext;
    private final RCRTCIWEngineSetup mSetup;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RCRTCIWListener mListener = new RCRTCIWListener() {};
    private RCRTCIWStatusListener mStatsListener = new RCRTCIWStatusListener() {};

    private String mRoomId;
    private String mSessionId;
    private RCRTCIWRoomSetup.Role mRole;
    private boolean mAudioPublished, mVideoPublished, mAudioMuted, mVideoMuted;
    private boolean mMicrophone = true, mSpeaker;
    private int mLocalVolume = 100;
    private RCRTCIWAudioConfig mAudioConfig = new RCRTCIWAudioConfig();
    private RCRTCIWVideoConfig mVideoConfig = new RCRTCIWVideoConfig();
    private RCRTCIWVideoConfig mTinyVideoConfig = new RCRTCIWVideoConfig();
    private RCRTCIWCamera mCamera = RCRTCIWCamera.NONE;
    private RCRTCIWCameraCaptureOrientation mOrientation = RCRTCIWCameraCaptureOrientation.PORTRAIT;
    private final float[] mFocus = new float[2], mExposure = new float[2];
    private RCRTCIWView mLocalView, mLiveMixView;
    private final Map<String, RCRTCIWView> mRemoteViews = new HashMap<>();

    private final Set<String> mCdnUrls = new HashSet<>();
    private RCRTCIWLiveMixLayoutMode mLayoutMode = RCRTCIWLiveMixLayoutMode.ADAPTIVE;
    private RCRTCIWLiveMixRenderMode mRenderMode = RCRTCIWLiveMixRenderMode.CROP;
    private int mBackgroundColor;
    private List<RCRTCIWCustomLayout> mCustomLayouts = new ArrayList<>();
    private List<String> mCustomAudios = new ArrayList<>();
    private int mMixAudioBitrate = 64;
    /** Live-mix video output: [0] normal, [1] tiny. */
    private final RCRTCIWVideoConfig[] mMixVideo = {new RCRTCIWVideoConfig(), new RCRTCIWVideoConfig()};

    private final Map<Integer, Integer> mEffectVolumes = new HashMap<>();
    private final Set<Integer> mPlayingEffects = new HashSet<>(), mPausedEffects = new HashSet<>();
    private URI mMixingUri;
    private boolean mMixingPaused;
    private int mMixingPlaybackVolume = 100, mMixingPublishVolume = 100, mMixingDuration;
    private double mMixingPosition;

    private final Map<String, CustomStream> mCustomStreams = new LinkedHashMap<>();
    private final Set<String> mSubRooms = new HashSet<>(), mSubRoomRequests = new HashSet<>();
    private final Map<String, Object> mFrameListeners = new HashMap<>();
    private IRCRTCIWAudioRouteingListener mRouteing;

    private static class CustomStream {
        RCRTCIWVideoConfig config = new RCRTCIWVideoConfig();
        boolean muted, published;
        RCRTCIWView view;
    }

    private RCRTCIWEngine(Context context, RCRTCIWEngineSetup setup) {
        mContext = context;
        mSetup = setup;
        mTinyVideoConfig.maxBitrate = 150;
        mTinyVideoConfig.width = 176;
        mTinyVideoConfig.height = 144;
    }

    public static RCRTCIWEngine create(Context context) {
        return create(context, new RCRTCIWEngineSetup());
    }

    public static RCRTCIWEngine create(Context context, RCRTCIWEngineSetup setup) {
        return new RCRTCIWEngine(context, setup != null ? setup : new RCRTCIWEngineSetup());
    }

    public void setListener(RCRTCIWListener listener) {
        mListener = listener != null ? listener : new RCRTCIWListener() {};
    }

    public void setStatsListener(RCRTCIWStatusListener listener) {
        mStatsListener = listener != null ? listener : new RCRTCIWStatusListener() {};
    }

    public void destroy() {
        setListener(null);
        setStatsListener(null);
        if (mRoomId != null) {
            leaveRoom();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    private static int check(boolean ok, int error) {
        return ok ? OK : error;
    }

    /** Applies the call when code is OK; answers code either way. */
    private static int run(int code, Runnable apply) {
        if (code == OK) {
            apply.run();
        }
        return code;
    }

    private int inRoom() {
        return check(mRoomId != null, ERROR_STATE);
    }

    /** In a room with a role that may send. */
    private int canSend() {
        return check(mRoomId != null && mRole != RCRTCIWRoomSetup.Role.LIVE_AUDIENCE, ERROR_STATE);
    }

    /** Only a live broadcaster sets up the live mix. */
    private int isBroadcaster() {
        return check(mRoomId != null && mRole == RCRTCIWRoomSetup.Role.LIVE_BROADCASTER, ERROR_STATE);
    }

    // ---- room and streams

    public int joinRoom(String roomId, RCRTCIWRoomSetup setup) {
        if (roomId == null || roomId.isEmpty() || setup == null) {
            return ERROR_ARGUMENT;
        }
        return run(check(mRoomId == null, ERROR_STATE), () -> {
            mRoomId = roomId;
            mRole = setup.role;
            mSessionId = UUID.randomUUID().toString();
            if (mSetup.statsReportInterval > 0) {
                mHandler.postDelayed(mReportStats, mSetup.statsReportInterval);
            }
            mListener.onRoomJoined(OK, "");
        });
    }

    public int leaveRoom() {
        return run(inRoom(), () -> {
            mHandler.removeCallbacks(mReportStats);
            mRoomId = null;
            mSessionId = null;
            mAudioPublished = mVideoPublished = false;
            mCdnUrls.clear();
            mSubRooms.clear();
            mSubRoomRequests.clear();
            for (CustomStream stream : mCustomStreams.values()) {
                stream.published = false;
            }
            if (mMixingUri != null) {
                stopAudioMixing();
            }
            mListener.onRoomLeft(OK, "");
        });
    }

    public int publish(RCRTCIWMediaType type) {
        return run(type == null ? ERROR_ARGUMENT : canSend(), () -> {
            mAudioPublished |= type != RCRTCIWMediaType.VIDEO;
            mVideoPublished |= type != RCRTCIWMediaType.AUDIO;
            mListener.onPublished(type, OK, "");
        });
    }

    public int unpublish(RCRTCIWMediaType type) {
        boolean audio = type != RCRTCIWMediaType.VIDEO && mAudioPublished;
        boolean video = type != RCRTCIWMediaType.AUDIO && mVideoPublished;
        return run(type == null ? ERROR_ARGUMENT : check(audio || video, ERROR_STATE), () -> {
            mAudioPublished &= !audio;
            mVideoPublished &= !video;
            mListener.onUnpublished(type, OK, "");
        });
    }

    public int subscribe(String userId, RCRTCIWMediaType type, boolean tiny) {
        return run(userId == null || type == null ? ERROR_ARGUMENT : inRoom(), () -> mListener.onSubscribed(userId, type, ERROR_NOT_FOUND, "user not in room"));
    }

    public int subscribe(List<String> userIds, RCRTCIWMediaType type, boolean tiny) {
        int code = userIds == null || type == null ? ERROR_ARGUMENT : inRoom();
        for (int i = 0; code == OK && i < userIds.size(); i++) {
            subscribe(userIds.get(i), type, tiny);
        }
        return code;
    }

    public int subscribeLiveMix(RCRTCIWMediaType type, boolean tiny) {
        return run(type == null ? ERROR_ARGUMENT : inRoom(), () -> mListener.onLiveMixSubscribed(type, ERROR_NOT_FOUND, "no live mix stream"));
    }

    /** Nothing remote is ever subscribed, so there is nothing to unsubscribe. */
    public int unsubscribe(String userId, RCRTCIWMediaType type) {
        return userId == null || type == null ? ERROR_ARGUMENT : ERROR_STATE;
    }

    public int unsubscribe(List<String> userIds, RCRTCIWMediaType type) {
        return userIds == null || type == null ? ERROR_ARGUMENT : ERROR_STATE;
    }

    public int unsubscribeLiveMix(RCRTCIWMediaType type) {
        return type == null ? ERROR_ARGUMENT : ERROR_STATE;
    }

    public int muteLocalStream(RCRTCIWMediaType type, boolean mute) {
        return run(check(type != null, ERROR_ARGUMENT), () -> {
            mAudioMuted = type != RCRTCIWMediaType.VIDEO ? mute : mAudioMuted;
            mVideoMuted = type != RCRTCIWMediaType.AUDIO ? mute : mVideoMuted;
        });
    }

    public int muteRemoteStream(String userId, RCRTCIWMediaType type, boolean mute) {
        return userId == null || type == null ? ERROR_ARGUMENT : ERROR_STATE;
    }

    public int muteLiveMixStream(RCRTCIWMediaType type, boolean mute) {
        return type == null ? ERROR_ARGUMENT : ERROR_STATE;
    }

    public String getSessionId() {
        return mSessionId;
    }

    // ---- devices

    public int setAudioConfig(RCRTCIWAudioConfig config) {
        return run(check(config != null, ERROR_ARGUMENT), () -> mAudioConfig = config);
    }

    public int setVideoConfig(RCRTCIWVideoConfig config, boolean tiny) {
        return run(config == null ? ERROR_ARGUMENT : check(!tiny || mSetup.enableTinyStream, ERROR_STATE), () -> {
            if (tiny) {
                mTinyVideoConfig = config;
            } else {
                mVideoConfig = config;
            }
        });
    }

    public int enableMicrophone(boolean enable) {
        mMicrophone = enable;
        return OK;
    }

    public int enableSpeaker(boolean enable) {
        mSpeaker = enable;
        return OK;
    }

    public int adjustLocalVolume(int volume) {
        return run(check(volume >= 0 && volume <= 100, ERROR_ARGUMENT), () -> mLocalVolume = volume);
    }

    public int enableCamera(boolean enable, RCRTCIWCamera camera) {
        return run(check(!enable || (camera != null && camera != RCRTCIWCamera.NONE), ERROR_ARGUMENT), () -> {
            mCamera = enable ? camera : RCRTCIWCamera.NONE;
            mListener.onCameraEnabled(enable, OK, "");
        });
    }

    public int switchCamera() {
        return switchToCamera(mCamera == RCRTCIWCamera.FRONT ? RCRTCIWCamera.BACK : RCRTCIWCamera.FRONT);
    }

    public int switchToCamera(RCRTCIWCamera camera) {
        return run(camera == null || camera == RCRTCIWCamera.NONE ? ERROR_ARGUMENT : check(mCamera != RCRTCIWCamera.NONE, ERROR_STATE), () -> {
            mCamera = camera;
            mListener.onCameraSwitched(camera, OK, "");
        });
    }

    public RCRTCIWCamera whichCamera() {
        return mCamera;
    }

    public boolean isCameraFocusSupported() {
        return mCamera != RCRTCIWCamera.NONE;
    }

    public boolean isCameraExposurePositionSupported() {
        return mCamera != RCRTCIWCamera.NONE;
    }

    public int setCameraFocusPositionInPreview(float x, float y) {
        return setPoint(mFocus, x, y);
    }

    public int setCameraExposurePositionInPreview(float x, float y) {
        return setPoint(mExposure, x, y);
    }

    /** x and y are fractions of the preview. */
    private int setPoint(float[] point, float x, float y) {
        return run(x < 0 || x > 1 || y < 0 || y > 1 ? ERROR_ARGUMENT : check(mCamera != RCRTCIWCamera.NONE, ERROR_STATE), () -> {
            point[0] = x;
            point[1] = y;
        });
    }

    public int setCameraCaptureOrientation(RCRTCIWCameraCaptureOrientation orientation) {
        return run(check(orientation != null, ERROR_ARGUMENT), () -> mOrientation = orientation);
    }

    // ---- views

    public int setLocalView(RCRTCIWView view) {
        return run(check(view != null, ERROR_ARGUMENT), () -> mLocalView = view);
    }

    public int removeLocalView() {
        int code = check(mLocalView != null, ERROR_STATE);
        mLocalView = null;
        return code;
    }

    public int setRemoteView(String userId, RCRTCIWView view) {
        return run(check(userId != null && view != null, ERROR_ARGUMENT), () -> mRemoteViews.put(userId, view));
    }

    public int removeRemoteView(String userId) {
        return check(mRemoteViews.remove(userId) != null, ERROR_STATE);
    }

    public int setLiveMixView(RCRTCIWView view) {
        return run(check(view != null, ERROR_ARGUMENT), () -> mLiveMixView = view);
    }

    public int removeLiveMixView() {
        int code = check(mLiveMixView != null, ERROR_STATE);
        mLiveMixView = null;
        return code;
    }

    // ---- live mix (broadcaster only)

    public int addLiveCdn(String url) {
        return run(url == null ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mCdnUrls.add(url);
            mListener.onLiveCdnAdded(url, OK, "");
        });
    }

    public int removeLiveCdn(String url) {
        return run(check(mCdnUrls.remove(url), ERROR_STATE), () -> mListener.onLiveCdnRemoved(url, OK, ""));
    }

    public int setLiveMixLayoutMode(RCRTCIWLiveMixLayoutMode mode) {
        return run(mode == null ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mLayoutMode = mode;
            mListener.onLiveMixLayoutModeSet(OK, "");
        });
    }

    public int setLiveMixRenderMode(RCRTCIWLiveMixRenderMode mode) {
        return run(mode == null ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mRenderMode = mode;
            mListener.onLiveMixRenderModeSet(OK, "");
        });
    }

    public int setLiveMixBackgroundColor(int red, int green, int blue) {
        return run((red | green | blue) < 0 || (red | green | blue) > 255 ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mBackgroundColor = (red << 16) | (green << 8) | blue;
            mListener.onLiveMixBackgroundColorSet(OK, "");
        });
    }

    /** Custom layouts apply only in the CUSTOM layout mode. */
    public int setLiveMixCustomLayouts(List<RCRTCIWCustomLayout> layouts) {
        int code = layouts == null ? ERROR_ARGUMENT : isBroadcaster();
        return run(code == OK ? check(mLayoutMode == RCRTCIWLiveMixLayoutMode.CUSTOM, ERROR_STATE) : code, () -> {
            mCustomLayouts = new ArrayList<>(layouts);
            mListener.onLiveMixCustomLayoutsSet(OK, "");
        });
    }

    public int setLiveMixCustomAudios(List<String> userIds) {
        return run(userIds == null ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mCustomAudios = new ArrayList<>(userIds);
            mListener.onLiveMixCustomAudiosSet(OK, "");
        });
    }

    public int setLiveMixAudioBitrate(int bitrate) {
        return run(bitrate <= 0 ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mMixAudioBitrate = bitrate;
            mListener.onLiveMixAudioBitrateSet(OK, "");
        });
    }

    public int setLiveMixVideoBitrate(int bitrate, boolean tiny) {
        return run(bitrate <= 0 ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mMixVideo[tiny ? 1 : 0].maxBitrate = bitrate;
            mListener.onLiveMixVideoBitrateSet(tiny, OK, "");
        });
    }

    public int setLiveMixVideoResolution(int width, int height, boolean tiny) {
        return run(width <= 0 || height <= 0 ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mMixVideo[tiny ? 1 : 0].width = width;
            mMixVideo[tiny ? 1 : 0].height = height;
            mListener.onLiveMixVideoResolutionSet(tiny, OK, "");
        });
    }

    public int setLiveMixVideoFps(RCRTCIWVideoFps fps, boolean tiny) {
        return run(fps == null ? ERROR_ARGUMENT : isBroadcaster(), () -> {
            mMixVideo[tiny ? 1 : 0].fps = fps;
            mListener.onLiveMixVideoFpsSet(tiny, OK, "");
        });
    }

    // ---- audio effects (no audio device: an effect plays until it is stopped)

    public int createAudioEffect(URI uri, int effectId) {
        return run(uri == null ? ERROR_ARGUMENT : check(!mEffectVolumes.containsKey(effectId), ERROR_STATE), () -> {
            mEffectVolumes.put(effectId, 100);
            mListener.onAudioEffectCreated(effectId, OK, "");
        });
    }

    private int effect(int effectId) {
        return check(mEffectVolumes.containsKey(effectId), ERROR_ARGUMENT);
    }

    public int releaseAudioEffect(int effectId) {
        int code = effect(effectId);
        mEffectVolumes.remove(effectId);
        mPlayingEffects.remove(effectId);
        mPausedEffects.remove(effectId);
        return code;
    }

    public int playAudioEffect(int effectId, int loopCount, int volume) {
        // In this stub loopCount is ignored, so the effect stays in the playing set until it is
        // paused, stopped or released, whereas the real engine plays it the given number of times
        // and then ends.
        return run(adjustAudioEffectVolume(effectId, volume), () -> {
            mPausedEffects.remove(effectId);
            mPlayingEffects.add(effectId);
        });
    }

    public int pauseAudioEffect(int effectId) {
        return run(effect(effectId) == OK ? check(mPlayingEffects.remove(effectId), ERROR_STATE) : ERROR_ARGUMENT, () -> mPausedEffects.add(effectId));
    }

    public int pauseAllAudioEffects() {
        mPausedEffects.addAll(mPlayingEffects);
        mPlayingEffects.clear();
        return OK;
    }

    public int resumeAudioEffect(int effectId) {
        return run(effect(effectId) == OK ? check(mPausedEffects.remove(effectId), ERROR_STATE) : ERROR_ARGUMENT, () -> mPlayingEffects.add(effectId));
    }

    public int resumeAllAudioEffects() {
        mPlayingEffects.addAll(mPausedEffects);
        mPausedEffects.clear();
        return OK;
    }

    public int stopAudioEffect(int effectId) {
        int code = effect(effectId);
        mPlayingEffects.remove(effectId);
        mPausedEffects.remove(effectId);
        return code;
    }

    public int stopAllAudioEffects() {
        mPlayingEffects.clear();
        mPausedEffects.clear();
        return OK;
    }

    public int adjustAudioEffectVolume(int effectId, int volume) {
        return run(effect(effectId) == OK ? check(volume >= 0 && volume <= 100, ERROR_ARGUMENT) : ERROR_ARGUMENT, () -> mEffectVolumes.put(effectId, volume));
    }

    public int getAudioEffectVolume(int effectId) {
        return effect(effectId) == OK ? mEffectVolumes.get(effectId) : ERROR_ARGUMENT;
    }

    public int adjustAllAudioEffectsVolume(int volume) {
        int code = check(volume >= 0 && volume <= 100, ERROR_ARGUMENT);
        for (Integer id : mEffectVolumes.keySet()) {
            mEffectVolumes.put(id, code == OK ? volume : mEffectVolumes.get(id));
        }
        return code;
    }

    // ---- audio mixing (needs a room; position and duration in seconds)

    public int startAudioMixing(URI uri, RCRTCIWAudioMixingMode mode, boolean playback, int loopCount) {
        return run(uri == null || mode == null ? ERROR_ARGUMENT : inRoom(), () -> {
            mMixingUri = uri;
            mMixingPaused = false;
            mMixingPosition = 0;
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(mContext, Uri.parse(uri.toString()));
                mMixingDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                retriever.release();
            } catch (Exception e) {
                // Unreadable media: duration unknown.
                mMixingDuration = 0;
            }
            mListener.onAudioMixingStarted();
        });
    }

    public int stopAudioMixing() {
        return run(check(mMixingUri != null, ERROR_STATE), () -> {
            mMixingUri = null;
            mListener.onAudioMixingStopped();
        });
    }

    public int pauseAudioMixing() {
        return run(check(mMixingUri != null && !mMixingPaused, ERROR_STATE), () -> {
            mMixingPaused = true;
            mListener.onAudioMixingPaused();
        });
    }

    public int resumeAudioMixing() {
        return run(check(mMixingUri != null && mMixingPaused, ERROR_STATE), () -> {
            mMixingPaused = false;
            mListener.onAudioMixingStarted();
        });
    }

    public int adjustAudioMixingVolume(int volume) {
        int code = adjustAudioMixingPlaybackVolume(volume);
        return code == OK ? adjustAudioMixingPublishVolume(volume) : code;
    }

    public int adjustAudioMixingPlaybackVolume(int volume) {
        return run(check(volume >= 0 && volume <= 100, ERROR_ARGUMENT), () -> mMixingPlaybackVolume = volume);
    }

    public int getAudioMixingPlaybackVolume() {
        return mMixingPlaybackVolume;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        return run(check(volume >= 0 && volume <= 100, ERROR_ARGUMENT), () -> mMixingPublishVolume = volume);
    }

    public int getAudioMixingPublishVolume() {
        return mMixingPublishVolume;
    }

    public int setAudioMixingPosition(double position) {
        return run(position < 0 ? ERROR_ARGUMENT : check(mMixingUri != null, ERROR_STATE), () -> mMixingPosition = position);
    }

    public double getAudioMixingPosition() {
        // In this stub the position never advances with time: it is 0 after start and otherwise
        // only what setAudioMixingPosition stored, while the real engine reports the current
        // playback position.
        return mMixingUri != null ? mMixingPosition : ERROR_STATE;
    }

    public int getAudioMixingDuration() {
        return mMixingUri != null ? mMixingDuration : ERROR_STATE;
    }

    // ---- custom streams (local ones are kept by tag; remote ones never exist)

    public int createCustomStreamFromFile(URI uri, String tag, boolean replace, boolean playback) {
        // In this stub the file at uri is never opened and replace and playback are ignored, so
        // the stream only gets a default video config, whereas the real engine reads the file as
        // the stream's media.
        return run(uri == null || tag == null ? ERROR_ARGUMENT : check(!mCustomStreams.containsKey(tag), ERROR_STATE), () -> mCustomStreams.put(tag, new CustomStream()));
    }

    public int setCustomStreamVideoConfig(String tag, RCRTCIWVideoConfig config) {
        CustomStream stream = mCustomStreams.get(tag);
        return run(check(stream != null && config != null, ERROR_ARGUMENT), () -> stream.config = config);
    }

    public int muteLocalCustomStream(String tag, boolean mute) {
        CustomStream stream = mCustomStreams.get(tag);
        return run(check(stream != null, ERROR_ARGUMENT), () -> stream.muted = mute);
    }

    public int setLocalCustomStreamView(String tag, RCRTCIWView view) {
        CustomStream stream = mCustomStreams.get(tag);
        return run(check(stream != null && view != null, ERROR_ARGUMENT), () -> stream.view = view);
    }

    public int removeLocalCustomStreamView(String tag) {
        CustomStream stream = mCustomStreams.get(tag);
        if (stream == null) {
            return ERROR_ARGUMENT;
        }
        int code = check(stream.view != null, ERROR_STATE);
        stream.view = null;
        return code;
    }

    public int publishCustomStream(String tag) {
        CustomStream stream = mCustomStreams.get(tag);
        return run(stream == null ? ERROR_ARGUMENT : canSend() == OK ? check(!stream.published, ERROR_STATE) : ERROR_STATE, () -> {
            stream.published = true;
            mListener.onCustomStreamPublished(tag, OK, "");
        });
    }

    public int unpublishCustomStream(String tag) {
        CustomStream stream = mCustomStreams.get(tag);
        return run(stream == null ? ERROR_ARGUMENT : check(stream.published, ERROR_STATE), () -> {
            stream.published = false;
            mListener.onCustomStreamUnpublished(tag, OK, "");
        });
    }

    public int muteRemoteCustomStream(String userId, String tag, RCRTCIWMediaType type, boolean mute) {
        return userId == null || tag == null || type == null ? ERROR_ARGUMENT : ERROR_STATE;
    }

    public int setRemoteCustomStreamView(String userId, String tag, RCRTCIWView view) {
        return userId == null || tag == null ? ERROR_ARGUMENT : setRemoteView(userId + "/" + tag, view);
    }

    public int removeRemoteCustomStreamView(String userId, String tag) {
        return removeRemoteView(userId + "/" + tag);
    }

    public int subscribeCustomStream(String userId, String tag, RCRTCIWMediaType type, boolean tiny) {
        return run(userId == null || tag == null || type == null ? ERROR_ARGUMENT : inRoom(), () -> mListener.onCustomStreamSubscribed(userId, tag, type, ERROR_NOT_FOUND, "stream not in room"));
    }

    public int unsubscribeCustomStream(String userId, String tag, RCRTCIWMediaType type) {
        return userId == null || tag == null || type == null ? ERROR_ARGUMENT : ERROR_STATE;
    }

    // ---- sub rooms (requests go out; no one is there to answer)

    public int requestJoinSubRoom(String roomId, String userId, boolean autoLayout, String extra) {
        return run(roomId == null || userId == null ? ERROR_ARGUMENT : inRoom(), () -> {
            mSubRoomRequests.add(roomId + "/" + userId);
            mListener.onJoinSubRoomRequested(roomId, userId, OK, "");
        });
    }

    public int cancelJoinSubRoomRequest(String roomId, String userId, String extra) {
        return run(check(mSubRoomRequests.remove(roomId + "/" + userId), ERROR_STATE), () -> mListener.onJoinSubRoomRequestCanceled(roomId, userId, OK, ""));
    }

    /** No request is ever received, so there is none to answer. */
    public int responseJoinSubRoomRequest(String roomId, String userId, boolean agree, boolean autoLayout, String extra) {
        return roomId == null || userId == null ? ERROR_ARGUMENT : ERROR_STATE;
    }

    public int joinSubRoom(String roomId) {
        return run(roomId == null ? ERROR_ARGUMENT : inRoom() == OK ? check(!mSubRooms.contains(roomId), ERROR_STATE) : ERROR_STATE, () -> {
            mSubRooms.add(roomId);
            mListener.onSubRoomJoined(roomId, OK, "");
        });
    }

    public int leaveSubRoom(String roomId, boolean disband) {
        return run(check(mSubRooms.remove(roomId), ERROR_STATE), () -> mListener.onSubRoomLeft(roomId, OK, ""));
    }

    // ---- raw frame listeners and audio routing (kept; no media flows here)

    private int keep(String kind, Object listener) {
        mFrameListeners.put(kind, listener);
        return OK;
    }

    public int setLocalAudioCapturedListener(RCRTCIWOnWritableAudioFrameListener listener) {
        return keep("localAudioCaptured", listener);
    }

    public int setLocalAudioMixedListener(RCRTCIWOnReadableAudioFrameListener listener) {
        return keep("localAudioMixed", listener);
    }

    public int setRemoteAudioReceivedListener(String userId, RCRTCIWOnReadableAudioFrameListener listener) {
        return keep("remoteAudioReceived/" + userId, listener);
    }

    public int setRemoteAudioMixedListener(RCRTCIWOnWritableAudioFrameListener listener) {
        return keep("remoteAudioMixed", listener);
    }

    public int setLocalVideoProcessedListener(RCRTCIWOnWritableVideoFrameListener listener) {
        return keep("localVideoProcessed", listener);
    }

    public int setRemoteVideoProcessedListener(String userId, RCRTCIWOnReadableVideoFrameListener listener) {
        return keep("remoteVideoProcessed/" + userId, listener);
    }

    public int setLocalCustomVideoProcessedListener(String tag, RCRTCIWOnWritableVideoFrameListener listener) {
        return keep("localCustomVideoProcessed/" + tag, listener);
    }

    public int setRemoteCustomVideoProcessedListener(String userId, String tag, RCRTCIWOnReadableVideoFrameListener listener) {
        return keep("remoteCustomVideoProcessed/" + userId + "/" + tag, listener);
    }

    public int startAudioRouteing(Context context, IRCRTCIWAudioRouteingListener listener) {
        return run(context == null ? ERROR_ARGUMENT : check(mRouteing == null, ERROR_STATE), () -> mRouteing = listener != null ? listener : new IRCRTCIWAudioRouteingListener() {});
    }

    public int resetAudioRouteingState() {
        return check(mRouteing != null, ERROR_STATE);
    }

    public int stopAudioRouteing() {
        int code = check(mRouteing != null, ERROR_STATE);
        mRouteing = null;
        return code;
    }

    // ---- statistics of what this device sends, every statsReportInterval ms while in a room

    private final Runnable mReportStats = new Runnable() {
        @Override
        public void run() {
            int sent = 0;
            if (mAudioPublished) {
                // In this stub the audio bitrate is the configured quality's bitrate, or 0 when
                // the microphone is off or audio is muted, and the level is just the local volume
                // setting, whereas the real engine reports what it measures from captured and sent
                // audio.
                int bitrate = mMicrophone && !mAudioMuted ? mAudioConfig.quality.bitrate : 0;
                mStatsListener.onLocalAudioStats(new RCRTCIWLocalAudioStats(bitrate, bitrate > 0 ? mLocalVolume : 0));
                sent += bitrate;
            }
            boolean camera = mVideoPublished && mCamera != RCRTCIWCamera.NONE && !mVideoMuted;
            if (mVideoPublished) {
                sent += reportVideo(null, false, mVideoConfig, camera);
            }
            if (mVideoPublished && mSetup.enableTinyStream) {
                sent += reportVideo(null, true, mTinyVideoConfig, camera);
            }
            for (Map.Entry<String, CustomStream> entry : mCustomStreams.entrySet()) {
                CustomStream stream = entry.getValue();
                if (stream.published) {
                    sent += reportVideo(entry.getKey(), false, stream.config, !stream.muted);
                }
            }
            mStatsListener.onNetworkStats(new RCRTCIWNetworkStats(sent, 0, 0));
            mHandler.postDelayed(this, mSetup.statsReportInterval);
        }
    };

    private int reportVideo(String tag, boolean tiny, RCRTCIWVideoConfig config, boolean sending) {
        // In this stub video stats repeat the configured maxBitrate, fps, width and height, or all
        // zeros when not sending, rather than values measured from the encoder as the real engine
        // gives them.
        RCRTCIWLocalVideoStats stats = sending
                ? new RCRTCIWLocalVideoStats(tiny, config.maxBitrate, config.fps.getFps(), config.width, config.height)
                : new RCRTCIWLocalVideoStats(tiny, 0, 0, 0, 0);
        if (tag == null) {
            mStatsListener.onLocalVideoStats(stats);
        } else {
            mStatsListener.onLocalCustomVideoStats(tag, stats);
        }
        return stats.bitrate;
    }
}
