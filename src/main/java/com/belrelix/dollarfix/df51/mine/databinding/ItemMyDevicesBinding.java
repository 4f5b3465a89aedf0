/*
 * Gives typed access to the views of the item_my_devices layout under a RelativeLayout root.
 * Inflating delegates to bind, which fetches seven children by id in order and reuses the root as
 * rlMyDevice. It returns a binding only when all are present, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.mine.R;

public final class ItemMyDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child RelativeLayout found by R.id.icon_rl, distinct from the root held in rootView and
   * rlMyDevice.
   */
  @NonNull
  public final RelativeLayout iconRl;

  @NonNull
  public final ImageView ivConnectedTag;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; bind fills it by casting the root instead of doing a lookup.
   */
  @NonNull
  public final RelativeLayout rlMyDevice;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvDeviceName;

  private ItemMyDevicesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout iconRl,
      @NonNull ImageView ivConnectedTag, @NonNull ImageView ivDel, @NonNull ImageView ivEdit,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlMyDevice,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.iconRl = iconRl;
    this.ivConnectedTag = ivConnectedTag;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.rlMyDevice = rlMyDevice;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind, with parent used
    // only for layout params. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon_rl;
      RelativeLayout iconRl = ViewBindings.findChildViewById(rootView, id);
      if (iconRl == null) {
        break missingId;
      }

      id = R.id.iv_connected_tag;
      ImageView ivConnectedTag = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectedTag == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here.
      // That happens after the first five lookups succeed and before the two text views are tried.
      RelativeLayout rlMyDevice = (RelativeLayout) rootView;

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      return new ItemMyDevicesBinding((RelativeLayout) rootView, iconRl, ivConnectedTag, ivDel,
          ivEdit, ivIcon, rlMyDevice, tvDeviceAddress, tvDeviceName);
    }
    // With icon_rl through iv_icon found but tv_device_address missing, id is
    // R.id.tv_device_address here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
