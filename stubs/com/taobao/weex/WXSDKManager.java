// Stand-in for the Weex SDK manager (com.taobao.weex.WXSDKManager): finds a page's components by element ref.
package com.taobao.weex;

import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

public class WXSDKManager {
    private static final WXSDKManager INSTANCE = new WXSDKManager();
    private final RenderManager mRenderManager = new RenderManager();

    public static WXSDKManager getInstance() {
        return INSTANCE;
    }

    public RenderManager getWXRenderManager() {
        return mRenderManager;
    }

    public static class RenderManager {
        private final Map<String, WXComponent<?>> mComponents = new HashMap<>();

        public void register(String instanceId, String ref, WXComponent<?> component) {
            // Entries are never removed here, while Weex drops a page's components when its
            // instance is destroyed.
            mComponents.put(instanceId + "/" + ref, component);
        }

        public WXComponent<?> getWXComponent(String instanceId, String ref) {
            return mComponents.get(instanceId + "/" + ref);
        }
    }
}
