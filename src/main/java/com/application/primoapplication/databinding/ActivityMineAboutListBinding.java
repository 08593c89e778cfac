/*
 * Binds the about-list layout, a LinearLayout root with one image view, six row containers and
 * eight text views, and keeps a public reference to each. Inflation goes through inflate, which
 * hands the inflated root to bind. bind checks each required id in turn and either returns a fully
 * filled binding or throws naming the first id it could not find. Fields and constructor
 * parameters follow the same order, with the text views sorted as strings, so item10 and item11
 * sit between item1 and item2.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.primoapplication.R;

public final class ActivityMineAboutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the single image view of the layout. Its id iv_mine_about is the first one bind
   * checks, so its absence is reported before any missing row.
   */
  @NonNull
  public final ImageView ivMineAbout;

  @NonNull
  public final LinearLayout llMineAboutItem1;

  @NonNull
  public final LinearLayout llMineAboutItem2;

  @NonNull
  public final LinearLayout llMineAboutItem3;

  @NonNull
  public final LinearLayout llMineAboutItem4;

  @NonNull
  public final LinearLayout llMineAboutItem5;

  @NonNull
  public final LinearLayout llMineAboutItem6;

  /**
   * The eight text views are tvMineAboutItem1 through 6 plus 10 and 11, and there are no fields
   * numbered 7 to 9.
   */
  @NonNull
  public final TextView tvMineAboutItem1;

  @NonNull
  public final TextView tvMineAboutItem10;

  @NonNull
  public final TextView tvMineAboutItem11;

  @NonNull
  public final TextView tvMineAboutItem2;

  @NonNull
  public final TextView tvMineAboutItem3;

  @NonNull
  public final TextView tvMineAboutItem4;

  @NonNull
  public final TextView tvMineAboutItem5;

  @NonNull
  public final TextView tvMineAboutItem6;

  /**
   * Arguments are positional and several share a type, so swapping two TextView or LinearLayout
   * arguments still compiles but binds fields to the wrong views. Keep the order used by the call
   * in bind.
   */
  private ActivityMineAboutListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMineAbout, @NonNull LinearLayout llMineAboutItem1,
      @NonNull LinearLayout llMineAboutItem2, @NonNull LinearLayout llMineAboutItem3,
      @NonNull LinearLayout llMineAboutItem4, @NonNull LinearLayout llMineAboutItem5,
      @NonNull LinearLayout llMineAboutItem6, @NonNull TextView tvMineAboutItem1,
      @NonNull TextView tvMineAboutItem10, @NonNull TextView tvMineAboutItem11,
      @NonNull TextView tvMineAboutItem2, @NonNull TextView tvMineAboutItem3,
      @NonNull TextView tvMineAboutItem4, @NonNull TextView tvMineAboutItem5,
      @NonNull TextView tvMineAboutItem6) {
    this.rootView = rootView;
    this.ivMineAbout = ivMineAbout;
    this.llMineAboutItem1 = llMineAboutItem1;
    this.llMineAboutItem2 = llMineAboutItem2;
    this.llMineAboutItem3 = llMineAboutItem3;
    this.llMineAboutItem4 = llMineAboutItem4;
    this.llMineAboutItem5 = llMineAboutItem5;
    this.llMineAboutItem6 = llMineAboutItem6;
    this.tvMineAboutItem1 = tvMineAboutItem1;
    this.tvMineAboutItem10 = tvMineAboutItem10;
    this.tvMineAboutItem11 = tvMineAboutItem11;
    this.tvMineAboutItem2 = tvMineAboutItem2;
    this.tvMineAboutItem3 = tvMineAboutItem3;
    this.tvMineAboutItem4 = tvMineAboutItem4;
    this.tvMineAboutItem5 = tvMineAboutItem5;
    this.tvMineAboutItem6 = tvMineAboutItem6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAboutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAboutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_mine_about_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAboutListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen lookups run in this order, one per field except the root, and each stores its id in
    // id first. So if, say, ll_mine_about_item3 is absent, id still holds it when the block is
    // left, and the remaining containers and all text views are never looked up.
    missingId: {
      id = R.id.iv_mine_about;
      ImageView ivMineAbout = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAbout == null) {
        break missingId;
      }

      id = R.id.ll_mine_about_item1;
      LinearLayout llMineAboutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llMineAboutItem1 == null) {
        break missingId;
      }

      id = R.id.ll_mine_about_item2;
      LinearLayout llMineAboutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llMineAboutItem2 == null) {
        break missingId;
      }

      id = R.id.ll_mine_about_item3;
      LinearLayout llMineAboutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llMineAboutItem3 == null) {
        break missingId;
      }

      id = R.id.ll_mine_about_item4;
      LinearLayout llMineAboutItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llMineAboutItem4 == null) {
        break missingId;
      }

      id = R.id.ll_mine_about_item5;
      LinearLayout llMineAboutItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llMineAboutItem5 == null) {
        break missingId;
      }

      id = R.id.ll_mine_about_item6;
      LinearLayout llMineAboutItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llMineAboutItem6 == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_item1;
      TextView tvMineAboutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAboutItem1 == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_item10;
      TextView tvMineAboutItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAboutItem10 == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_item11;
      TextView tvMineAboutItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAboutItem11 == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_item2;
      TextView tvMineAboutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAboutItem2 == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_item3;
      TextView tvMineAboutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAboutItem3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_item4;
      TextView tvMineAboutItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAboutItem4 == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_item5;
      TextView tvMineAboutItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAboutItem5 == null) {
        break missingId;
      }

      id = R.id.tv_mine_about_item6;
      TextView tvMineAboutItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAboutItem6 == null) {
        break missingId;
      }

      // This is reached only when all fifteen views were found. The cast needs the layout root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityMineAboutListBinding((LinearLayout) rootView, ivMineAbout,
          llMineAboutItem1, llMineAboutItem2, llMineAboutItem3, llMineAboutItem4, llMineAboutItem5,
          llMineAboutItem6, tvMineAboutItem1, tvMineAboutItem10, tvMineAboutItem11, tvMineAboutItem2,
          tvMineAboutItem3, tvMineAboutItem4, tvMineAboutItem5, tvMineAboutItem6);
    }
    // getResourceName turns the stored numeric id into its full resource name, so the error text
    // shows the name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
