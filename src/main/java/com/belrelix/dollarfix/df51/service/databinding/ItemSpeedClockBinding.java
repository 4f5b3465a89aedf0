/*
 * Binds item_speed_clock, a LinearLayout root with one text view. The inflate overloads create the
 * view and pass it to bind, which requires the tv child and otherwise throws naming it.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

public final class ItemSpeedClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root cast to LinearLayout, so this is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final TextView tv;

  private ItemSpeedClockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlMyDevice, @NonNull TextView tv) {
    this.rootView = rootView;
    this.rlMyDevice = rlMyDevice;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_speed_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast runs before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view message. id is assigned before any break can
    // occur.
    missingId: {
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemSpeedClockBinding((LinearLayout) rootView, rlMyDevice, tv);
    }
    // Reached only when tv is absent; the message carries its full resource name, ending in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
