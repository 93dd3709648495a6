// Stand-in for RongCloud's token service: the backend stand-in records here each ry_token it issues.
package io.rong.imlib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TokenRegistry {
    private static final Map<String, String> sUsers = new ConcurrentHashMap<>();

    private TokenRegistry() {
    }

    /** Records a chat token issued to a user; RongIMClient.connect accepts only recorded tokens. */
    public static void issue(String token, String userId) {
        sUsers.put(token, userId);
    }

    /** The user the token was issued to, or null. */
    static String userOf(String token) {
        return token == null ? null : sUsers.get(token);
    }
}
