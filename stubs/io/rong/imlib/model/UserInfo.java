// Stand-in for RongCloud IMLib's UserInfo.
package io.rong.imlib.model;

import android.net.Uri;

public class UserInfo {
    private final String mUserId;
    private final String mName;
    /**
     * The portrait is stored, but unlike IMLib's UserInfo, this stub has no getter for it.
     */
    private final Uri mPortraitUri;

    public UserInfo(String userId, String name, Uri portraitUri) {
        mUserId = userId;
        mName = name;
        mPortraitUri = portraitUri;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getName() {
        return mName;
    }
}
