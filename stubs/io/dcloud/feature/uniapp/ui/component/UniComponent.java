// Stand-in for the uni-app native component base (io.dcloud.feature.uniapp.ui.component.UniComponent): registers itself by ref, builds its host view once.
package io.dcloud.feature.uniapp.ui.component;

import android.content.Context;
import android.view.View;

import com.taobao.weex.WXSDKManager;
import com.taobao.weex.ui.component.WXComponent;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;

public abstract class UniComponent<T extends View> extends WXComponent<T> {
    private final UniSDKInstance mInstance;
    private T mHost;

    /**
     * This stub ignores the type argument, whereas uni-app hands it on to its component base
     * class.
     */
    public UniComponent(UniSDKInstance instance, AbsVContainer parent, int type, AbsComponentData componentData) {
        this(instance, parent, componentData);
    }

    public UniComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData componentData) {
        mInstance = instance;
        WXSDKManager.getInstance().getWXRenderManager().register(instance.getInstanceId(), componentData.getRef(), this);
    }

    protected abstract T initComponentHostView(Context context);

    @Override
    public T getHostView() {
        if (mHost == null) {
            mHost = initComponentHostView(mInstance.getContext());
        }
        return mHost;
    }
}
