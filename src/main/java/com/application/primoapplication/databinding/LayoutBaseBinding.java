/*
 * Gives typed access to the views of the layout_base layout through final fields. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up twelve required children
 * by id in a fixed order and calls the private constructor only when all are found, so a returned
 * instance never holds a null field. When a child is absent, bind throws a NullPointerException
 * naming the first missing id. The root must be a LinearLayout, because bind casts it before any
 * lookup.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.application.primoapplication.R;

public final class LayoutBaseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind passes the same cast root as baseLayout,
   * so both fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final LinearLayout baseToolbar;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ViewFlipper layoutContainer;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given without checking them.
   */
  private LayoutBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull LinearLayout baseToolbar, @NonNull LinearLayout btnLeft, @NonNull Button btnRight,
      @NonNull ImageView imgLeft, @NonNull ImageView imgMore, @NonNull ImageView imgRight,
      @NonNull ViewFlipper layoutContainer, @NonNull LinearLayout llMore,
      @NonNull TextView textLeft, @NonNull TextView textRight, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseToolbar = baseToolbar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgLeft = imgLeft;
    this.imgMore = imgMore;
    this.imgRight = imgRight;
    this.layoutContainer = layoutContainer;
    this.llMore = llMore;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so the root's layout params can come from
    // the parent while adding stays with this method; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break id names the lookup that failed;
    // because the order is fixed, if btn_left and tv_title are both missing the error names
    // btn_left.
    missingId: {
      // Throws ClassCastException here, before any lookup, if the root is not a LinearLayout.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.base_toolbar;
      LinearLayout baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.btn_left;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ViewFlipper layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBaseBinding((LinearLayout) rootView, baseLayout, baseToolbar, btnLeft,
              btnRight, imgLeft, imgMore, imgRight, layoutContainer, llMore, textLeft, textRight,
              toolbar, tvTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full package, type
    // and entry name for the message, or throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
