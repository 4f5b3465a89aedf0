/*
 * Binds soft_select_mian_list_item, whose RelativeLayout root holds a single name TextView, giving
 * callers a typed field instead of repeated view lookups. Both inflate overloads end in bind,
 * which finds name once and throws if it is absent.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

public final class SoftSelectMianListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  private SoftSelectMianListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftSelectMianListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftSelectMianListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false, plus the addView below, keeps the returned view the RelativeLayout root that
    // bind expects, not parent.
    View root = inflater.inflate(R.layout.soft_select_mian_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftSelectMianListItemBinding bind(@NonNull View rootView) {
    // With only one required view, a single null check throws directly instead of breaking out of
    // a labeled block; the message carries the resource name of R.id.name.
    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SoftSelectMianListItemBinding((RelativeLayout) rootView, name);
  }
}
