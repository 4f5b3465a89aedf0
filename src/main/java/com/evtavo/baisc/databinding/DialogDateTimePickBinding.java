/*
 * Binds the dialog_date_time_pick layout to a DateTimePicker from the com.loper7.date_time_picker
 * library, a close icon, and a confirm text view. The inflate overloads create the view tree and
 * call bind. bind checks the three IDs in order and throws a NullPointerException naming the first
 * one that is absent. Otherwise it builds the binding around the RelativeLayout root, which
 * getRoot() returns.
 */
package com.evtavo.baisc.databinding;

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

import com.loper7.date_time_picker.DateTimePicker;
import com.evtavo.baisc.R;

/**
 * Fields are public and final; callers read the chosen value from datetimepicker and attach
 * handlers to tvConfirm and ivClose.
 */
public final class DialogDateTimePickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateTimePicker datetimepicker;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  private DialogDateTimePickBinding(@NonNull RelativeLayout rootView,
      @NonNull DateTimePicker datetimepicker, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.datetimepicker = datetimepicker;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes the inflater return the root view; the parent, when present,
    // contributes only layout params.
    View root = inflater.inflate(R.layout.dialog_date_time_pick, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.datetimepicker;
      // The result type is taken from the assignment target, so a view with this ID that is not a
      // DateTimePicker would fail with a ClassCastException here.
      DateTimePicker datetimepicker = ViewBindings.findChildViewById(rootView, id);
      if (datetimepicker == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new DialogDateTimePickBinding((RelativeLayout) rootView, datetimepicker, ivClose,
          tvConfirm);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
