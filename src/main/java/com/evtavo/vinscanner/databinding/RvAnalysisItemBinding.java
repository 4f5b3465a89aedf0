/*
 * Binds one VIN result row from R.layout.rv_analysis_item. Its LinearLayout root holds the VIN
 * text and the views with ids img_confirm and img_edit. All three are typed as TextView here;
 * VINAdapter only sets click listeners on the latter two.
 */
package com.evtavo.vinscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.vinscanner.R;

public final class RvAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so bind throws ClassCastException if the layout puts a view that is not
   * a TextView under img_confirm.
   */
  @NonNull
  public final TextView imgConfirm;

  @NonNull
  public final TextView imgEdit;

  @NonNull
  public final TextView tvVin;

  private RvAnalysisItemBinding(@NonNull LinearLayout rootView, @NonNull TextView imgConfirm,
      @NonNull TextView imgEdit, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.imgConfirm = imgConfirm;
    this.imgEdit = imgEdit;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAnalysisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached and added by hand only when attachToParent is true. A null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAnalysisItemBinding bind(@NonNull View rootView) {
    // The id is updated before each lookup, so the error below names the one that is missing.
    int id;
    missingId: {
      id = R.id.img_confirm;
      TextView imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.img_edit;
      TextView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws here.
      return new RvAnalysisItemBinding((LinearLayout) rootView, imgConfirm, imgEdit, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
