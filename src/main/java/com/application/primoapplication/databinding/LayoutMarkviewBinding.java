/*
 * Binds the two TextViews of the layout_markview layout, xValuesTv and yValueTv, to final fields.
 * inflate inflates the layout and passes the root to bind, which returns an instance only when
 * both ids resolve and otherwise throws a NullPointerException naming the first missing one.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.primoapplication.R;

public final class LayoutMarkviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xValuesTv;

  @NonNull
  public final TextView yValueTv;

  private LayoutMarkviewBinding(@NonNull LinearLayout rootView, @NonNull TextView xValuesTv,
      @NonNull TextView yValueTv) {
    this.rootView = rootView;
    this.xValuesTv = xValuesTv;
    this.yValueTv = yValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_markview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.xValues_tv;
      TextView xValuesTv = ViewBindings.findChildViewById(rootView, id);
      if (xValuesTv == null) {
        break missingId;
      }

      id = R.id.yValue_tv;
      TextView yValueTv = ViewBindings.findChildViewById(rootView, id);
      if (yValueTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast here throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutMarkviewBinding((LinearLayout) rootView, xValuesTv, yValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
