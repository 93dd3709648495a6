// Stand-in for the uni-app native module base (io.dcloud.feature.uniapp.common.UniModule): holds the page instance.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    protected UniSDKInstance mUniSDKInstance;
    protected UniSDKInstance mWXSDKInstance;

    /** Called by the host when it creates the module for a page. */
    public void setUniSDKInstance(UniSDKInstance instance) {
        mUniSDKInstance = instance;
        mWXSDKInstance = instance;
    }
}
