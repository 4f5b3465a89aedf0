/*
 * Gives typed access to the views of the device-not-supported dialog layout. inflate builds the
 * tree from R.layout.dialog_device_notsupported and passes it to bind. bind looks up five required
 * child views by id and wraps them, with the root, in an instance whose fields never change.
 * Callers read the public final fields directly and use getRoot to hand the tree to a dialog or
 * parent container.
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

public final class DialogDeviceNotsupportedBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to RelativeLayout, so a layout with
   * another root type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceNotSupported;

  @NonNull
  public final TextView enhancedDiagnoseDesc;

  @NonNull
  public final TextView enhancedDiagnoseWarnmsg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuy;

  private DialogDeviceNotsupportedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deviceNotSupported, @NonNull TextView enhancedDiagnoseDesc,
      @NonNull TextView enhancedDiagnoseWarnmsg, @NonNull ImageView ivClose,
      @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.deviceNotSupported = deviceNotSupported;
    this.enhancedDiagnoseDesc = enhancedDiagnoseDesc;
    this.enhancedDiagnoseWarnmsg = enhancedDiagnoseWarnmsg;
    this.ivClose = ivClose;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceNotsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceNotsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root, which bind needs,
    // while a non-null parent still supplies layout params; attaching is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_device_notsupported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceNotsupportedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, so the order of
    // the checks decides which id is reported; only a run where all five are found reaches the
    // return.
    missingId: {
      id = R.id.deviceNotSupported;
      TextView deviceNotSupported = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotSupported == null) {
        break missingId;
      }

      id = R.id.enhancedDiagnoseDesc;
      TextView enhancedDiagnoseDesc = ViewBindings.findChildViewById(rootView, id);
      if (enhancedDiagnoseDesc == null) {
        break missingId;
      }

      id = R.id.enhancedDiagnoseWarnmsg;
      TextView enhancedDiagnoseWarnmsg = ViewBindings.findChildViewById(rootView, id);
      if (enhancedDiagnoseWarnmsg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new DialogDeviceNotsupportedBinding((RelativeLayout) rootView, deviceNotSupported,
          enhancedDiagnoseDesc, enhancedDiagnoseWarnmsg, ivClose, tvBuy);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example one ending
    // in id/tv_buy when that view is absent, and it becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
