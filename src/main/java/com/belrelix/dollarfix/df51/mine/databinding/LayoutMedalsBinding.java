/*
 * Holds typed references to the eight id-bearing views of layout_medals: a toolbar container with
 * an image button and title text, an icon, name and score texts, a horizontal ProgressBar and a
 * RecyclerView. Inflate overloads without a component fill in DataBindingUtil's default one, while
 * the others pass R.layout.layout_medals to ViewDataBinding.inflateInternal. The bind overloads
 * wrap a root view that is already inflated. Every field is final and is set once by the protected
 * constructor, which the concrete subclass calls with views it finds in the inflated tree.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutMedalsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clToolbar;

  @NonNull
  public final TextView fragmentDiagnoseTitle;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final AppCompatImageButton ibtnToolbarLeft;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvMedalsName;

  /**
   * Only subclasses call this. It hands the component, root and local field count to
   * ViewDataBinding, then stores each view in the matching final field, so callers must pass views
   * in exactly this parameter order.
   */
  protected LayoutMedalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clToolbar, TextView fragmentDiagnoseTitle, ProgressBar horizontalProgress,
      AppCompatImageButton ibtnToolbarLeft, ImageView ivIcon, RecyclerView rvMedals,
      TextView tvCurrentScore, TextView tvMedalsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.fragmentDiagnoseTitle = fragmentDiagnoseTitle;
    this.horizontalProgress = horizontalProgress;
    this.ibtnToolbarLeft = ibtnToolbarLeft;
    this.ivIcon = ivIcon;
    this.rvMedals = rvMedals;
    this.tvCurrentScore = tvCurrentScore;
    this.tvMedalsName = tvMedalsName;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the four-argument overload;
   * attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static LayoutMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMedalsBinding>inflateInternal(inflater, R.layout.layout_medals, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static LayoutMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMedalsBinding>inflateInternal(inflater, R.layout.layout_medals, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout_medals tree, and the shared result is cast to
   * this type.
   */
  public static LayoutMedalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMedalsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMedalsBinding)bind(component, view, R.layout.layout_medals);
  }
}
