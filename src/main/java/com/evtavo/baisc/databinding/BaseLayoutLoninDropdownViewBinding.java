/*
 * Typed view holder for base_layout_lonin_dropdown_view: a LinearLayout root with one ListView
 * found by R.id.lv_list. Both inflate overloads only create the tree and pass it to bind. bind
 * does the lookup and throws NullPointerException with the id's resource name when the ListView is
 * absent, so lvList is never null in a returned binding.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * ViewBinding for base_layout_lonin_dropdown_view
 */
public final class BaseLayoutLoninDropdownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvList;

  private BaseLayoutLoninDropdownViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvList) {
    this.rootView = rootView;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoninDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoninDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that parent gives only layout params. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.base_layout_lonin_dropdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoninDropdownViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup, so a failed lookup leaves it pointing at the view to report.
      id = R.id.lv_list;
      // The search runs over the root's descendants only; a root view carrying lv_list would not
      // count.
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new BaseLayoutLoninDropdownViewBinding((LinearLayout) rootView, lvList);
    }
    // The message ends with the package:id/lv_list name when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
