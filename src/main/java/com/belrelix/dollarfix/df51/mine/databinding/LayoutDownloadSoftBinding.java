/*
 * Holds typed references to the ten views of layout_download_soft, among them a MagicIndicator, a
 * ViewPager, a CheckBox and a RelativeLayout field named rlBottomBar. Each inflate overload passes
 * R.layout.layout_download_soft to ViewDataBinding.inflateInternal. Each bind overload hands the
 * same id to the inherited bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through the public final fields
 * once a factory returns; a subclass supplies those views through the protected constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutDownloadSoftBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView fragmentDiagnoseTitle;

  @NonNull
  public final ImageView ibtnToolbarLeft;

  /**
   * Typed as the library's MagicIndicator, so the element with id indicator must be that class or
   * a subclass, or the subclass's cast fails.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivToolbarEdit;

  @NonNull
  public final ImageView ivToolbarSearch;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout rlBottomBar;

  /**
   * The subclass casts slot 7 to ViewPager, so the vp element in the layout must be a ViewPager.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * The ten views arrive in alphabetical field order rather than in slot order. The subclass maps
   * each slot to the right parameter, so adding a view means changing both lists together.
   */
  protected LayoutDownloadSoftBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, TextView fragmentDiagnoseTitle, ImageView ibtnToolbarLeft, MagicIndicator indicator, ImageView ivFinish, ImageView ivToolbarEdit, ImageView ivToolbarSearch, TextView ok, RelativeLayout rlBottomBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.fragmentDiagnoseTitle = fragmentDiagnoseTitle;
    this.ibtnToolbarLeft = ibtnToolbarLeft;
    this.indicator = indicator;
    this.ivFinish = ivFinish;
    this.ivToolbarEdit = ivToolbarEdit;
    this.ivToolbarSearch = ivToolbarSearch;
    this.ok = ok;
    this.rlBottomBar = rlBottomBar;
    this.vp = vp;
  }

  /**
   * attachToRoot decides whether the new view is added to root or only takes its layout
   * parameters.
   */
  @NonNull
  public static LayoutDownloadSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDownloadSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component means no custom DataBindingComponent is handed to inflateInternal.
    return ViewDataBinding.<LayoutDownloadSoftBinding>inflateInternal(inflater, R.layout.layout_download_soft, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDownloadSoftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, because the two-argument overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutDownloadSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDownloadSoftBinding>inflateInternal(inflater, R.layout.layout_download_soft, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static LayoutDownloadSoftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutDownloadSoftBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this layout's binding type.
    return (LayoutDownloadSoftBinding)bind(component, view, R.layout.layout_download_soft);
  }
}
