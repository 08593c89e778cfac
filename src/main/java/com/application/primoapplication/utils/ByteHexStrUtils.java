/*
 * Decodes bytes as US-ASCII; any byte above 0x7F becomes U+FFFD.
 */
package com.application.primoapplication.utils;

import java.nio.charset.StandardCharsets;

public class ByteHexStrUtils {

    public static String getStringForBytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.US_ASCII);
    }
}
