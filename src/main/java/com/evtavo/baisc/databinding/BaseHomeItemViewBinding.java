/*
 * Typed view holder for base_home_item_view: a ConstraintLayout root with a FrameLayout, an
 * ImageView and a TextView. The inflate overloads create the tree and delegate to bind. bind looks
 * up fl_home_icon, iv_home_icon and tv_home_name in that order and throws NullPointerException
 * naming the first id it cannot find, so a returned binding never has a null field.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * ViewBinding for base_home_item_view
 */
public final class BaseHomeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHomeIcon;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final TextView tvHomeName;

  private BaseHomeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHomeIcon, @NonNull ImageView ivHomeIcon,
      @NonNull TextView tvHomeName) {
    this.rootView = rootView;
    this.flHomeIcon = flHomeIcon;
    this.ivHomeIcon = ivHomeIcon;
    this.tvHomeName = tvHomeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHomeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so parent only shapes layout params. Attaching happens in the
    // next step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_home_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHomeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers all descendants of the root, so a view nested deeper, for instance
      // inside another container, is still found.
      id = R.id.fl_home_icon;
      FrameLayout flHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (flHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      // The result is assigned to ImageView, so an id bound to a different view class fails with
      // ClassCastException, not with the missing-id error.
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      // This cast requires that rootView is a ConstraintLayout.
      return new BaseHomeItemViewBinding((ConstraintLayout) rootView, flHomeIcon, ivHomeIcon,
          tvHomeName);
    }
    // If, say, tv_home_name is the one missing, id holds R.id.tv_home_name, and its
    // package:id/name form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
