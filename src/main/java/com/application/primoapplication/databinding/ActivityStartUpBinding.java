/*
 * Binds the activity_start_up layout to eight views: three ImageViews, a LinearLayout, a nested
 * RelativeLayout, two TextViews and a support-library ViewPager. Unlike the other bindings in this
 * package, its root is a RelativeLayout rather than a LinearLayout. inflate creates the root and
 * passes it to bind, which finds each view by id in a fixed order and throws on the first one that
 * is absent.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.primoapplication.R;

public final class ActivityStartUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id btn_start must be an ImageView or a subclass, since bind assigns it to this
   * type.
   */
  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView imgSkip;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final LinearLayout llDot;

  /**
   * A RelativeLayout nested under the root, bound separately from it.
   */
  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUseProtocol;

  @NonNull
  public final ViewPager viewpager;

  private ActivityStartUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnStart,
      @NonNull ImageView imgSkip, @NonNull ImageView imgStart, @NonNull LinearLayout llDot,
      @NonNull RelativeLayout rlGuide, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvUseProtocol, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.imgSkip = imgSkip;
    this.imgStart = imgStart;
    this.llDot = llDot;
    this.rlGuide = rlGuide;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUseProtocol = tvUseProtocol;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A non-null parent is required when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_start_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartUpBinding bind(@NonNull View rootView) {
    // Stays in scope after the labelled block, so the exception can name the id that failed.
    int id;
    missingId: {
      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.img_skip;
      ImageView imgSkip = ViewBindings.findChildViewById(rootView, id);
      if (imgSkip == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_use_protocol;
      TextView tvUseProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUseProtocol == null) {
        break missingId;
      }

      // Last lookup. ViewPager comes from the v4 support library, so the layout must use that
      // class for this assignment to succeed.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All eight views were found. rootView must be a RelativeLayout for this cast.
      return new ActivityStartUpBinding((RelativeLayout) rootView, btnStart, imgSkip, imgStart,
          llDot, rlGuide, tvPrivacyAgreement, tvUseProtocol, viewpager);
    }
    // Example: if img_skip is missing, the btn_start check passes, id holds R.id.img_skip, and the
    // message ends with a name of the form package:id/img_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
