/*
 * Binds the item_bluetooth layout. inflate builds the tree from that layout and passes its root to
 * bind, which finds a SignalView and three TextViews by id and stores them, with the
 * RelativeLayout root, in final fields. bind can also be called on a tree already inflated from
 * this layout, and it throws if any of the four views is absent.
 */
package com.application.primoapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.primoapplication.R;
import com.application.primoapplication.view.SignalView;

public final class ItemBluetoothBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SignalView bluetoothSignal;

  @NonNull
  public final TextView textBluetoothMac;

  @NonNull
  public final TextView textBluetoothName;

  @NonNull
  public final TextView textBluetoothRssi;

  /**
   * The constructor is private; bind is its only caller and has already rejected null views before
   * reaching it.
   */
  private ItemBluetoothBinding(@NonNull RelativeLayout rootView,
      @NonNull SignalView bluetoothSignal, @NonNull TextView textBluetoothMac,
      @NonNull TextView textBluetoothName, @NonNull TextView textBluetoothRssi) {
    this.rootView = rootView;
    this.bluetoothSignal = bluetoothSignal;
    this.textBluetoothMac = textBluetoothMac;
    this.textBluetoothName = textBluetoothName;
    this.textBluetoothRssi = textBluetoothRssi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the item's own root rather than parent. A
    // non-null parent only supplies LayoutParams for it, and attaching happens afterwards via
    // addView.
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // SignalView is checked first, so a layout missing both it and text_bluetooth_mac reports
      // bluetooth_signal.
      id = R.id.bluetooth_signal;
      SignalView bluetoothSignal = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothSignal == null) {
        break missingId;
      }

      id = R.id.text_bluetooth_mac;
      TextView textBluetoothMac = ViewBindings.findChildViewById(rootView, id);
      if (textBluetoothMac == null) {
        break missingId;
      }

      id = R.id.text_bluetooth_name;
      TextView textBluetoothName = ViewBindings.findChildViewById(rootView, id);
      if (textBluetoothName == null) {
        break missingId;
      }

      id = R.id.text_bluetooth_rssi;
      TextView textBluetoothRssi = ViewBindings.findChildViewById(rootView, id);
      if (textBluetoothRssi == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast, which runs only
      // after all four lookups have succeeded.
      return new ItemBluetoothBinding((RelativeLayout) rootView, bluetoothSignal, textBluetoothMac,
          textBluetoothName, textBluetoothRssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
