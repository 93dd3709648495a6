/*
 * Subclasses the Rong call kit's BaseCallActivity and overrides its call-event callbacks, covering
 * outgoing and connected calls, remote users ringing, joining, being invited and leaving, media,
 * camera and microphone changes, network loss, audio levels and video streams. Every override
 * shown only forwards its arguments unchanged to the superclass, so the screen behaves as the base
 * call activity does.
 */
package com.bralavel.www.activity;

import android.view.SurfaceView;

import io.rong.callkit.BaseCallActivity;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;

/**
 * Each override is a hook: code placed before or after its super call runs alongside the kit's own
 * handling of that event.
 */
public class MyCallActivity extends BaseCallActivity {
    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallOutgoing(callSession, localVideo);
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        super.onCallConnected(callSession, localVideo);
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        // The disconnect reason reaches the base class unchanged, so any handling of it happens
        // there.
        super.onCallDisconnected(callSession, reason);
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        super.onRemoteUserRinging(userId);
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo) {
        // The remote video surface is handed on unchanged; adding code here must not hold on to it
        // after the user leaves.
        super.onRemoteUserJoined(userId, mediaType, userType, remoteVideo);
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType ) {
        super.onRemoteUserInvited(userId, mediaType);
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
        super.onRemoteUserLeft(userId, reason);
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
        super.onMediaTypeChanged(userId, mediaType, video);
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        super.onError(errorCode);
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean muted) {
        super.onRemoteCameraDisabled(userId, muted);
    }

    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean muted) {
        super.onRemoteMicrophoneDisabled(userId, muted);
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
        super.onNetworkReceiveLost(userId, lossRate);
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
        super.onNetworkSendLost(lossRate, delay);
    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
        super.onFirstRemoteVideoFrame(userId, height, width);
    }

    @Override
    public void onAudioLevelSend(String level) {
        super.onAudioLevelSend(level);
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> tag2Level) {
        super.onAudioLevelReceive(tag2Level);
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String tag, String streamId, SurfaceView video) {
        super.onRemoteUserPublishVideoStream(userId, tag, streamId, video);
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String tag, String streamId) {
        super.onRemoteUserUnpublishVideoStream(userId, tag, streamId);
    }
}
