/*
 * Looks up the platform's internal status bar height dimension by reflection and returns it in
 * pixels, or 0 when any reflective step fails.
 */
package com.application.primoapplication.utils;

import android.content.Context;

import java.lang.reflect.Field;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context){
        int statusBarHeight = 0;

        try {
            Class c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a resource id, which the next line converts to pixels for the
            // current density.
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e){
            e.printStackTrace();
        }

        return statusBarHeight;
    }
}
