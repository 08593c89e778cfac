/*
 * Keeps at most one explanation dialog in a static field. showDialog first dismisses any earlier
 * dialog, then builds a new one from the binding and shows it pinned to the top of the screen at
 * full width.
 */
package com.application.primoapplication.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.application.primoapplication.R;
import com.application.primoapplication.databinding.DialogPermissionsIntroBinding;

/**
 * Explains at the top of the screen why a permission is asked for while the system request is up.
 */
public class PermissionsIntroDialog {
    /**
     * Holding the Dialog also holds its activity until hideDialog clears the field.
     */
    private static Dialog dialog;

    public static void showDialog(Activity activity, String title, String message) {
        hideDialog();
        DialogPermissionsIntroBinding binding = DialogPermissionsIntroBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText(title);
        binding.tvMsg.setText(message);
        dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        // MATCH_PARENT width with WRAP_CONTENT height makes a full-width band sized to its text.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public static void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
