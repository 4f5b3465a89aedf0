/*
 * Binds item_vehicle_information, a LinearLayout root with descT and valueT text views. The
 * inflate overloads create the view and call bind. bind looks up both children and throws a
 * NullPointerException naming the first missing one, so a returned binding has every field set.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

public final class ItemVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descT;

  /**
   * Same object as rootView, because bind takes it by casting the root instead of by an id lookup.
   */
  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final TextView valueT;

  private ItemVehicleInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView descT,
      @NonNull LinearLayout rlMyDevice, @NonNull TextView valueT) {
    this.rootView = rootView;
    this.descT = descT;
    this.rlMyDevice = rlMyDevice;
    this.valueT = valueT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView runs only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // desc_t is checked before value_t, so if both are absent the message names desc_t.
    missingId: {
      id = R.id.desc_t;
      TextView descT = ViewBindings.findChildViewById(rootView, id);
      if (descT == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and this is reached only
      // after desc_t has been found.
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.value_t;
      TextView valueT = ViewBindings.findChildViewById(rootView, id);
      if (valueT == null) {
        break missingId;
      }

      return new ItemVehicleInformationBinding((LinearLayout) rootView, descT, rlMyDevice, valueT);
    }
    // The id left from the failed lookup becomes a package:id/name string, for example one ending
    // in id/value_t.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
