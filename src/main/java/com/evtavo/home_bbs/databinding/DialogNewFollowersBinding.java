/*
 * Holds the views of the dialog_new_followers layout: a LinearLayout root, three RelativeLayout
 * rows for block, follow and remove, and their three text views. Each inflate overload ends in
 * bind, which resolves the six children and also exposes the root itself a second time as
 * llNewFollowBg. The holder is built only when every lookup succeeds, so callers can use any field
 * without a null check.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.home_bbs.R;

public final class DialogNewFollowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llBlock;

  @NonNull
  public final RelativeLayout llFollow;

  /**
   * The same object as rootView, typed as LinearLayout; styling one changes the other.
   */
  @NonNull
  public final LinearLayout llNewFollowBg;

  @NonNull
  public final RelativeLayout llRemove;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvRemove;

  private DialogNewFollowersBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llBlock, @NonNull RelativeLayout llFollow,
      @NonNull LinearLayout llNewFollowBg, @NonNull RelativeLayout llRemove,
      @NonNull TextView tvBlock, @NonNull TextView tvFollow, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.llBlock = llBlock;
    this.llFollow = llFollow;
    this.llNewFollowBg = llNewFollowBg;
    this.llRemove = llRemove;
    this.tvBlock = tvBlock;
    this.tvFollow = tvFollow;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so that bind always starts from the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFollowersBinding bind(@NonNull View rootView) {
    // Reassigned before each child lookup, so a break leaves it holding the ID that was not found.
    int id;
    missingId: {
      // Children are looked up in the order ll_block, ll_follow, ll_remove, tv_block, tv_follow,
      // tv_remove; if ll_follow and tv_remove were both missing, ll_follow would be reported.
      id = R.id.ll_block;
      RelativeLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      RelativeLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      // The root itself serves as this field, so no lookup or null check runs and id keeps the
      // value from ll_follow; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llNewFollowBg = (LinearLayout) rootView;

      id = R.id.ll_remove;
      RelativeLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Passes the root twice, once as the view returned by getRoot and once as llNewFollowBg.
      return new DialogNewFollowersBinding((LinearLayout) rootView, llBlock, llFollow,
          llNewFollowBg, llRemove, tvBlock, tvFollow, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
