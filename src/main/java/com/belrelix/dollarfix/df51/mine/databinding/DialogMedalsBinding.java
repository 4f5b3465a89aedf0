/*
 * Abstract binding for the dialog_medals layout, exposing ten views as final fields: text views, a
 * horizontal progress bar, two images, a LinearLayout and a NestedScrollView. The inflate
 * overloads that take no component fill in DataBindingUtil's default component and hand off to the
 * deprecated overloads. Those call inflateInternal with R.layout.dialog_medals. bind attaches a
 * binding to an already inflated tree of the same layout. The concrete subclass supplies the views
 * in the constructor's parameter order.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.mine.R;

public abstract class DialogMedalsBinding extends ViewDataBinding {
  @NonNull
  public final TextView giveAwardNext;

  @NonNull
  public final ProgressBar horizontalProgress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final LinearLayout llAward;

  @NonNull
  public final NestedScrollView svInfo;

  @NonNull
  public final TextView tvMedalsInfo;

  @NonNull
  public final TextView tvMedalsName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemake;

  /**
   * The view parameters come in alphabetical order of field name, not layout order, so a subclass
   * must match each argument to its field rather than to its position in the layout.
   */
  protected DialogMedalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giveAwardNext, ProgressBar horizontalProgress, ImageView ivClose,
      ImageView ivDialogIcon, LinearLayout llAward, NestedScrollView svInfo, TextView tvMedalsInfo,
      TextView tvMedalsName, TextView tvProgress, TextView tvRemake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giveAwardNext = giveAwardNext;
    this.horizontalProgress = horizontalProgress;
    this.ivClose = ivClose;
    this.ivDialogIcon = ivDialogIcon;
    this.llAward = llAward;
    this.svInfo = svInfo;
    this.tvMedalsInfo = tvMedalsInfo;
    this.tvMedalsName = tvMedalsName;
    this.tvProgress = tvProgress;
    this.tvRemake = tvRemake;
  }

  @NonNull
  public static DialogMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the parent and attach choice are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for R.layout.dialog_medals, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogMedalsBinding>inflateInternal(inflater, R.layout.dialog_medals, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMedalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMedalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root the caller must attach or show.
    return ViewDataBinding.<DialogMedalsBinding>inflateInternal(inflater, R.layout.dialog_medals, null, false, component);
  }

  public static DialogMedalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMedalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping the dialog_medals layout id to this binding type.
    return (DialogMedalsBinding)bind(component, view, R.layout.dialog_medals);
  }
}
