/*
 * Inflates the layout_bottom_load_dialog layout, or wraps a view already inflated from it, and
 * holds its RelativeLayout root with three children: an ImageView iv_close, a TextView msg and a
 * LottieAnimationView from the Lottie library. Both inflate overloads end in bind. bind resolves
 * the children in the order iv_close, msg, pb and throws at the first miss, so only complete
 * holders are ever returned.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evtavo.baisc.R;

public final class LayoutBottomLoadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LottieAnimationView pb;

  /**
   * Private, so only bind creates instances, after checking each of the three children for null.
   */
  private LayoutBottomLoadDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView msg, @NonNull LottieAnimationView pb) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.msg = msg;
    this.pb = pb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflating unattached and adding by hand keeps
   * root as the dialog layout's own root.
   */
  @NonNull
  public static LayoutBottomLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomLoadDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the view that was not found. If iv_close is
    // missing, msg and pb are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.pb;
      LottieAnimationView pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type raises
      // ClassCastException here.
      return new LayoutBottomLoadDialogBinding((RelativeLayout) rootView, ivClose, msg, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
