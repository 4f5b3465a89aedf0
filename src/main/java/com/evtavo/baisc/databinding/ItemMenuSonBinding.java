/*
 * Inflates the item_menu_son layout, or wraps a view already inflated from it, and keeps its
 * LinearLayout root plus an ImageView menuIcon, a TextView menuName and a view with id v_top. Both
 * inflate overloads end in bind. bind looks the three children up in that order and throws on the
 * first one missing, so any instance it returns has all three set.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

public final class ItemMenuSonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  /**
   * Typed as plain View, so bind accepts whatever widget carries the v_top id without a type
   * requirement.
   */
  @NonNull
  public final View vTop;

  private ItemMenuSonBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIcon,
      @NonNull TextView menuName, @NonNull View vTop) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. Inflating unattached keeps root as
   * the item instead of the parent.
   */
  @NonNull
  public static ItemMenuSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_son, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from here reaches the exception below with id still holding the missing view's id. A
    // return from inside the block is the only success path.
    missingId: {
      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuName;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type fails here with
      // ClassCastException.
      return new ItemMenuSonBinding((LinearLayout) rootView, menuIcon, menuName, vTop);
    }
    // Resolves the id to its full resource name, so a missing v_top gives a message ending in
    // id/v_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
