/*
 * Typed view holder for base_container_scene_layout: a LinearLayout root with one FrameLayout
 * child looked up by R.id.constraint. Both inflate overloads only build the tree and pass it to
 * bind, which is the single place that looks up and checks the child, so a constructed binding
 * always holds a non-null FrameLayout.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * ViewBinding for base_container_scene_layout
 */
public final class BaseContainerSceneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout constraint;

  private BaseContainerSceneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout constraint) {
    this.rootView = rootView;
    this.constraint = constraint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContainerSceneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContainerSceneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is still used for layout params, but the layout's own root
    // is returned. It is added below only when asked, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.base_container_scene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContainerSceneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the resource id that
    // was not found, so the exception below can name it.
    missingId: {
      id = R.id.constraint;
      FrameLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new BaseContainerSceneLayoutBinding((LinearLayout) rootView, constraint);
    }
    // getResourceName gives the id's package:id/name form, here ending in id/constraint, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
