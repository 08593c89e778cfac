/*
 * Binds the activity_work_mode_edit layout, which holds two Buttons, two EditTexts, a Spinner and
 * a TextView under a LinearLayout root. Instances come only from bind, reached directly or through
 * either inflate overload. Each of the six children must be found before the constructor runs. The
 * binding only holds references to views in the inflated tree and adds no listeners or other
 * state, so wiring the spinner and buttons is left to whoever uses it.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;

public final class ActivityWorkModeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRealtimeEditReturn;

  @NonNull
  public final Button btnRealtimeEditUpdate;

  @NonNull
  public final EditText etRealtimeEditTargetTorque;

  @NonNull
  public final EditText etRealtimeEditWorkId;

  /**
   * Declared as a Spinner, so the view with id sp_realtime_edit_work_mode must be a Spinner or a
   * subclass. Otherwise the lookup in bind fails with ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  public final Spinner spRealtimeEditWorkMode;

  @NonNull
  public final TextView tvRealtimeEditTargetTorqueUnit;

  private ActivityWorkModeEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRealtimeEditReturn, @NonNull Button btnRealtimeEditUpdate,
      @NonNull EditText etRealtimeEditTargetTorque, @NonNull EditText etRealtimeEditWorkId,
      @NonNull Spinner spRealtimeEditWorkMode,
      @NonNull TextView tvRealtimeEditTargetTorqueUnit) {
    this.rootView = rootView;
    this.btnRealtimeEditReturn = btnRealtimeEditReturn;
    this.btnRealtimeEditUpdate = btnRealtimeEditUpdate;
    this.etRealtimeEditTargetTorque = etRealtimeEditTargetTorque;
    this.etRealtimeEditWorkId = etRealtimeEditWorkId;
    this.spRealtimeEditWorkMode = spRealtimeEditWorkMode;
    this.tvRealtimeEditTargetTorqueUnit = tvRealtimeEditTargetTorqueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkModeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkModeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false. The view then gets no
    // parent layout params and stays detached until the caller attaches it.
    View root = inflater.inflate(R.layout.activity_work_mode_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkModeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so of the six children the id reported is the earliest missing
      // one. For example, if only et_realtime_edit_work_id and tv_realtime_edit_target_torque_unit
      // are absent, the fourth lookup breaks first and the message names et_realtime_edit_work_id.
      id = R.id.btn_realtime_edit_return;
      Button btnRealtimeEditReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtimeEditReturn == null) {
        break missingId;
      }

      id = R.id.btn_realtime_edit_update;
      Button btnRealtimeEditUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtimeEditUpdate == null) {
        break missingId;
      }

      id = R.id.et_realtime_edit_target_torque;
      EditText etRealtimeEditTargetTorque = ViewBindings.findChildViewById(rootView, id);
      if (etRealtimeEditTargetTorque == null) {
        break missingId;
      }

      id = R.id.et_realtime_edit_work_id;
      EditText etRealtimeEditWorkId = ViewBindings.findChildViewById(rootView, id);
      if (etRealtimeEditWorkId == null) {
        break missingId;
      }

      id = R.id.sp_realtime_edit_work_mode;
      Spinner spRealtimeEditWorkMode = ViewBindings.findChildViewById(rootView, id);
      if (spRealtimeEditWorkMode == null) {
        break missingId;
      }

      id = R.id.tv_realtime_edit_target_torque_unit;
      TextView tvRealtimeEditTargetTorqueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeEditTargetTorqueUnit == null) {
        break missingId;
      }

      return new ActivityWorkModeEditBinding((LinearLayout) rootView, btnRealtimeEditReturn,
          btnRealtimeEditUpdate, etRealtimeEditTargetTorque, etRealtimeEditWorkId,
          spRealtimeEditWorkMode, tvRealtimeEditTargetTorqueUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
