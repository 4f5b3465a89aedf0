/*
 * Binds the item_obd_scan_son layout. inflate builds the tree and passes it to bind, which
 * requires two TextViews by id and treats the LinearLayout root as rlMyDevice. bind returns a
 * binding, or throws a NullPointerException naming the first missing id.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class ItemObdScanSonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final TextView tvDtcDesc;

  @NonNull
  public final TextView tvDtcName;

  /**
   * bind passes the same object as rootView and rlMyDevice.
   */
  private ItemObdScanSonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlMyDevice,
      @NonNull TextView tvDtcDesc, @NonNull TextView tvDtcName) {
    this.rootView = rootView;
    this.rlMyDevice = rlMyDevice;
    this.tvDtcDesc = tvDtcDesc;
    this.tvDtcName = tvDtcName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdScanSonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params, which the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObdScanSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_obd_scan_son, parent, false);
    // The view was inflated with attach false, so adding it here happens only once; a null parent
    // fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdScanSonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when both text views exist.
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      // tv_dtc_desc is checked first, so when both text views are absent the message names
      // tv_dtc_desc.
      id = R.id.tv_dtc_desc;
      TextView tvDtcDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDtcDesc == null) {
        break missingId;
      }

      id = R.id.tv_dtc_name;
      TextView tvDtcName = ViewBindings.findChildViewById(rootView, id);
      if (tvDtcName == null) {
        break missingId;
      }

      return new ItemObdScanSonBinding((LinearLayout) rootView, rlMyDevice, tvDtcDesc, tvDtcName);
    }
    // id holds the lookup that failed, since each break comes right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
