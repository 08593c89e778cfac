/*
 * Binds the views of the activity_mine_set layout to typed fields: one button, four LinearLayout
 * rows and four TextViews, all under a LinearLayout root. Callers either use one of the two
 * inflate overloads, which both end in bind, or pass a root they inflated themselves straight to
 * bind. bind looks up each view by id and either builds the holder or throws an exception that
 * names the first id it could not find.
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

public final class ActivityMineSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMineFactorySetting;

  @NonNull
  public final LinearLayout llMineSetItem1;

  @NonNull
  public final LinearLayout llMineSetItem2;

  @NonNull
  public final LinearLayout llMineSetItem3;

  @NonNull
  public final LinearLayout llMineSetItem4;

  @NonNull
  public final TextView tvMineSetItem1;

  @NonNull
  public final TextView tvMineSetItem2;

  @NonNull
  public final TextView tvMineSetItem3;

  @NonNull
  public final TextView tvMineSetItem4;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityMineSetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMineFactorySetting, @NonNull LinearLayout llMineSetItem1,
      @NonNull LinearLayout llMineSetItem2, @NonNull LinearLayout llMineSetItem3,
      @NonNull LinearLayout llMineSetItem4, @NonNull TextView tvMineSetItem1,
      @NonNull TextView tvMineSetItem2, @NonNull TextView tvMineSetItem3,
      @NonNull TextView tvMineSetItem4) {
    this.rootView = rootView;
    this.btnMineFactorySetting = btnMineFactorySetting;
    this.llMineSetItem1 = llMineSetItem1;
    this.llMineSetItem2 = llMineSetItem2;
    this.llMineSetItem3 = llMineSetItem3;
    this.llMineSetItem4 = llMineSetItem4;
    this.tvMineSetItem1 = tvMineSetItem1;
    this.tvMineSetItem2 = tvMineSetItem2;
    this.tvMineSetItem3 = tvMineSetItem3;
    this.tvMineSetItem4 = tvMineSetItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller must place it in a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is always
    // false here. Attaching is done by addView below, and only when asked. parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id of the
    // view that was not found, which the message below reports.
    int id;
    missingId: {
      // Views are looked up in this fixed order, and the first missing one ends the search; later
      // ids are never checked.
      id = R.id.btn_mine_factory_setting;
      Button btnMineFactorySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnMineFactorySetting == null) {
        break missingId;
      }

      id = R.id.ll_mine_set_item1;
      LinearLayout llMineSetItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetItem1 == null) {
        break missingId;
      }

      id = R.id.ll_mine_set_item2;
      LinearLayout llMineSetItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetItem2 == null) {
        break missingId;
      }

      id = R.id.ll_mine_set_item3;
      LinearLayout llMineSetItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetItem3 == null) {
        break missingId;
      }

      id = R.id.ll_mine_set_item4;
      LinearLayout llMineSetItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llMineSetItem4 == null) {
        break missingId;
      }

      id = R.id.tv_mine_set_item1;
      TextView tvMineSetItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetItem1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_set_item2;
      TextView tvMineSetItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetItem2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_set_item3;
      TextView tvMineSetItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetItem3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_set_item4;
      TextView tvMineSetItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSetItem4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityMineSetBinding((LinearLayout) rootView, btnMineFactorySetting,
          llMineSetItem1, llMineSetItem2, llMineSetItem3, llMineSetItem4, tvMineSetItem1,
          tvMineSetItem2, tvMineSetItem3, tvMineSetItem4);
    }
    // Example: if ll_mine_set_item3 is absent, the three earlier lookups pass and id is
    // R.id.ll_mine_set_item3. The message then ends with that id's full resource name, of the form
    // package:id/ll_mine_set_item3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
