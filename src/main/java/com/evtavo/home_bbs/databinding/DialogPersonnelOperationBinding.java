/*
 * Holds the single child of the dialog_personnel_operation layout, a RecyclerView with ID
 * rv_operation under a FrameLayout root. Both inflate overloads end in bind, which finds that
 * child and builds the holder, or throws with the child's resource name when it is absent.
 */
package com.evtavo.home_bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtavo.home_bbs.R;

public final class DialogPersonnelOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved once in bind and never reassigned, so it stays tied to the view tree this holder was
   * built from.
   */
  @NonNull
  public final RecyclerView rvOperation;

  private DialogPersonnelOperationBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOperation) {
    this.rootView = rootView;
    this.rvOperation = rvOperation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonnelOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonnelOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only shapes the layout params; the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_personnel_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonnelOperationBinding bind(@NonNull View rootView) {
    // Records the ID being searched so that the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.rv_operation;
      RecyclerView rvOperation = ViewBindings.findChildViewById(rootView, id);
      if (rvOperation == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogPersonnelOperationBinding((FrameLayout) rootView, rvOperation);
    }
    // Only reached when rv_operation was not found; its integer ID is turned into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
