/*
 * Gives typed access to the eleven child views of the item_mine_dynamic layout, whose root is a
 * CardView. Inflate turns the layout into views and hands the root to bind. bind looks up every
 * child by id in a fixed order and builds the binding only if all are found. Otherwise the last id
 * tried names the missing view in a NullPointerException. The public fields are final, so one
 * binding always points at one view tree.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.mine.R;

public final class ItemMineDynamicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * 草稿图标
   */
  @NonNull
  public final ImageView ivDraftsIcon;

  /**
   * 点赞icon
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * Looked up by R.id.iv_pic. Like every field here it is required, so a layout without it cannot
   * be bound.
   */
  @NonNull
  public final ImageView ivPic;

  /**
   * 用户头像
   */
  @NonNull
  public final ImageView ivUserIcon;

  /**
   * 草稿layout
   */
  @NonNull
  public final LinearLayout llDrafts;

  /**
   * 动态 layout
   */
  @NonNull
  public final LinearLayout llDynamicContent;

  /**
   * 点赞layout
   */
  @NonNull
  public final LinearLayout llLike;

  /**
   * Looked up by R.id.tv_like_number1. It is a separate view from the llLike container and the
   * ivLike icon, each found by its own id.
   */
  @NonNull
  public final TextView tvLikeNumber1;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ItemMineDynamicBinding(@NonNull CardView rootView, @NonNull ImageView ivDraftsIcon,
      @NonNull ImageView ivLike, @NonNull ImageView ivPic, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llDrafts, @NonNull LinearLayout llDynamicContent,
      @NonNull LinearLayout llLike, @NonNull TextView tvLikeNumber1, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivDraftsIcon = ivDraftsIcon;
    this.ivLike = ivLike;
    this.ivPic = ivPic;
    this.ivUserIcon = ivUserIcon;
    this.llDrafts = llDrafts;
    this.llDynamicContent = llDynamicContent;
    this.llLike = llLike;
    this.tvLikeNumber1 = tvLikeNumber1;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to the constructor, which is the same view bind received.
    return rootView;
  }

  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root rather than
    // the parent, which bind depends on. The manual addView below then handles attaching.
    View root = inflater.inflate(R.layout.item_mine_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDynamicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one, with iv_drafts_icon ahead of all others.
      id = R.id.iv_drafts_icon;
      ImageView ivDraftsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDraftsIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_drafts;
      LinearLayout llDrafts = ViewBindings.findChildViewById(rootView, id);
      if (llDrafts == null) {
        break missingId;
      }

      id = R.id.ll_dynamic_content;
      LinearLayout llDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicContent == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_like_number1;
      TextView tvLikeNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type passes every lookup and then fails
      // with ClassCastException rather than the missing-view error.
      return new ItemMineDynamicBinding((CardView) rootView, ivDraftsIcon, ivLike, ivPic, ivUserIcon,
          llDrafts, llDynamicContent, llLike, tvLikeNumber1, tvTag, tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
