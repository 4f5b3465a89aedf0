/*
 * Binds vinscan_car_select, a LinearLayout root with a title TextView and a RecyclerView named
 * gridview. inflate builds the tree, and bind looks up gridview and then title. It returns a
 * binding only when both are present, so neither field is null on a returned instance.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

public final class VinscanCarSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed RecyclerView, so whether items appear as a list or a grid depends on the
   * layout manager it is given, not on this name.
   */
  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final TextView title;

  private VinscanCarSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridview, @NonNull TextView title) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VinscanCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VinscanCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root rather than parent because attachToRoot is false; addView then attaches it
    // on request.
    View root = inflater.inflate(R.layout.vinscan_car_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VinscanCarSelectBinding bind(@NonNull View rootView) {
    int id;
    // If gridview is absent, title is never looked up and the message names gridview.
    missingId: {
      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new VinscanCarSelectBinding((LinearLayout) rootView, gridview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
