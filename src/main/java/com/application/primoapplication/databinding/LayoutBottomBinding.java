/*
 * Gives typed access to the views of the layout_bottom layout through final fields. The inflate
 * overloads inflate that layout and pass its root to bind, which makes fifteen id lookups in a
 * fixed order. bind builds an instance only when every lookup returns a view, so no field of a
 * result is null. Besides bottomContainer, which is the root, and findContainer, mainBottom and
 * rlCircle, the fields come in four sets named Mine, Realtime, Record and Work, each a
 * RelativeLayout, an ImageView and a TextView. A missing view ends bind with a
 * NullPointerException naming the first absent id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.application.primoapplication.R;

public final class LayoutBottomBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind passes the same cast root as bottomContainer, so both fields
   * hold one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout findContainer;

  @NonNull
  public final LinearLayout mainBottom;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final ImageView tabImgMine;

  @NonNull
  public final ImageView tabImgRealtime;

  @NonNull
  public final ImageView tabImgRecord;

  @NonNull
  public final ImageView tabImgWork;

  @NonNull
  public final RelativeLayout tabRlMine;

  @NonNull
  public final RelativeLayout tabRlRealtime;

  @NonNull
  public final RelativeLayout tabRlRecord;

  @NonNull
  public final RelativeLayout tabRlWork;

  @NonNull
  public final TextView tabTextMine;

  @NonNull
  public final TextView tabTextRealtime;

  @NonNull
  public final TextView tabTextRecord;

  @NonNull
  public final TextView tabTextWork;

  /**
   * Private and reached only from bind once all lookups succeed; it assigns the seventeen
   * arguments to fields without checks.
   */
  private LayoutBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RelativeLayout findContainer,
      @NonNull LinearLayout mainBottom, @NonNull RelativeLayout rlCircle,
      @NonNull ImageView tabImgMine, @NonNull ImageView tabImgRealtime,
      @NonNull ImageView tabImgRecord, @NonNull ImageView tabImgWork,
      @NonNull RelativeLayout tabRlMine, @NonNull RelativeLayout tabRlRealtime,
      @NonNull RelativeLayout tabRlRecord, @NonNull RelativeLayout tabRlWork,
      @NonNull TextView tabTextMine, @NonNull TextView tabTextRealtime,
      @NonNull TextView tabTextRecord, @NonNull TextView tabTextWork) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.findContainer = findContainer;
    this.mainBottom = mainBottom;
    this.rlCircle = rlCircle;
    this.tabImgMine = tabImgMine;
    this.tabImgRealtime = tabImgRealtime;
    this.tabImgRecord = tabImgRecord;
    this.tabImgWork = tabImgWork;
    this.tabRlMine = tabRlMine;
    this.tabRlRealtime = tabRlRealtime;
    this.tabRlRecord = tabRlRecord;
    this.tabRlWork = tabRlWork;
    this.tabTextMine = tabTextMine;
    this.tabTextRealtime = tabTextRealtime;
    this.tabTextRecord = tabTextRecord;
    this.tabTextWork = tabTextWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach false so layout params for the root can be
    // built from it; attaching is done by addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break leaves this labelled block it still holds the
    // id that failed; with tab_img_work and tab_text_mine both missing, the message names
    // tab_img_work, which is looked up first.
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout bottomContainer = (LinearLayout) rootView;

      id = R.id.find_container;
      // findChildViewById returns null when no view under rootView has the id; a view of another
      // class under that id fails with ClassCastException at this assignment instead.
      RelativeLayout findContainer = ViewBindings.findChildViewById(rootView, id);
      if (findContainer == null) {
        break missingId;
      }

      id = R.id.main_bottom;
      LinearLayout mainBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.rl_circle;
      RelativeLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.tab_img_mine;
      ImageView tabImgMine = ViewBindings.findChildViewById(rootView, id);
      if (tabImgMine == null) {
        break missingId;
      }

      id = R.id.tab_img_realtime;
      ImageView tabImgRealtime = ViewBindings.findChildViewById(rootView, id);
      if (tabImgRealtime == null) {
        break missingId;
      }

      id = R.id.tab_img_record;
      ImageView tabImgRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabImgRecord == null) {
        break missingId;
      }

      id = R.id.tab_img_work;
      ImageView tabImgWork = ViewBindings.findChildViewById(rootView, id);
      if (tabImgWork == null) {
        break missingId;
      }

      id = R.id.tab_rl_mine;
      RelativeLayout tabRlMine = ViewBindings.findChildViewById(rootView, id);
      if (tabRlMine == null) {
        break missingId;
      }

      id = R.id.tab_rl_realtime;
      RelativeLayout tabRlRealtime = ViewBindings.findChildViewById(rootView, id);
      if (tabRlRealtime == null) {
        break missingId;
      }

      id = R.id.tab_rl_record;
      RelativeLayout tabRlRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabRlRecord == null) {
        break missingId;
      }

      id = R.id.tab_rl_work;
      RelativeLayout tabRlWork = ViewBindings.findChildViewById(rootView, id);
      if (tabRlWork == null) {
        break missingId;
      }

      id = R.id.tab_text_mine;
      TextView tabTextMine = ViewBindings.findChildViewById(rootView, id);
      if (tabTextMine == null) {
        break missingId;
      }

      id = R.id.tab_text_realtime;
      TextView tabTextRealtime = ViewBindings.findChildViewById(rootView, id);
      if (tabTextRealtime == null) {
        break missingId;
      }

      id = R.id.tab_text_record;
      TextView tabTextRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabTextRecord == null) {
        break missingId;
      }

      id = R.id.tab_text_work;
      TextView tabTextWork = ViewBindings.findChildViewById(rootView, id);
      if (tabTextWork == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups found a view; rootView is cast again for the root
      // field.
      return new LayoutBottomBinding((LinearLayout) rootView, bottomContainer, findContainer,
              mainBottom, rlCircle, tabImgMine, tabImgRealtime, tabImgRecord, tabImgWork,
              tabRlMine, tabRlRealtime, tabRlRecord, tabRlWork, tabTextMine, tabTextRealtime,
              tabTextRecord, tabTextWork);
    }
    // getResourceName expands the numeric id into its full resource name for the message; if the
    // id is unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
