/*
 * Replaces each backslash-u escape with four hex digits by the character it codes, and leaves all
 * other text as it is.
 */
package com.example.administrator.xzysoftv.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Unicode {

    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * 接口result中的 \\uXXXX 转回字符
     */
    public static String decodeUnicode(String str) {
        Matcher matcher = UNICODE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            char c = (char) Integer.parseInt(matcher.group(1), 16);
            // quoteReplacement is needed because a decoded $ or backslash would otherwise be read
            // as a group reference or an escape.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(c)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
