// Stand-in for the RongCloud RTC beauty plug-in contract (cn.rongcloud.rtc.plugin.FaceBeautifierPlugin).
package cn.rongcloud.rtc.plugin;

import android.content.Context;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

public interface FaceBeautifierPlugin {
    void init(Context context);

    void start();

    void processFrame(RCRTCVideoFrame frame, RCRTCVideoFrameType type, int cameraId);

    void stop();

    void unInit();
}
