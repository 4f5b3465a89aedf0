/*
 * Typed view holder for base_password_view: a LinearLayout root with an EditText and two
 * ImageViews. inflate builds the tree and delegates to bind, and bind can also wrap a view that
 * already exists. bind finds edit_password, iv_clear and iv_password_visible in that order and
 * throws NullPointerException naming the first one missing, so a returned binding has all three
 * views.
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
 * ViewBinding for base_password_view
 */
public final class BasePasswordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivPasswordVisible;

  private BasePasswordViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editPassword,
      @NonNull ImageView ivClear, @NonNull ImageView ivPasswordVisible) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.ivClear = ivClear;
    this.ivPasswordVisible = ivPasswordVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached to here. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.base_password_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePasswordViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // BaseDropEditViewBinding looks up the ids edit_password and iv_clear too; here they are
      // searched for only under this binding's root.
      id = R.id.edit_password;
      // Assigning to EditText makes a view of another class under this id throw ClassCastException
      // rather than report a missing id.
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the two earlier views were both found.
      id = R.id.iv_password_visible;
      ImageView ivPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new BasePasswordViewBinding((LinearLayout) rootView, editPassword, ivClear,
          ivPasswordVisible);
    }
    // id holds the failed lookup, so, for example, a missing visibility toggle gives a message
    // ending in id/iv_password_visible.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
