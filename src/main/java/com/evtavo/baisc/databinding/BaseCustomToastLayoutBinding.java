/*
 * Typed view holder for base_custom_toast_layout: it holds the root LinearLayout, which is also
 * exposed as clRoot, an inner llContainer and the tvMessage text. inflate only creates the tree
 * and calls bind. bind looks up the children in a fixed order and throws on the first missing one,
 * so every constructed binding holds all three views.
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
 * ViewBinding for base_custom_toast_layout
 */
public final class BaseCustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMessage;

  private BaseCustomToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull LinearLayout llContainer, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.llContainer = llContainer;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseCustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so that parent supplies only layout params. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.base_custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseCustomToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is the root itself rather than a lookup, because ViewBindings.findChildViewById
      // searches only the root's descendants and would never match the root's own id.
      LinearLayout clRoot = (LinearLayout) rootView;
      // id is overwritten before each lookup, so if ll_container and tv_message are both absent,
      // the error names ll_container.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new BaseCustomToastLayoutBinding((LinearLayout) rootView, clRoot, llContainer,
          tvMessage);
    }
    // The message carries the package:id/name form of the first id that was not found, for example
    // one ending in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
