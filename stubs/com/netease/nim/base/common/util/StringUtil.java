// Stand-in for the NetEase IM UI kit: text helpers.
package com.netease.nim.base.common.util;

public final class StringUtil {
    private StringUtil() {
    }

    /** The text without leading and trailing blanks (spaces, tabs, line breaks, ideographic spaces). */
    public static String removeBlanks(String content) {
        if (content == null) {
            return null;
        }
        int start = 0;
        int end = content.length();
        while (start < end && isBlank(content.charAt(start))) {
            start++;
        }
        while (end > start && isBlank(content.charAt(end - 1))) {
            end--;
        }
        return content.substring(start, end);
    }

    private static boolean isBlank(char c) {
        return Character.isWhitespace(c) || c == '\u3000';
    }
}
