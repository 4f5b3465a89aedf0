/*
 * Typed view holder for base_layout: a RelativeLayout root with a FrameLayout and three further
 * views held as plain View. inflate builds the tree and calls bind. bind resolves fl, nbholder,
 * sbholder and top_alarm in that order and throws on the first one absent, so all four fields are
 * non-null in a built binding.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * Only fl is typed as FrameLayout; nbholder, sbholder and topAlarm are plain View, so any view
 * class under those ids is accepted.
 */
public final class BaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View nbholder;

  @NonNull
  public final View sbholder;

  @NonNull
  public final View topAlarm;

  private BaseLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull View nbholder, @NonNull View sbholder, @NonNull View topAlarm) {
    this.rootView = rootView;
    this.fl = fl;
    this.nbholder = nbholder;
    this.sbholder = sbholder;
    this.topAlarm = topAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the view is not attached here. When attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl;
      // Assigning to FrameLayout makes a wrongly typed view under R.id.fl throw ClassCastException
      // at this line.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.nbholder;
      // No cast can fail here, because the target type is View; only absence stops the binding.
      View nbholder = ViewBindings.findChildViewById(rootView, id);
      if (nbholder == null) {
        break missingId;
      }

      id = R.id.sbholder;
      View sbholder = ViewBindings.findChildViewById(rootView, id);
      if (sbholder == null) {
        break missingId;
      }

      id = R.id.top_alarm;
      View topAlarm = ViewBindings.findChildViewById(rootView, id);
      if (topAlarm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new BaseLayoutBinding((RelativeLayout) rootView, fl, nbholder, sbholder, topAlarm);
    }
    // For example, if only top_alarm is missing, the first three lookups pass and the message
    // names the id ending in id/top_alarm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
