/*
 * Binds the toast_custom layout. Its FrameLayout root is exposed both by getRoot() and as
 * frameToast, and its TextView toastView is the only child looked up. bind checks that one id and
 * throws a NullPointerException naming it when the view is absent.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.application.primoapplication.R;

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameToast;

  @NonNull
  public final TextView toastView;

  private ToastCustomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameToast,
      @NonNull TextView toastView) {
    this.rootView = rootView;
    this.frameToast = frameToast;
    this.toastView = toastView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a FrameLayout throws ClassCastException even
    // if toast_view exists.
    FrameLayout frameToast = (FrameLayout) rootView;

    int id = R.id.toast_view;
    TextView toastView = ViewBindings.findChildViewById(rootView, id);
    if (toastView == null) {
      // With only one required view no labelled block is needed; the error is raised inline with
      // the resource name of toast_view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToastCustomBinding((FrameLayout) rootView, frameToast, toastView);
  }
}
