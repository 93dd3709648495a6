// Stand-in for the RongCloud RTC wrapper engine callbacks (cn.rongcloud.rtc.wrapper.listener.RCRTCIWListener): every callback does nothing unless overridden.
package cn.rongcloud.rtc.wrapper.listener;

import cn.rongcloud.rtc.wrapper.constants.RCRTCIWCamera;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWMediaType;

import io.rong.imlib.model.Message;

public abstract class RCRTCIWListener {
    public void onError(int code, String message) {}
    public void onKicked(String roomId, String message) {}
    public void onRoomJoined(int code, String message) {}
    public void onRoomLeft(int code, String message) {}
    public void onPublished(RCRTCIWMediaType type, int code, String message) {}
    public void onUnpublished(RCRTCIWMediaType type, int code, String message) {}
    public void onSubscribed(String userId, RCRTCIWMediaType type, int code, String message) {}
    public void onUnsubscribed(String userId, RCRTCIWMediaType type, int code, String message) {}
    public void onLiveMixSubscribed(RCRTCIWMediaType type, int code, String message) {}
    public void onLiveMixUnsubscribed(RCRTCIWMediaType type, int code, String message) {}
    public void onCameraEnabled(boolean enable, int code, String message) {}
    public void onCameraSwitched(RCRTCIWCamera camera, int code, String message) {}
    public void onLiveCdnAdded(String url, int code, String message) {}
    public void onLiveCdnRemoved(String url, int code, String message) {}
    public void onLiveMixLayoutModeSet(int code, String message) {}
    public void onLiveMixRenderModeSet(int code, String message) {}
    public void onLiveMixBackgroundColorSet(int code, String message) {}
    public void onLiveMixCustomLayoutsSet(int code, String message) {}
    public void onLiveMixCustomAudiosSet(int code, String message) {}
    public void onLiveMixAudioBitrateSet(int code, String message) {}
    public void onLiveMixVideoBitrateSet(boolean tiny, int code, String message) {}
    public void onLiveMixVideoResolutionSet(boolean tiny, int code, String message) {}
    public void onLiveMixVideoFpsSet(boolean tiny, int code, String message) {}
    public void onAudioEffectCreated(int effectId, int code, String message) {}
    public void onAudioEffectFinished(int effectId) {}
    public void onAudioMixingStarted() {}
    public void onAudioMixingPaused() {}
    public void onAudioMixingStopped() {}
    public void onAudioMixingFinished() {}
    public void onUserJoined(String roomId, String userId) {}
    public void onUserOffline(String roomId, String userId) {}
    public void onUserLeft(String roomId, String userId) {}
    public void onRemotePublished(String roomId, String userId, RCRTCIWMediaType type) {}
    public void onRemoteUnpublished(String roomId, String userId, RCRTCIWMediaType type) {}
    public void onRemoteLiveMixPublished(RCRTCIWMediaType type) {}
    public void onRemoteLiveMixUnpublished(RCRTCIWMediaType type) {}
    public void onRemoteStateChanged(String roomId, String userId, RCRTCIWMediaType type, boolean disabled) {}
    public void onRemoteFirstFrame(String roomId, String userId, RCRTCIWMediaType type) {}
    public void onRemoteLiveMixFirstFrame(RCRTCIWMediaType type) {}
    public void onCustomStreamPublished(String tag, int code, String message) {}
    public void onCustomStreamPublishFinished(String tag) {}
    public void onCustomStreamUnpublished(String tag, int code, String message) {}
    public void onRemoteCustomStreamPublished(String roomId, String userId, String tag, RCRTCIWMediaType type) {}
    public void onRemoteCustomStreamUnpublished(String roomId, String userId, String tag, RCRTCIWMediaType type) {}
    public void onRemoteCustomStreamStateChanged(String roomId, String userId, String tag, RCRTCIWMediaType type, boolean disabled) {}
    public void onRemoteCustomStreamFirstFrame(String roomId, String userId, String tag, RCRTCIWMediaType type) {}
    public void onCustomStreamSubscribed(String userId, String tag, RCRTCIWMediaType type, int code, String message) {}
    public void onCustomStreamUnsubscribed(String userId, String tag, RCRTCIWMediaType type, int code, String message) {}
    public void onMessageReceived(String roomId, Message message) {}
    public void onJoinSubRoomRequested(String roomId, String userId, int code, String message) {}
    public void onJoinSubRoomRequestCanceled(String roomId, String userId, int code, String message) {}
    public void onJoinSubRoomRequestResponded(String roomId, String userId, boolean agree, int code, String message) {}
    public void onJoinSubRoomRequestReceived(String roomId, String userId, String extra) {}
    public void onCancelJoinSubRoomRequestReceived(String roomId, String userId, String extra) {}
    public void onJoinSubRoomRequestResponseReceived(String roomId, String userId, boolean agree, String extra) {}
    public void onSubRoomJoined(String roomId, int code, String message) {}
    public void onSubRoomLeft(String roomId, int code, String message) {}
    public void onSubRoomBanded(String roomId) {}
    public void onSubRoomDisband(String roomId, String userId) {}
}
