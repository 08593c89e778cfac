/*
 * Wraps Android Log at four levels under one fixed tag. Text is printed only while the shared
 * isPrint flag is true and the text is non-null.
 */
package com.application.primoapplication.fastble.utils;

import android.util.Log;

public final class BleLog {

    private static String defaultTag = "FastBle";
    /**
     * This flag is public and static, so any caller can silence all four methods at once.
     */
    public static boolean isPrint = true;

    public static void d(String text) {
        if (isPrint && text != null) {
            Log.d(defaultTag, text);
        }
    }

    public static void i(String text) {
        if (isPrint && text != null) {
            Log.i(defaultTag, text);
        }
    }

    public static void w(String text) {
        if (isPrint && text != null) {
            Log.w(defaultTag, text);
        }
    }

    public static void e(String text) {
        if (isPrint && text != null) {
            Log.e(defaultTag, text);
        }
    }
}
