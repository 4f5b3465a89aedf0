/*
 * Gives typed access to the six child views of item_data_stream_cfg, whose root is a
 * RelativeLayout and which includes a nested RecyclerView. inflate creates the layout under an
 * optional parent and then delegates to bind. bind looks up the children in a fixed order and
 * either returns a fully populated binding or throws for the first id it cannot find. Instances
 * are immutable.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.home.R;

public final class ItemDataStreamCfgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final LinearLayout r;

  @NonNull
  public final RecyclerView rvDsSonCfg;

  @NonNull
  public final TextView tvDesc;

  private ItemDataStreamCfgBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull View divider, @NonNull ImageView expand, @NonNull LinearLayout r,
      @NonNull RecyclerView rvDsSonCfg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.cb = cb;
    this.divider = divider;
    this.expand = expand;
    this.r = r;
    this.rvDsSonCfg = rvDsSonCfg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataStreamCfgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataStreamCfgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the view gets the parent's layout params, and it is added
    // by hand in the next step.
    View root = inflater.inflate(R.layout.item_data_stream_cfg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order cb, divider, expand, r, rvDsSonCfg, tv_desc. A layout missing both
   * expand and tv_desc reports expand.
   */
  @NonNull
  public static ItemDataStreamCfgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.divider;
      // The lookup is typed as a plain View, so a view of any type with this id satisfies it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.r;
      LinearLayout r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.rvDsSonCfg;
      RecyclerView rvDsSonCfg = ViewBindings.findChildViewById(rootView, id);
      if (rvDsSonCfg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemDataStreamCfgBinding((RelativeLayout) rootView, cb, divider, expand, r,
          rvDsSonCfg, tvDesc);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
