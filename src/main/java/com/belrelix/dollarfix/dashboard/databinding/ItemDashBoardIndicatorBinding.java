/*
 * Holds only the root view of the item_dash_board_indicator layout and exposes no child
 * references, so callers work with getRoot directly. inflate creates the view and passes it to
 * bind. bind accepts any non-null View without checking its type or looking up children.
 */
package com.belrelix.dollarfix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrelix.dollarfix.dashboard.R;

public final class ItemDashBoardIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemDashBoardIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dash_board_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardIndicatorBinding bind(@NonNull View rootView) {
    // Null is the only input rejected, since there is no cast or ID lookup that could otherwise
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDashBoardIndicatorBinding(rootView);
  }
}
