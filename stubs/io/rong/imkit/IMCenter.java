// Stand-in for RongCloud IMKit's IMCenter: holds the message interceptor.
package io.rong.imkit;

public class IMCenter {
    private static final IMCenter sInstance = new IMCenter();
    private MessageInterceptor mInterceptor;

    public static IMCenter getInstance() {
        return sInstance;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        mInterceptor = interceptor;
    }

    public MessageInterceptor getMessageInterceptor() {
        return mInterceptor;
    }
}
