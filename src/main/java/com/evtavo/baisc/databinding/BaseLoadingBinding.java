/*
 * Typed view holder for base_loading: a RelativeLayout root with an AppCompatImageView and a
 * message TextView. inflate builds the tree and calls bind. bind looks up iv_back, then
 * tv_message_tips, and throws NullPointerException naming the first one it cannot find.
 * BaseCenterTipBinding also exposes a tvMessageTips field, but each binding resolves it under its
 * own root.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * ViewBinding for base_loading
 */
public final class BaseLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvMessageTips;

  private BaseLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull TextView tvMessageTips) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvMessageTips = tvMessageTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. Attaching is a separate step that needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      // A view under iv_back must be an AppCompatImageView; any other class throws
      // ClassCastException on assignment.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when iv_back was found, so a missing-id error always names the earlier view
      // first.
      id = R.id.tv_message_tips;
      TextView tvMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTips == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new BaseLoadingBinding((RelativeLayout) rootView, ivBack, tvMessageTips);
    }
    // For example, a layout lacking tv_message_tips gives a message ending in id/tv_message_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
