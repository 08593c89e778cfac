/*
 * Binds the activity_mine_set_device_param layout to thirteen typed view fields under a
 * LinearLayout root. These are two buttons, a LinearLayout, three SeekBars, two Spinners, a
 * SwitchButton from the switchbutton library, a platform Switch and three TextViews. The inflate
 * overloads create the root from that layout and pass it to bind, and bind can also be called on a
 * root inflated elsewhere. bind checks every id in a fixed order and throws on the first absent
 * one, so a returned instance has every field set.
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
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.application.primoapplication.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityMineSetDeviceParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMineSetParamQuery;

  @NonNull
  public final Button btnMineSetParamUpdate;

  @NonNull
  public final LinearLayout llMineSetParamShutdownSec;

  /**
   * The three SeekBars and the three TextViews below share name suffixes, but this class only
   * holds them as separate fields and links nothing between them.
   */
  @NonNull
  public final SeekBar sbMineSetParamErrorScope;

  @NonNull
  public final SeekBar sbMineSetParamShutdownSec;

  @NonNull
  public final SeekBar sbMineSetParamSynFrequency;

  @NonNull
  public final Spinner spMineSetParamDeviceLanguage;

  @NonNull
  public final Spinner spMineSetParamTorqueUnit;

  /**
   * Library toggle widget. The generic lookup in bind is assigned to this type, so the view under
   * this id must be a SwitchButton or a subclass.
   */
  @NonNull
  public final SwitchButton swMineSetParamShutdownSwitch;

  /**
   * A second toggle, of the platform Switch type, bound under its own id and separate from the
   * SwitchButton above.
   */
  @NonNull
  public final Switch swMineSetParamShutdownSwitch1;

  @NonNull
  public final TextView tvMineSetParamErrorScope;

  @NonNull
  public final TextView tvMineSetParamShutdownSec;

  @NonNull
  public final TextView tvMineSetParamSynFrequency;

  /**
   * Parameters follow the order in which bind finds the views. Only bind calls this constructor.
   */
  private ActivityMineSetDeviceParamBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMineSetParamQuery, @NonNull Button btnMineSetParamUpdate,
      @NonNull LinearLayout llMineSetParamShutdownSec,
      @NonNull SeekBar sbMineSetParamErrorScope, @NonNull SeekBar sbMineSetParamShutdownSec,
      @NonNull SeekBar sbMineSetParamSynFrequency, @NonNull Spinner spMineSetParamDeviceLanguage,
      @NonNull Spinner spMineSetParamTorqueUnit,
      @NonNull SwitchButton swMineSetParamShutdownSwitch,
      @NonNull Switch swMineSetParamShutdownSwitch1,
      @NonNull TextView tvMineSetParamErrorScope, @NonNull TextView tvMineSetParamShutdownSec,
      @NonNull TextView tvMineSetParamSynFrequency) {
    this.rootView = rootView;
    this.btnMineSetParamQuery = btnMineSetParamQuery;
    this.btnMineSetParamUpdate = btnMineSetParamUpdate;
    this.llMineSetParamShutdownSec = llMineSetParamShutdownSec;
    this.sbMineSetParamErrorScope = sbMineSetParamErrorScope;
    this.sbMineSetParamShutdownSec = sbMineSetParamShutdownSec;
    this.sbMineSetParamSynFrequency = sbMineSetParamSynFrequency;
    this.spMineSetParamDeviceLanguage = spMineSetParamDeviceLanguage;
    this.spMineSetParamTorqueUnit = spMineSetParamTorqueUnit;
    this.swMineSetParamShutdownSwitch = swMineSetParamShutdownSwitch;
    this.swMineSetParamShutdownSwitch1 = swMineSetParamShutdownSwitch1;
    this.tvMineSetParamErrorScope = tvMineSetParamErrorScope;
    this.tvMineSetParamShutdownSec = tvMineSetParamShutdownSec;
    this.tvMineSetParamSynFrequency = tvMineSetParamSynFrequency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetDeviceParamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetDeviceParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_set_device_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSetDeviceParamBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order. If a layout lacks both sp_mine_set_param_torque_unit and
      // tv_mine_set_param_error_scope, only the spinner is reported, because it is checked first.
      id = R.id.btn_mine_set_param_query;
      Button btnMineSetParamQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnMineSetParamQuery == null) {
        break missingId;
      }

      id = R.id.btn_mine_set_param_update;
      Button btnMineSetParamUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnMineSetParamUpdate == null) {
        break missingId;
      }

      id = R.id.ll_mine_set_param_shutdown_sec;
      LinearLayout llMineSetParamShutdownSec = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetParamShutdownSec == null) {
        break missingId;
      }

      id = R.id.sb_mine_set_param_error_scope;
      SeekBar sbMineSetParamErrorScope = ViewBindings.findChildViewById(rootView, id);
      if (sbMineSetParamErrorScope == null) {
        break missingId;
      }

      id = R.id.sb_mine_set_param_shutdown_sec;
      SeekBar sbMineSetParamShutdownSec = ViewBindings.findChildViewById(rootView, id);
      if (sbMineSetParamShutdownSec == null) {
        break missingId;
      }

      id = R.id.sb_mine_set_param_syn_frequency;
      SeekBar sbMineSetParamSynFrequency = ViewBindings.findChildViewById(rootView, id);
      if (sbMineSetParamSynFrequency == null) {
        break missingId;
      }

      id = R.id.sp_mine_set_param_device_language;
      Spinner spMineSetParamDeviceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spMineSetParamDeviceLanguage == null) {
        break missingId;
      }

      id = R.id.sp_mine_set_param_torque_unit;
      Spinner spMineSetParamTorqueUnit = ViewBindings.findChildViewById(rootView, id);
      if (spMineSetParamTorqueUnit == null) {
        break missingId;
      }

      id = R.id.sw_mine_set_param_shutdown_switch;
      // findChildViewById is generic, so the cast to SwitchButton happens at this assignment. A
      // different widget type under this id throws a ClassCastException here rather than failing
      // the null check.
      SwitchButton swMineSetParamShutdownSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swMineSetParamShutdownSwitch == null) {
        break missingId;
      }

      id = R.id.sw_mine_set_param_shutdown_switch1;
      // Same pattern as above: the view under this id must be a platform Switch, or this
      // assignment throws.
      Switch swMineSetParamShutdownSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (swMineSetParamShutdownSwitch1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_set_param_error_scope;
      TextView tvMineSetParamErrorScope = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetParamErrorScope == null) {
        break missingId;
      }

      id = R.id.tv_mine_set_param_shutdown_sec;
      TextView tvMineSetParamShutdownSec = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetParamShutdownSec == null) {
        break missingId;
      }

      id = R.id.tv_mine_set_param_syn_frequency;
      TextView tvMineSetParamSynFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetParamSynFrequency == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of rootView requires a
      // LinearLayout top element.
      return new ActivityMineSetDeviceParamBinding((LinearLayout) rootView, btnMineSetParamQuery,
          btnMineSetParamUpdate, llMineSetParamShutdownSec, sbMineSetParamErrorScope,
          sbMineSetParamShutdownSec, sbMineSetParamSynFrequency, spMineSetParamDeviceLanguage,
          spMineSetParamTorqueUnit, swMineSetParamShutdownSwitch, swMineSetParamShutdownSwitch1,
          tvMineSetParamErrorScope, tvMineSetParamShutdownSec, tvMineSetParamSynFrequency);
    }
    // Converts the failing id to its resource name for the message. For example, a missing
    // sb_mine_set_param_shutdown_sec yields text ending in id/sb_mine_set_param_shutdown_sec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
