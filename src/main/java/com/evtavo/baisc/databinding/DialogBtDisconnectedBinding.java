/*
 * Binds the dialog_bt_disconnected layout to typed fields for three text views and two images.
 * Both inflate overloads funnel into bind. bind checks five required IDs in order and constructs
 * the binding only when all five are present; otherwise it throws a NullPointerException naming
 * the first missing ID. The RelativeLayout root is returned by getRoot() for use as the dialog's
 * content.
 */
package com.evtavo.baisc.databinding;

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

import com.evtavo.baisc.R;

/**
 * Exposes each view as a public final field, and the private constructor means only bind can
 * create an instance.
 */
public final class DialogBtDisconnectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceDisconnected;

  @NonNull
  public final TextView deviceDisconnectedWarmmsg;

  @NonNull
  public final ImageView iconNull;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView reconnect;

  private DialogBtDisconnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceDisconnected, @NonNull TextView deviceDisconnectedWarmmsg,
      @NonNull ImageView iconNull, @NonNull ImageView ivClose, @NonNull TextView reconnect) {
    this.rootView = rootView;
    this.deviceDisconnected = deviceDisconnected;
    this.deviceDisconnectedWarmmsg = deviceDisconnectedWarmmsg;
    this.iconNull = iconNull;
    this.ivClose = ivClose;
    this.reconnect = reconnect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back directly; the parent, if any, only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bt_disconnected, parent, false);
    // The true case calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtDisconnectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is deviceDisconnected, deviceDisconnectedWarmmsg, iconNull, iv_close,
      // reconnect; if only iconNull and reconnect are missing, the exception names iconNull.
      id = R.id.deviceDisconnected;
      TextView deviceDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (deviceDisconnected == null) {
        break missingId;
      }

      id = R.id.deviceDisconnectedWarmmsg;
      TextView deviceDisconnectedWarmmsg = ViewBindings.findChildViewById(rootView, id);
      if (deviceDisconnectedWarmmsg == null) {
        break missingId;
      }

      id = R.id.iconNull;
      ImageView iconNull = ViewBindings.findChildViewById(rootView, id);
      if (iconNull == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.reconnect;
      TextView reconnect = ViewBindings.findChildViewById(rootView, id);
      if (reconnect == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout.
      return new DialogBtDisconnectedBinding((RelativeLayout) rootView, deviceDisconnected,
          deviceDisconnectedWarmmsg, iconNull, ivClose, reconnect);
    }
    // id still holds the ID whose lookup failed, and getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
