/*
 * Typed view holder for base_menu_layout that holds only its LinearLayout root, with no child
 * lookups. inflate creates the tree and calls bind, which checks for null and casts.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtavo.baisc.R;

/**
 * ViewBinding for base_menu_layout
 */
public final class BaseMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseMenuLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.base_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMenuLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation; a null view fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new BaseMenuLayoutBinding((LinearLayout) rootView);
  }
}
