/*
 * Holds typed references to the views of the item_fullmode layout. The inflate overloads build the
 * view tree and hand it to bind. bind looks up an ImageView and a TextView by id and pairs them
 * with the root LinearLayout. Callers keep the returned object and reach the views through its
 * public final fields, so each lookup runs once per inflated tree.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

public final class ItemFullmodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final TextView tv;

  private ItemFullmodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout rlMyDevice, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlMyDevice = rlMyDevice;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching; the attach is done by hand just below, and only when asked.
    View root = inflater.inflate(R.layout.item_fullmode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullmodeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id that failed: a found iv but a missing tv leaves R.id.tv,
    // and that name goes into the exception.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rlMyDevice is not looked up because it is the root itself, so rootView must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemFullmodeBinding((LinearLayout) rootView, iv, rlMyDevice, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
