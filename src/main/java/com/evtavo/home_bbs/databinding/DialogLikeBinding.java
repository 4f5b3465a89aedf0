/*
 * Holds the views of the dialog_like layout, a LinearLayout root with a close icon, a RecyclerView
 * and a tv_give_award text view. Both inflate overloads funnel into bind, which looks up the three
 * children in turn and creates the holder only when none is missing, so every public field refers
 * to a real view.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.home_bbs.R;

public final class DialogLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGiveAward;

  private DialogLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rv, @NonNull TextView tvGiveAward) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvGiveAward = tvGiveAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens by hand afterwards, so
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that a failed lookup can be named after the break.
    int id;
    missingId: {
      // Order matters only for reporting: with both rv and tv_give_award missing, rv is named
      // because it is checked first.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_give_award;
      TextView tvGiveAward = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAward == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogLikeBinding((LinearLayout) rootView, ivClose, rv, tvGiveAward);
    }
    // Translates the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
