/*
 * Binds the job item layout. Its RelativeLayout root is exposed twice, as rootView for getRoot and
 * as the public llRootView, and one TextView is found by id. inflate builds the tree from
 * R.layout.dialog_job_item, and bind checks the single child lookup before constructing.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

public final class DialogJobItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llRootView;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind, after tvInfo has passed its null check.
   */
  private DialogJobItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llRootView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; when attachToParent is true the root is
    // added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_job_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is itself the llRootView view, so it is cast instead of searched for, because
      // findChildViewById only looks below the root; a non-RelativeLayout root fails here with
      // ClassCastException.
      RelativeLayout llRootView = (RelativeLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // rootView and llRootView are the same object.
      return new DialogJobItemBinding((RelativeLayout) rootView, llRootView, tvInfo);
    }
    // Only tv_info can be missing here, so its resource name is the only message this method can
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
