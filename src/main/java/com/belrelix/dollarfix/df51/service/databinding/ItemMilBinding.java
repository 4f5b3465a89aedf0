/*
 * Binds the item_mil layout, a LinearLayout root with description and value text views. Both
 * inflate overloads funnel into bind. bind fails with a NullPointerException naming the missing id
 * instead of returning a partly filled binding.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

public final class ItemMilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Refers to the root itself, so ll, rootView and getRoot all return one object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView value;

  private ItemMilBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull LinearLayout ll, @NonNull TextView value) {
    this.rootView = rootView;
    this.desc = desc;
    this.ll = ll;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMilBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation; addView runs only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order, desc then value, decides which id is reported. If both are missing, the
    // message names desc.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and this is reached only once
      // desc has been found.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemMilBinding((LinearLayout) rootView, desc, ll, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
