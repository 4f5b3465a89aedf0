/*
 * Gives typed access to the views of the layout_community_manager layout, including a StateLayout,
 * a MagicIndicator and an androidx ViewPager from the imported libraries. It also provides inflate
 * and bind factories for that layout. Overloads without a component forward to ones using
 * DataBindingUtil's default component, which pass the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. A concrete subclass passes each view into the protected constructor, so
 * each field is assigned once and then never changes.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.evtavo.home_bbs.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class LayoutCommunityManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clToolbar;

  @NonNull
  public final TextView fragmentDiagnoseTitle;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final ImageView ibtnToolbarLeft;

  /**
   * MagicIndicator from the imported library; nothing here links it to vp, so callers must connect
   * the two themselves.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCommunalBackground;

  @NonNull
  public final ImageView ivCommunityImgBg;

  @NonNull
  public final ImageView ivCreateIcon;

  @NonNull
  public final ImageView ivPushDynamic;

  @NonNull
  public final ImageView ivPushDynamicFloat;

  @NonNull
  public final ImageView ivToolbarSearch;

  @NonNull
  public final ImageView ivToolbarShare;

  @NonNull
  public final LinearLayout llCommunityInfo;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llHours;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAssessmentPeriod;

  @NonNull
  public final RelativeLayout rlCommunity;

  /**
   * Despite the rl prefix this view is a LinearLayout, so RelativeLayout-specific calls do not
   * apply to it.
   */
  @NonNull
  public final LinearLayout rlCommunityBottom;

  @NonNull
  public final RelativeLayout rlCommunityInfo;

  /**
   * StateLayout from com.drake.statelayout; the view with this id in the layout must be that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final StateLayout slLayout;

  @NonNull
  public final TextView tvAssessmentPeriod;

  @NonNull
  public final TextView tvCommunityInfo;

  @NonNull
  public final TextView tvCompletionProgress;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvManager;

  /**
   * An ImageView despite the tv prefix, unlike its TextView neighbours.
   */
  @NonNull
  public final ImageView tvManagerIcon;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPoins;

  @NonNull
  public final TextView tvPoinsTilte;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * androidx ViewPager; this binding sets no adapter on it.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Parameters follow alphabetical order of field names, and the subclass must pass its array
   * slots in exactly this order. Long runs share a type, such as the ImageViews from
   * ivCommunalBackground to ivToolbarShare and the TextViews from tvAssessmentPeriod onward, so a
   * misordered argument compiles and binds the wrong view. tvManagerIcon is an ImageView inside
   * the TextView run.
   */
  protected LayoutCommunityManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clToolbar, TextView fragmentDiagnoseTitle,
      ProgressBar horizontalProgress, ImageView ibtnToolbarLeft, MagicIndicator indicator,
      ImageView ivCommunalBackground, ImageView ivCommunityImgBg, ImageView ivCreateIcon,
      ImageView ivPushDynamic, ImageView ivPushDynamicFloat, ImageView ivToolbarSearch,
      ImageView ivToolbarShare, LinearLayout llCommunityInfo, LinearLayout llDays,
      LinearLayout llHours, LinearLayout llMin, LinearLayout llTitle,
      RelativeLayout rlAssessmentPeriod, RelativeLayout rlCommunity,
      LinearLayout rlCommunityBottom, RelativeLayout rlCommunityInfo, StateLayout slLayout,
      TextView tvAssessmentPeriod, TextView tvCommunityInfo, TextView tvCompletionProgress,
      TextView tvCreateName, TextView tvCreator, TextView tvDay, TextView tvDynamic,
      TextView tvFollower, TextView tvHours, TextView tvManager, ImageView tvManagerIcon,
      TextView tvManagerName, TextView tvMin, TextView tvMore, TextView tvPoins,
      TextView tvPoinsTilte, TextView tvProgress, TextView tvTimeLeft, ViewPager vp) {
    // Must come first; the base class stores the root and component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.fragmentDiagnoseTitle = fragmentDiagnoseTitle;
    this.horizontalProgress = horizontalProgress;
    this.ibtnToolbarLeft = ibtnToolbarLeft;
    this.indicator = indicator;
    this.ivCommunalBackground = ivCommunalBackground;
    this.ivCommunityImgBg = ivCommunityImgBg;
    this.ivCreateIcon = ivCreateIcon;
    this.ivPushDynamic = ivPushDynamic;
    this.ivPushDynamicFloat = ivPushDynamicFloat;
    this.ivToolbarSearch = ivToolbarSearch;
    this.ivToolbarShare = ivToolbarShare;
    this.llCommunityInfo = llCommunityInfo;
    this.llDays = llDays;
    this.llHours = llHours;
    this.llMin = llMin;
    this.llTitle = llTitle;
    this.rlAssessmentPeriod = rlAssessmentPeriod;
    this.rlCommunity = rlCommunity;
    this.rlCommunityBottom = rlCommunityBottom;
    this.rlCommunityInfo = rlCommunityInfo;
    this.slLayout = slLayout;
    this.tvAssessmentPeriod = tvAssessmentPeriod;
    this.tvCommunityInfo = tvCommunityInfo;
    this.tvCompletionProgress = tvCompletionProgress;
    this.tvCreateName = tvCreateName;
    this.tvCreator = tvCreator;
    this.tvDay = tvDay;
    this.tvDynamic = tvDynamic;
    this.tvFollower = tvFollower;
    this.tvHours = tvHours;
    this.tvManager = tvManager;
    this.tvManagerIcon = tvManagerIcon;
    this.tvManagerName = tvManagerName;
    this.tvMin = tvMin;
    this.tvMore = tvMore;
    this.tvPoins = tvPoins;
    this.tvPoinsTilte = tvPoinsTilte;
    this.tvProgress = tvProgress;
    this.tvTimeLeft = tvTimeLeft;
    this.vp = vp;
  }

  @NonNull
  public static LayoutCommunityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; attachToParent true adds the root to parent, false only borrows
    // its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout_community_manager; the explicit type argument gives the return type without
    // a cast.
    return ViewDataBinding.<LayoutCommunityManagerBinding>inflateInternal(inflater, R.layout.layout_community_manager, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommunityManagerBinding>inflateInternal(inflater, R.layout.layout_community_manager, null, false, component);
  }

  public static LayoutCommunityManagerBinding bind(@NonNull View view) {
    // Binds a view already inflated from layout_community_manager, such as a fragment's root,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates or returns for the view; the
    // cast expects it to be a subclass of this one.
    return (LayoutCommunityManagerBinding)bind(component, view, R.layout.layout_community_manager);
  }
}
