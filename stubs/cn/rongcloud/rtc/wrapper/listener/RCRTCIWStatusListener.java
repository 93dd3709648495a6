// Stand-in for the RongCloud RTC wrapper statistics callbacks (cn.rongcloud.rtc.wrapper.listener.RCRTCIWStatusListener): every callback does nothing unless overridden.
package cn.rongcloud.rtc.wrapper.listener;

import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalAudioStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWLocalVideoStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWNetworkStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWRemoteAudioStats;
import cn.rongcloud.rtc.wrapper.constants.RCRTCIWRemoteVideoStats;

public abstract class RCRTCIWStatusListener {
    public void onNetworkStats(RCRTCIWNetworkStats stats) {}
    public void onLocalAudioStats(RCRTCIWLocalAudioStats stats) {}
    public void onLocalVideoStats(RCRTCIWLocalVideoStats stats) {}
    public void onRemoteAudioStats(String roomId, String userId, RCRTCIWRemoteAudioStats stats) {}
    public void onRemoteVideoStats(String roomId, String userId, RCRTCIWRemoteVideoStats stats) {}
    public void onLiveMixAudioStats(RCRTCIWRemoteAudioStats stats) {}
    public void onLiveMixVideoStats(RCRTCIWRemoteVideoStats stats) {}
    public void onLiveMixMemberAudioStats(String userId, int audioLevel) {}
    public void onLiveMixMemberCustomAudioStats(String userId, String tag, int audioLevel) {}
    public void onLocalCustomAudioStats(String tag, RCRTCIWLocalAudioStats stats) {}
    public void onLocalCustomVideoStats(String tag, RCRTCIWLocalVideoStats stats) {}
    public void onRemoteCustomAudioStats(String roomId, String userId, String tag, RCRTCIWRemoteAudioStats stats) {}
    public void onRemoteCustomVideoStats(String roomId, String userId, String tag, RCRTCIWRemoteVideoStats stats) {}
}
