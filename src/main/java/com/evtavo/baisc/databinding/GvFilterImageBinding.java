/*
 * Inflates the gv_filter_image layout, or wraps a view already inflated from it, and holds
 * references to its RelativeLayout root and seven of its children. Both inflate overloads end in
 * bind. bind looks up each child by id in a fixed order and then either builds the holder or
 * throws, naming the first id it could not find. The constructor is private and only bind calls
 * it, so every public field is non-null on any instance a caller can obtain.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;
import com.evtavo.baisc.utils.photoselect.SquareRelativeLayout;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addImgLl;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final TextView imgCountT;

  @NonNull
  public final SquareRelativeLayout imgSrl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so an instance exists only after bind has checked each of the seven views for null.
   */
  private GvFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addImgLl,
      @NonNull ImageView fiv, @NonNull TextView imgCountT, @NonNull SquareRelativeLayout imgSrl,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.addImgLl = addImgLl;
    this.fiv = fiv;
    this.imgCountT = imgCountT;
    this.imgSrl = imgSrl;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the result is not in any hierarchy and the caller
   * must add getRoot() somewhere itself.
   */
  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind needs. Passing parent still lets the root get layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The only way out of this block without returning is a break, so reaching the code after it
    // means the lookup for the current id failed.
    missingId: {
      id = R.id.add_img_ll;
      RelativeLayout addImgLl = ViewBindings.findChildViewById(rootView, id);
      if (addImgLl == null) {
        break missingId;
      }

      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.img_count_t;
      TextView imgCountT = ViewBindings.findChildViewById(rootView, id);
      if (imgCountT == null) {
        break missingId;
      }

      id = R.id.img_srl;
      SquareRelativeLayout imgSrl = ViewBindings.findChildViewById(rootView, id);
      if (imgSrl == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A view of another type passed
      // to bind raises ClassCastException here, after all seven lookups have succeeded.
      return new GvFilterImageBinding((RelativeLayout) rootView, addImgLl, fiv, imgCountT, imgSrl,
          ivAdd, ivDel, tvDuration);
    }
    // getResourceName returns the full package:type/entry form, so a missing add_img_ll is
    // reported with an ending of id/add_img_ll rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
