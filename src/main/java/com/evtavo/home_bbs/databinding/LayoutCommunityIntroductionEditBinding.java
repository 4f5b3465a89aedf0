/*
 * Gives typed access to four views of the layout_community_introduction_edit layout: an EditText,
 * two TextViews and a LinearLayout. It also provides inflate and bind factories for that layout.
 * Overloads without a component forward to ones using DataBindingUtil's default component, which
 * pass this layout id to ViewDataBinding. The concrete subclass fills the fields once through the
 * protected constructor.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.home_bbs.R;

public abstract class LayoutCommunityIntroductionEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottombar;

  @NonNull
  public final EditText etEquipment;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Parameters are in alphabetical order of field names. next and tvTextCount are both TextViews,
   * so swapping them in the subclass still compiles but binds the wrong view.
   */
  protected LayoutCommunityIntroductionEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottombar, EditText etEquipment, TextView next,
      TextView tvTextCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottombar = bottombar;
    this.etEquipment = etEquipment;
    this.next = next;
    this.tvTextCount = tvTextCount;
  }

  @NonNull
  public static LayoutCommunityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false only takes layout parameters
    // from it.
    return ViewDataBinding.<LayoutCommunityIntroductionEditBinding>inflateInternal(inflater, R.layout.layout_community_introduction_edit, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCommunityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommunityIntroductionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutCommunityIntroductionEditBinding>inflateInternal(inflater, R.layout.layout_community_introduction_edit, null, false, component);
  }

  public static LayoutCommunityIntroductionEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityIntroductionEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create or return for the view.
    return (LayoutCommunityIntroductionEditBinding)bind(component, view, R.layout.layout_community_introduction_edit);
  }
}
