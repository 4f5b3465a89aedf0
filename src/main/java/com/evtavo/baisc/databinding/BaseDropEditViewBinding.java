/*
 * Typed view holder for base_drop_edit_view: a LinearLayout root with an EditText and two
 * ImageViews. Callers can inflate, which creates the tree and then calls bind, or call bind on a
 * view that already exists. bind finds edit_password, then iv_clear, then iv_drop_arrow, and stops
 * at the first one that is absent, reporting its resource name in a NullPointerException.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * ViewBinding for base_drop_edit_view
 */
public final class BaseDropEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDropArrow;

  private BaseDropEditViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editPassword,
      @NonNull ImageView ivClear, @NonNull ImageView ivDropArrow) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.ivClear = ivClear;
    this.ivDropArrow = ivDropArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDropEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDropEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without attaching. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.base_drop_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDropEditViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // BasePasswordViewBinding looks up the ids edit_password and iv_clear too, but each binding
      // searches only under its own root.
      id = R.id.edit_password;
      // The generic lookup is assigned to EditText, so a view of another class under this id
      // throws ClassCastException rather than returning null.
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_drop_arrow;
      ImageView ivDropArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropArrow == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new BaseDropEditViewBinding((LinearLayout) rootView, editPassword, ivClear,
          ivDropArrow);
    }
    // id still holds the lookup that failed, so, for example, a missing drop arrow is reported by
    // a name ending in id/iv_drop_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
