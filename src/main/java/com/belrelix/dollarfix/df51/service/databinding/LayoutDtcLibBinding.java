/*
 * Abstract binding for layout_dtc_lib. It holds final references to the code field, the retype
 * row, the empty text, the list, and a keypad of number and letter keys plus a delete key. A
 * subclass finds the views and passes them to the protected constructor. Callers get instances
 * from the inflate and bind factories, which all resolve to layout_dtc_lib and use the default
 * binding component unless one is given.
 */
package com.belrelix.dollarfix.df51.service.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.evtavo.baisc.widget.MNPasswordEditText;

import com.belrelix.dollarfix.df51.service.R;

public abstract class LayoutDtcLibBinding extends ViewDataBinding {
  @NonNull
  public final MNPasswordEditText pswEt;

  @NonNull
  public final LinearLayout llRetype;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout llKeybord;

  /**
   * key0 to key9, keyA to keyF, keyP, keyU and the small B and C keys are all TextViews; only
   * keyDel is an ImageView.
   */
  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView keyA;

  @NonNull
  public final TextView keyB;

  @NonNull
  public final TextView keySmallB;

  @NonNull
  public final TextView keyC;

  @NonNull
  public final TextView keySmallC;

  @NonNull
  public final TextView keyD;

  @NonNull
  public final TextView keyE;

  @NonNull
  public final TextView keyF;

  @NonNull
  public final TextView keyP;

  @NonNull
  public final TextView keyU;

  @NonNull
  public final ImageView keyDel;

  /**
   * Each argument is stored unchanged in its matching field, and _localFieldCount goes to
   * ViewDataBinding as is. The parameter order is fixed. A subclass passing same-typed views in
   * another order would fill the wrong fields without any type error.
   */
  protected LayoutDtcLibBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MNPasswordEditText pswEt,
      LinearLayout llRetype,
      TextView tvEmpty,
      RecyclerView rv,
      LinearLayout llKeybord,
      TextView key1,
      TextView key2,
      TextView key3,
      TextView key4,
      TextView key5,
      TextView key6,
      TextView key7,
      TextView key8,
      TextView key9,
      TextView key0,
      TextView keyA,
      TextView keyB,
      TextView keySmallB,
      TextView keyC,
      TextView keySmallC,
      TextView keyD,
      TextView keyE,
      TextView keyF,
      TextView keyP,
      TextView keyU,
      ImageView keyDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pswEt = pswEt;
    this.llRetype = llRetype;
    this.tvEmpty = tvEmpty;
    this.rv = rv;
    this.llKeybord = llKeybord;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.key0 = key0;
    this.keyA = keyA;
    this.keyB = keyB;
    this.keySmallB = keySmallB;
    this.keyC = keyC;
    this.keySmallC = keySmallC;
    this.keyD = keyD;
    this.keyE = keyE;
    this.keyF = keyF;
    this.keyP = keyP;
    this.keyU = keyU;
    this.keyDel = keyDel;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated root is
   * added to root.
   */
  @NonNull
  public static LayoutDtcLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDtcLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_dtc_lib into the given parent and returns its
    // binding.
    return ViewDataBinding.<LayoutDtcLibBinding>inflateInternal(inflater, R.layout.layout_dtc_lib, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDtcLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, like passing null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDtcLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDtcLibBinding>inflateInternal(inflater, R.layout.layout_dtc_lib, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_dtc_lib, using the default component.
   */
  public static LayoutDtcLibBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDtcLibBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type.
    return (LayoutDtcLibBinding)bind(component, view, R.layout.layout_dtc_lib);
  }
}
