/*
 * Binds the views of the fragment_realtime layout to typed, final fields so that callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up twenty-five child views by ID in a fixed order and fails on the first one that is absent. The
 * resulting object holds only these references, and getRoot returns the FrameLayout that was
 * bound.
 */
package com.application.primoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentRealtimeBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to FrameLayout, so this is the
   * exact object that was passed to bind or created by inflate.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and cannot be null, because bind
   * throws before constructing the object if any of the twenty-five lookups returns null.
   */
  @NonNull
  public final Button btnContinueRecordStart;

  @NonNull
  public final Button btnContinueRecordStop;

  @NonNull
  public final Button btnRealtimeIntial;

  @NonNull
  public final Button btnRealtimeOff;

  @NonNull
  public final Button btnRealtimeRealtime;

  @NonNull
  public final Button btnRealtimeSave;

  @NonNull
  public final Button btnRealtimeUpdate;

  @NonNull
  public final Button btnWaveRecordStart;

  @NonNull
  public final Button btnWaveRecordStop;

  @NonNull
  public final GridLayout glRealtimeRealtime;

  @NonNull
  public final ImageView ivRealtimeResult;

  @NonNull
  public final ImageView ivScreenLinechart;

  @NonNull
  public final LinearLayout llRealtimeMode;

  /**
   * Chart view from the MPAndroidChart library. It is found by ID like the plain widgets, so the
   * view declared under mv_detail_linechart must be a LineChart or a subclass, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final LineChart mvDetailLinechart;

  @NonNull
  public final TextView tvRealtimeDynamic;

  @NonNull
  public final TextView tvRealtimeDynamicUnit;

  @NonNull
  public final TextView tvRealtimeDynamicValue;

  @NonNull
  public final TextView tvRealtimeMode;

  @NonNull
  public final TextView tvRealtimeRealtime;

  @NonNull
  public final TextView tvRealtimeRealtimeUnit;

  @NonNull
  public final TextView tvRealtimeRealtimeValue;

  @NonNull
  public final TextView tvRealtimeTargetInfo;

  @NonNull
  public final TextView tvRealtimeWorkIdInfo;

  @NonNull
  public final TextView tvRealtimeWorkModeInfo;

  @NonNull
  public final TextView tvTitleLinechart;

  /**
   * Private so that bind is the only way to obtain an instance, which guarantees that every
   * argument has passed its null check.
   */
  private FragmentRealtimeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnContinueRecordStart, @NonNull Button btnContinueRecordStop,
      @NonNull Button btnRealtimeIntial, @NonNull Button btnRealtimeOff,
      @NonNull Button btnRealtimeRealtime, @NonNull Button btnRealtimeSave,
      @NonNull Button btnRealtimeUpdate, @NonNull Button btnWaveRecordStart,
      @NonNull Button btnWaveRecordStop, @NonNull GridLayout glRealtimeRealtime,
      @NonNull ImageView ivRealtimeResult, @NonNull ImageView ivScreenLinechart,
      @NonNull LinearLayout llRealtimeMode, @NonNull LineChart mvDetailLinechart,
      @NonNull TextView tvRealtimeDynamic, @NonNull TextView tvRealtimeDynamicUnit,
      @NonNull TextView tvRealtimeDynamicValue, @NonNull TextView tvRealtimeMode,
      @NonNull TextView tvRealtimeRealtime, @NonNull TextView tvRealtimeRealtimeUnit,
      @NonNull TextView tvRealtimeRealtimeValue, @NonNull TextView tvRealtimeTargetInfo,
      @NonNull TextView tvRealtimeWorkIdInfo, @NonNull TextView tvRealtimeWorkModeInfo,
      @NonNull TextView tvTitleLinechart) {
    this.rootView = rootView;
    this.btnContinueRecordStart = btnContinueRecordStart;
    this.btnContinueRecordStop = btnContinueRecordStop;
    this.btnRealtimeIntial = btnRealtimeIntial;
    this.btnRealtimeOff = btnRealtimeOff;
    this.btnRealtimeRealtime = btnRealtimeRealtime;
    this.btnRealtimeSave = btnRealtimeSave;
    this.btnRealtimeUpdate = btnRealtimeUpdate;
    this.btnWaveRecordStart = btnWaveRecordStart;
    this.btnWaveRecordStop = btnWaveRecordStop;
    this.glRealtimeRealtime = glRealtimeRealtime;
    this.ivRealtimeResult = ivRealtimeResult;
    this.ivScreenLinechart = ivScreenLinechart;
    this.llRealtimeMode = llRealtimeMode;
    this.mvDetailLinechart = mvDetailLinechart;
    this.tvRealtimeDynamic = tvRealtimeDynamic;
    this.tvRealtimeDynamicUnit = tvRealtimeDynamicUnit;
    this.tvRealtimeDynamicValue = tvRealtimeDynamicValue;
    this.tvRealtimeMode = tvRealtimeMode;
    this.tvRealtimeRealtime = tvRealtimeRealtime;
    this.tvRealtimeRealtimeUnit = tvRealtimeRealtimeUnit;
    this.tvRealtimeRealtimeValue = tvRealtimeRealtimeValue;
    this.tvRealtimeTargetInfo = tvRealtimeTargetInfo;
    this.tvRealtimeWorkIdInfo = tvRealtimeWorkIdInfo;
    this.tvRealtimeWorkModeInfo = tvRealtimeWorkModeInfo;
    this.tvTitleLinechart = tvTitleLinechart;
  }

  /**
   * Returns the root stored at construction, which is the view whose descendants the public fields
   * refer to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root receives no layout parameters from a container. This suits callers
   * that attach the view themselves later.
   */
  @NonNull
  public static FragmentRealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_realtime and binds it. parent may be null only when attachToParent is false,
   * because attaching goes through parent.addView.
   */
  @NonNull
  public static FragmentRealtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // for the root from the parent without adding it. Attaching therefore stays a separate,
    // explicit step just below.
    View root = inflater.inflate(R.layout.fragment_realtime, parent, false);
    // When attachToParent is true and parent is null, this throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the hierarchy under rootView for each required ID and stops at the first miss. On
   * success every view is known to be present; on failure a NullPointerException names the missing
   * ID. rootView must itself be a FrameLayout, or the cast at construction fails with a
   * ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static FragmentRealtimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // lands on the error path. The label shares its name with the String declared after the block,
    // but labels live in a separate namespace, so the two do not clash.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the ID that was
      // not found and the error can name it.
      id = R.id.btn_continue_record_start;
      Button btnContinueRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueRecordStart == null) {
        break missingId;
      }

      id = R.id.btn_continue_record_stop;
      Button btnContinueRecordStop = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueRecordStop == null) {
        break missingId;
      }

      id = R.id.btn_realtime_intial;
      Button btnRealtimeIntial = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtimeIntial == null) {
        break missingId;
      }

      id = R.id.btn_realtime_off;
      Button btnRealtimeOff = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtimeOff == null) {
        break missingId;
      }

      id = R.id.btn_realtime_realtime;
      Button btnRealtimeRealtime = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtimeRealtime == null) {
        break missingId;
      }

      id = R.id.btn_realtime_save;
      Button btnRealtimeSave = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtimeSave == null) {
        break missingId;
      }

      id = R.id.btn_realtime_update;
      Button btnRealtimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnRealtimeUpdate == null) {
        break missingId;
      }

      id = R.id.btn_wave_record_start;
      Button btnWaveRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (btnWaveRecordStart == null) {
        break missingId;
      }

      id = R.id.btn_wave_record_stop;
      Button btnWaveRecordStop = ViewBindings.findChildViewById(rootView, id);
      if (btnWaveRecordStop == null) {
        break missingId;
      }

      id = R.id.gl_realtime_realtime;
      GridLayout glRealtimeRealtime = ViewBindings.findChildViewById(rootView, id);
      if (glRealtimeRealtime == null) {
        break missingId;
      }

      id = R.id.iv_realtime_result;
      ImageView ivRealtimeResult = ViewBindings.findChildViewById(rootView, id);
      if (ivRealtimeResult == null) {
        break missingId;
      }

      id = R.id.iv_screen_linechart;
      ImageView ivScreenLinechart = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenLinechart == null) {
        break missingId;
      }

      id = R.id.ll_realtime_mode;
      LinearLayout llRealtimeMode = ViewBindings.findChildViewById(rootView, id);
      if (llRealtimeMode == null) {
        break missingId;
      }

      id = R.id.mv_detail_linechart;
      LineChart mvDetailLinechart = ViewBindings.findChildViewById(rootView, id);
      if (mvDetailLinechart == null) {
        break missingId;
      }

      id = R.id.tv_realtime_dynamic;
      TextView tvRealtimeDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeDynamic == null) {
        break missingId;
      }

      id = R.id.tv_realtime_dynamic_unit;
      TextView tvRealtimeDynamicUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeDynamicUnit == null) {
        break missingId;
      }

      id = R.id.tv_realtime_dynamic_value;
      TextView tvRealtimeDynamicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeDynamicValue == null) {
        break missingId;
      }

      id = R.id.tv_realtime_mode;
      TextView tvRealtimeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeMode == null) {
        break missingId;
      }

      id = R.id.tv_realtime_realtime;
      TextView tvRealtimeRealtime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeRealtime == null) {
        break missingId;
      }

      id = R.id.tv_realtime_realtime_unit;
      TextView tvRealtimeRealtimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeRealtimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_realtime_realtime_value;
      TextView tvRealtimeRealtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeRealtimeValue == null) {
        break missingId;
      }

      id = R.id.tv_realtime_target_info;
      TextView tvRealtimeTargetInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeTargetInfo == null) {
        break missingId;
      }

      id = R.id.tv_realtime_work_id_info;
      TextView tvRealtimeWorkIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeWorkIdInfo == null) {
        break missingId;
      }

      id = R.id.tv_realtime_work_mode_info;
      TextView tvRealtimeWorkModeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRealtimeWorkModeInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_linechart;
      TextView tvTitleLinechart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLinechart == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have succeeded, so none of the arguments is
      // null.
      return new FragmentRealtimeBinding((FrameLayout) rootView, btnContinueRecordStart,
          btnContinueRecordStop, btnRealtimeIntial, btnRealtimeOff, btnRealtimeRealtime,
          btnRealtimeSave, btnRealtimeUpdate, btnWaveRecordStart, btnWaveRecordStop,
          glRealtimeRealtime, ivRealtimeResult, ivScreenLinechart, llRealtimeMode, mvDetailLinechart,
          tvRealtimeDynamic, tvRealtimeDynamicUnit, tvRealtimeDynamicValue, tvRealtimeMode,
          tvRealtimeRealtime, tvRealtimeRealtimeUnit, tvRealtimeRealtimeValue,
          tvRealtimeTargetInfo, tvRealtimeWorkIdInfo, tvRealtimeWorkModeInfo, tvTitleLinechart);
    }
    // Turns the numeric ID into its full resource name. For example, a missing off button gives a
    // name ending in id/btn_realtime_off, which makes the message readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
