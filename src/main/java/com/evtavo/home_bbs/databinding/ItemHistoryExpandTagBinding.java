/*
 * Binds the item_history_expand_tag layout, whose only looked-up child is the ivExpand image.
 * inflate creates the view tree and passes it to bind, which finds that image beneath the root and
 * pairs it with the root cast to LinearLayout.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.home_bbs.R;

/**
 * Holds the root and one image, both non-null and fixed once bind has built the object.
 */
public final class ItemHistoryExpandTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  private ItemHistoryExpandTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpand) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryExpandTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryExpandTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent adds the root through addView instead, and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_expand_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryExpandTagBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the id of the first missing view is reported.
    int id;
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      return new ItemHistoryExpandTagBinding((LinearLayout) rootView, ivExpand);
    }
    // With one lookup, id here is always iv_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
