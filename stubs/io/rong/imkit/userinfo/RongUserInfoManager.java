// Stand-in for RongCloud IMKit's RongUserInfoManager: a cache of user infos.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {
    private static final RongUserInfoManager sInstance = new RongUserInfoManager();
    /**
     * This stub only looks users up in this cache; IMKit's manager also asks the app's registered
     * user info provider for users it has not cached.
     */
    private final Map<String, UserInfo> mUsers = new ConcurrentHashMap<>();

    public static RongUserInfoManager getInstance() {
        return sInstance;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            mUsers.put(userInfo.getUserId(), userInfo);
        }
    }

    /** The cached info, or null. */
    public UserInfo getUserInfo(String userId) {
        return userId == null ? null : mUsers.get(userId);
    }
}
