/*
 * Binds the fragment_mine layout, whose LinearLayout root holds five LinearLayout rows. Either
 * inflate overload builds the tree and calls bind. bind finds each row by id, in the same order as
 * the fields, and constructs the binding only once all five are present. The binding holds view
 * references alone, so click handling and what each row opens are left to the code that uses it.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five rows share the LinearLayout type, so two ids swapped in the layout would still bind
   * without error, with each field then pointing at the other row.
   */
  @NonNull
  public final LinearLayout mineLlAbout;

  @NonNull
  public final LinearLayout mineLlDeviceFind;

  @NonNull
  public final LinearLayout mineLlDeviceSetting;

  @NonNull
  public final LinearLayout mineLlEnterpriseWebsite;

  @NonNull
  public final LinearLayout mineLlUserInstruction;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mineLlAbout,
      @NonNull LinearLayout mineLlDeviceFind, @NonNull LinearLayout mineLlDeviceSetting,
      @NonNull LinearLayout mineLlEnterpriseWebsite,
      @NonNull LinearLayout mineLlUserInstruction) {
    this.rootView = rootView;
    this.mineLlAbout = mineLlAbout;
    this.mineLlDeviceFind = mineLlDeviceFind;
    this.mineLlDeviceSetting = mineLlDeviceSetting;
    this.mineLlEnterpriseWebsite = mineLlEnterpriseWebsite;
    this.mineLlUserInstruction = mineLlUserInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent, but the binding still wraps the root,
   * not parent. In that case parent must be non-null.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mine_ll_about;
      LinearLayout mineLlAbout = ViewBindings.findChildViewById(rootView, id);
      if (mineLlAbout == null) {
        break missingId;
      }

      id = R.id.mine_ll_device_find;
      LinearLayout mineLlDeviceFind = ViewBindings.findChildViewById(rootView, id);
      if (mineLlDeviceFind == null) {
        break missingId;
      }

      id = R.id.mine_ll_device_setting;
      LinearLayout mineLlDeviceSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineLlDeviceSetting == null) {
        break missingId;
      }

      id = R.id.mine_ll_enterprise_website;
      LinearLayout mineLlEnterpriseWebsite = ViewBindings.findChildViewById(rootView, id);
      if (mineLlEnterpriseWebsite == null) {
        break missingId;
      }

      id = R.id.mine_ll_user_instruction;
      LinearLayout mineLlUserInstruction = ViewBindings.findChildViewById(rootView, id);
      if (mineLlUserInstruction == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, mineLlAbout, mineLlDeviceFind,
          mineLlDeviceSetting, mineLlEnterpriseWebsite, mineLlUserInstruction);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing
    // mine_ll_device_setting row gives a message ending in id/mine_ll_device_setting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
