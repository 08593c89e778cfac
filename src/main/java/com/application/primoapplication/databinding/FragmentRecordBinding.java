/*
 * Binds the fragment_record layout to typed fields: five buttons, an image, a progress bar, a text
 * view, a list and a horizontal scroll view. Both inflate methods lead into bind, which finds each
 * of the ten views by ID in order and throws as soon as one is absent. The object then holds only
 * these references, and getRoot returns the FrameLayout that was bound.
 */
package com.application.primoapplication.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;

public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Exact view that was passed to bind, cast to FrameLayout. A root of any other type makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are final and non-null. They are set once by the private constructor, which only bind
   * calls and only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnRecordClearRecord;

  @NonNull
  public final Button btnRecordGetInfo;

  @NonNull
  public final Button btnRecordInitRecord;

  @NonNull
  public final Button btnRecordSaveRecord;

  @NonNull
  public final Button btnRecordSyncRecord;

  @NonNull
  public final ImageView ivRecordTable;

  @NonNull
  public final ProgressBar recordProgressBar;

  @NonNull
  public final TextView recordTvRecordInfo;

  /**
   * RecyclerView comes from the android.support.v7 package, so the view declared under
   * rv_record_list must be that class or a subclass for the lookup in bind to assign without a
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final HorizontalScrollView scrollView;

  private FragmentRecordBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnRecordClearRecord, @NonNull Button btnRecordGetInfo,
      @NonNull Button btnRecordInitRecord, @NonNull Button btnRecordSaveRecord,
      @NonNull Button btnRecordSyncRecord, @NonNull ImageView ivRecordTable,
      @NonNull ProgressBar recordProgressBar, @NonNull TextView recordTvRecordInfo,
      @NonNull RecyclerView rvRecordList, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.btnRecordClearRecord = btnRecordClearRecord;
    this.btnRecordGetInfo = btnRecordGetInfo;
    this.btnRecordInitRecord = btnRecordInitRecord;
    this.btnRecordSaveRecord = btnRecordSaveRecord;
    this.btnRecordSyncRecord = btnRecordSyncRecord;
    this.ivRecordTable = ivRecordTable;
    this.recordProgressBar = recordProgressBar;
    this.recordTvRecordInfo = recordTvRecordInfo;
    this.rvRecordList = rvRecordList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. It is still handed to the inflater so
   * the root gets layout parameters from it, while attachToRoot stays false and attaching happens
   * through addView below.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast fails with a ClassCastException once all ten
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block with id still set to the absent view's ID,
    // which skips construction.
    missingId: {
      id = R.id.btn_record_clear_record;
      Button btnRecordClearRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordClearRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_get_info;
      Button btnRecordGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordGetInfo == null) {
        break missingId;
      }

      id = R.id.btn_record_init_record;
      Button btnRecordInitRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordInitRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_save_record;
      Button btnRecordSaveRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordSaveRecord == null) {
        break missingId;
      }

      id = R.id.btn_record_sync_record;
      Button btnRecordSyncRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordSyncRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_table;
      ImageView ivRecordTable = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordTable == null) {
        break missingId;
      }

      id = R.id.record_progressBar;
      ProgressBar recordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recordProgressBar == null) {
        break missingId;
      }

      id = R.id.record_tv_record_info;
      TextView recordTvRecordInfo = ViewBindings.findChildViewById(rootView, id);
      if (recordTvRecordInfo == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView rvRecordList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when none of the ten views is null.
      return new FragmentRecordBinding((FrameLayout) rootView, btnRecordClearRecord,
          btnRecordGetInfo, btnRecordInitRecord, btnRecordSaveRecord, btnRecordSyncRecord,
          ivRecordTable, recordProgressBar, recordTvRecordInfo, rvRecordList, scrollView);
    }
    // For a missing list, the message reads "Missing required view with ID: " followed by the full
    // resource name, which ends in id/rv_record_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
