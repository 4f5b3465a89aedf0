/*
 * Binds the item_dash_board layout, whose root is a RelativeLayout, to typed references for a
 * DashboardView, a delete ImageView, a MirroredTextView and an edit TextView. Both inflate
 * overloads create the view tree and pass its root to bind. bind resolves each child by ID in the
 * order dashboard, del, desc, edit. If any lookup returns null it stops there and throws with that
 * child's resource name, so a holder never carries a null field.
 */
package com.belrelix.dollarfix.dashboard.databinding;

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

import com.belrelix.dollarfix.dashboard.DashboardView;
import com.belrelix.dollarfix.dashboard.MirroredTextView;
import com.belrelix.dollarfix.dashboard.R;

public final class ItemDashBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DashboardView dashboard;

  @NonNull
  public final ImageView del;

  @NonNull
  public final MirroredTextView desc;

  @NonNull
  public final TextView edit;

  private ItemDashBoardBinding(@NonNull RelativeLayout rootView, @NonNull DashboardView dashboard,
      @NonNull ImageView del, @NonNull MirroredTextView desc, @NonNull TextView edit) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.del = del;
    this.desc = desc;
    this.edit = edit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the holder can be built before any attachment. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, leaving id set to the child that was missing.
    // Later children are then not searched.
    missingId: {
      id = R.id.dashboard;
      DashboardView dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.desc;
      MirroredTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout root is a RelativeLayout.
      return new ItemDashBoardBinding((RelativeLayout) rootView, dashboard, del, desc, edit);
    }
    // The lookup is reached only through a break, so id always names a child of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
