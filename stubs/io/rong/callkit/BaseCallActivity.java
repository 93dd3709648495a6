// Stand-in for RongCloud CallKit's BaseCallActivity: shows the callee and media type and ends on hang-up;
// no media flows (a call needs a device and a server).
package io.rong.callkit;

import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

public class BaseCallActivity extends AppCompatActivity {
    private RongCallSession mCallSession;
    private TextView mTextState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCallSession = new RongCallSession(getIntent().getStringExtra(RongCallKit.EXTRA_TARGET_ID),
                (RongCallCommon.CallMediaType) getIntent().getSerializableExtra(RongCallKit.EXTRA_MEDIA_TYPE));
        UserInfo user = RongUserInfoManager.getInstance().getUserInfo(mCallSession.getTargetId());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setText(user != null ? user.getName() : mCallSession.getTargetId());
        TextView type = new TextView(this);
        type.setText(mCallSession.getMediaType() == RongCallCommon.CallMediaType.VIDEO ? "视频通话" : "语音通话");
        mTextState = new TextView(this);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        // The button calls onCallDisconnected directly with HANGUP, and no call client is told of
        // the hang-up.
        hangUp.setOnClickListener(v -> onCallDisconnected(mCallSession, RongCallCommon.CallDisconnectedReason.HANGUP));
        root.addView(name);
        root.addView(type);
        root.addView(mTextState);
        root.addView(hangUp);
        setContentView(root);
        // Only the outgoing state is shown, because nothing in this class calls onCallConnected or
        // any remote-user callback.
        onCallOutgoing(mCallSession, null);
    }

    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        mTextState.setText("正在呼叫…");
    }

    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
    }

    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        finish();
    }

    public void onRemoteUserRinging(String userId) {
    }

    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType,
                                   SurfaceView remoteVideo) {
    }

    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
    }

    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
    }

    public void onError(RongCallCommon.CallErrorCode errorCode) {
    }

    public void onRemoteCameraDisabled(String userId, boolean muted) {
    }

    public void onRemoteMicrophoneDisabled(String userId, boolean muted) {
    }

    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    public void onNetworkSendLost(int lossRate, int delay) {
    }

    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    public void onAudioLevelSend(String level) {
    }

    public void onAudioLevelReceive(HashMap<String, String> tag2Level) {
    }

    public void onRemoteUserPublishVideoStream(String userId, String tag, String streamId, SurfaceView video) {
    }

    public void onRemoteUserUnpublishVideoStream(String userId, String tag, String streamId) {
    }
}
