// Stand-in for the MeiHu beauty SDK entry (com.meihu.beautylibrary.MHSDK).
package com.meihu.beautylibrary;

public class MHSDK {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
