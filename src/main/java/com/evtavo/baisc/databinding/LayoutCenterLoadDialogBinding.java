/*
 * Binds layout_center_load_dialog, a LinearLayout root with a msg TextView and a
 * LottieAnimationView named pb, so callers can set text and drive the animation through typed
 * fields. Instances come from inflate or bind. Both end in bind, which fails fast with a
 * NullPointerException naming the first absent view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evtavo.baisc.R;

public final class LayoutCenterLoadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LottieAnimationView pb;

  private LayoutCenterLoadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView msg,
      @NonNull LottieAnimationView pb) {
    this.rootView = rootView;
    this.msg = msg;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCenterLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout params; use
    // the three-argument form when the root will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCenterLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_center_load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCenterLoadDialogBinding bind(@NonNull View rootView) {
    int id;
    // msg is checked before pb, so if both are absent the exception names msg and pb is never
    // looked up.
    missingId: {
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

      return new LayoutCenterLoadDialogBinding((LinearLayout) rootView, msg, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
