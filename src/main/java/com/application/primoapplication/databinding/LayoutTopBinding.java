/*
 * Binds the layout_top layout to final fields. inflate inflates it and passes the root to bind,
 * which looks up iv_top_bluetooth and tv_top_title and builds an instance only when both exist.
 * The root itself fills topContainer, so topContainer and getRoot() return the same LinearLayout.
 * A missing view ends bind with a NullPointerException naming its id.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.primoapplication.R;

public final class LayoutTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopBluetooth;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvTopTitle;

  private LayoutTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopBluetooth,
      @NonNull LinearLayout topContainer, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivTopBluetooth = ivTopBluetooth;
    this.topContainer = topContainer;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes the root's layout params; addView below does the
    // attaching, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_top_bluetooth;
      ImageView ivTopBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBluetooth == null) {
        break missingId;
      }

      // The root cast sits after the first lookup, so a missing iv_top_bluetooth is reported
      // before a non-LinearLayout root can throw ClassCastException.
      LinearLayout topContainer = (LinearLayout) rootView;

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new LayoutTopBinding((LinearLayout) rootView, ivTopBluetooth, topContainer,
              tvTopTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
