/*
 * Holds the views of the dialog_commuinty_agreement layout, a RelativeLayout root with a close
 * icon and two text views. Either inflate overload ends in bind, which finds the three children
 * one after another and, once all are present, builds the holder whose public final fields give
 * callers direct access to them.
 */
package com.evtavo.home_bbs.databinding;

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

import com.evtavo.home_bbs.R;

public final class DialogCommuintyAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  private DialogCommuintyAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAgree, @NonNull TextView tvContent) {
    // Each reference is kept as found; the holder adds no state of its own beyond these views.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommuintyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommuintyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only contributes layout params; attaching is
    // done manually below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_commuinty_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommuintyAgreementBinding bind(@NonNull View rootView) {
    // Set before every lookup so that a break leaves it holding the missing ID.
    int id;
    missingId: {
      // The first absent child in the order iv_close, tv_agree, tv_content is the one reported; if
      // tv_agree and tv_content were both missing, the message names tv_agree.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new DialogCommuintyAgreementBinding((RelativeLayout) rootView, ivClose, tvAgree,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
