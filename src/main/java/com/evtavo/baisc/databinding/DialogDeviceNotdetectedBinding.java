/*
 * Binds the dialog_device_notdetected layout to three text views and two images. Both inflate
 * overloads build the view tree and call bind. bind checks five required IDs in order, building
 * the binding around the RelativeLayout root when all are found and otherwise throwing a
 * NullPointerException that names the first missing ID. Callers use getRoot() as the dialog
 * content and the public fields for text and click handling.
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
 * Holds final references set once by the private constructor, so an instance exists only after
 * every required view has been found.
 */
public final class DialogDeviceNotdetectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDeviceWarmmsg;

  @NonNull
  public final TextView addItNow;

  @NonNull
  public final TextView deviceNotDetected;

  @NonNull
  public final ImageView iconNull;

  @NonNull
  public final ImageView ivClose;

  private DialogDeviceNotdetectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addDeviceWarmmsg, @NonNull TextView addItNow,
      @NonNull TextView deviceNotDetected, @NonNull ImageView iconNull,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.addDeviceWarmmsg = addDeviceWarmmsg;
    this.addItNow = addItNow;
    this.deviceNotDetected = deviceNotDetected;
    this.iconNull = iconNull;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceNotdetectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceNotdetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the root is returned; a given parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_device_notdetected, parent, false);
    // Calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceNotdetectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The order is addDeviceWarmmsg, addItNow, deviceNotDetected, iconNull, iv_close; if
      // addItNow and iv_close are both missing, addItNow is reported.
      id = R.id.addDeviceWarmmsg;
      TextView addDeviceWarmmsg = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceWarmmsg == null) {
        break missingId;
      }

      id = R.id.addItNow;
      TextView addItNow = ViewBindings.findChildViewById(rootView, id);
      if (addItNow == null) {
        break missingId;
      }

      id = R.id.deviceNotDetected;
      TextView deviceNotDetected = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotDetected == null) {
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

      // The layout's top view must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DialogDeviceNotdetectedBinding((RelativeLayout) rootView, addDeviceWarmmsg,
          addItNow, deviceNotDetected, iconNull, ivClose);
    }
    // getResourceName converts the failing ID into its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
