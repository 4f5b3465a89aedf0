/*
 * Wraps the item_dash_board_data layout, whose root view is itself a WheelView. Because of this,
 * rootView and wv hold the same object. inflate builds the view and passes it to bind. bind does
 * no child lookup and only casts the root.
 */
package com.belrelix.dollarfix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrelix.dollarfix.dashboard.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class ItemDashBoardDataBinding implements ViewBinding {
  @NonNull
  private final WheelView rootView;

  @NonNull
  public final WheelView wv;

  private ItemDashBoardDataBinding(@NonNull WheelView rootView, @NonNull WheelView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public WheelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the view is added to it here.
    View root = inflater.inflate(R.layout.item_dash_board_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardDataBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException that names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a WheelView.
    WheelView wv = (WheelView) rootView;

    return new ItemDashBoardDataBinding((WheelView) rootView, wv);
  }
}
