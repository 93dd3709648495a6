// Stand-in for the uni-app JS callback (io.dcloud.feature.uniapp.bridge.UniJSCallback).
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
