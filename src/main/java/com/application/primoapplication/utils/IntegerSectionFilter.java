/*
 * Vets each edit to a numeric field by building the text as it would read afterwards. It drops the
 * typed text (returns an empty replacement) when that text exceeds max, is zero or does not parse,
 * and it refuses a lone 0 or 1 typed at the start.
 */
package com.application.primoapplication.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class IntegerSectionFilter implements InputFilter {
    private int min = 20;
    private int max = 250;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        String old = dest.toString();
        String now = source.toString();

        //判断输入的第一位是否0或1
        if (dstart == 0 && ("0".equals(now)||"1".equals(now))) return "";

        // The checked number is the text as it will read: the selection from dstart to dend is
        // replaced by the new text.
        sb.append(old.substring(0, dstart));
        sb.append(now);
        sb.append(old.substring(dend, old.length()));

        try {
            // For example, with "25" in the field, typing "3" at the end gives "253", which is
            // above 250, so the key is dropped.
            boolean isMax = (Integer.parseInt(sb.toString()) > max);
            if (isMax) {
                return "";
            }
            int s = Integer.parseInt(sb.toString());
            if (s==0){
                return "";
            }
        } catch (Exception e){
            return "";
        }

        if ("".equals(source.toString()))  return "";
        return "" + Integer.parseInt(source.toString());
    }
}
