/*
 * Gives typed access to the views of the downloading dialog layout. inflate builds the tree from
 * R.layout.dialog_downloading, and bind resolves fifteen child views by id: two RelativeLayout
 * containers, a ProgressBar, and several ImageView and TextView pairs whose ids differ only by a
 * trailing 1. Every lookup must succeed before the single private constructor runs, so a
 * constructed instance never holds a null field. The object only holds these references; setting
 * text, progress or visibility is left to callers.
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

public final class DialogDownloadingBinding implements ViewBinding {
  /**
   * The layout root, cast in bind; it is a separate object from the rlDownload and rlLicenseFail
   * containers, which are looked up as descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up with findChildViewById, which searches below the root and skips the root itself, so
   * this container must be a descendant of rootView.
   */
  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlLicenseFail;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvRetry1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVelocity;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check; the parameters follow bind's lookup order.
   */
  private DialogDownloadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivClose1, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlLicenseFail,
      @NonNull TextView tvBottomTips, @NonNull TextView tvProgress, @NonNull TextView tvRetry,
      @NonNull TextView tvRetry1, @NonNull TextView tvTips, @NonNull TextView tvTips1,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvUpgrade,
      @NonNull TextView tvVelocity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.progressBar = progressBar;
    this.rlDownload = rlDownload;
    this.rlLicenseFail = rlLicenseFail;
    this.tvBottomTips = tvBottomTips;
    this.tvProgress = tvProgress;
    this.tvRetry = tvRetry;
    this.tvRetry1 = tvRetry1;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvUpgrade = tvUpgrade;
    this.tvVelocity = tvVelocity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root for bind; when attachToParent
    // is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first view that was not
    // found, for example iv_close1 when iv_close exists but iv_close1 does not.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      // ProgressBar and the RelativeLayout containers go through the same generic lookup; the
      // assigned type fixes the view class that is expected.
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

      id = R.id.rl_license_fail;
      RelativeLayout rlLicenseFail = ViewBindings.findChildViewById(rootView, id);
      if (rlLicenseFail == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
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

      id = R.id.tv_retry1;
      TextView tvRetry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_velocity;
      TextView tvVelocity = ViewBindings.findChildViewById(rootView, id);
      if (tvVelocity == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new DialogDownloadingBinding((RelativeLayout) rootView, ivClose, ivClose1, progressBar,
          rlDownload, rlLicenseFail, tvBottomTips, tvProgress, tvRetry, tvRetry1, tvTips, tvTips1,
          tvTitle, tvTitle1, tvUpgrade, tvVelocity);
    }
    // Builds the message from the resource name of the failed id, so the error names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
