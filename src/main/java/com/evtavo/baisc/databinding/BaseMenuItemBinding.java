/*
 * Typed view holder for base_menu_item: a LinearLayout root, also exposed as llMenuRoot, with one
 * TextView found by R.id.tv_menu_item. inflate creates the tree and delegates to bind. bind takes
 * the root as llMenuRoot without a lookup and throws NullPointerException naming tv_menu_item when
 * that view is absent.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * ViewBinding for base_menu_item
 */
public final class BaseMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMenuRoot;

  @NonNull
  public final TextView tvMenuItem;

  private BaseMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenuRoot, @NonNull TextView tvMenuItem) {
    this.rootView = rootView;
    this.llMenuRoot = llMenuRoot;
    this.tvMenuItem = tvMenuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. The attach step below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMenuRoot is the root view itself, because ViewBindings.findChildViewById never matches
      // the root. The cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout llMenuRoot = (LinearLayout) rootView;
      id = R.id.tv_menu_item;
      // The TextView is searched for among the root's descendants.
      TextView tvMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuItem == null) {
        break missingId;
      }

      // rootView and llMenuRoot refer to the same object here.
      return new BaseMenuItemBinding((LinearLayout) rootView, llMenuRoot, tvMenuItem);
    }
    // getResourceName gives the package:id/tv_menu_item form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
