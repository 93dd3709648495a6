// Stand-in for the uni-app page instance (io.dcloud.feature.uniapp.UniSDKInstance): context, id, and module events to the host.
package io.dcloud.feature.uniapp;

import android.content.Context;

import io.dcloud.feature.uniapp.common.UniModule;

import java.util.Map;

public class UniSDKInstance {

    /** What the JS side would receive from fireModuleEvent. */
    public interface OnModuleEventListener {
        void onModuleEvent(String eventName, UniModule module, Map<String, Object> params);
    }

    private final Context mContext;
    private final String mInstanceId;
    private OnModuleEventListener mListener;

    public UniSDKInstance(Context context, String instanceId) {
        mContext = context;
        mInstanceId = instanceId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getInstanceId() {
        return mInstanceId;
    }

    public void setOnModuleEventListener(OnModuleEventListener listener) {
        mListener = listener;
    }

    public void fireModuleEvent(String eventName, UniModule module, Map<String, Object> params) {
        if (mListener != null) {
            mListener.onModuleEvent(eventName, module, params);
        }
    }
}
