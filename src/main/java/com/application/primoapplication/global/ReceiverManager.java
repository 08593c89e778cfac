/*
 * Passes each received broadcast intent to a Message callback; setMessage must supply it before
 * any intent arrives, since onReceive calls it without a check.
 */
package com.application.primoapplication.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverManager extends BroadcastReceiver {

    private Message message;
    @Override
    public void onReceive(Context context, Intent intent) {
        message.getMsg(intent);
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public interface Message{
        void getMsg(Intent intent);
    }
}
