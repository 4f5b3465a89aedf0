/*
 * Declares the typed, data-binding holder for layout_dash_board: an indicator RecyclerView, the
 * lback and mirror ImageViews and a ViewPager. The concrete subclass fills these in. Every inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout ID. Those library methods pick the implementation registered for that layout. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent.
 */
package com.belrelix.dollarfix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrelix.dollarfix.dashboard.R;

public abstract class LayoutDashBoardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final ImageView lback;

  @NonNull
  public final ImageView mirror;

  @NonNull
  public final ViewPager vp;

  /**
   * Receives the four child views from the subclass, which resolves them from its binding slots.
   * localFieldCount is forwarded to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected LayoutDashBoardBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView indicator, @NonNull ImageView lback,
      @NonNull ImageView mirror, @NonNull ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.lback = lback;
    this.mirror = mirror;
    this.vp = vp;
  }

  @NonNull
  public static LayoutDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The generic
    // argument types the result without a cast.
    return ViewDataBinding.<LayoutDashBoardBinding>inflateInternal(inflater, R.layout.layout_dash_board, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutDashBoardBinding>inflateInternal(inflater, R.layout.layout_dash_board, null, false, component);
  }

  @NonNull
  public static LayoutDashBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout ID being a subclass of this type.
    return (LayoutDashBoardBinding)bind(component, view, R.layout.layout_dash_board);
  }
}
