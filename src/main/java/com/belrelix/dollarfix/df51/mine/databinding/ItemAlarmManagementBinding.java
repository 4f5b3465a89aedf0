/*
 * Binds the views of the item_alarm_management layout to typed fields. The inflate overloads
 * inflate that layout without attaching it, add it to the parent only when asked, and then call
 * bind. bind finds six children by id under the root and passes them, with the root cast to
 * RelativeLayout, to the private constructor. The first id not found stops the lookups and is
 * reported in a NullPointerException, so a returned binding always holds all six views.
 */
package com.belrelix.dollarfix.df51.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.mine.R;

public final class ItemAlarmManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind takes it from the view it was given, so that view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarm;

  @NonNull
  public final Switch check;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  private ItemAlarmManagementBinding(@NonNull RelativeLayout rootView, @NonNull TextView alarm,
      @NonNull Switch check, @NonNull TextView desc, @NonNull ImageView edit, @NonNull TextView unit,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.check = check;
    this.desc = desc;
    this.edit = edit;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view, which bind
    // searches. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_alarm_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmManagementBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id left at the id that was missing. For
    // example, if only R.id.edit is absent, the alarm, check and desc lookups succeed and the
    // exception names edit.
    missingId: {
      id = R.id.alarm;
      TextView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.check;
      // check is looked up as the framework Switch widget, so the layout's view with this id must
      // be that type.
      Switch check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all six lookups found views. The cast fails if the root is not a
      // RelativeLayout.
      return new ItemAlarmManagementBinding((RelativeLayout) rootView, alarm, check, desc, edit,
          unit, value);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
