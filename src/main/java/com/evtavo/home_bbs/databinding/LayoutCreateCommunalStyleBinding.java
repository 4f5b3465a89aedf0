/*
 * Exposes the fifteen named views of layout_create_communal_style as final fields, with typed
 * inflate and bind entry points. Besides TextViews, ImageViews and RelativeLayouts, the fields
 * include one CheckBox and two FastFlowLayout views from com.evtavo.baisc.widget. A subclass is
 * expected to cast each mapped view and hand all fifteen to the protected constructor, which
 * stores them unchanged. Overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads, which alone pass R.layout.layout_create_communal_style to
 * ViewDataBinding.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evtavo.baisc.widget.FastFlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

/**
 * Binding for layout_create_communal_style; each field holds one view from that layout, and the layout
 * has no binding variables.
 */
public abstract class LayoutCreateCommunalStyleBinding extends ViewDataBinding {
  /**
   * Final and non-null; set once by the constructor and never reassigned.
   */
  @NonNull
  public final TextView createCommunalNext;

  /**
   * One of two FastFlowLayout fields; fflTag is the other, and their constructor arguments are
   * adjacent.
   */
  @NonNull
  public final FastFlowLayout fflBoardTag;

  @NonNull
  public final FastFlowLayout fflTag;

  /**
   * One of two ImageView fields passed next to each other, with ivCommunalIcon.
   */
  @NonNull
  public final ImageView ivCommunalBackground;

  @NonNull
  public final ImageView ivCommunalIcon;

  /**
   * The only CheckBox field in this binding.
   */
  @NonNull
  public final CheckBox rbEn;

  /**
   * First of four RelativeLayout fields whose constructor arguments are adjacent, through
   * rlSelectTag.
   */
  @NonNull
  public final RelativeLayout rlSelectBoard;

  @NonNull
  public final RelativeLayout rlSelectCommunityBgPhoto;

  @NonNull
  public final RelativeLayout rlSelectCommunityPhoto;

  @NonNull
  public final RelativeLayout rlSelectTag;

  /**
   * First of five TextView fields passed in a row, through tvSelectTagTitle.
   */
  @NonNull
  public final TextView tvCommunityBgNameTitle;

  @NonNull
  public final TextView tvCommunityNameTitle;

  @NonNull
  public final TextView tvCommunityRules;

  @NonNull
  public final TextView tvSelectCommunityBoardNameTitle;

  @NonNull
  public final TextView tvSelectTagTitle;

  /**
   * Parameters follow the field names alphabetically; runs of the same type (two FastFlowLayouts,
   * two ImageViews, four RelativeLayouts, five TextViews) mean a swapped pair inside a run would
   * compile yet store the wrong view.
   */
  protected LayoutCreateCommunalStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createCommunalNext, FastFlowLayout fflBoardTag, FastFlowLayout fflTag, ImageView ivCommunalBackground, ImageView ivCommunalIcon, CheckBox rbEn, RelativeLayout rlSelectBoard, RelativeLayout rlSelectCommunityBgPhoto, RelativeLayout rlSelectCommunityPhoto, RelativeLayout rlSelectTag, TextView tvCommunityBgNameTitle, TextView tvCommunityNameTitle, TextView tvCommunityRules, TextView tvSelectCommunityBoardNameTitle, TextView tvSelectTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCommunalNext = createCommunalNext;
    this.fflBoardTag = fflBoardTag;
    this.fflTag = fflTag;
    this.ivCommunalBackground = ivCommunalBackground;
    this.ivCommunalIcon = ivCommunalIcon;
    this.rbEn = rbEn;
    this.rlSelectBoard = rlSelectBoard;
    this.rlSelectCommunityBgPhoto = rlSelectCommunityBgPhoto;
    this.rlSelectCommunityPhoto = rlSelectCommunityPhoto;
    this.rlSelectTag = rlSelectTag;
    this.tvCommunityBgNameTitle = tvCommunityBgNameTitle;
    this.tvCommunityNameTitle = tvCommunityNameTitle;
    this.tvCommunityRules = tvCommunityRules;
    this.tvSelectCommunityBoardNameTitle = tvSelectCommunityBoardNameTitle;
    this.tvSelectTagTitle = tvSelectTagTitle;
  }

  @NonNull
  public static LayoutCreateCommunalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component; the deprecated overload below does the
    // inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateCommunalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the new root to parent; a null parent leaves it detached without
    // container layout params.
    return ViewDataBinding.<LayoutCreateCommunalStyleBinding>inflateInternal(inflater, R.layout.layout_create_communal_style, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCreateCommunalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCreateCommunalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<LayoutCreateCommunalStyleBinding>inflateInternal(inflater, R.layout.layout_create_communal_style, null, false, component);
  }

  public static LayoutCreateCommunalStyleBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCreateCommunalStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of layout_create_communal_style, or the cast to this type cannot
    // hold.
    return (LayoutCreateCommunalStyleBinding)bind(component, view, R.layout.layout_create_communal_style);
  }
}
