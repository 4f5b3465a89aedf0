/*
 * Exposes 28 views of R.layout.layout_dynamic_details as public final fields: a Banner with a
 * CircleIndicator, eight ImageViews, thirteen TextViews, two LinearLayouts, two RelativeLayouts
 * and a RecyclerView. The inflate overloads build the tree from the layout resource, and the bind
 * overloads wrap one that was already inflated. Both go through ViewDataBinding and cast the
 * result to this type. The concrete subclass assigns every field once through the protected
 * constructor.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_dynamic_details; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutDynamicDetailsBinding extends ViewDataBinding {
  /**
   * Set from slot 1, the view with id banner_1.
   */
  @NonNull
  public final Banner banner1;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChooseImg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconCenter;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  /**
   * publishTime sits between llLike and rlCommunitie because fields follow the sorted view ids,
   * not their types.
   */
  @NonNull
  public final TextView publishTime;

  @NonNull
  public final RelativeLayout rlCommunitie;

  @NonNull
  public final RelativeLayout rlInputCommentCenter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvImgPage;

  @NonNull
  public final TextView tvJion;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSaySomethingBottom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The 28 view parameters follow the id order the subclass uses for slots 1 to 28. With thirteen
   * TextViews and eight ImageViews sharing types, a misordered pair compiles yet binds each field
   * to the other view.
   */
  protected LayoutDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner1, CircleIndicator indicator, ImageView ivAd, ImageView ivBack, ImageView ivChooseImg, ImageView ivIcon, ImageView ivIconCenter, ImageView ivLike, ImageView ivShare, ImageView ivUserIcon, LinearLayout llComment, LinearLayout llLike, TextView publishTime, RelativeLayout rlCommunitie, RelativeLayout rlInputCommentCenter, RecyclerView rv, TextView tvCommentCount, TextView tvCommentCountBottom, TextView tvContent, TextView tvFollow, TextView tvImgPage, TextView tvJion, TextView tvLikeCount, TextView tvMemberNum, TextView tvName, TextView tvSaySomethingBottom, TextView tvTitle, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.indicator = indicator;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivChooseImg = ivChooseImg;
    this.ivIcon = ivIcon;
    this.ivIconCenter = ivIconCenter;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivUserIcon = ivUserIcon;
    this.llComment = llComment;
    this.llLike = llLike;
    this.publishTime = publishTime;
    this.rlCommunitie = rlCommunitie;
    this.rlInputCommentCenter = rlInputCommentCenter;
    this.rv = rv;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountBottom = tvCommentCountBottom;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvImgPage = tvImgPage;
    this.tvJion = tvJion;
    this.tvLikeCount = tvLikeCount;
    this.tvMemberNum = tvMemberNum;
    this.tvName = tvName;
    this.tvSaySomethingBottom = tvSaySomethingBottom;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Forwards with the default component. A false attachToParent returns the root unattached but
   * sized by the parent's layout parameters.
   */
  @NonNull
  public static LayoutDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutDynamicDetailsBinding>inflateInternal(inflater, R.layout.layout_dynamic_details, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root comes back detached and its layout attributes wait for
   * whatever container it is added to.
   */
  @NonNull
  public static LayoutDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDynamicDetailsBinding>inflateInternal(inflater, R.layout.layout_dynamic_details, null, false, component);
  }

  /**
   * Wraps an existing layout_dynamic_details tree using the default component.
   */
  public static LayoutDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind produces a binding for
    // R.layout.layout_dynamic_details.
    return (LayoutDynamicDetailsBinding)bind(component, view, R.layout.layout_dynamic_details);
  }
}
