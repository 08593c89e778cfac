/*
 * Binds the activity_mine_set_device_password layout: one button and three EditTexts (old, new,
 * again) under a LinearLayout root. inflate builds the root and defers to bind, which finds each
 * view by id and either returns the holder or throws an exception naming the first missing id.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.application.primoapplication.R;

public final class ActivityMineSetDevicePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMineSetPasswordUpdate;

  @NonNull
  public final EditText etMineSetPasswordAgain;

  @NonNull
  public final EditText etMineSetPasswordNew;

  @NonNull
  public final EditText etMineSetPasswordOld;

  /**
   * Parameter order matches bind's lookup order: the button, then again, new and old.
   */
  private ActivityMineSetDevicePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMineSetPasswordUpdate, @NonNull EditText etMineSetPasswordAgain,
      @NonNull EditText etMineSetPasswordNew, @NonNull EditText etMineSetPasswordOld) {
    this.rootView = rootView;
    this.btnMineSetPasswordUpdate = btnMineSetPasswordUpdate;
    this.etMineSetPasswordAgain = etMineSetPasswordAgain;
    this.etMineSetPasswordNew = etMineSetPasswordNew;
    this.etMineSetPasswordOld = etMineSetPasswordOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetDevicePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetDevicePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false for the inflater, and addView does the attaching instead. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_mine_set_device_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSetDevicePasswordBinding bind(@NonNull View rootView) {
    // Outlives each break, so it identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_mine_set_password_update;
      Button btnMineSetPasswordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnMineSetPasswordUpdate == null) {
        break missingId;
      }

      // The again field is looked up before new and old, so if several EditTexts are missing, the
      // error names et_mine_set_password_again.
      id = R.id.et_mine_set_password_again;
      EditText etMineSetPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etMineSetPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_mine_set_password_new;
      EditText etMineSetPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etMineSetPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_mine_set_password_old;
      EditText etMineSetPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etMineSetPasswordOld == null) {
        break missingId;
      }

      // All four lookups passed. rootView must be a LinearLayout for this cast.
      return new ActivityMineSetDevicePasswordBinding((LinearLayout) rootView,
          btnMineSetPasswordUpdate, etMineSetPasswordAgain, etMineSetPasswordNew,
          etMineSetPasswordOld);
    }
    // For example, if et_mine_set_password_old is the only missing view, the three earlier checks
    // pass, and the message ends with its resource name of the form
    // package:id/et_mine_set_password_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
