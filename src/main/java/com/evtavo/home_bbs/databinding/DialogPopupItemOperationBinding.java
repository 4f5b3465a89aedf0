/*
 * Holds the views of the dialog_popup_item_operation layout, a LinearLayout root containing an
 * icon and the tv_persionnel text view. Callers use either inflate overload or call bind on a view
 * inflated elsewhere; bind resolves both children in order and builds the holder only if both
 * exist.
 */
package com.evtavo.home_bbs.databinding;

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

import com.evtavo.home_bbs.R;

public final class DialogPopupItemOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPersionnel;

  private DialogPopupItemOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvPersionnel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPersionnel = tvPersionnel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so that parent supplies layout params and bind
    // sees the layout's own root; attaching is then done explicitly, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_popup_item_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupItemOperationBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so a failure reports the right view.
    int id;
    missingId: {
      // iv_icon is checked before tv_persionnel, so when both are absent the exception names
      // iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_persionnel;
      TextView tvPersionnel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersionnel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new DialogPopupItemOperationBinding((LinearLayout) rootView, ivIcon, tvPersionnel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
