/*
 * XOR check bytes, plus torque conversion between N·m and the lb_ft and kgm units. Any other unit
 * code passes the value through unchanged.
 */
package com.application.primoapplication.utils;

import com.application.primoapplication.CommConstants;

public class CmdUtils {
    private static final double LB_FT_PER_NM = 0.7376;
    private static final double KG_M_PER_NM = 0.10197;

    public static byte checkXor(byte[] data) {
        byte xor = 0;
        // XORs every byte except the last, so if the last byte is the XOR of the others, the
        // result equals it. Empty or one-byte input gives 0.
        for (int i = 0; i < data.length - 1; i++) {
            xor ^= data[i];
        }
        return xor;
    }

    public static byte getXor(byte[] data) {
        byte xor = 0;
        for (byte b : data) {
            xor ^= b;
        }
        return xor;
    }

    //扭力单位换算：N·m转为当前单位
    public static int torqueUnitConFromNm(int unit, int value) {
        switch (unit) {
            case CommConstants.lb_ft:
                // Rounds to the nearest whole: 1000 gives 738 in lb_ft and 102 in kgm.
                return (int) Math.round(value * LB_FT_PER_NM);
            case CommConstants.kgm:
                return (int) Math.round(value * KG_M_PER_NM);
            default:
                return value;
        }
    }

    //扭力单位换算：当前单位转为N·m
    public static int torqueUnitConToNm(int unit, int value) {
        switch (unit) {
            case CommConstants.lb_ft:
                // Rounding both ways loses precision: 738 lb_ft comes back as 1001, not 1000.
                return (int) Math.round(value / LB_FT_PER_NM);
            case CommConstants.kgm:
                return (int) Math.round(value / KG_M_PER_NM);
            default:
                return value;
        }
    }
}
