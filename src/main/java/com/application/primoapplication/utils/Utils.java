/*
 * Reads four bytes at offset as a big-endian int; 00 00 01 02 gives 258.
 */
package com.application.primoapplication.utils;

public class Utils {

    public static int bytesToInt(byte[] b, int offset) {
        return ((b[offset] & 0xFF) << 24) | ((b[offset + 1] & 0xFF) << 16)
                | ((b[offset + 2] & 0xFF) << 8) | (b[offset + 3] & 0xFF);
    }
}
