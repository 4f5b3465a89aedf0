/*
 * Binds x5webview_layout, a LinearLayout root containing a FrameLayout fl_web_container, a
 * ProgressBar and a StateLayout, and exposes those three as typed fields. inflate creates the tree
 * and passes the root to bind. bind checks the three ids in order and throws on the first one
 * absent, so a returned binding never has a null field.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.evtavo.baisc.R;

public final class X5webviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * StateLayout comes from a library; this binding only stores the reference and sets nothing on
   * it.
   */
  @NonNull
  public final StateLayout stateLayout;

  private X5webviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebContainer, @NonNull ProgressBar progressBar,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.flWebContainer = flWebContainer;
    this.progressBar = progressBar;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static X5webviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller decides later
    // where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static X5webviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x5webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static X5webviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is fl_web_container, progress_bar, state_layout. For example, if only progress_bar
    // is absent, id holds R.id.progress_bar when the break happens, and state_layout is never
    // looked up.
    missingId: {
      id = R.id.fl_web_container;
      FrameLayout flWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWebContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new X5webviewLayoutBinding((LinearLayout) rootView, flWebContainer, progressBar,
          stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
