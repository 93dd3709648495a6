// Stand-in for the RongCloud RTC report log (cn.rongcloud.rtc.utils.ReportUtil): writes each report to the Android log.
package cn.rongcloud.rtc.utils;

import android.util.Log;

import java.util.Arrays;

public class ReportUtil {
    public enum TAG {
        FACE_BEAUTY_INIT, FACE_BEAUTY_SUPPORT, FACE_BEAUTY_UNINIT, FACE_BEAUTY_SET_BEAUTY_OPTION,
        FACE_BEAUTY_SET_BEAUTY_FILTER, FACE_BEAUTY_LOAD, FU_FACE_BEAUTY_INIT, FU_FACE_BEAUTY_PROCESS,
        FU_FACE_BEAUTY_UNINIT, FU_FACE_BEAUTY_REGISTER, FU_FACE_BEAUTY_ENABLE, FU_FACE_BEAUTY_DISPLAY,
        FU_FACE_BEAUTY_SET_BEAUTY_FILTER, FU_FACE_BEAUTY_SET_BEAUTY_OPTION, FU_FACE_FRONT_CAMERA
    }

    public static void appTask(TAG tag, String keys, Object... values) {
        log(Log.INFO, "task", tag, keys, values);
    }

    public static void appRes(TAG tag, String keys, Object... values) {
        log(Log.INFO, "result", tag, keys, values);
    }

    public static void appError(TAG tag, String keys, Object... values) {
        log(Log.ERROR, "error", tag, keys, values);
    }

    public static void appStatus(TAG tag, String keys, Object... values) {
        log(Log.INFO, "status", tag, keys, values);
    }

    public static void libStatus(TAG tag, String keys, Object... values) {
        log(Log.DEBUG, "lib", tag, keys, values);
    }

    private static void log(int priority, String kind, TAG tag, String keys, Object[] values) {
        Log.println(priority, "RCRTCReport", kind + " " + tag + " " + keys + " " + Arrays.toString(values));
    }
}
