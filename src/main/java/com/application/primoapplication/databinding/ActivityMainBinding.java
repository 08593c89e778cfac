/*
 * Binds the main screen layout, a LinearLayout root holding a battery view, a signal view, two
 * text views, a connected container, a fragment container and two included sub-layouts. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds each required child
 * in a fixed order and builds the binding only when all are present. The two included sub-layouts
 * are exposed as their own binding objects, and this class has no fields for the views inside
 * them.
 */
package com.application.primoapplication.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.viewbinding.ViewBindings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.primoapplication.R;
import com.application.primoapplication.view.BatteryView;
import com.application.primoapplication.view.SignalView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final LinearLayout connectedContainer;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Holds the binding returned by LayoutBottomBinding.bind for the view found under
   * main_layout_bottom, not the raw view.
   */
  @NonNull
  public final LayoutBottomBinding mainLayoutBottom;

  @NonNull
  public final LayoutTopBinding mainLayoutTop;

  @NonNull
  public final SignalView signalView;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceRunTime;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BatteryView batteryView,
      @NonNull LinearLayout connectedContainer, @NonNull FrameLayout fragmentContent,
      @NonNull LayoutBottomBinding mainLayoutBottom, @NonNull LayoutTopBinding mainLayoutTop,
      @NonNull SignalView signalView, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceRunTime) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.connectedContainer = connectedContainer;
    this.fragmentContent = fragmentContent;
    this.mainLayoutBottom = mainLayoutBottom;
    this.mainLayoutTop = mainLayoutTop;
    this.signalView = signalView;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceRunTime = tvDeviceRunTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from that
    // parent. addView below then attaches it only when asked, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed, and id always holds the id being tried, so the exception
    // names the first absent one. For example, with battery_view present and connected_container
    // missing, the message names connected_container and nothing after it is looked up.
    missingId: {
      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.connected_container;
      LinearLayout connectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectedContainer == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      View mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }
      // The included view is handed to LayoutBottomBinding.bind before the next lookup. Any
      // exception from that call leaves this method before main_layout_top and the rest are tried.
      LayoutBottomBinding binding_mainLayoutBottom = LayoutBottomBinding.bind(mainLayoutBottom);

      id = R.id.main_layout_top;
      View mainLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutTop == null) {
        break missingId;
      }
      LayoutTopBinding binding_mainLayoutTop = LayoutTopBinding.bind(mainLayoutTop);

      id = R.id.signal_view;
      SignalView signalView = ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_run_time;
      TextView tvDeviceRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRunTime == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The root cast requires the layout's
      // root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityMainBinding((LinearLayout) rootView, batteryView, connectedContainer,
          fragmentContent, binding_mainLayoutBottom, binding_mainLayoutTop, signalView, tvDeviceName,
          tvDeviceRunTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
