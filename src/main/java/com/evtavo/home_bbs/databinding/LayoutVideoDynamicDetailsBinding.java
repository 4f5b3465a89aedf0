/*
 * Base type for the video dynamic details layout; it exposes its thirteen identified views as
 * final, non-null fields. The constructor fills these fields once and never reassigns them. The
 * concrete subclass passes views in constructor parameter order, so that order must match the
 * slots it reads from the mapped array. The static inflate and bind methods only choose a
 * component and the layout id and hand off to the data binding library, so callers reach the views
 * only through these fields.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.example.home_bbs_module.widget.SampleCoverVideo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_video_dynamic_details; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutVideoDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvCommentCountBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvSaySomethingBottom;

  @NonNull
  public final TextView tvUserName;

  /**
   * A SampleCoverVideo from another module's widget package; the binding only holds it and sets
   * nothing on it.
   */
  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Parameters follow the field order one for one. Swapping two arguments of the same type, such
   * as two TextViews, would still compile but bind the wrong view.
   */
  protected LayoutVideoDynamicDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivIcon, ImageView ivLike, ImageView ivShare, LinearLayout llComment, LinearLayout llLike, TextView tvCommentCountBottom, TextView tvContent, TextView tvFollow, TextView tvLikeCount, TextView tvSaySomethingBottom, TextView tvUserName, SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llLike = llLike;
    this.tvCommentCountBottom = tvCommentCountBottom;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLikeCount = tvLikeCount;
    this.tvSaySomethingBottom = tvSaySomethingBottom;
    this.tvUserName = tvUserName;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutVideoDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form attaches the root to parent when attachToParent is true; otherwise
    // it uses parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoDynamicDetailsBinding>inflateInternal(inflater, R.layout.layout_video_dynamic_details, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutVideoDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoDynamicDetailsBinding>inflateInternal(inflater, R.layout.layout_video_dynamic_details, null, false, component);
  }

  /**
   * Binds a tree already inflated from layout_video_dynamic_details instead of inflating a new
   * one.
   */
  public static LayoutVideoDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoDynamicDetailsBinding)bind(component, view, R.layout.layout_video_dynamic_details);
  }
}
