/*
 * Binds item_vehicle, a RelativeLayout with a CheckBox, two ImageViews and two TextViews. inflate
 * produces the tree and bind resolves the children by id in a fixed order, using the root itself
 * as rlMyDevice. bind then either returns the finished holder or throws a NullPointerException
 * naming the first id not found.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class ItemVehicleBinding implements ViewBinding {
  /**
   * Same object as rlMyDevice, since bind uses the single root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlMyDevice;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvVin;

  private ItemVehicleBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlMyDevice,
      @NonNull TextView tvCarName, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.rlMyDevice = rlMyDevice;
    this.tvCarName = tvCarName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no container layout params; the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attaching false applies the container's layout params. The manual
    // addView below then does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cb, iv_check, iv_icon, tv_car_name, tv_vin. For example, if only
    // tv_vin is missing, the first four succeed and the message names R.id.tv_vin.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException after three lookups succeed, so on such a root a missing tv_car_name or
      // tv_vin is never reported.
      RelativeLayout rlMyDevice = (RelativeLayout) rootView;

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      return new ItemVehicleBinding((RelativeLayout) rootView, cb, ivCheck, ivIcon, rlMyDevice,
          tvCarName, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
