/*
 * Exposes the views of the diag_fragment_input_key_window layout as final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. A concrete subclass finds the views and passes them to the protected
 * constructor, so each field is set once and never reassigned.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.view.widgets.SpecialKeyboardView;
import com.evtavo.tt.diagnosebases.R;

/**
 * Typed holder for the views in diag_fragment_input_key_window: the info text in a scroll view
 * and the special keyboard with its two backgrounds. The generated subclass supplies the wiring.
 */
public abstract class DiagFragmentInputKeyWindowBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout clKeyBoard;

  @NonNull
  public final TextView infosText;

  @NonNull
  public final SpecialKeyboardView keyboardView;

  @NonNull
  public final ScrollView scrollviewLayout;

  @NonNull
  public final View viewCharacterBg;

  @NonNull
  public final View viewNumberBg;

  /**
   * A subclass calls this after it has located every view. _localFieldCount is forwarded to
   * ViewDataBinding, which uses it to size its tracking of observable fields. Each view argument
   * is stored as given in the field of the same name.
   */
  protected DiagFragmentInputKeyWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, LinearLayout clKeyBoard, TextView infosText,
      SpecialKeyboardView keyboardView, ScrollView scrollviewLayout, View viewCharacterBg,
      View viewNumberBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.clKeyBoard = clKeyBoard;
    this.infosText = infosText;
    this.keyboardView = keyboardView;
    this.scrollviewLayout = scrollviewLayout;
    this.viewCharacterBg = viewCharacterBg;
    this.viewNumberBg = viewNumberBg;
  }

  @NonNull
  public static DiagFragmentInputKeyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads inflate the same way. With
    // attachToRoot false, root only supplies layout parameters and the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentInputKeyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagFragmentInputKeyWindowBinding>inflateInternal(inflater, R.layout.diag_fragment_input_key_window, root, attachToRoot, component);
  }

  @NonNull
  public static DiagFragmentInputKeyWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagFragmentInputKeyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no container layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<DiagFragmentInputKeyWindowBinding>inflateInternal(inflater, R.layout.diag_fragment_input_key_window, null, false, component);
  }

  public static DiagFragmentInputKeyWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentInputKeyWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from diag_fragment_input_key_window, because ViewDataBinding.bind
    // resolves the binding class from this layout id and the result is then cast to this type.
    return (DiagFragmentInputKeyWindowBinding)bind(component, view, R.layout.diag_fragment_input_key_window);
  }
}
