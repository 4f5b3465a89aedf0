/*
 * Abstract binding for diag_fragment_auto_diagnose. It holds the layout's views as final fields
 * and carries two bindable variables, a state object and an event object, typed by nested classes
 * of AutoDiagnoseFragment. Instances come from the static factories, which either inflate the
 * layout or bind a view already inflated from it. Each short factory forwards DataBindingUtil's
 * default component to a deprecated overload that passes the layout id to ViewDataBinding. After
 * creation, callers supply the variables through setStates and setEvents, which are abstract here;
 * the getters only read the protected fields, which stay null until something assigns them.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavo.baisc.widget.CarInfoVINView;
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagFragmentAutoDiagnoseBinding extends ViewDataBinding {
  /**
   * Each field name is derived from a view id in the layout, so renaming a field means renaming
   * that id.
   */
  public final TextView btnAutoSearch;

  public final TextView checkVinRenewNow;

  public final ConstraintLayout clHistory;

  public final ConstraintLayout clOne;

  public final ConstraintLayout clThree;

  public final RelativeLayout clToolbar;

  public final ConstraintLayout clTow;

  public final TextView fragmentDiagnoseTitle;

  public final AppCompatImageButton ibtnToolbarLeft;

  /**
   * As an AppCompatAutoCompleteTextView, this field can show a suggestion dropdown fed by an
   * adapter.
   */
  public final AppCompatAutoCompleteTextView inputVin;

  public final ImageView ivClear;

  public final ImageView ivDelOne;

  public final ImageView ivDelTwo;

  public final ImageView ivHisBandOne;

  public final ImageView ivHisBandThree;

  public final ImageView ivHisBandTow;

  public final ImageView ivHisEdit;

  public final ImageView ivSearch;

  public final LinearLayout llAuto;

  public final LinearLayout llCarInfo;

  public final LinearLayout llHistoryOne;

  public final LinearLayout llHistoryTwo;

  public final LinearLayout llInput;

  public final LinearLayout llSoftware;

  public final TextView readVinInfoObdTest;

  public final RecyclerView rlSoftware;

  public final RelativeLayout rlVin;

  public final LinearLayout toolbarLayout;

  public final TextView tvHisNameOne;

  public final TextView tvHisNameThree;

  public final TextView tvHisNameTow;

  public final TextView tvHisVinOne;

  public final TextView tvHisVinThree;

  public final TextView tvHisVinTow;

  public final TextView tvHistoryOne;

  public final TextView tvHistoryTwo;

  public final TextView tvTip;

  public final LinearLayout tvVinShow;

  public final View vStatusBar;

  public final CarInfoVINView vehicleInfoVinViewMake;

  public final CarInfoVINView vehicleInfoVinViewModel;

  public final CarInfoVINView vehicleInfoVinViewYear;

  public final View viewOne;

  public final View viewTow;

  @Bindable
  protected AutoDiagnoseFragment.AutoSceneEvent mEvents;

  /**
   * Likewise linked to BR id states; it stays null until a state is assigned.
   */
  @Bindable
  protected AutoDiagnoseFragment.AutoSceneState mStates;

  /**
   * Every view arrives by position and many share a type, so misordered arguments compile but wire
   * views into the wrong fields.
   */
  protected DiagFragmentAutoDiagnoseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAutoSearch, TextView checkVinRenewNow,
      ConstraintLayout clHistory, ConstraintLayout clOne, ConstraintLayout clThree,
      RelativeLayout clToolbar, ConstraintLayout clTow, TextView fragmentDiagnoseTitle,
      AppCompatImageButton ibtnToolbarLeft, AppCompatAutoCompleteTextView inputVin, ImageView ivClear,
      ImageView ivDelOne, ImageView ivDelTwo, ImageView ivHisBandOne, ImageView ivHisBandThree,
      ImageView ivHisBandTow, ImageView ivHisEdit, ImageView ivSearch, LinearLayout llAuto,
      LinearLayout llCarInfo, LinearLayout llHistoryOne, LinearLayout llHistoryTwo,
      LinearLayout llInput, LinearLayout llSoftware, TextView readVinInfoObdTest,
      RecyclerView rlSoftware, RelativeLayout rlVin, LinearLayout toolbarLayout, TextView tvHisNameOne,
      TextView tvHisNameThree, TextView tvHisNameTow, TextView tvHisVinOne, TextView tvHisVinThree,
      TextView tvHisVinTow, TextView tvHistoryOne, TextView tvHistoryTwo, TextView tvTip,
      LinearLayout tvVinShow, View vStatusBar, CarInfoVINView vehicleInfoVinViewMake,
      CarInfoVINView vehicleInfoVinViewModel, CarInfoVINView vehicleInfoVinViewYear, View viewOne,
      View viewTow) {
    // _localFieldCount tells the base class how many observable fields the subclass watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAutoSearch = btnAutoSearch;
    this.checkVinRenewNow = checkVinRenewNow;
    this.clHistory = clHistory;
    this.clOne = clOne;
    this.clThree = clThree;
    this.clToolbar = clToolbar;
    this.clTow = clTow;
    this.fragmentDiagnoseTitle = fragmentDiagnoseTitle;
    this.ibtnToolbarLeft = ibtnToolbarLeft;
    this.inputVin = inputVin;
    this.ivClear = ivClear;
    this.ivDelOne = ivDelOne;
    this.ivDelTwo = ivDelTwo;
    this.ivHisBandOne = ivHisBandOne;
    this.ivHisBandThree = ivHisBandThree;
    this.ivHisBandTow = ivHisBandTow;
    this.ivHisEdit = ivHisEdit;
    this.ivSearch = ivSearch;
    this.llAuto = llAuto;
    this.llCarInfo = llCarInfo;
    this.llHistoryOne = llHistoryOne;
    this.llHistoryTwo = llHistoryTwo;
    this.llInput = llInput;
    this.llSoftware = llSoftware;
    this.readVinInfoObdTest = readVinInfoObdTest;
    this.rlSoftware = rlSoftware;
    this.rlVin = rlVin;
    this.toolbarLayout = toolbarLayout;
    this.tvHisNameOne = tvHisNameOne;
    this.tvHisNameThree = tvHisNameThree;
    this.tvHisNameTow = tvHisNameTow;
    this.tvHisVinOne = tvHisVinOne;
    this.tvHisVinThree = tvHisVinThree;
    this.tvHisVinTow = tvHisVinTow;
    this.tvHistoryOne = tvHistoryOne;
    this.tvHistoryTwo = tvHistoryTwo;
    this.tvTip = tvTip;
    this.tvVinShow = tvVinShow;
    this.vStatusBar = vStatusBar;
    this.vehicleInfoVinViewMake = vehicleInfoVinViewMake;
    this.vehicleInfoVinViewModel = vehicleInfoVinViewModel;
    this.vehicleInfoVinViewYear = vehicleInfoVinViewYear;
    this.viewOne = viewOne;
    this.viewTow = viewTow;
  }

  /**
   * Abstract: only a concrete subclass supplies the code that stores a state.
   */
  public abstract void setStates(AutoDiagnoseFragment.AutoSceneState states);

  /**
   * Reads the field directly; returns null until a state has been assigned.
   */
  public AutoDiagnoseFragment.AutoSceneState getStates() {
    return mStates;
  }

  public abstract void setEvents(AutoDiagnoseFragment.AutoSceneEvent events);

  /**
   * Reads the field directly; returns null until an event object has been assigned.
   */
  public AutoDiagnoseFragment.AutoSceneEvent getEvents() {
    return mEvents;
  }

  public static DiagFragmentAutoDiagnoseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentAutoDiagnoseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates by layout id; the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<DiagFragmentAutoDiagnoseBinding>inflateInternal(inflater, R.layout.diag_fragment_auto_diagnose, root, attachToRoot, component);
  }

  public static DiagFragmentAutoDiagnoseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentAutoDiagnoseBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with attachToRoot false inflates a detached view that takes no layout params
    // from a parent.
    return ViewDataBinding.<DiagFragmentAutoDiagnoseBinding>inflateInternal(inflater, R.layout.diag_fragment_auto_diagnose, null, false, component);
  }

  public static DiagFragmentAutoDiagnoseBinding bind(View view) {
    // Uses the default component; view should already be inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagFragmentAutoDiagnoseBinding bind(View view, Object component) {
    // Given this layout's id, the base bind builds this binding type, so the cast fits when view
    // is that layout's root.
    return (DiagFragmentAutoDiagnoseBinding)bind(component, view, R.layout.diag_fragment_auto_diagnose);
  }
}
