/*
 * Registers and unregisters broadcast receivers by action string, and sends broadcasts that carry
 * one payload under a key chosen by its type. A single shared instance holds the application
 * context and a map from each action to the receiver registered for it. addAction and destroy
 * change that map, and isExistAction reads it. Senders and receivers must agree on the extra key:
 * "result" for a Bundle, "String" for text and "Integer" for a number.
 */
package com.application.primoapplication.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class BroadcastManager {

    private Context mContext;
    private Map<String,BroadcastReceiver> receiverMap;
    /**
     * Created on the first getInstance call; later calls ignore their context argument and return
     * this same object.
     */
    private static BroadcastManager instance;
    private BroadcastManager(Context context){
        // Only the application context is kept, so the manager does not hold on to the activity or
        // service that was passed in.
        this.mContext = context.getApplicationContext();
        receiverMap = new HashMap<>();
    }

    public static BroadcastManager getInstance(Context context){
        if (instance == null)
            instance = new BroadcastManager(context);
        return instance;
    }

    public  void addAction(String action , BroadcastReceiver receiver){
            try{
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(action);
                // The map keeps one receiver per action. A second call for the same action first
                // unregisters the earlier receiver.
                destroy(action);
                mContext.registerReceiver(receiver , intentFilter);
                receiverMap.put(action , receiver);
            }catch (Exception e){
                e.printStackTrace();
            }
    }

    public boolean isExistAction(String action){
        return receiverMap.containsKey(action);
    }
    public void sendBroadcast(String action){
        // An action-only broadcast still carries an empty string under the "String" key.
        sendBroadcast(action,"");
    }

    public void sendBroadcast(String action , Bundle bundle){
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra("result", bundle);
            mContext.sendBroadcast(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void sendBroadcast(String action , String context){
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("String",context);
        mContext.sendBroadcast(intent);
    }

    public void sendBroadcast(String action, Integer data){
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("Integer", data);
        mContext.sendBroadcast(intent);
    }

    public void destroy(String action){
        if (receiverMap != null){
            BroadcastReceiver receiver = receiverMap.remove(action);
            if (receiver != null)
                mContext.unregisterReceiver(receiver);
        }
    }
}
