/*
 * Holds references to the views of the item_my_vehicle layout, a RelativeLayout root whose
 * children bind finds by id. Both inflate overloads build the tree and call bind. bind reuses the
 * root as rlMyVehicle and returns a binding only when all seven children exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class ItemMyVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iconRl;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Looked up by R.id.iv_vehicle_selected. It is required like every other field, so a layout
   * lacking it fails in bind.
   */
  @NonNull
  public final ImageView ivVehicleSelected;

  /**
   * Same object as rootView, filled in by casting the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlMyVehicle;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVin;

  private ItemMyVehicleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout iconRl,
      @NonNull ImageView ivDel, @NonNull ImageView ivEdit, @NonNull ImageView ivIcon,
      @NonNull ImageView ivVehicleSelected, @NonNull RelativeLayout rlMyVehicle,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.iconRl = iconRl;
    this.ivDel = ivDel;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.ivVehicleSelected = ivVehicleSelected;
    this.rlMyVehicle = rlMyVehicle;
    this.tvVehicleName = tvVehicleName;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. The addView
    // below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVehicleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon_rl;
      RelativeLayout iconRl = ViewBindings.findChildViewById(rootView, id);
      if (iconRl == null) {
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

      id = R.id.iv_vehicle_selected;
      ImageView ivVehicleSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleSelected == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException. That happens after
      // the five image and container lookups and before tv_vehicle_name and tv_vin are tried.
      RelativeLayout rlMyVehicle = (RelativeLayout) rootView;

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      return new ItemMyVehicleBinding((RelativeLayout) rootView, iconRl, ivDel, ivEdit, ivIcon,
          ivVehicleSelected, rlMyVehicle, tvVehicleName, tvVin);
    }
    // Only a break reaches here, so id is the failed lookup; for example, a missing tv_vin alone
    // leaves id as R.id.tv_vin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
