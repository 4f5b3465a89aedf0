/*
 * Binds the item_integral layout to typed fields. inflate builds the view tree from the layout and
 * passes its root to bind. bind finds the icon, the ll container and three text views beneath the
 * root, reuses the root itself as llItem, and builds the binding from them. Lookups run in a fixed
 * order and stop at the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.home_bbs.R;

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll;

  /**
   * Same object as rootView, typed as RelativeLayout because it is the root cast to that type.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvUserName;

  private ItemIntegralBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout ll, @NonNull RelativeLayout llItem, @NonNull TextView tvIntegral,
      @NonNull TextView tvRanking, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.llItem = llItem;
    this.tvIntegral = tvIntegral;
    this.tvRanking = tvRanking;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the attach is done by addView and not
    // by the inflater.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because it is the root. This cast, and the one passed to
      // the constructor, throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemIntegralBinding((RelativeLayout) rootView, ivIcon, ll, llItem, tvIntegral,
          tvRanking, tvUserName);
    }
    // id here is whichever of iv_icon, ll, tv_integral, tv_ranking and tv_user_name failed first;
    // llItem never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
