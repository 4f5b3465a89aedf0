/*
 * Wraps the item_dash_board_style layout, whose root view is a WheelView, so getRoot and wv return
 * the same instance. inflate creates the view and passes it to bind. bind only casts the root,
 * because the layout has no separate child to find by ID.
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

public final class ItemDashBoardStyleBinding implements ViewBinding {
  @NonNull
  private final WheelView rootView;

  @NonNull
  public final WheelView wv;

  private ItemDashBoardStyleBinding(@NonNull WheelView rootView, @NonNull WheelView wv) {
    this.rootView = rootView;
    this.wv = wv;
  }

  @Override
  @NonNull
  public WheelView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the view is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_dash_board_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardStyleBinding bind(@NonNull View rootView) {
    // Gives a null argument a clear NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type raises ClassCastException at this cast.
    WheelView wv = (WheelView) rootView;

    return new ItemDashBoardStyleBinding((WheelView) rootView, wv);
  }
}
