/*
 * Binds the item_like_fraction layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up six views beneath the root in a fixed order and, if all are found,
 * passes them with the root cast to RelativeLayout to the private constructor. A missing view
 * stops the lookups and raises an exception naming it.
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

public final class ItemLikeFractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llFraction;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as plain View, so the lookup accepts any view class under that id.
   */
  @NonNull
  public final View vDisable;

  private ItemLikeFractionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llFraction, @NonNull TextView tvFree,
      @NonNull TextView tvNumber, @NonNull View vDisable) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llBg = llBg;
    this.llFraction = llFraction;
    this.tvFree = tvFree;
    this.tvNumber = tvNumber;
    this.vDisable = vDisable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_like_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeFractionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_fraction;
      LinearLayout llFraction = ViewBindings.findChildViewById(rootView, id);
      if (llFraction == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.v_disable;
      // The generic lookup is typed as View here, so no cast can fail for v_disable whatever view
      // class the layout uses.
      View vDisable = ViewBindings.findChildViewById(rootView, id);
      if (vDisable == null) {
        break missingId;
      }

      return new ItemLikeFractionBinding((RelativeLayout) rootView, ivImg, llBg, llFraction, tvFree,
          tvNumber, vDisable);
    }
    // If, say, ll_bg were absent, the lookups stop there and the message names ll_bg, even if
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
