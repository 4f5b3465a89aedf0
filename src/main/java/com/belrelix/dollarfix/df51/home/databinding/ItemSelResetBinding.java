/*
 * Binds the item_sel_reset layout, whose root is a RelativeLayout. inflate creates the view tree
 * and delegates to bind. bind resolves six children by id in a fixed order: one ImageView, four
 * TextViews and a plain View. It builds the holder only when every lookup succeeds, and otherwise
 * throws, naming the first id not found. No field here is the root itself, unlike the rlMyDevice
 * fields in the other item bindings.
 */
package com.belrelix.dollarfix.df51.home.databinding;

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

import com.belrelix.dollarfix.df51.home.R;

public final class ItemSelResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBg;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView versionCode;

  /**
   * Typed as a plain View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View view;

  private ItemSelResetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconBg,
      @NonNull TextView iconName, @NonNull TextView leftTitle, @NonNull TextView name,
      @NonNull TextView versionCode, @NonNull View view) {
    this.rootView = rootView;
    this.iconBg = iconBg;
    this.iconName = iconName;
    this.leftTitle = leftTitle;
    this.name = name;
    this.versionCode = versionCode;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelResetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply and the caller must add the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sel_reset, parent, false);
    // Inflation used attach false, so this is the only place the view joins parent; a null parent
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelResetBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in declaration order and stop at the first miss. For example, with name
    // and view both absent, the exception names R.id.name because it is checked first.
    missingId: {
      id = R.id.icon_bg;
      ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.icon_name;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children are found, so a wrong root
      // type shows up as ClassCastException, not as the missing-id error.
      return new ItemSelResetBinding((RelativeLayout) rootView, iconBg, iconName, leftTitle, name,
          versionCode, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
