/*
 * Binds the activity_work_edit layout: an EditText and two Buttons under a LinearLayout root.
 * Callers either use inflate, which creates the tree and delegates to bind, or call bind on a view
 * they already hold. bind finds each child by id in a fixed order and only then constructs the
 * binding, so an instance never exists with an unset field.
 */
package com.application.primoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;

public final class ActivityWorkEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnWorkEditReturn;

  @NonNull
  public final Button btnWorkEditUpdate;

  @NonNull
  public final EditText etWorkEditUpdate;

  private ActivityWorkEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnWorkEditReturn, @NonNull Button btnWorkEditUpdate,
      @NonNull EditText etWorkEditUpdate) {
    this.rootView = rootView;
    this.btnWorkEditReturn = btnWorkEditReturn;
    this.btnWorkEditUpdate = btnWorkEditUpdate;
    this.etWorkEditUpdate = etWorkEditUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, the inflater would
    // return parent instead, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_work_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order: return button, update button, then edit text. If both
      // buttons are absent, the message names btn_work_edit_return, because the first failing
      // lookup breaks out before id is reassigned.
      id = R.id.btn_work_edit_return;
      Button btnWorkEditReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkEditReturn == null) {
        break missingId;
      }

      id = R.id.btn_work_edit_update;
      Button btnWorkEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkEditUpdate == null) {
        break missingId;
      }

      id = R.id.et_work_edit_update;
      EditText etWorkEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etWorkEditUpdate == null) {
        break missingId;
      }

      return new ActivityWorkEditBinding((LinearLayout) rootView, btnWorkEditReturn,
          btnWorkEditUpdate, etWorkEditUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
