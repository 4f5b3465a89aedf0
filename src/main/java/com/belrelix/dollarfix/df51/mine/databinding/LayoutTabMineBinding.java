/*
 * Holds typed, non-null references to the views of layout_tab_mine and offers static ways to get
 * them: inflate builds a new view tree from that layout, and bind wraps a tree that already
 * exists. Each public field is final and is set once by the protected constructor, which takes its
 * views in the same order as the field declarations. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. As a result, every
 * creation path reaches either inflateInternal or ViewDataBinding.bind with the same layout id.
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

import com.belrelix.dollarfix.df51.mine.R;

/**
 * A subclass such as LayoutTabMineBindingImpl finds the views and passes them to the constructor;
 * this class only stores them and adds the static factories.
 */
public abstract class LayoutTabMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivate;

  @NonNull
  public final ImageView ivAuthCar;

  @NonNull
  public final ImageView ivAuthInfluencer;

  @NonNull
  public final ImageView ivAuthTechnician;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView ivToolbarShare;

  @NonNull
  public final ImageView ivUserBackground;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final RelativeLayout llUserInfo;

  /**
   * Two RecyclerView fields, mineDataList and rvMine, refer to separate views with different ids,
   * so keep them apart when wiring adapters.
   */
  @NonNull
  public final RecyclerView mineDataList;

  @NonNull
  public final RelativeLayout rlCarOwner;

  @NonNull
  public final RelativeLayout rlInfluencer;

  @NonNull
  public final RelativeLayout rlMedals;

  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final RelativeLayout rlMyPoints;

  @NonNull
  public final LinearLayout rlMyVehicle;

  @NonNull
  public final RelativeLayout rlTechnician;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvAllMedals;

  @NonNull
  public final TextView tvAuthCar;

  @NonNull
  public final TextView tvAuthTechnician;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvInfluencer;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView tvMedals;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the tab-mine
   * subclass passes 0. The view list is positional, so adding or reordering a parameter means
   * updating the subclass's argument list in step, or views land in the wrong fields.
   */
  protected LayoutTabMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivate, ImageView ivAuthCar, ImageView ivAuthInfluencer,
      ImageView ivAuthTechnician, ImageView ivBgColor, ImageView ivToolbarShare,
      ImageView ivUserBackground, ImageView ivUserIcon, LinearLayout llAuth, LinearLayout llReport,
      LinearLayout llStore, RelativeLayout llUserInfo, RecyclerView mineDataList,
      RelativeLayout rlCarOwner, RelativeLayout rlInfluencer, RelativeLayout rlMedals,
      LinearLayout rlMyDevice, RelativeLayout rlMyPoints, LinearLayout rlMyVehicle,
      RelativeLayout rlTechnician, RecyclerView rvMine, TextView tvAllMedals, TextView tvAuthCar,
      TextView tvAuthTechnician, TextView tvBio, TextView tvInfluencer, TextView tvLogin,
      TextView tvMedalTitle, TextView tvMedals, TextView tvMemberTitle, TextView tvNickName,
      TextView tvPoints, TextView tvPointsTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivate = ivActivate;
    this.ivAuthCar = ivAuthCar;
    this.ivAuthInfluencer = ivAuthInfluencer;
    this.ivAuthTechnician = ivAuthTechnician;
    this.ivBgColor = ivBgColor;
    this.ivToolbarShare = ivToolbarShare;
    this.ivUserBackground = ivUserBackground;
    this.ivUserIcon = ivUserIcon;
    this.llAuth = llAuth;
    this.llReport = llReport;
    this.llStore = llStore;
    this.llUserInfo = llUserInfo;
    this.mineDataList = mineDataList;
    this.rlCarOwner = rlCarOwner;
    this.rlInfluencer = rlInfluencer;
    this.rlMedals = rlMedals;
    this.rlMyDevice = rlMyDevice;
    this.rlMyPoints = rlMyPoints;
    this.rlMyVehicle = rlMyVehicle;
    this.rlTechnician = rlTechnician;
    this.rvMine = rvMine;
    this.tvAllMedals = tvAllMedals;
    this.tvAuthCar = tvAuthCar;
    this.tvAuthTechnician = tvAuthTechnician;
    this.tvBio = tvBio;
    this.tvInfluencer = tvInfluencer;
    this.tvLogin = tvLogin;
    this.tvMedalTitle = tvMedalTitle;
    this.tvMedals = tvMedals;
    this.tvMemberTitle = tvMemberTitle;
    this.tvNickName = tvNickName;
    this.tvPoints = tvPoints;
    this.tvPointsTitle = tvPointsTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. When root is given it supplies
    // layout parameters, and the new tree is added to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTabMineBinding>inflateInternal(inflater, R.layout.layout_tab_mine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload, but with an explicit
    // component.
    return ViewDataBinding.<LayoutTabMineBinding>inflateInternal(inflater, R.layout.layout_tab_mine, null, false, component);
  }

  public static LayoutTabMineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_tab_mine; the layout id is passed along with it to
    // ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by bind to this type.
    return (LayoutTabMineBinding)bind(component, view, R.layout.layout_tab_mine);
  }
}
