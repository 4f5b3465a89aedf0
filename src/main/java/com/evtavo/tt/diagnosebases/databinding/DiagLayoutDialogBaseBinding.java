/*
 * Gives typed access to nine views of diag_layout_dialog_base through public final fields assigned
 * once in the constructor. Callers get an instance from inflate, which builds the tree from the
 * layout, or from bind, which attaches to a tree that already exists. Both paths end in
 * ViewDataBinding and return the subclass for this layout, seen through this type. The class
 * declares no variables, so it holds views and no data.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

/**
 * Typed holder for the views in diag_layout_dialog_base: the title bar, the message, the content
 * frame and the three buttons. The generated subclass supplies the wiring.
 */
public abstract class DiagLayoutDialogBaseBinding extends ViewDataBinding {

  /**
   * The buttons are known only by position; this class sets no text or listener on them.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView diagTitle;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView transition;

  protected DiagLayoutDialogBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button1, Button button2, Button button3, TextView diagTitle,
      FrameLayout flContent, ImageView help, TextView message, LinearLayout titleLayout,
      ImageView transition) {
    // Every field is final and set only here, so its reference never changes after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.diagTitle = diagTitle;
    this.flContent = flContent;
    this.help = help;
    this.message = message;
    this.titleLayout = titleLayout;
    this.transition = transition;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout params.
   */
  @NonNull
  public static DiagLayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiagLayoutDialogBaseBinding>inflateInternal(inflater, R.layout.diag_layout_dialog_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root can be placed in a window or container later.
   */
  @NonNull
  public static DiagLayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagLayoutDialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiagLayoutDialogBaseBinding>inflateInternal(inflater, R.layout.diag_layout_dialog_base, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component; the two-argument form casts the ViewDataBinding.bind
   * result to this type.
   */
  public static DiagLayoutDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagLayoutDialogBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiagLayoutDialogBaseBinding)bind(component, view, R.layout.diag_layout_dialog_base);
  }
}
