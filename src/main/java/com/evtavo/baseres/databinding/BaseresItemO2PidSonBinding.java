/*
 * Binds the baseres_item_o2_pid_son layout, a ConstraintLayout root with six id-bearing children:
 * range texts, a range container, a state image, title and value. inflate creates the view tree
 * and hands its root to bind. bind resolves each child by id and returns the binding only when all
 * six are found; otherwise it throws, naming the first missing id.
 */
package com.evtavo.baseres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baseres.R;

public final class BaseresItemO2PidSonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maxValueT;

  @NonNull
  public final TextView minValueT;

  @NonNull
  public final LinearLayout rangeLl;

  @NonNull
  public final ImageView stateImg;

  @NonNull
  public final TextView titleT;

  @NonNull
  public final TextView valueT;

  private BaseresItemO2PidSonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maxValueT, @NonNull TextView minValueT, @NonNull LinearLayout rangeLl,
      @NonNull ImageView stateImg, @NonNull TextView titleT, @NonNull TextView valueT) {
    this.rootView = rootView;
    this.maxValueT = maxValueT;
    this.minValueT = minValueT;
    this.rangeLl = rangeLl;
    this.stateImg = stateImg;
    this.titleT = titleT;
    this.valueT = valueT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseresItemO2PidSonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseresItemO2PidSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root, not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.baseres_item_o2_pid_son, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseresItemO2PidSonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so breaking out leaves id set to the view that was not
    // found; reordering the lookups changes which id is reported.
    missingId: {
      id = R.id.max_value_t;
      TextView maxValueT = ViewBindings.findChildViewById(rootView, id);
      if (maxValueT == null) {
        break missingId;
      }

      id = R.id.min_value_t;
      TextView minValueT = ViewBindings.findChildViewById(rootView, id);
      if (minValueT == null) {
        break missingId;
      }

      id = R.id.range_ll;
      LinearLayout rangeLl = ViewBindings.findChildViewById(rootView, id);
      if (rangeLl == null) {
        break missingId;
      }

      id = R.id.state_img;
      ImageView stateImg = ViewBindings.findChildViewById(rootView, id);
      if (stateImg == null) {
        break missingId;
      }

      id = R.id.title_t;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      id = R.id.value_t;
      TextView valueT = ViewBindings.findChildViewById(rootView, id);
      if (valueT == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new BaseresItemO2PidSonBinding((ConstraintLayout) rootView, maxValueT, minValueT,
          rangeLl, stateImg, titleT, valueT);
    }
    // Converts the missing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
