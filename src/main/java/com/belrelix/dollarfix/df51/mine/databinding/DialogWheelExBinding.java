/*
 * View binding for the dialog_wheel_ex layout, holding three LoopView wheels for day, month and
 * year plus close, ok and title text views under a RelativeLayout root. inflate creates the tree
 * unattached, adds it to the parent only when asked, and then calls bind. bind checks the six
 * required ids in turn and builds the binding only if all are present; the first id it cannot find
 * ends up in a NullPointerException message.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.mine.R;
import com.evtavo.baisc.ui.wheel.LoopView;

public final class DialogWheelExBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoopView dayLv;

  @NonNull
  public final LoopView monthLv;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoopView yearLv;

  private DialogWheelExBinding(@NonNull RelativeLayout rootView, @NonNull LoopView dayLv,
      @NonNull LoopView monthLv, @NonNull TextView tvClose, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull LoopView yearLv) {
    this.rootView = rootView;
    this.dayLv = dayLv;
    this.monthLv = monthLv;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.yearLv = yearLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWheelExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWheelExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the root is attached below only when attachToParent is true; a null
    // parent is then only allowed with false.
    View root = inflater.inflate(R.layout.dialog_wheel_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWheelExBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out of the label leaves id on the
    // first view that was missing.
    missingId: {
      id = R.id.day_lv;
      LoopView dayLv = ViewBindings.findChildViewById(rootView, id);
      if (dayLv == null) {
        break missingId;
      }

      id = R.id.month_lv;
      LoopView monthLv = ViewBindings.findChildViewById(rootView, id);
      if (monthLv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The year wheel is checked last, so a layout missing several views reports whichever comes
      // first in this order, starting with day_lv.
      id = R.id.year_lv;
      LoopView yearLv = ViewBindings.findChildViewById(rootView, id);
      if (yearLv == null) {
        break missingId;
      }

      // The constructor takes the wheels and texts in alphabetical order of field name, not the
      // order they sit on screen.
      return new DialogWheelExBinding((RelativeLayout) rootView, dayLv, monthLv, tvClose, tvOk,
          tvTitle, yearLv);
    }
    // getResourceName converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
