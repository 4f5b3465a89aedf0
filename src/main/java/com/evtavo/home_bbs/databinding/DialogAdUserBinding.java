/*
 * Holds the views of the dialog_ad_user layout: a RelativeLayout root with a search box, a close
 * icon, a title bar and a RecyclerView. The inflate overloads and direct calls to bind all reach
 * the same construction path, where bind finds each required child and builds the holder only when
 * all six are present. Views stay reachable through the public final fields for as long as the
 * caller keeps the holder.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.home_bbs_module.utils.SearchEditText;
import com.evtavo.home_bbs.R;

public final class DialogAdUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SearchEditText from the shared utils package, so the view with ID et_search in the layout
   * must be of that class or a subclass.
   */
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvTitle;

  private DialogAdUserBinding(@NonNull RelativeLayout rootView, @NonNull SearchEditText etSearch,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
    this.rlTitle = rlTitle;
    this.rvUser = rvUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply the root's layout params;
    // attaching happens afterwards by hand, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_ad_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdUserBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and the first child not found ends the block, so only that one
    // is reported; if both ll_search and rv_user were absent, the exception would name ll_search
    // because it is checked earlier.
    int id;
    missingId: {
      id = R.id.et_search;
      SearchEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a RelativeLayout for the
      // cast to succeed.
      return new DialogAdUserBinding((RelativeLayout) rootView, etSearch, ivClose, llSearch,
          rlTitle, rvUser, tvTitle);
    }
    // id still holds the ID of the failed lookup, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
