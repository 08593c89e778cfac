/*
 * Binds the activity_mine_set_bluetooth_name layout: two buttons and one EditText under a
 * LinearLayout root. Both inflate overloads create the root and hand it to bind, which finds each
 * view by id and throws with the missing id's name if any is absent.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.application.primoapplication.R;

public final class ActivityMineSetBluetoothNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMineSetBluetoothNameQuery;

  @NonNull
  public final Button btnMineSetBluetoothNameUpdate;

  @NonNull
  public final EditText etMineSetBluetoothName;

  /**
   * Only bind calls this, after it has found all three views.
   */
  private ActivityMineSetBluetoothNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMineSetBluetoothNameQuery, @NonNull Button btnMineSetBluetoothNameUpdate,
      @NonNull EditText etMineSetBluetoothName) {
    this.rootView = rootView;
    this.btnMineSetBluetoothNameQuery = btnMineSetBluetoothNameQuery;
    this.btnMineSetBluetoothNameUpdate = btnMineSetBluetoothNameUpdate;
    this.etMineSetBluetoothName = etMineSetBluetoothName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSetBluetoothNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSetBluetoothNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater, so the parent
    // only supplies layout params during inflation. A null parent combined with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.activity_mine_set_bluetooth_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSetBluetoothNameBinding bind(@NonNull View rootView) {
    // Kept outside the block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      id = R.id.btn_mine_set_bluetooth_name_query;
      Button btnMineSetBluetoothNameQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnMineSetBluetoothNameQuery == null) {
        break missingId;
      }

      id = R.id.btn_mine_set_bluetooth_name_update;
      Button btnMineSetBluetoothNameUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnMineSetBluetoothNameUpdate == null) {
        break missingId;
      }

      id = R.id.et_mine_set_bluetooth_name;
      // Checked last, so if both buttons are present but this EditText is not, id holds
      // R.id.et_mine_set_bluetooth_name when the break happens.
      EditText etMineSetBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (etMineSetBluetoothName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivityMineSetBluetoothNameBinding((LinearLayout) rootView,
          btnMineSetBluetoothNameQuery, btnMineSetBluetoothNameUpdate, etMineSetBluetoothName);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
