/*
 * Holds typed references to the views of layout_center_custom_dialog (title, msg, ok, cancel and
 * the divider view diverV) under a LinearLayout root. Both inflate overloads funnel into bind,
 * which looks up each view once. A binding object exists only when all five were found, so its
 * fields are never null.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

public final class LayoutCenterCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View diverV;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each view it passes in.
   */
  private LayoutCenterCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull View diverV, @NonNull TextView msg, @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.diverV = diverV;
    this.msg = msg;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the returned view the layout root rather
    // than parent, which bind needs; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_center_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterCustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel, diver_v, msg, ok, title. The first null breaks out with id
    // still naming that view, so only the first absent id is reported. For example, with msg and
    // ok both absent, the message names msg.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.diver_v;
      View diverV = ViewBindings.findChildViewById(rootView, id);
      if (diverV == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCenterCustomDialogBinding((LinearLayout) rootView, cancel, diverV, msg, ok,
          title);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the exception says
    // which view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
