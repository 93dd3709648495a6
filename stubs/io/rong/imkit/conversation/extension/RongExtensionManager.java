// Stand-in for RongCloud IMKit's RongExtensionManager: keeps the extension config.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager sInstance = new RongExtensionManager();
    /**
     * This is null until setExtensionConfig is called, unlike IMKit, which starts with its default
     * extension config.
     */
    private IExtensionConfig mConfig;

    public static RongExtensionManager getInstance() {
        return sInstance;
    }

    public void setExtensionConfig(IExtensionConfig config) {
        mConfig = config;
    }

    public IExtensionConfig getExtensionConfig() {
        return mConfig;
    }
}
