/*
 * Inflates the item_list_login_dropdown layout, or wraps a view already inflated from it, and
 * keeps its RelativeLayout root together with an ImageView with id delete and a TextView with id
 * tv_user_name. Both inflate overloads pass the inflated root to bind. bind checks both children
 * in order and builds the holder only if both exist; otherwise it throws with the missing id's
 * resource name.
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

public final class ItemListLoginDropdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so an instance exists only once bind has found both children.
   */
  private ItemListLoginDropdownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.delete = delete;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLoginDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since addView is called
   * on it directly.
   */
  @NonNull
  public static ItemListLoginDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the item's own root is returned even when a parent is given, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.item_list_login_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLoginDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here means the current lookup failed, and id then names that view for the exception
    // below. If delete is missing, tv_user_name is never looked up.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ItemListLoginDropdownBinding((RelativeLayout) rootView, delete, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
