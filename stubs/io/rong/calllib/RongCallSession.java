// Stand-in for RongCloud CallLib's RongCallSession: the callee and media type of a one-to-one call.
package io.rong.calllib;

public class RongCallSession {
    private final String mTargetId;
    private final RongCallCommon.CallMediaType mMediaType;

    public RongCallSession(String targetId, RongCallCommon.CallMediaType mediaType) {
        mTargetId = targetId;
        mMediaType = mediaType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mMediaType;
    }
}
