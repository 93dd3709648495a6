// Stand-in for RongCloud CallKit's RongCallKit: opens the app's call screen through an intent action
// that the manifest registers for it.
package io.rong.callkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.rong.calllib.RongCallCommon;

public class RongCallKit {
    public static final String ACTION_SINGLE_CALL = "io.rong.callkit.action.SINGLE_CALL";
    static final String EXTRA_TARGET_ID = "targetId";
    static final String EXTRA_MEDIA_TYPE = "mediaType";

    public enum CallMediaType {
        CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO
    }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        // Both media types share one action here, with the type in an extra, while CallKit starts
        // each through its own action.
        Intent intent = new Intent(ACTION_SINGLE_CALL);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        intent.putExtra(EXTRA_MEDIA_TYPE, mediaType == CallMediaType.CALL_MEDIA_TYPE_VIDEO
                ? RongCallCommon.CallMediaType.VIDEO : RongCallCommon.CallMediaType.AUDIO);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
