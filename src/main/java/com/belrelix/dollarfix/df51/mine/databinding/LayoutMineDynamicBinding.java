/*
 * Holds typed references to the 24 id-bearing views of layout_mine_dynamic. These are background
 * images, a toolbar with a share image, a user icon and name texts, a followed/chat row, a medal
 * row with two medal images and an arrow, a data list, a StateLayout, and a MagicIndicator
 * alongside a ViewPager. Inflate overloads that lack a component use DataBindingUtil's default
 * one, while the rest pass the layout id to ViewDataBinding.inflateInternal. bind wraps an
 * existing root. Fields are final and are filled once by the protected constructor from the
 * subclass.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrelix.dollarfix.df51.mine.R;
import com.drake.statelayout.StateLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutMineDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clToolbar;

  /**
   * Typed as a plain ImageView in this layout, unlike the AppCompatImageButton of the same name in
   * LayoutMedalsBinding.
   */
  @NonNull
  public final ImageView ibtnToolbarLeft;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivMedals1;

  @NonNull
  public final ImageView ivMedals2;

  @NonNull
  public final ImageView ivToolbarShare;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llFollowedChat;

  @NonNull
  public final LinearLayout llMedals;

  /**
   * Despite its ll prefix, this is a RelativeLayout, so casts or LayoutParams written for
   * LinearLayout will not fit.
   */
  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserOperator;

  @NonNull
  public final RecyclerView mineDataList;

  @NonNull
  public final StateLayout slLayout;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final ViewPager vp;

  /**
   * Twenty-four views arrive positionally in field order. Swapping two of the same type, such as
   * any of the eight ImageViews, would still compile but would store the wrong view in each field.
   */
  protected LayoutMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clToolbar, ImageView ibtnToolbarLeft, MagicIndicator indicator,
      ImageView ivArrow, ImageView ivBgColor, ImageView ivMedals1, ImageView ivMedals2,
      ImageView ivToolbarShare, ImageView ivUserBackground, ImageView ivUserIcon,
      LinearLayout llDynamic, LinearLayout llFollowedChat, LinearLayout llMedals,
      RelativeLayout llUserInfo, LinearLayout llUserOperator, RecyclerView mineDataList,
      StateLayout slLayout, TextView tvChat, TextView tvFollowed, TextView tvNickName,
      TextView tvPosts, TextView tvTips, TextView tvUname, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.ibtnToolbarLeft = ibtnToolbarLeft;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.ivBgColor = ivBgColor;
    this.ivMedals1 = ivMedals1;
    this.ivMedals2 = ivMedals2;
    this.ivToolbarShare = ivToolbarShare;
    this.ivUserBackground = ivUserBackground;
    this.ivUserIcon = ivUserIcon;
    this.llDynamic = llDynamic;
    this.llFollowedChat = llFollowedChat;
    this.llMedals = llMedals;
    this.llUserInfo = llUserInfo;
    this.llUserOperator = llUserOperator;
    this.mineDataList = mineDataList;
    this.slLayout = slLayout;
    this.tvChat = tvChat;
    this.tvFollowed = tvFollowed;
    this.tvNickName = tvNickName;
    this.tvPosts = tvPosts;
    this.tvTips = tvTips;
    this.tvUname = tvUname;
    this.vp = vp;
  }

  @NonNull
  public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id. If root is null, there is no parent, so nothing is attached
    // whatever attachToRoot says.
    return ViewDataBinding.<LayoutMineDynamicBinding>inflateInternal(inflater, R.layout.layout_mine_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the root view.
    return ViewDataBinding.<LayoutMineDynamicBinding>inflateInternal(inflater, R.layout.layout_mine_dynamic, null, false, component);
  }

  public static LayoutMineDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared ViewDataBinding result; the view should be the root of a
    // layout_mine_dynamic tree.
    return (LayoutMineDynamicBinding)bind(component, view, R.layout.layout_mine_dynamic);
  }
}
