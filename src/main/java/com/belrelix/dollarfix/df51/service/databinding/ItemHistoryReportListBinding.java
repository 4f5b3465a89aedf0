/*
 * Binds the item_history_report_list layout, a RelativeLayout root with twenty required child
 * views: seven LinearLayouts, twelve TextViews and one ImageView. inflate builds the tree and
 * hands it to bind. bind looks up each child by id in a fixed order and either returns a binding
 * with every field set or throws at the first id it cannot find. The binding keeps nothing besides
 * these final fields, so callers read and write the views directly through them.
 */
package com.belrelix.dollarfix.df51.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrelix.dollarfix.df51.service.R;

/**
 * 历史报告列表的item的
 */
public final class ItemHistoryReportListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout only after all twenty lookups
   * have succeeded, so a root of another class fails at that late cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout diagnosticDataLl;

  @NonNull
  public final TextView diagnosticDataNumValueTv;

  @NonNull
  public final LinearLayout faultCodeLl;

  @NonNull
  public final TextView faultCodeTv;

  @NonNull
  public final TextView faultCodeValueTv;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout notReadyLl;

  @NonNull
  public final TextView notReadyTv;

  @NonNull
  public final TextView notReadyValueTv;

  @NonNull
  public final LinearLayout notSupportLl;

  @NonNull
  public final TextView notSupportValueTv;

  @NonNull
  public final LinearLayout readyLl;

  @NonNull
  public final TextView readyTv;

  @NonNull
  public final TextView readyValueTv;

  @NonNull
  public final LinearLayout systemNumLl;

  @NonNull
  public final TextView systemNumValueTv;

  @NonNull
  public final TextView titleTv;

  private ItemHistoryReportListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carNameTv, @NonNull TextView dateTv,
      @NonNull LinearLayout diagnosticDataLl, @NonNull TextView diagnosticDataNumValueTv,
      @NonNull LinearLayout faultCodeLl, @NonNull TextView faultCodeTv,
      @NonNull TextView faultCodeValueTv, @NonNull ImageView iconImg, @NonNull LinearLayout llTips,
      @NonNull LinearLayout notReadyLl, @NonNull TextView notReadyTv,
      @NonNull TextView notReadyValueTv, @NonNull LinearLayout notSupportLl,
      @NonNull TextView notSupportValueTv, @NonNull LinearLayout readyLl, @NonNull TextView readyTv,
      @NonNull TextView readyValueTv, @NonNull LinearLayout systemNumLl,
      @NonNull TextView systemNumValueTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.carNameTv = carNameTv;
    this.dateTv = dateTv;
    this.diagnosticDataLl = diagnosticDataLl;
    this.diagnosticDataNumValueTv = diagnosticDataNumValueTv;
    this.faultCodeLl = faultCodeLl;
    this.faultCodeTv = faultCodeTv;
    this.faultCodeValueTv = faultCodeValueTv;
    this.iconImg = iconImg;
    this.llTips = llTips;
    this.notReadyLl = notReadyLl;
    this.notReadyTv = notReadyTv;
    this.notReadyValueTv = notReadyValueTv;
    this.notSupportLl = notSupportLl;
    this.notSupportValueTv = notSupportValueTv;
    this.readyLl = readyLl;
    this.readyTv = readyTv;
    this.readyValueTv = readyValueTv;
    this.systemNumLl = systemNumLl;
    this.systemNumValueTv = systemNumValueTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate is this with a null parent and false. With a parent, the inflater
   * uses it only for the root's layout params, and addView attaches the root when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemHistoryReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Uses the same checks as calling bind on an existing view, so a layout without a required id
    // fails here just as it would there.
    return bind(root);
  }

  @NonNull
  public static ItemHistoryReportListBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress; it is read after the labeled block only when a
    // break has left the block early.
    int id;
    // Each break skips the rest of the block, including the constructor call, and lands on the
    // error path.
    missingId: {
      id = R.id.car_name_tv;
      // findChildViewById searches below rootView and returns null if no child has the id. The
      // typed assignment casts the result, so a child of the wrong class throws ClassCastException
      // instead of the NullPointerException below.
      TextView carNameTv = ViewBindings.findChildViewById(rootView, id);
      if (carNameTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.diagnostic_data_ll;
      LinearLayout diagnosticDataLl = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticDataLl == null) {
        break missingId;
      }

      id = R.id.diagnostic_data_num_value_tv;
      TextView diagnosticDataNumValueTv = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticDataNumValueTv == null) {
        break missingId;
      }

      id = R.id.fault_code_ll;
      LinearLayout faultCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (faultCodeLl == null) {
        break missingId;
      }

      id = R.id.fault_code_tv;
      TextView faultCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (faultCodeTv == null) {
        break missingId;
      }

      id = R.id.fault_code_value_tv;
      TextView faultCodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (faultCodeValueTv == null) {
        break missingId;
      }

      // The only ImageView in this item; every other child looked up here is a TextView or a
      // LinearLayout.
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.not_ready_ll;
      LinearLayout notReadyLl = ViewBindings.findChildViewById(rootView, id);
      if (notReadyLl == null) {
        break missingId;
      }

      id = R.id.not_ready_tv;
      TextView notReadyTv = ViewBindings.findChildViewById(rootView, id);
      if (notReadyTv == null) {
        break missingId;
      }

      id = R.id.not_ready_value_tv;
      TextView notReadyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (notReadyValueTv == null) {
        break missingId;
      }

      id = R.id.not_support_ll;
      LinearLayout notSupportLl = ViewBindings.findChildViewById(rootView, id);
      if (notSupportLl == null) {
        break missingId;
      }

      id = R.id.not_support_value_tv;
      TextView notSupportValueTv = ViewBindings.findChildViewById(rootView, id);
      if (notSupportValueTv == null) {
        break missingId;
      }

      id = R.id.ready_ll;
      LinearLayout readyLl = ViewBindings.findChildViewById(rootView, id);
      if (readyLl == null) {
        break missingId;
      }

      id = R.id.ready_tv;
      TextView readyTv = ViewBindings.findChildViewById(rootView, id);
      if (readyTv == null) {
        break missingId;
      }

      id = R.id.ready_value_tv;
      TextView readyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (readyValueTv == null) {
        break missingId;
      }

      id = R.id.system_num_ll;
      LinearLayout systemNumLl = ViewBindings.findChildViewById(rootView, id);
      if (systemNumLl == null) {
        break missingId;
      }

      id = R.id.system_num_value_tv;
      TextView systemNumValueTv = ViewBindings.findChildViewById(rootView, id);
      if (systemNumValueTv == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means all twenty ids resolved.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemHistoryReportListBinding((RelativeLayout) rootView, carNameTv, dateTv,
          diagnosticDataLl, diagnosticDataNumValueTv, faultCodeLl, faultCodeTv, faultCodeValueTv,
          iconImg, llTips, notReadyLl, notReadyTv, notReadyValueTv, notSupportLl,
          notSupportValueTv, readyLl, readyTv, readyValueTv, systemNumLl, systemNumValueTv,
          titleTv);
    }
    // Example: if every view up to fault_code_ll is present but fault_code_tv is absent, id still
    // equals R.id.fault_code_tv, and the message ends with a name of the form
    // package:id/fault_code_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing id only. Later ids are not checked, so a layout missing several
    // views reports them one per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
