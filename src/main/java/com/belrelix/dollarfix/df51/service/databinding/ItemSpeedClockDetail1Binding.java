/*
 * Binds item_speed_clock_detail1, a LinearLayout root holding a title, a divider view and five
 * description/value text view pairs for cost, horsepower, rpm, speed and torque. The inflate
 * overloads create the tree and call bind, which resolves twelve children by id one after another.
 * The first absent child stops the search and is named in a NullPointerException, so a returned
 * binding never has a null field. The root itself is exposed twice, as rootView and rlMyDevice.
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

public final class ItemSpeedClockDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costDesc;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final TextView horsepowerDesc;

  @NonNull
  public final TextView horsepowerValue;

  /**
   * Typed as plain View, so any class of view under the line1 id is accepted. For the TextView
   * fields, a child with the right id but another class fails with ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final View line1;

  /**
   * The root itself, cast to LinearLayout in bind, so it equals rootView and getRoot.
   */
  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final TextView rpmDesc;

  @NonNull
  public final TextView rpmValue;

  @NonNull
  public final TextView speedDesc;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView torqueDesc;

  @NonNull
  public final TextView torqueValue;

  /**
   * Private, so instances come only from bind, which checks every argument before calling it.
   */
  private ItemSpeedClockDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView costDesc, @NonNull TextView costValue, @NonNull TextView horsepowerDesc,
      @NonNull TextView horsepowerValue, @NonNull View line1, @NonNull LinearLayout rlMyDevice,
      @NonNull TextView rpmDesc, @NonNull TextView rpmValue, @NonNull TextView speedDesc,
      @NonNull TextView speedValue, @NonNull TextView title, @NonNull TextView torqueDesc,
      @NonNull TextView torqueValue) {
    this.rootView = rootView;
    this.costDesc = costDesc;
    this.costValue = costValue;
    this.horsepowerDesc = horsepowerDesc;
    this.horsepowerValue = horsepowerValue;
    this.line1 = line1;
    this.rlMyDevice = rlMyDevice;
    this.rpmDesc = rpmDesc;
    this.rpmValue = rpmValue;
    this.speedDesc = speedDesc;
    this.speedValue = speedValue;
    this.title = title;
    this.torqueDesc = torqueDesc;
    this.torqueValue = torqueValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedClockDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedClockDetail1Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is always false here; addView runs only when attachToParent is true and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_speed_clock_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedClockDetail1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of the id names, from cost_desc to torque_value, and that
    // order decides what is reported. If title and torque_value are both absent, the message names
    // title, because id still holds the title id when the block is left.
    missingId: {
      id = R.id.cost_desc;
      TextView costDesc = ViewBindings.findChildViewById(rootView, id);
      if (costDesc == null) {
        break missingId;
      }

      id = R.id.cost_value;
      TextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.horsepower_desc;
      TextView horsepowerDesc = ViewBindings.findChildViewById(rootView, id);
      if (horsepowerDesc == null) {
        break missingId;
      }

      id = R.id.horsepower_value;
      TextView horsepowerValue = ViewBindings.findChildViewById(rootView, id);
      if (horsepowerValue == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The cast sits between the line1 and rpm_desc lookups, so a root that is not a LinearLayout
      // fails only after the first five children have been found.
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.rpm_desc;
      TextView rpmDesc = ViewBindings.findChildViewById(rootView, id);
      if (rpmDesc == null) {
        break missingId;
      }

      id = R.id.rpm_value;
      TextView rpmValue = ViewBindings.findChildViewById(rootView, id);
      if (rpmValue == null) {
        break missingId;
      }

      id = R.id.speed_desc;
      TextView speedDesc = ViewBindings.findChildViewById(rootView, id);
      if (speedDesc == null) {
        break missingId;
      }

      id = R.id.speed_value;
      TextView speedValue = ViewBindings.findChildViewById(rootView, id);
      if (speedValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.torque_desc;
      TextView torqueDesc = ViewBindings.findChildViewById(rootView, id);
      if (torqueDesc == null) {
        break missingId;
      }

      id = R.id.torque_value;
      TextView torqueValue = ViewBindings.findChildViewById(rootView, id);
      if (torqueValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Swapping two TextViews, such as rpmValue
      // and speedValue, would still compile but leave each field pointing at the other view.
      return new ItemSpeedClockDetail1Binding((LinearLayout) rootView, costDesc, costValue,
          horsepowerDesc, horsepowerValue, line1, rlMyDevice, rpmDesc, rpmValue, speedDesc,
          speedValue, title, torqueDesc, torqueValue);
    }
    // getResourceName turns the failing id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
