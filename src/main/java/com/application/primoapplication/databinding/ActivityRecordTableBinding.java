/*
 * Binds the activity_record_table layout: a RecyclerView and a HorizontalScrollView under a
 * LinearLayout root. The inflate overloads inflate that layout and pass the root to bind, which
 * checks both ids and throws naming the first one not found.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.application.primoapplication.R;

public final class ActivityRecordTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Support-library RecyclerView. The view under table_record_list must be this class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView tableRecordList;

  @NonNull
  public final HorizontalScrollView tableScrollView;

  private ActivityRecordTableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tableRecordList, @NonNull HorizontalScrollView tableScrollView) {
    this.rootView = rootView;
    this.tableRecordList = tableRecordList;
    this.tableScrollView = tableScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching goes through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordTableBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still known after a break.
    int id;
    missingId: {
      id = R.id.table_record_list;
      RecyclerView tableRecordList = ViewBindings.findChildViewById(rootView, id);
      if (tableRecordList == null) {
        break missingId;
      }

      id = R.id.table_scroll_view;
      HorizontalScrollView tableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (tableScrollView == null) {
        break missingId;
      }

      // Both lookups passed. If only table_scroll_view were missing, the first check would pass,
      // id would hold R.id.table_scroll_view, and the exception below would name it.
      return new ActivityRecordTableBinding((LinearLayout) rootView, tableRecordList,
          tableScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
