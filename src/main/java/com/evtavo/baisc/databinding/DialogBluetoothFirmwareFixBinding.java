/*
 * Binds the dialog_bluetooth_firmware_fix layout to typed fields for a close icon, a progress bar,
 * a nested download container, and four text views. The inflate overloads build the view tree and
 * hand it to bind. bind looks up seven required views in a fixed order and stops at the first one
 * that is absent. On success, the RelativeLayout root and all seven views go into the private
 * constructor, and callers reach them through getRoot() and the public fields.
 */
package com.evtavo.baisc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.baisc.R;

/**
 * Each public field is final and set once by the private constructor, so the references never
 * change for the life of the instance.
 */
public final class DialogBluetoothFirmwareFixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This container is a child RelativeLayout found by its own ID, separate from the root
   * RelativeLayout returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  private DialogBluetoothFirmwareFixBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDownload, @NonNull TextView tvProgress, @NonNull TextView tvRetry,
      @NonNull TextView tvTips1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rlDownload = rlDownload;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothFirmwareFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothFirmwareFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the returned view as the inflated root; when a parent is given,
    // it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bluetooth_firmware_fix, parent, false);
    // Attaching by hand with addView requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothFirmwareFixBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Views are checked in this order, so when several are missing the exception names the
      // earliest one; for example, a layout lacking both progress_bar and tv_retry reports
      // progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogBluetoothFirmwareFixBinding((RelativeLayout) rootView, ivClose, progressBar,
          rlDownload, tvProgress, tvRetry, tvTips1, tvTitle);
    }
    // getResourceName turns the integer ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
