/*
 * Both access styles read and write the same private file, "config", through the application
 * context. The instance methods need initSp once, or mSp is null and they throw. The static
 * methods open the preferences on every call. Writes use apply, so the in-memory value changes at
 * once and the disk write is queued asynchronously.
 */
package com.bralavel.framework.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences in one file: instance methods after initSp, static ones with a Context.
 */
public class SpUtils {
    private static final String SP_NAME = "config";
    private static final SpUtils INSTANCE = new SpUtils();

    private SharedPreferences mSp;

    private SpUtils() {
    }

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    public void initSp(Context context) {
        mSp = sp(context);
    }

    public String getString(String key, String defValue) {
        return mSp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public void deleteKey(String key) {
        mSp.edit().remove(key).apply();
    }

    /**
     * Stores the value with its own type (String, Integer, Long, Float, Boolean).
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Only these four boxed types keep their type. Anything else, including null, is stored as
        // its String.valueOf text, so null becomes the string "null".
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * Reads the value with the type of defValue.
     */
    public static Object get(Context context, String key, Object defValue) {
        SharedPreferences sp = sp(context);
        // The branch depends on the type of defValue, not on the stored value. Reading a key that
        // was stored as a different type throws ClassCastException from SharedPreferences. A null
        // defValue falls through to the String branch.
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        }
        return sp.getString(key, (String) defValue);
    }

    private static SharedPreferences sp(Context context) {
        // Within a process, getSharedPreferences returns the same cached instance for a given
        // name, so opening it on each call is cheap.
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
