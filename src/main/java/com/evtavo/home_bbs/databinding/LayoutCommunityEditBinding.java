/*
 * Gives typed access to the views of the layout_community_edit layout, either by inflating that
 * layout or by attaching to a view tree already inflated from it. Each inflate overload without a
 * component argument forwards to one that takes DataBindingUtil's default component, and those
 * pass the layout id to ViewDataBinding.inflateInternal. bind likewise ends in
 * ViewDataBinding.bind with the same id. The views reach the fields only through the protected
 * constructor, which a concrete subclass calls, so each field is set once and never reassigned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.baisc.widget.FastFlowLayout;
import com.evtavo.home_bbs.R;

public abstract class LayoutCommunityEditBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clToolbar;

  @NonNull
  public final FastFlowLayout fflBoardTag;

  @NonNull
  public final TextView fragmentDiagnoseTitle;

  @NonNull
  public final ImageView ibtnToolbarLeft;

  @NonNull
  public final ImageView ivCommunalIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlCommunityIntroduction;

  @NonNull
  public final RelativeLayout rlSelectCommunity;

  @NonNull
  public final RelativeLayout rlSelectCommunityPhoto;

  @NonNull
  public final RelativeLayout rlUserManagement;

  @NonNull
  public final TextView tvCommunityBgNameDesc;

  @NonNull
  public final TextView tvCommunityBgNameTitle;

  @NonNull
  public final TextView tvCommunityNameDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCommunityBoardNameTitle;

  @NonNull
  public final TextView tvUserManagement;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass its array
   * slots in the same order. Several neighbours share a type, such as four RelativeLayouts in a
   * row and six TextViews at the end, so a swapped pair still compiles but binds the wrong view.
   */
  protected LayoutCommunityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clToolbar, FastFlowLayout fflBoardTag, TextView fragmentDiagnoseTitle,
      ImageView ibtnToolbarLeft, ImageView ivCommunalIcon, ImageView ivIcon,
      RelativeLayout rlCommunityIntroduction, RelativeLayout rlSelectCommunity,
      RelativeLayout rlSelectCommunityPhoto, RelativeLayout rlUserManagement,
      TextView tvCommunityBgNameDesc, TextView tvCommunityBgNameTitle, TextView tvCommunityNameDesc,
      TextView tvName, TextView tvSelectCommunityBoardNameTitle, TextView tvUserManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.fflBoardTag = fflBoardTag;
    this.fragmentDiagnoseTitle = fragmentDiagnoseTitle;
    this.ibtnToolbarLeft = ibtnToolbarLeft;
    this.ivCommunalIcon = ivCommunalIcon;
    this.ivIcon = ivIcon;
    this.rlCommunityIntroduction = rlCommunityIntroduction;
    this.rlSelectCommunity = rlSelectCommunity;
    this.rlSelectCommunityPhoto = rlSelectCommunityPhoto;
    this.rlUserManagement = rlUserManagement;
    this.tvCommunityBgNameDesc = tvCommunityBgNameDesc;
    this.tvCommunityBgNameTitle = tvCommunityBgNameTitle;
    this.tvCommunityNameDesc = tvCommunityNameDesc;
    this.tvName = tvName;
    this.tvSelectCommunityBoardNameTitle = tvSelectCommunityBoardNameTitle;
    this.tvUserManagement = tvUserManagement;
  }

  @NonNull
  public static LayoutCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_community_edit and returns the binding the library builds for that layout
    // id, typed through the explicit type argument.
    return ViewDataBinding.<LayoutCommunityEditBinding>inflateInternal(inflater, R.layout.layout_community_edit, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach means the root is created detached and gets no layout
    // parameters from any parent.
    return ViewDataBinding.<LayoutCommunityEditBinding>inflateInternal(inflater, R.layout.layout_community_edit, null, false, component);
  }

  public static LayoutCommunityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from layout_community_edit; the layout id tells the
    // library which binding class to build.
    return (LayoutCommunityEditBinding)bind(component, view, R.layout.layout_community_edit);
  }
}
