/*
 * Binds the item_title_record layout to ten TextViews, indexed 0 to 9, under a LinearLayout root.
 * inflate turns the layout into a view tree and gives the root to bind. bind resolves the ten ids
 * in ascending order and hands them to the private constructor. bind can also wrap a tree already
 * inflated from the same layout. The views are held in separate fields, not an array, so code that
 * walks them by index has to name each field.
 */
package com.application.primoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;

public final class ItemTitleRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's index matches its id suffix: tvRecordItem0 comes from tv_record_item_0, and so on
   * up to tvRecordItem9.
   */
  @NonNull
  public final TextView tvRecordItem0;

  @NonNull
  public final TextView tvRecordItem1;

  @NonNull
  public final TextView tvRecordItem2;

  @NonNull
  public final TextView tvRecordItem3;

  @NonNull
  public final TextView tvRecordItem4;

  @NonNull
  public final TextView tvRecordItem5;

  @NonNull
  public final TextView tvRecordItem6;

  @NonNull
  public final TextView tvRecordItem7;

  @NonNull
  public final TextView tvRecordItem8;

  @NonNull
  public final TextView tvRecordItem9;

  /**
   * Every parameter after the root is a TextView, so a mix-up between two of them would compile;
   * bind passes them in index order 0 through 9.
   */
  private ItemTitleRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecordItem0,
      @NonNull TextView tvRecordItem1, @NonNull TextView tvRecordItem2,
      @NonNull TextView tvRecordItem3, @NonNull TextView tvRecordItem4,
      @NonNull TextView tvRecordItem5, @NonNull TextView tvRecordItem6,
      @NonNull TextView tvRecordItem7, @NonNull TextView tvRecordItem8,
      @NonNull TextView tvRecordItem9) {
    this.rootView = rootView;
    this.tvRecordItem0 = tvRecordItem0;
    this.tvRecordItem1 = tvRecordItem1;
    this.tvRecordItem2 = tvRecordItem2;
    this.tvRecordItem3 = tvRecordItem3;
    this.tvRecordItem4 = tvRecordItem4;
    this.tvRecordItem5 = tvRecordItem5;
    this.tvRecordItem6 = tvRecordItem6;
    this.tvRecordItem7 = tvRecordItem7;
    this.tvRecordItem8 = tvRecordItem8;
    this.tvRecordItem9 = tvRecordItem9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_record, parent, false);
    // parent must be non-null here. addView runs before bind, so the root stays added even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRecordBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break from any check skips the return and leaves id at the failing lookup. For example, if
    // only tv_record_item_4 is absent, ids 0 to 3 succeed, id is then set to tv_record_item_4, and
    // the throw names it.
    missingId: {
      id = R.id.tv_record_item_0;
      TextView tvRecordItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem0 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_1;
      TextView tvRecordItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem1 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_2;
      TextView tvRecordItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem2 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_3;
      TextView tvRecordItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem3 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_4;
      TextView tvRecordItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem4 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_5;
      TextView tvRecordItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem5 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_6;
      TextView tvRecordItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem6 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_7;
      TextView tvRecordItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem7 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_8;
      TextView tvRecordItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem8 == null) {
        break missingId;
      }

      id = R.id.tv_record_item_9;
      TextView tvRecordItem9 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordItem9 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all ten lookups have succeeded.
      return new ItemTitleRecordBinding((LinearLayout) rootView, tvRecordItem0, tvRecordItem1,
          tvRecordItem2, tvRecordItem3, tvRecordItem4, tvRecordItem5, tvRecordItem6, tvRecordItem7,
          tvRecordItem8, tvRecordItem9);
    }
    // getResourceName yields package:type/entry, so the message ends with something like
    // :id/tv_record_item_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
