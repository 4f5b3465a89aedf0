/*
 * Holds typed references to the views of the item_obd_scan layout, so callers skip repeated id
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind finds four
 * children by id, reuses the root as rlMyDevice, and either returns a filled instance or throws,
 * naming the first id it could not find. The fields are final, so an instance never changes after
 * construction.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class ItemObdScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDtcicon;

  @NonNull
  public final ImageView ivTypehelp;

  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final RecyclerView rvDtcsSon;

  @NonNull
  public final TextView tvDtctype;

  private ItemObdScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDtcicon,
      @NonNull ImageView ivTypehelp, @NonNull LinearLayout rlMyDevice,
      @NonNull RecyclerView rvDtcsSon, @NonNull TextView tvDtctype) {
    this.rootView = rootView;
    this.ivDtcicon = ivDtcicon;
    this.ivTypehelp = ivTypehelp;
    this.rlMyDevice = rlMyDevice;
    this.rvDtcsSon = rvDtcsSon;
    this.tvDtctype = tvDtctype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no container, so no parent layout params are applied and the
    // caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObdScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive layout params from the
    // container without adding the view. Attaching is then done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_obd_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdScanBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break out of the block reports exactly which
    // view was missing. For example, if iv_dtcicon is found but iv_typehelp is not, id still holds
    // R.id.iv_typehelp when control reaches the throw.
    int id;
    missingId: {
      id = R.id.iv_dtcicon;
      ImageView ivDtcicon = ViewBindings.findChildViewById(rootView, id);
      if (ivDtcicon == null) {
        break missingId;
      }

      id = R.id.iv_typehelp;
      ImageView ivTypehelp = ViewBindings.findChildViewById(rootView, id);
      if (ivTypehelp == null) {
        break missingId;
      }

      // The root itself serves as rlMyDevice. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.rvDtcsSon;
      RecyclerView rvDtcsSon = ViewBindings.findChildViewById(rootView, id);
      if (rvDtcsSon == null) {
        break missingId;
      }

      id = R.id.tv_dtctype;
      TextView tvDtctype = ViewBindings.findChildViewById(rootView, id);
      if (tvDtctype == null) {
        break missingId;
      }

      return new ItemObdScanBinding((LinearLayout) rootView, ivDtcicon, ivTypehelp, rlMyDevice,
          rvDtcsSon, tvDtctype);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
