/*
 * Binds the fragment_work layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up 28 child views by id and passes them, with the root,
 * to the private constructor. bind can also be called directly on a tree already inflated from the
 * same layout. Every field is final, so each one keeps the view that bind found and cannot later
 * be pointed at another view.
 */
package com.application.primoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;

/**
 * Fields pair up by suffix: each ll_ id has a tv_ TextView with the same suffix, except
 * ll_work_work_type, which has no tv_ counterpart. sp_work_work_type is the only Spinner, giving
 * 14 LinearLayouts, 13 TextViews and one Spinner in all.
 */
public final class FragmentWorkBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree, reachable only through getRoot. bind fills it by
   * casting the view it was given, so that view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWorkBoltNo;

  @NonNull
  public final LinearLayout llWorkBoltType;

  @NonNull
  public final LinearLayout llWorkDateTime;

  @NonNull
  public final LinearLayout llWorkFactoryName;

  @NonNull
  public final LinearLayout llWorkMachineNo;

  @NonNull
  public final LinearLayout llWorkMachineType;

  @NonNull
  public final LinearLayout llWorkOperator;

  @NonNull
  public final LinearLayout llWorkPumpNo;

  @NonNull
  public final LinearLayout llWorkSensorNo;

  @NonNull
  public final LinearLayout llWorkToolNo;

  @NonNull
  public final LinearLayout llWorkToolType;

  @NonNull
  public final LinearLayout llWorkWorkFace;

  @NonNull
  public final LinearLayout llWorkWorkType;

  @NonNull
  public final LinearLayout llWorkWorkpieceName;

  /**
   * findChildViewById returns a generically typed view. If the layout's view with this id is not a
   * Spinner, the assignment in bind fails with a ClassCastException instead of yielding null.
   */
  @NonNull
  public final Spinner spWorkWorkType;

  @NonNull
  public final TextView tvWorkBoltNo;

  @NonNull
  public final TextView tvWorkBoltType;

  @NonNull
  public final TextView tvWorkDateTime;

  @NonNull
  public final TextView tvWorkFactoryName;

  @NonNull
  public final TextView tvWorkMachineNo;

  @NonNull
  public final TextView tvWorkMachineType;

  @NonNull
  public final TextView tvWorkOperator;

  @NonNull
  public final TextView tvWorkPumpNo;

  @NonNull
  public final TextView tvWorkSensorNo;

  @NonNull
  public final TextView tvWorkToolNo;

  @NonNull
  public final TextView tvWorkToolType;

  @NonNull
  public final TextView tvWorkWorkFace;

  @NonNull
  public final TextView tvWorkWorkpieceName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The argument order must match the call in bind exactly: many parameters
   * share a type, and a swapped pair would still compile.
   */
  private FragmentWorkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWorkBoltNo,
      @NonNull LinearLayout llWorkBoltType, @NonNull LinearLayout llWorkDateTime,
      @NonNull LinearLayout llWorkFactoryName, @NonNull LinearLayout llWorkMachineNo,
      @NonNull LinearLayout llWorkMachineType, @NonNull LinearLayout llWorkOperator,
      @NonNull LinearLayout llWorkPumpNo, @NonNull LinearLayout llWorkSensorNo,
      @NonNull LinearLayout llWorkToolNo, @NonNull LinearLayout llWorkToolType,
      @NonNull LinearLayout llWorkWorkFace, @NonNull LinearLayout llWorkWorkType,
      @NonNull LinearLayout llWorkWorkpieceName, @NonNull Spinner spWorkWorkType,
      @NonNull TextView tvWorkBoltNo, @NonNull TextView tvWorkBoltType,
      @NonNull TextView tvWorkDateTime, @NonNull TextView tvWorkFactoryName,
      @NonNull TextView tvWorkMachineNo, @NonNull TextView tvWorkMachineType,
      @NonNull TextView tvWorkOperator, @NonNull TextView tvWorkPumpNo,
      @NonNull TextView tvWorkSensorNo, @NonNull TextView tvWorkToolNo,
      @NonNull TextView tvWorkToolType, @NonNull TextView tvWorkWorkFace,
      @NonNull TextView tvWorkWorkpieceName) {
    this.rootView = rootView;
    this.llWorkBoltNo = llWorkBoltNo;
    this.llWorkBoltType = llWorkBoltType;
    this.llWorkDateTime = llWorkDateTime;
    this.llWorkFactoryName = llWorkFactoryName;
    this.llWorkMachineNo = llWorkMachineNo;
    this.llWorkMachineType = llWorkMachineType;
    this.llWorkOperator = llWorkOperator;
    this.llWorkPumpNo = llWorkPumpNo;
    this.llWorkSensorNo = llWorkSensorNo;
    this.llWorkToolNo = llWorkToolNo;
    this.llWorkToolType = llWorkToolType;
    this.llWorkWorkFace = llWorkWorkFace;
    this.llWorkWorkType = llWorkWorkType;
    this.llWorkWorkpieceName = llWorkWorkpieceName;
    this.spWorkWorkType = spWorkWorkType;
    this.tvWorkBoltNo = tvWorkBoltNo;
    this.tvWorkBoltType = tvWorkBoltType;
    this.tvWorkDateTime = tvWorkDateTime;
    this.tvWorkFactoryName = tvWorkFactoryName;
    this.tvWorkMachineNo = tvWorkMachineNo;
    this.tvWorkMachineType = tvWorkMachineType;
    this.tvWorkOperator = tvWorkOperator;
    this.tvWorkPumpNo = tvWorkPumpNo;
    this.tvWorkSensorNo = tvWorkSensorNo;
    this.tvWorkToolNo = tvWorkToolNo;
    this.tvWorkToolType = tvWorkToolType;
    this.tvWorkWorkFace = tvWorkWorkFace;
    this.tvWorkWorkpieceName = tvWorkWorkpieceName;
  }

  /**
   * Returns the same LinearLayout given to bind. When inflate ran with attachToParent false, this
   * view is not in any hierarchy until the caller adds it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, inflate
    // would return parent instead of the layout's own top view, and bind needs the latter. A
    // non-null parent therefore only supplies LayoutParams for root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument overload always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a required view is missing, this throws with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // This is a labeled block. Every failed check breaks out of it to the throw below, and the
    // method returns from inside only after all 28 lookups succeed. id always holds the last id
    // tried, so on a break it is the id that failed.
    missingId: {
      // Lookup order follows field order, and it decides which id is named when several views are
      // absent. For example, if both ll_work_pump_no and tv_work_pump_no were missing, only
      // ll_work_pump_no would be reported.
      id = R.id.ll_work_bolt_no;
      LinearLayout llWorkBoltNo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkBoltNo == null) {
        break missingId;
      }

      id = R.id.ll_work_bolt_type;
      LinearLayout llWorkBoltType = ViewBindings.findChildViewById(rootView, id);
      if (llWorkBoltType == null) {
        break missingId;
      }

      id = R.id.ll_work_date_time;
      LinearLayout llWorkDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llWorkDateTime == null) {
        break missingId;
      }

      id = R.id.ll_work_factory_name;
      LinearLayout llWorkFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (llWorkFactoryName == null) {
        break missingId;
      }

      id = R.id.ll_work_machine_no;
      LinearLayout llWorkMachineNo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMachineNo == null) {
        break missingId;
      }

      id = R.id.ll_work_machine_type;
      LinearLayout llWorkMachineType = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMachineType == null) {
        break missingId;
      }

      id = R.id.ll_work_operator;
      LinearLayout llWorkOperator = ViewBindings.findChildViewById(rootView, id);
      if (llWorkOperator == null) {
        break missingId;
      }

      id = R.id.ll_work_pump_no;
      LinearLayout llWorkPumpNo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkPumpNo == null) {
        break missingId;
      }

      id = R.id.ll_work_sensor_no;
      LinearLayout llWorkSensorNo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkSensorNo == null) {
        break missingId;
      }

      id = R.id.ll_work_tool_no;
      LinearLayout llWorkToolNo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkToolNo == null) {
        break missingId;
      }

      id = R.id.ll_work_tool_type;
      LinearLayout llWorkToolType = ViewBindings.findChildViewById(rootView, id);
      if (llWorkToolType == null) {
        break missingId;
      }

      id = R.id.ll_work_work_face;
      LinearLayout llWorkWorkFace = ViewBindings.findChildViewById(rootView, id);
      if (llWorkWorkFace == null) {
        break missingId;
      }

      id = R.id.ll_work_work_type;
      LinearLayout llWorkWorkType = ViewBindings.findChildViewById(rootView, id);
      if (llWorkWorkType == null) {
        break missingId;
      }

      id = R.id.ll_work_workpiece_name;
      LinearLayout llWorkWorkpieceName = ViewBindings.findChildViewById(rootView, id);
      if (llWorkWorkpieceName == null) {
        break missingId;
      }

      id = R.id.sp_work_work_type;
      Spinner spWorkWorkType = ViewBindings.findChildViewById(rootView, id);
      if (spWorkWorkType == null) {
        break missingId;
      }

      id = R.id.tv_work_bolt_no;
      TextView tvWorkBoltNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkBoltNo == null) {
        break missingId;
      }

      id = R.id.tv_work_bolt_type;
      TextView tvWorkBoltType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkBoltType == null) {
        break missingId;
      }

      id = R.id.tv_work_date_time;
      TextView tvWorkDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDateTime == null) {
        break missingId;
      }

      id = R.id.tv_work_factory_name;
      TextView tvWorkFactoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkFactoryName == null) {
        break missingId;
      }

      id = R.id.tv_work_machine_no;
      TextView tvWorkMachineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMachineNo == null) {
        break missingId;
      }

      id = R.id.tv_work_machine_type;
      TextView tvWorkMachineType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMachineType == null) {
        break missingId;
      }

      id = R.id.tv_work_operator;
      TextView tvWorkOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOperator == null) {
        break missingId;
      }

      id = R.id.tv_work_pump_no;
      TextView tvWorkPumpNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPumpNo == null) {
        break missingId;
      }

      id = R.id.tv_work_sensor_no;
      TextView tvWorkSensorNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSensorNo == null) {
        break missingId;
      }

      id = R.id.tv_work_tool_no;
      TextView tvWorkToolNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkToolNo == null) {
        break missingId;
      }

      id = R.id.tv_work_tool_type;
      TextView tvWorkToolType = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkToolType == null) {
        break missingId;
      }

      id = R.id.tv_work_work_face;
      TextView tvWorkWorkFace = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkWorkFace == null) {
        break missingId;
      }

      id = R.id.tv_work_workpiece_name;
      TextView tvWorkWorkpieceName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkWorkpieceName == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after every child lookup passes. A tree
      // with a different root type therefore fails here with a ClassCastException, not a
      // missing-view error.
      return new FragmentWorkBinding((LinearLayout) rootView, llWorkBoltNo, llWorkBoltType,
          llWorkDateTime, llWorkFactoryName, llWorkMachineNo, llWorkMachineType, llWorkOperator,
          llWorkPumpNo, llWorkSensorNo, llWorkToolNo, llWorkToolType, llWorkWorkFace, llWorkWorkType,
          llWorkWorkpieceName, spWorkWorkType, tvWorkBoltNo, tvWorkBoltType, tvWorkDateTime,
          tvWorkFactoryName, tvWorkMachineNo, tvWorkMachineType, tvWorkOperator, tvWorkPumpNo,
          tvWorkSensorNo, tvWorkToolNo, tvWorkToolType, tvWorkWorkFace, tvWorkWorkpieceName);
    }
    // Turns the failing integer id back into its resource name in package:type/entry form, such as
    // com.application.primoapplication:id/tv_work_operator, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view, which means bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
