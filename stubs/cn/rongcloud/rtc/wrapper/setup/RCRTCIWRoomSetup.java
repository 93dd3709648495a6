// Stand-in for the RongCloud RTC wrapper room setup (cn.rongcloud.rtc.wrapper.setup.RCRTCIWRoomSetup).
package cn.rongcloud.rtc.wrapper.setup;

public class RCRTCIWRoomSetup {
    public enum Role {
        MEETING_MEMBER, LIVE_BROADCASTER, LIVE_AUDIENCE
    }

    public Role role = Role.MEETING_MEMBER;
}
