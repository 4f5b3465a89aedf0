/*
 * Inflates the item_gas_station layout, or wraps a view already inflated from it, and exposes
 * twenty-one of its children as final fields beside a RelativeLayout root. Control always flows
 * through bind: the two inflate overloads create the view tree and hand its root to bind, and bind
 * resolves every child by id before calling the private constructor. If any child is absent, bind
 * throws instead of returning a partly filled holder. As a result, each instance refers to a
 * complete layout and never changes afterward.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

public final class ItemGasStationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than as plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoc;

  @NonNull
  public final LinearLayout llOilPrice;

  @NonNull
  public final LinearLayout llStationState;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final RelativeLayout rlDiesel;

  @NonNull
  public final RelativeLayout rlMidgrade;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final RelativeLayout rlRegular;

  @NonNull
  public final TextView tvDieselPrice;

  @NonNull
  public final TextView tvDieselTag;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvMidgradePrice;

  @NonNull
  public final TextView tvMidgradeTag;

  @NonNull
  public final TextView tvPremiumPrice;

  @NonNull
  public final TextView tvPremiumTag;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvRegularTag;

  @NonNull
  public final TextView tvStationAddress;

  @NonNull
  public final TextView tvStationDistance;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvStationState;

  /**
   * Takes the root and all twenty-one children in the same order that bind looks them up. It is
   * private, so only bind can call it, and only after each argument has passed its null check.
   */
  private ItemGasStationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLoc,
      @NonNull LinearLayout llOilPrice, @NonNull LinearLayout llStationState, @NonNull RatingBar rb,
      @NonNull RelativeLayout rlDiesel, @NonNull RelativeLayout rlMidgrade,
      @NonNull RelativeLayout rlPremium, @NonNull RelativeLayout rlRegular,
      @NonNull TextView tvDieselPrice, @NonNull TextView tvDieselTag, @NonNull TextView tvFraction,
      @NonNull TextView tvMidgradePrice, @NonNull TextView tvMidgradeTag,
      @NonNull TextView tvPremiumPrice, @NonNull TextView tvPremiumTag,
      @NonNull TextView tvRegularPrice, @NonNull TextView tvRegularTag,
      @NonNull TextView tvStationAddress, @NonNull TextView tvStationDistance,
      @NonNull TextView tvStationName, @NonNull TextView tvStationState) {
    this.rootView = rootView;
    this.llLoc = llLoc;
    this.llOilPrice = llOilPrice;
    this.llStationState = llStationState;
    this.rb = rb;
    this.rlDiesel = rlDiesel;
    this.rlMidgrade = rlMidgrade;
    this.rlPremium = rlPremium;
    this.rlRegular = rlRegular;
    this.tvDieselPrice = tvDieselPrice;
    this.tvDieselTag = tvDieselTag;
    this.tvFraction = tvFraction;
    this.tvMidgradePrice = tvMidgradePrice;
    this.tvMidgradeTag = tvMidgradeTag;
    this.tvPremiumPrice = tvPremiumPrice;
    this.tvPremiumTag = tvPremiumTag;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRegularTag = tvRegularTag;
    this.tvStationAddress = tvStationAddress;
    this.tvStationDistance = tvStationDistance;
    this.tvStationName = tvStationName;
    this.tvStationState = tvStationState;
  }

  /**
   * Returns the same root instance on every call. When inflate was called without attaching, this
   * is the view the caller must add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The inflater therefore has no container to
   * build the root's layout params from, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since parent.addView is called
   * with no null check.
   */
  @NonNull
  public static ItemGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root instead of parent.
    // That keeps bind working on the right view even when the caller asked for attaching.
    View root = inflater.inflate(R.layout.item_gas_station, parent, false);
    // Attaching by hand after inflating keeps root pointing at the new item. If parent is null
    // while attachToParent is true, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, as long as rootView is the root of
   * item_gas_station. The children are looked up under rootView by id, and each lookup must
   * succeed or the method throws.
   */
  @NonNull
  public static ItemGasStationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. Only
    // the return at the block's end avoids the error path below it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both ll_loc and
      // tv_station_state were absent, only ll_loc would be reported and none of the later lookups
      // would run.
      id = R.id.ll_loc;
      LinearLayout llLoc = ViewBindings.findChildViewById(rootView, id);
      if (llLoc == null) {
        break missingId;
      }

      id = R.id.ll_oil_price;
      LinearLayout llOilPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOilPrice == null) {
        break missingId;
      }

      id = R.id.ll_station_state;
      LinearLayout llStationState = ViewBindings.findChildViewById(rootView, id);
      if (llStationState == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rl_diesel;
      RelativeLayout rlDiesel = ViewBindings.findChildViewById(rootView, id);
      if (rlDiesel == null) {
        break missingId;
      }

      id = R.id.rl_midgrade;
      RelativeLayout rlMidgrade = ViewBindings.findChildViewById(rootView, id);
      if (rlMidgrade == null) {
        break missingId;
      }

      id = R.id.rl_premium;
      RelativeLayout rlPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlPremium == null) {
        break missingId;
      }

      id = R.id.rl_regular;
      RelativeLayout rlRegular = ViewBindings.findChildViewById(rootView, id);
      if (rlRegular == null) {
        break missingId;
      }

      id = R.id.tv_diesel_price;
      TextView tvDieselPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselPrice == null) {
        break missingId;
      }

      id = R.id.tv_diesel_tag;
      TextView tvDieselTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDieselTag == null) {
        break missingId;
      }

      id = R.id.tv_fraction;
      TextView tvFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tv_midgrade_price;
      TextView tvMidgradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMidgradePrice == null) {
        break missingId;
      }

      id = R.id.tv_midgrade_tag;
      TextView tvMidgradeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMidgradeTag == null) {
        break missingId;
      }

      id = R.id.tv_premium_price;
      TextView tvPremiumPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPrice == null) {
        break missingId;
      }

      id = R.id.tv_premium_tag;
      TextView tvPremiumTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumTag == null) {
        break missingId;
      }

      id = R.id.tv_regular_price;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tv_regular_tag;
      TextView tvRegularTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularTag == null) {
        break missingId;
      }

      id = R.id.tv_station_address;
      TextView tvStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStationAddress == null) {
        break missingId;
      }

      id = R.id.tv_station_distance;
      TextView tvStationDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStationDistance == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_station_state;
      TextView tvStationState = ViewBindings.findChildViewById(rootView, id);
      if (tvStationState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A rootView of another type
      // gets through all twenty-one lookups and then fails here with ClassCastException.
      return new ItemGasStationBinding((RelativeLayout) rootView, llLoc, llOilPrice, llStationState,
          rb, rlDiesel, rlMidgrade, rlPremium, rlRegular, tvDieselPrice, tvDieselTag, tvFraction,
          tvMidgradePrice, tvMidgradeTag, tvPremiumPrice, tvPremiumTag, tvRegularPrice,
          tvRegularTag, tvStationAddress, tvStationDistance, tvStationName, tvStationState);
    }
    // Turns the integer id into its full resource name, so a missing tv_station_name shows up in
    // the message ending in id/tv_station_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
