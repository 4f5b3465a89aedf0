/*
 * Declares the data-binding type for the item_mine_liked layout, exposing four views as final
 * fields. Each inflate and bind overload resolves to the ViewDataBinding helpers with this layout
 * id. Overloads without a component argument supply DataBindingUtil's default component.
 * ItemMineLikedBindingImpl fills in the fields and the rebinding logic.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ItemMineLikedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final ImageView ivLikedIcon;

  @NonNull
  public final TextView tvLikedDate;

  @NonNull
  public final TextView tvLikedName;

  protected ItemMineLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiked, ImageView ivLikedIcon, TextView tvLikedDate, TextView tvLikedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiked = ivLiked;
    this.ivLikedIcon = ivLikedIcon;
    this.tvLikedDate = tvLikedDate;
    this.tvLikedName = tvLikedName;
  }

  @NonNull
  public static ItemMineLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object and may be null.
   */
  @Deprecated
  @NonNull
  public static ItemMineLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout under root and returns the binding created for it, typed
    // as this class. attachToRoot is passed through rather than handled here.
    return ViewDataBinding.<ItemMineLikedBinding>inflateInternal(inflater, R.layout.item_mine_liked, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMineLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object and may be null.
   */
  @Deprecated
  @NonNull
  public static ItemMineLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the overload above but with no parent and no attach, so the inflated root is left
    // detached.
    return ViewDataBinding.<ItemMineLikedBinding>inflateInternal(inflater, R.layout.item_mine_liked, null, false, bindingComponent);
  }

  public static ItemMineLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object and may be null.
   */
  @Deprecated
  public static ItemMineLikedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind looks up the binding for an already inflated view of this layout, and the cast assumes
    // the view came from item_mine_liked.
    return (ItemMineLikedBinding)bind(bindingComponent, view, R.layout.item_mine_liked);
  }
}
