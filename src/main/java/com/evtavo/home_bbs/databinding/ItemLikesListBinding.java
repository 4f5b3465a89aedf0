/*
 * Binds the item_likes_list layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds four images, the rlMultipleIcon container and two text views beneath
 * the root. When all seven are found, they are passed with the root cast to RelativeLayout to the
 * private constructor; otherwise an exception names the first one missing.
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

/**
 * Fields are public and final, set once by the private constructor, which only bind calls.
 */
public final class ItemLikesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMultiple1;

  @NonNull
  public final ImageView ivMultiple2;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlMultipleIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemLikesListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMultiple1, @NonNull ImageView ivMultiple2, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlMultipleIcon, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMultiple1 = ivMultiple1;
    this.ivMultiple2 = ivMultiple2;
    this.ivPic = ivPic;
    this.rlMultipleIcon = rlMultipleIcon;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps inflation from adding the view. When attachToParent is true, the
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_likes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikesListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_multiple1;
      ImageView ivMultiple1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiple1 == null) {
        break missingId;
      }

      id = R.id.iv_multiple2;
      ImageView ivMultiple2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiple2 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_multiple_icon;
      // The lookup's result type comes from the assignment, so a view of another type under
      // rl_multiple_icon throws ClassCastException here.
      RelativeLayout rlMultipleIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlMultipleIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemLikesListBinding((RelativeLayout) rootView, ivIcon, ivMultiple1, ivMultiple2,
          ivPic, rlMultipleIcon, tvName, tvTime);
    }
    // For example, if iv_multiple2 is absent, the message names iv_multiple2 and the checks from
    // iv_pic onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
