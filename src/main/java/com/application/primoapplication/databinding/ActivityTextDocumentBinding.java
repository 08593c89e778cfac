/*
 * Binds the activity_text_document layout. It inflates the layout or accepts an existing
 * LinearLayout root, finds an image, a JustifyTextView and a title TextView beneath that root, and
 * exposes them as final fields. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance holds three non-null views from one tree. If a child
 * is missing, binding stops with a NullPointerException that names its resource id.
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
import com.application.primoapplication.utils.JustifyTextView;

public final class ActivityTextDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCorporatePhoto;

  /**
   * Declared as the app's JustifyTextView, so the view with id txt_document_context must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final JustifyTextView txtDocumentContext;

  @NonNull
  public final TextView txtDocumentTitle;

  private ActivityTextDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCorporatePhoto, @NonNull JustifyTextView txtDocumentContext,
      @NonNull TextView txtDocumentTitle) {
    this.rootView = rootView;
    this.ivCorporatePhoto = ivCorporatePhoto;
    this.txtDocumentContext = txtDocumentContext;
    this.txtDocumentTitle = txtDocumentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent, and bind needs that root. The parent still supplies layout params. The root is added
   * by hand only when asked, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTextDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_corporate_photo;
      ImageView ivCorporatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCorporatePhoto == null) {
        break missingId;
      }

      id = R.id.txt_document_context;
      JustifyTextView txtDocumentContext = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentContext == null) {
        break missingId;
      }

      id = R.id.txt_document_title;
      TextView txtDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDocumentTitle == null) {
        break missingId;
      }

      return new ActivityTextDocumentBinding((LinearLayout) rootView, ivCorporatePhoto,
          txtDocumentContext, txtDocumentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
