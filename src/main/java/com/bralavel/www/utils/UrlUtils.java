/*
 * Turns a server-relative path into an absolute URL on the API host.
 */
package com.bralavel.www.utils;

public class UrlUtils {

    public static String getCoverPath(String path){
        return "https://api.app.example"+path;
    }

}
