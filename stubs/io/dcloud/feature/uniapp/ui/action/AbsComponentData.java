// Stand-in for uni-app component data (io.dcloud.feature.uniapp.ui.action.AbsComponentData): the element's ref.
package io.dcloud.feature.uniapp.ui.action;

public class AbsComponentData {
    private final String mRef;

    public AbsComponentData(String ref) {
        mRef = ref;
    }

    public String getRef() {
        return mRef;
    }
}
