/*
 * Each call inflates a fresh toast_custom view, sets the message and shows a new short Toast with
 * it. Nothing cancels an earlier toast, so rapid calls show one after another.
 */
package com.application.primoapplication.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.application.primoapplication.databinding.ToastCustomBinding;

/**
 * Short toasts shown in the app's own toast_custom layout.
 */
public class NToast {

    public static void shortToast(Context context, String message) {
        ToastCustomBinding binding = ToastCustomBinding.inflate(LayoutInflater.from(context));
        binding.toastView.setText(message);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
