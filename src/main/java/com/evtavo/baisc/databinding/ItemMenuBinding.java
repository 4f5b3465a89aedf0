/*
 * Inflates the item_menu layout, or wraps a view already inflated from it, and holds its
 * LinearLayout root and the RecyclerView with id rvSon. Both inflate overloads hand the new root
 * to bind. bind returns a holder only if that RecyclerView exists, and throws otherwise.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSon;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSon) {
    this.rootView = rootView;
    this.rvSon = rvSon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Because the view is inflated unattached and added
   * by hand, bind always gets the item's own root.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The single lookup either returns from inside this block or breaks out of it to the error
    // path with id still set.
    missingId: {
      id = R.id.rvSon;
      RecyclerView rvSon = ViewBindings.findChildViewById(rootView, id);
      if (rvSon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is raised.
      return new ItemMenuBinding((LinearLayout) rootView, rvSon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
