/*
 * Binds the dialog_permissions_intro layout: a LinearLayout root holding a title TextView and a
 * message TextView. bind uses the root itself as dialogPermissionsIntro, then finds tv_msg and
 * tv_title beneath it. inflate builds the tree and hands its root to bind.
 */
package com.application.primoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;

public final class DialogPermissionsIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, not to a child.
   */
  @NonNull
  public final LinearLayout dialogPermissionsIntro;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private DialogPermissionsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogPermissionsIntro, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogPermissionsIntro = dialogPermissionsIntro;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which the cast in bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_permissions_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionsIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root before any id is set, so this cast can fail only with
      // ClassCastException. The missing-view path can report only tv_msg or tv_title, whichever is
      // checked first; if both are absent, tv_msg is reported.
      LinearLayout dialogPermissionsIntro = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPermissionsIntroBinding((LinearLayout) rootView, dialogPermissionsIntro,
          tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
