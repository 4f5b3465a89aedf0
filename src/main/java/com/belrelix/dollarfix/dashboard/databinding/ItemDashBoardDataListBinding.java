/*
 * Wraps the item_dash_board_data_list layout, whose root view is a single TextView. Because of
 * this, rootView and tv hold the same object. inflate creates the view and hands it to bind. bind
 * checks for null and casts, but searches for no children.
 */
package com.belrelix.dollarfix.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrelix.dollarfix.dashboard.R;

public final class ItemDashBoardDataListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemDashBoardDataListBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. It is added to parent only when attachToParent is true, and
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_dash_board_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardDataListBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter named, instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView raises ClassCastException.
    TextView tv = (TextView) rootView;

    return new ItemDashBoardDataListBinding((TextView) rootView, tv);
  }
}
