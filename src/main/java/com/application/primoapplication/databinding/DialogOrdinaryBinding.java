/*
 * Binds the dialog_ordinary layout, whose LinearLayout root carries title and content texts,
 * cancel and submit texts, a close image, a tip area and an agreement area with two further texts.
 * bind resolves ten children by id and uses the root itself as llDialog, so getRoot and llDialog
 * return the same object. Both inflate overloads create the tree and delegate to bind. A child
 * missing from the layout makes bind throw a NullPointerException naming its id.
 */
package com.application.primoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;

public final class DialogOrdinaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * containerAgreement and tipContainer are LinearLayout groups that hold their own views.
   * findChildViewById searches every level below the root, so tipContent is found whether it sits
   * directly under the root or inside tipContainer.
   */
  @NonNull
  public final LinearLayout containerAgreement;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imgClose;

  /**
   * Same object as rootView. bind casts the root instead of looking this view up by id, so it can
   * never be the missing view reported.
   */
  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUseProtocol;

  private DialogOrdinaryBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout containerAgreement, @NonNull TextView content,
      @NonNull ImageView imgClose, @NonNull LinearLayout llDialog, @NonNull TextView submit,
      @NonNull LinearLayout tipContainer, @NonNull TextView tipContent, @NonNull TextView title,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvUseProtocol) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.containerAgreement = containerAgreement;
    this.content = content;
    this.imgClose = imgClose;
    this.llDialog = llDialog;
    this.submit = submit;
    this.tipContainer = tipContainer;
    this.tipContent = tipContent;
    this.title = title;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUseProtocol = tvUseProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrdinaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null. It must be non-null only when attachToParent is true, because the root is
   * then added to it with addView.
   */
  @NonNull
  public static DialogOrdinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ordinary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrdinaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container_agreement;
      LinearLayout containerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (containerAgreement == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for. findChildViewById looks only beneath
      // rootView, so a lookup could not return the root itself.
      LinearLayout llDialog = (LinearLayout) rootView;

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip_container;
      LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tip_content;
      TextView tipContent = ViewBindings.findChildViewById(rootView, id);
      if (tipContent == null) {
        break missingId;
      }

      // title is checked ninth, after the tip views. If content and title were both missing,
      // content would be reported, because it is checked third.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new DialogOrdinaryBinding((LinearLayout) rootView, cancel, containerAgreement,
          content, imgClose, llDialog, submit, tipContainer, tipContent, title,
          tvPrivacyAgreement, tvUseProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
