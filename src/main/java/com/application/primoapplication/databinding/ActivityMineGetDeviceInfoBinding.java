/*
 * Binds the device-info layout, a LinearLayout root with one query button and six text views.
 * There is one text view each for factory, sequence, tool number, tool type and the maximum and
 * minimum torque. Both inflate overloads end in bind, which looks the seven views up in a fixed
 * order and returns a binding only when every one is present. Callers reach the views through the
 * public final fields, and the binding holds no other state.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.primoapplication.R;

public final class ActivityMineGetDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button is the first id bind checks, so a layout lacking it is reported by that id even if
   * text views are missing too.
   */
  @NonNull
  public final Button btnMineGetDeviceQuery;

  @NonNull
  public final TextView tvMineGetDeviceInfoFactory;

  @NonNull
  public final TextView tvMineGetDeviceInfoSequence;

  @NonNull
  public final TextView tvMineGetDeviceInfoToolNo;

  @NonNull
  public final TextView tvMineGetDeviceInfoToolType;

  @NonNull
  public final TextView tvMineGetDeviceInfoTorqueMax;

  @NonNull
  public final TextView tvMineGetDeviceInfoTorqueMin;

  /**
   * The constructor is private, so instances come only from bind, which has found every argument
   * first. Parameters are positional and six share the TextView type, so their order must match
   * the call in bind.
   */
  private ActivityMineGetDeviceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMineGetDeviceQuery, @NonNull TextView tvMineGetDeviceInfoFactory,
      @NonNull TextView tvMineGetDeviceInfoSequence, @NonNull TextView tvMineGetDeviceInfoToolNo,
      @NonNull TextView tvMineGetDeviceInfoToolType, @NonNull TextView tvMineGetDeviceInfoTorqueMax,
      @NonNull TextView tvMineGetDeviceInfoTorqueMin) {
    this.rootView = rootView;
    this.btnMineGetDeviceQuery = btnMineGetDeviceQuery;
    this.tvMineGetDeviceInfoFactory = tvMineGetDeviceInfoFactory;
    this.tvMineGetDeviceInfoSequence = tvMineGetDeviceInfoSequence;
    this.tvMineGetDeviceInfoToolNo = tvMineGetDeviceInfoToolNo;
    this.tvMineGetDeviceInfoToolType = tvMineGetDeviceInfoToolType;
    this.tvMineGetDeviceInfoTorqueMax = tvMineGetDeviceInfoTorqueMax;
    this.tvMineGetDeviceInfoTorqueMin = tvMineGetDeviceInfoTorqueMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGetDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGetDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only shapes the root's layout params. The
    // optional addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_get_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGetDeviceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if tv_mine_get_device_info_tool_no is absent, the first three lookups succeed
    // and id is left holding the tool number id. The message then names it, and the tool type and
    // both torque views are never searched.
    missingId: {
      id = R.id.btn_mine_get_device_query;
      Button btnMineGetDeviceQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnMineGetDeviceQuery == null) {
        break missingId;
      }

      id = R.id.tv_mine_get_device_info_factory;
      TextView tvMineGetDeviceInfoFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGetDeviceInfoFactory == null) {
        break missingId;
      }

      id = R.id.tv_mine_get_device_info_sequence;
      TextView tvMineGetDeviceInfoSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGetDeviceInfoSequence == null) {
        break missingId;
      }

      id = R.id.tv_mine_get_device_info_tool_no;
      TextView tvMineGetDeviceInfoToolNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGetDeviceInfoToolNo == null) {
        break missingId;
      }

      id = R.id.tv_mine_get_device_info_tool_type;
      TextView tvMineGetDeviceInfoToolType = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGetDeviceInfoToolType == null) {
        break missingId;
      }

      id = R.id.tv_mine_get_device_info_torque_max;
      TextView tvMineGetDeviceInfoTorqueMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGetDeviceInfoTorqueMax == null) {
        break missingId;
      }

      id = R.id.tv_mine_get_device_info_torque_min;
      TextView tvMineGetDeviceInfoTorqueMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGetDeviceInfoTorqueMin == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivityMineGetDeviceInfoBinding((LinearLayout) rootView, btnMineGetDeviceQuery,
          tvMineGetDeviceInfoFactory, tvMineGetDeviceInfoSequence, tvMineGetDeviceInfoToolNo,
          tvMineGetDeviceInfoToolType, tvMineGetDeviceInfoTorqueMax, tvMineGetDeviceInfoTorqueMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
