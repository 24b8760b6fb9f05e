/*
 * Tells whether a string is null or has zero length.
 */
package com.bytedance.ttgame.framework.module.util;

public class StringUtil {

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }
}
