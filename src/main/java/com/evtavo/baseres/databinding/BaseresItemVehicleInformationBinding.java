/*
 * Binds the baseres_item_vehicle_information layout, a LinearLayout root holding the RecyclerView
 * sonRv and the title TextView. inflate creates the view tree and passes its root to bind. bind
 * finds both children by id and builds the binding, or throws naming the first id not found.
 */
package com.evtavo.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baseres.R;

public final class BaseresItemVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sonRv;

  @NonNull
  public final TextView titleT;

  private BaseresItemVehicleInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sonRv, @NonNull TextView titleT) {
    this.rootView = rootView;
    this.sonRv = sonRv;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseresItemVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseresItemVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.baseres_item_vehicle_information, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseresItemVehicleInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so on a break it holds the missing view's id; sonRv is checked
    // before titleT.
    missingId: {
      id = R.id.sonRv;
      RecyclerView sonRv = ViewBindings.findChildViewById(rootView, id);
      if (sonRv == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new BaseresItemVehicleInformationBinding((LinearLayout) rootView, sonRv, titleT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
