package com.bralavel.framework.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * Milliseconds as "mm:ss", with hours in front ("h:mm:ss") from one hour on.
     */
    public static String formatDuring(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds %= 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }
}
