/*
 * Binds the dialog_apk_new_version layout to typed fields. An inflate call builds the view tree
 * and then calls bind. bind looks up six required child views by ID and passes them, with the
 * LinearLayout root, to the private constructor. If any view is missing, bind throws a
 * NullPointerException that names its ID, so a returned instance holds every view. Callers use
 * getRoot() as the dialog content and the public fields to fill text and attach click handlers.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * The constructor is private, so instances come only from bind, and each field is final and set
 * once.
 */
public final class DialogApkNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeApk;

  @NonNull
  public final TextView tvVersionName;

  private DialogApkNewVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvBottomLine, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradeApk, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBottomLine = tvBottomLine;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpgradeApk = tvUpgradeApk;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the root view itself is returned rather than the parent; a
    // given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_apk_new_version, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkNewVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      TextView tvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_apk;
      TextView tvUpgradeApk = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeApk == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new DialogApkNewVersionBinding((LinearLayout) rootView, ivClose, tvBottomLine,
          tvContent, tvTitle, tvUpgradeApk, tvVersionName);
    }
    // Example: if tv_content is absent, id still holds R.id.tv_content, so the message ends with a
    // name of the form package:id/tv_content, and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
