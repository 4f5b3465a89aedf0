/*
 * Inflates the item_report_filter_vehicle_list layout, or wraps a view already inflated from it,
 * and holds its LinearLayout root and the Button with id item_bt. Both inflate overloads pass the
 * inflated root to bind. bind returns a holder only if the Button is found, and otherwise throws
 * with the id's resource name.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

public final class ItemReportFilterVehicleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button itemBt;

  private ItemReportFilterVehicleListBinding(@NonNull LinearLayout rootView,
      @NonNull Button itemBt) {
    this.rootView = rootView;
    this.itemBt = itemBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportFilterVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ItemReportFilterVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item's own root even when parent is
    // supplied. This keeps bind and the cast below working on the right view.
    View root = inflater.inflate(R.layout.item_report_filter_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportFilterVehicleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is one lookup: success returns from inside this block, and failure breaks out to the
    // exception.
    missingId: {
      id = R.id.item_bt;
      Button itemBt = ViewBindings.findChildViewById(rootView, id);
      if (itemBt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemReportFilterVehicleListBinding((LinearLayout) rootView, itemBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
