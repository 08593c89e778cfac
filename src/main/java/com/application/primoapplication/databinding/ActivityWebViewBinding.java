/*
 * Binds the activity_web_view layout, whose LinearLayout root must contain one WebView of the
 * imported SDK class rather than android.webkit.WebView. inflate builds the tree and passes its
 * root to bind. bind looks up that single child and stores it together with the root. If the child
 * is absent, bind throws a NullPointerException naming its resource id.
 */
package com.application.primoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView tencentWebView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView tencentWebView) {
    this.rootView = rootView;
    this.tencentWebView = tencentWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With only one required child, this is the only id the error can report. For example, a
      // layout that lacks it yields a message ending in id/tencent_web_view, prefixed by the
      // package that getResourceName supplies.
      id = R.id.tencent_web_view;
      WebView tencentWebView = ViewBindings.findChildViewById(rootView, id);
      if (tencentWebView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, tencentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
