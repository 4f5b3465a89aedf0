/*
 * Holds the twelve child views of the dialog_comments layout under a LinearLayout root: an input
 * field, several icons, a preview image inside its own container, a content container, a
 * right-hand row and three text views. Callers go through either inflate overload or call bind on
 * an existing view, and bind is the single place where children are resolved. Every field is
 * required: the holder is built only after every lookup has succeeded, so none of the public
 * fields is ever null.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.home_bbs.R;

public final class DialogCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEm;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPreviewImg;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPreviewImg;

  @NonNull
  public final TextView tvCurrentCount;

  @NonNull
  public final TextView tvReplyUserName;

  @NonNull
  public final TextView tvSend;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the layout.
   */
  private DialogCommentsBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivA, @NonNull ImageView ivDel, @NonNull ImageView ivEm,
      @NonNull ImageView ivImg, @NonNull ImageView ivPreviewImg, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlPreviewImg,
      @NonNull TextView tvCurrentCount, @NonNull TextView tvReplyUserName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivA = ivA;
    this.ivDel = ivDel;
    this.ivEm = ivEm;
    this.ivImg = ivImg;
    this.ivPreviewImg = ivPreviewImg;
    this.llRight = llRight;
    this.rlContent = rlContent;
    this.rlPreviewImg = rlPreviewImg;
    this.tvCurrentCount = tvCurrentCount;
    this.tvReplyUserName = tvReplyUserName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so that bind always gets the
    // layout's own root rather than the parent; parent must then be non-null if attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so at a break it identifies the child that could not
    // be found.
    int id;
    missingId: {
      // Lookups go in the order of the constructor's parameters; for example, if tv_current_count
      // and tv_send were both missing, the loop stops at tv_current_count and that is the name
      // reported.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_a;
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_em;
      ImageView ivEm = ViewBindings.findChildViewById(rootView, id);
      if (ivEm == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The preview image and its container rl_preview_img are looked up separately and both are
      // required, even if the layout might hide one of them.
      id = R.id.iv_preview_img;
      ImageView ivPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewImg == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_preview_img;
      RelativeLayout rlPreviewImg = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewImg == null) {
        break missingId;
      }

      id = R.id.tv_current_count;
      TextView tvCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCount == null) {
        break missingId;
      }

      id = R.id.tv_reply_user_name;
      TextView tvReplyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new DialogCommentsBinding((LinearLayout) rootView, etInput, ivA, ivDel, ivEm, ivImg,
          ivPreviewImg, llRight, rlContent, rlPreviewImg, tvCurrentCount, tvReplyUserName, tvSend);
    }
    // Converts the integer ID into its full resource name so the message points at the layout
    // entry; the exception type is NullPointerException despite the lookup being the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
