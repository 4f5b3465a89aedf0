/*
 * Holds typed references to the views of the thinkstore_soft_buy layout and offers static
 * factories that inflate that layout or bind to a view already inflated from it. The views form
 * four numbered slots, One to Four, each with an image, a container and two text views, plus one
 * llMore container. All factories end in ViewDataBinding with the layout id, filling in the
 * default component when none is given, and a subclass supplies the views through the protected
 * constructor.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class ThinkstoreSoftBuyBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, so each slot's views are spread across the list: slot One is
   * ivSoftOne, llSoftOne, tvPriceOne and tvSoftOne.
   */
  @NonNull
  public final ImageView ivSoftFour;

  @NonNull
  public final ImageView ivSoftOne;

  @NonNull
  public final ImageView ivSoftThree;

  @NonNull
  public final ImageView ivSoftTwo;

  /**
   * The only container outside the four numbered slots.
   */
  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSoftFour;

  @NonNull
  public final LinearLayout llSoftOne;

  @NonNull
  public final LinearLayout llSoftThree;

  @NonNull
  public final LinearLayout llSoftTwo;

  /**
   * Each slot has two TextView fields, tvPrice and tvSoft, with the same number suffix.
   */
  @NonNull
  public final TextView tvPriceFour;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceThree;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvSoftFour;

  @NonNull
  public final TextView tvSoftOne;

  @NonNull
  public final TextView tvSoftThree;

  @NonNull
  public final TextView tvSoftTwo;

  /**
   * Seventeen views arrive in alphabetical order of name, grouped by type; neighbouring parameters
   * share a type, for example four ImageView then five LinearLayout then eight TextView, so a
   * subclass that passes them in the wrong position still compiles and wires a field to another
   * slot's view.
   */
  protected ThinkstoreSoftBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSoftFour, ImageView ivSoftOne, ImageView ivSoftThree, ImageView ivSoftTwo, LinearLayout llMore, LinearLayout llSoftFour, LinearLayout llSoftOne, LinearLayout llSoftThree, LinearLayout llSoftTwo, TextView tvPriceFour, TextView tvPriceOne, TextView tvPriceThree, TextView tvPriceTwo, TextView tvSoftFour, TextView tvSoftOne, TextView tvSoftThree, TextView tvSoftTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSoftFour = ivSoftFour;
    this.ivSoftOne = ivSoftOne;
    this.ivSoftThree = ivSoftThree;
    this.ivSoftTwo = ivSoftTwo;
    this.llMore = llMore;
    this.llSoftFour = llSoftFour;
    this.llSoftOne = llSoftOne;
    this.llSoftThree = llSoftThree;
    this.llSoftTwo = llSoftTwo;
    this.tvPriceFour = tvPriceFour;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceThree = tvPriceThree;
    this.tvPriceTwo = tvPriceTwo;
    this.tvSoftFour = tvSoftFour;
    this.tvSoftOne = tvSoftOne;
    this.tvSoftThree = tvSoftThree;
    this.tvSoftTwo = tvSoftTwo;
  }

  @NonNull
  public static ThinkstoreSoftBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so a globally installed component reaches this binding
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ThinkstoreSoftBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it; with true it is added at once.
    return ViewDataBinding.<ThinkstoreSoftBuyBinding>inflateInternal(inflater, R.layout.thinkstore_soft_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ThinkstoreSoftBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ThinkstoreSoftBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<ThinkstoreSoftBuyBinding>inflateInternal(inflater, R.layout.thinkstore_soft_buy, null, false, component);
  }

  public static ThinkstoreSoftBuyBinding bind(@NonNull View view) {
    // For a view tree that already exists, rather than a fresh inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ThinkstoreSoftBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from thinkstore_soft_buy.
    return (ThinkstoreSoftBuyBinding)bind(component, view, R.layout.thinkstore_soft_buy);
  }
}
