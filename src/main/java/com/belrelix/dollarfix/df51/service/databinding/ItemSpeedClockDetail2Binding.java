/*
 * Binds item_speed_clock_detail2, a LinearLayout root with title and mark text views. Both inflate
 * overloads end in bind, which requires both children and otherwise throws, naming the first one
 * missing.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

public final class ItemSpeedClockDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mark;

  /**
   * Same object as rootView, because bind obtains it by casting the root instead of by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final TextView title;

  private ItemSpeedClockDetail2Binding(@NonNull LinearLayout rootView, @NonNull TextView mark,
      @NonNull LinearLayout rlMyDevice, @NonNull TextView title) {
    this.rootView = rootView;
    this.mark = mark;
    this.rlMyDevice = rlMyDevice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedClockDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedClockDetail2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView runs only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_speed_clock_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedClockDetail2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mark is looked up before title, so if both are absent the message names mark. The cast of
    // the root happens between the two lookups, so a wrong root type is reported only once mark
    // exists.
    missingId: {
      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSpeedClockDetail2Binding((LinearLayout) rootView, mark, rlMyDevice, title);
    }
    // Uses the id left from the failed lookup, producing a package:id/name string such as one
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
