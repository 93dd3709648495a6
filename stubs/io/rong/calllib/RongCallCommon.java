// Stand-in for RongCloud CallLib's RongCallCommon: call enums.
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO, VIDEO
    }

    public enum CallDisconnectedReason {
        HANGUP
    }

    /** Only named in BaseCallActivity's onError. */
    public enum CallErrorCode {
    }
}
