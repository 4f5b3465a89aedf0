/*
 * Holds typed references to the views of the item_im_readyitem layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload, both of which end
 * in bind, or call bind on a view they already have. bind looks up each required child and throws
 * if one is absent, so a returned binding has every field set.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

public final class ItemImReadyitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImIcon;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final TextView tv;

  private ItemImReadyitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImIcon,
      @NonNull LinearLayout rlMyDevice, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivImIcon = ivImIcon;
    this.rlMyDevice = rlMyDevice;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImReadyitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImReadyitemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params without
    // attaching. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_im_readyitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImReadyitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id looked up, so leaving this block through break reports exactly
    // the child that was missing.
    missingId: {
      id = R.id.iv_im_icon;
      ImageView ivImIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and this can happen only
      // after iv_im_icon has been found.
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemImReadyitemBinding((LinearLayout) rootView, ivImIcon, rlMyDevice, tv);
    }
    // getResourceName yields a package:id/name string, so if only the text view is absent the
    // message ends in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
