/*
 * Binds item_speed_clock_sonlist, whose root is a RelativeLayout holding an icon image and time
 * and title text views. Both inflate overloads build the view and pass it to bind. bind requires
 * all three children and throws a NullPointerException naming the first absent one, so a returned
 * binding is complete.
 */
package com.belrelix.dollarfix.df51.service.databinding;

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

import com.belrelix.dollarfix.df51.service.R;

public final class ItemSpeedClockSonlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ic;

  /**
   * Same object as rootView, because bind takes it by casting the root to RelativeLayout rather
   * than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlMyDevice;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemSpeedClockSonlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ic,
      @NonNull RelativeLayout rlMyDevice, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.ic = ic;
    this.rlMyDevice = rlMyDevice;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedClockSonlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedClockSonlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speed_clock_sonlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedClockSonlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ic, time, then title. With time and title both absent, the message names time,
    // because id still holds that id when the block is left.
    missingId: {
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any other layout type, such as a LinearLayout.
      // This is reached only after ic has been found.
      RelativeLayout rlMyDevice = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSpeedClockSonlistBinding((RelativeLayout) rootView, ic, rlMyDevice, time,
          title);
    }
    // The message carries the full resource name of the missing view in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
