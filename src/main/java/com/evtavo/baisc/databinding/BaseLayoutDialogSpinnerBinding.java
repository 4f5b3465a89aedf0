/*
 * Typed view holder for base_layout_dialog_spinner: a LinearLayout root with a single ListView
 * found by R.id.listview. inflate creates the tree and always delegates to bind, which is the only
 * place that looks up the ListView. When that view is missing, bind throws NullPointerException
 * with its resource name.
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
 * ViewBinding for base_layout_dialog_spinner
 */
public final class BaseLayoutDialogSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  private BaseLayoutDialogSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. The view is attached afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutDialogSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set, so the code after it can report
    // which view was absent.
    missingId: {
      id = R.id.listview;
      // The ListView is searched for among the root's descendants, not the root itself.
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new BaseLayoutDialogSpinnerBinding((LinearLayout) rootView, listview);
    }
    // getResourceName turns R.id.listview into its package:id/listview form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
