/*
 * Binds item_speed_clock_list, a LinearLayout root holding a text view, an expand image and a
 * nested RecyclerView named sonRv. The inflate overloads create the tree and hand it to bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first one
 * missing, so every field of a returned binding is set.
 */
package com.belrelix.dollarfix.df51.service.databinding;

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

import com.belrelix.dollarfix.df51.service.R;

public final class ItemSpeedClockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final LinearLayout rlMyDevice;

  /**
   * A RecyclerView inside the row itself. bind only finds it and sets nothing on it, so any
   * adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView sonRv;

  @NonNull
  public final TextView tv;

  private ItemSpeedClockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView expand,
      @NonNull LinearLayout rlMyDevice, @NonNull RecyclerView sonRv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.expand = expand;
    this.rlMyDevice = rlMyDevice;
    this.sonRv = sonRv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedClockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speed_clock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedClockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is expand, sonRv, then tv. For example, with sonRv and tv both absent, the message
    // names sonRv.
    missingId: {
      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      // The root itself, cast to LinearLayout; this throws ClassCastException only after expand
      // has been found.
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.sonRv;
      RecyclerView sonRv = ViewBindings.findChildViewById(rootView, id);
      if (sonRv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemSpeedClockListBinding((LinearLayout) rootView, expand, rlMyDevice, sonRv, tv);
    }
    // getResourceName gives the package:id/name form of the id that failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
