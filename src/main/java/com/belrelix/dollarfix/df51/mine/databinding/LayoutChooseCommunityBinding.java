/*
 * Gives final, typed access to the three identified views of layout_choose_community: a TextView,
 * a SmartRefreshLayout and a RecyclerView. Static inflate and bind methods all resolve to
 * R.layout.layout_choose_community, either inflating it fresh or wrapping an existing root. A
 * concrete subclass passes the located views to the protected constructor exactly once.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class LayoutChooseCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView createCommunalNext;

  @NonNull
  public final SmartRefreshLayout rlRefresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * The three parameter types differ, so a misordered call does not compile. _localFieldCount sets
   * how many observable fields the base class watches.
   */
  protected LayoutChooseCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView createCommunalNext, SmartRefreshLayout rlRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCommunalNext = createCommunalNext;
    this.rlRefresh = rlRefresh;
    this.rv = rv;
  }

  @NonNull
  public static LayoutChooseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChooseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root.
    return ViewDataBinding.<LayoutChooseCommunityBinding>inflateInternal(inflater, R.layout.layout_choose_community, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, since the delegate passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutChooseCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseCommunityBinding>inflateInternal(inflater, R.layout.layout_choose_community, null, false, component);
  }

  public static LayoutChooseCommunityBinding bind(@NonNull View view) {
    // Binds to a view already inflated as the root of layout_choose_community.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutChooseCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding for this layout id to be this type.
    return (LayoutChooseCommunityBinding)bind(component, view, R.layout.layout_choose_community);
  }
}
