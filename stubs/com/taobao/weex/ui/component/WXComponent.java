// Stand-in for the Weex component base (com.taobao.weex.ui.component.WXComponent): a component with a host view.
package com.taobao.weex.ui.component;

import android.view.View;

public abstract class WXComponent<T extends View> {

    public abstract T getHostView();
}
