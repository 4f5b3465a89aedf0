/*
 * Binds the item_im layout, a LinearLayout root whose children include a count row, a
 * RecyclerView, several count TextViews and a divider View. bind walks the ids in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException with that id's
 * resource name. Only when all seven children are present does it build the binding. Both inflate
 * overloads end in bind, so a binding obtained either way has every field non-null.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

/**
 * rlMyDevice 即根布局 LinearLayout
 */
public final class ItemImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImCount;

  @NonNull
  public final LinearLayout rlMyDevice;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNotDetectedCount;

  @NonNull
  public final TextView tvNotSupportCount;

  @NonNull
  public final TextView tvTestingCount;

  /**
   * Typed only as View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View viewImDiverLine;

  private ItemImBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llImCount,
      @NonNull LinearLayout rlMyDevice, @NonNull RecyclerView rv, @NonNull TextView tv,
      @NonNull TextView tvNotDetectedCount, @NonNull TextView tvNotSupportCount,
      @NonNull TextView tvTestingCount, @NonNull View viewImDiverLine) {
    this.rootView = rootView;
    this.llImCount = llImCount;
    this.rlMyDevice = rlMyDevice;
    this.rv = rv;
    this.tv = tv;
    this.tvNotDetectedCount = tvNotDetectedCount;
    this.tvNotSupportCount = tvNotSupportCount;
    this.tvTestingCount = tvTestingCount;
    this.viewImDiverLine = viewImDiverLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break sends the right id to the error path after the
    // block.
    missingId: {
      id = R.id.ll_im_count;
      // findChildViewById searches the root's children, not the root, and returns null when
      // nothing matches. The typed assignment casts the result, so a view of another class under
      // this id throws ClassCastException instead.
      LinearLayout llImCount = ViewBindings.findChildViewById(rootView, id);
      if (llImCount == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be missing. It sits between
      // ll_im_count and rv and leaves id unchanged.
      LinearLayout rlMyDevice = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_not_detected_count;
      TextView tvNotDetectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotDetectedCount == null) {
        break missingId;
      }

      id = R.id.tv_not_support_count;
      TextView tvNotSupportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSupportCount == null) {
        break missingId;
      }

      id = R.id.tv_testing_count;
      TextView tvTestingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestingCount == null) {
        break missingId;
      }

      id = R.id.view_im_diver_line;
      View viewImDiverLine = ViewBindings.findChildViewById(rootView, id);
      if (viewImDiverLine == null) {
        break missingId;
      }

      // rootView and rlMyDevice are passed as the same object.
      return new ItemImBinding((LinearLayout) rootView, llImCount, rlMyDevice, rv, tv,
          tvNotDetectedCount, tvNotSupportCount, tvTestingCount, viewImDiverLine);
    }
    // For example, with everything up to tv_not_support_count present but tv_testing_count absent,
    // id is R.id.tv_testing_count here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
