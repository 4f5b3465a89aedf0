/*
 * Holds a typed reference to each view with an id in the diag_layout_obd_environment_report
 * layout, plus static factories that produce such a holder. The inflate methods build the view
 * tree from that layout, and the bind methods wrap a tree that was already built from it. Both
 * paths go through ViewDataBinding, which returns a concrete subclass such as
 * DiagLayoutObdEnvironmentReportBindingImpl; that subclass finds the views and fills every final
 * field once through the protected constructor. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those. Screens read and change
 * the views directly through these fields, which never point elsewhere after construction.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.tt.diagnosebases.R;

/**
 * Abstract so that callers depend only on the view fields, while the subclass owns the view lookup
 * and the rebind bookkeeping.
 */
public abstract class DiagLayoutObdEnvironmentReportBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton checkResult1;

  @NonNull
  public final RadioButton checkResult2;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set instead of each view in turn.
   */
  @NonNull
  public final Group compressionUnreadyitem;

  @NonNull
  public final RadioButton faultLampLight1;

  @NonNull
  public final RadioButton faultLampLight2;

  @NonNull
  public final RadioButton iuprNotfinish1;

  @NonNull
  public final RadioButton iuprNotfinish2;

  /**
   * iuprNotfinish3 to iuprNotfinish7 are CheckBoxes rather than RadioButtons like iuprNotfinish1
   * and iuprNotfinish2, so any number of them can be checked at the same time.
   */
  @NonNull
  public final CheckBox iuprNotfinish3;

  @NonNull
  public final CheckBox iuprNotfinish4;

  @NonNull
  public final CheckBox iuprNotfinish5;

  @NonNull
  public final CheckBox iuprNotfinish6;

  @NonNull
  public final CheckBox iuprNotfinish7;

  @NonNull
  public final TextView milValue;

  @NonNull
  public final RadioButton obdCommunication1;

  @NonNull
  public final RadioButton obdCommunication2;

  /**
   * As with the iupr fields, obdCommunication3 to obdCommunication5 are independent CheckBoxes,
   * while obdCommunication1 and obdCommunication2 are RadioButtons.
   */
  @NonNull
  public final CheckBox obdCommunication3;

  @NonNull
  public final CheckBox obdCommunication4;

  @NonNull
  public final CheckBox obdCommunication5;

  @NonNull
  public final TextView otherInfo;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked; getCheckedRadioButtonId
   * returns -1 when none is checked, so readers must handle that case.
   */
  @NonNull
  public final RadioGroup radioGroupConn;

  @NonNull
  public final RadioGroup radioGroupLamp;

  @NonNull
  public final RadioGroup radioGroupReady;

  @NonNull
  public final RadioGroup radioGroupResult;

  @NonNull
  public final CheckBox sparkIuprNotfinish3;

  @NonNull
  public final CheckBox sparkIuprNotfinish4;

  @NonNull
  public final CheckBox sparkIuprNotfinish5;

  @NonNull
  public final CheckBox sparkIuprNotfinish6;

  /**
   * A second Group whose visibility is set apart from compressionUnreadyitem, each one covering
   * only the views it references.
   */
  @NonNull
  public final Group sparkUnreadyitem;

  @NonNull
  public final TextView titleBaseInfo;

  @NonNull
  public final TextView titleCheckResult;

  @NonNull
  public final TextView titleObdInfo;

  @NonNull
  public final TextView tvCommunicationFailedCause;

  @NonNull
  public final TextView tvFaultLampStatus;

  @NonNull
  public final TextView tvNotReadyinfoTip;

  @NonNull
  public final TextView tvObdComunicationResult;

  @NonNull
  public final TextView tvObdFalutLampLight;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvPlateDesc;

  @NonNull
  public final TextView tvPowerCu;

  @NonNull
  public final TextView tvPowerCu2;

  @NonNull
  public final TextView tvPowerCu3;

  @NonNull
  public final TextView tvPowerCu4;

  @NonNull
  public final TextView tvPowerCuDesc;

  @NonNull
  public final TextView tvReadyNotFinished;

  @NonNull
  public final TextView tvReadyState;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinDesc;

  /**
   * Typed only as View, so without a cast only base View calls such as setVisibility or
   * setBackground are available.
   */
  @NonNull
  public final View vCommunicationResult;

  /**
   * Parameters follow the alphabetical order of the field names. Callers must pass the views in
   * exactly this order, because many neighbours share a type; swapping checkResult1 and
   * checkResult2, for example, still compiles but points each field at the other button.
   */
  protected DiagLayoutObdEnvironmentReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton checkResult1, RadioButton checkResult2,
      Group compressionUnreadyitem, RadioButton faultLampLight1, RadioButton faultLampLight2,
      RadioButton iuprNotfinish1, RadioButton iuprNotfinish2, CheckBox iuprNotfinish3,
      CheckBox iuprNotfinish4, CheckBox iuprNotfinish5, CheckBox iuprNotfinish6,
      CheckBox iuprNotfinish7, TextView milValue, RadioButton obdCommunication1,
      RadioButton obdCommunication2, CheckBox obdCommunication3, CheckBox obdCommunication4,
      CheckBox obdCommunication5, TextView otherInfo, RadioGroup radioGroupConn,
      RadioGroup radioGroupLamp, RadioGroup radioGroupReady, RadioGroup radioGroupResult,
      CheckBox sparkIuprNotfinish3, CheckBox sparkIuprNotfinish4, CheckBox sparkIuprNotfinish5,
      CheckBox sparkIuprNotfinish6, Group sparkUnreadyitem, TextView titleBaseInfo,
      TextView titleCheckResult, TextView titleObdInfo, TextView tvCommunicationFailedCause,
      TextView tvFaultLampStatus, TextView tvNotReadyinfoTip, TextView tvObdComunicationResult,
      TextView tvObdFalutLampLight, TextView tvPlate, TextView tvPlateDesc, TextView tvPowerCu,
      TextView tvPowerCu2, TextView tvPowerCu3, TextView tvPowerCu4, TextView tvPowerCuDesc,
      TextView tvReadyNotFinished, TextView tvReadyState, TextView tvReport, TextView tvVin,
      TextView tvVinDesc, View vCommunicationResult) {
    // Hands the component, the root and the count of observed local fields to ViewDataBinding
    // before any field is set; the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkResult1 = checkResult1;
    this.checkResult2 = checkResult2;
    this.compressionUnreadyitem = compressionUnreadyitem;
    this.faultLampLight1 = faultLampLight1;
    this.faultLampLight2 = faultLampLight2;
    this.iuprNotfinish1 = iuprNotfinish1;
    this.iuprNotfinish2 = iuprNotfinish2;
    this.iuprNotfinish3 = iuprNotfinish3;
    this.iuprNotfinish4 = iuprNotfinish4;
    this.iuprNotfinish5 = iuprNotfinish5;
    this.iuprNotfinish6 = iuprNotfinish6;
    this.iuprNotfinish7 = iuprNotfinish7;
    this.milValue = milValue;
    this.obdCommunication1 = obdCommunication1;
    this.obdCommunication2 = obdCommunication2;
    this.obdCommunication3 = obdCommunication3;
    this.obdCommunication4 = obdCommunication4;
    this.obdCommunication5 = obdCommunication5;
    this.otherInfo = otherInfo;
    this.radioGroupConn = radioGroupConn;
    this.radioGroupLamp = radioGroupLamp;
    this.radioGroupReady = radioGroupReady;
    this.radioGroupResult = radioGroupResult;
    this.sparkIuprNotfinish3 = sparkIuprNotfinish3;
    this.sparkIuprNotfinish4 = sparkIuprNotfinish4;
    this.sparkIuprNotfinish5 = sparkIuprNotfinish5;
    this.sparkIuprNotfinish6 = sparkIuprNotfinish6;
    this.sparkUnreadyitem = sparkUnreadyitem;
    this.titleBaseInfo = titleBaseInfo;
    this.titleCheckResult = titleCheckResult;
    this.titleObdInfo = titleObdInfo;
    this.tvCommunicationFailedCause = tvCommunicationFailedCause;
    this.tvFaultLampStatus = tvFaultLampStatus;
    this.tvNotReadyinfoTip = tvNotReadyinfoTip;
    this.tvObdComunicationResult = tvObdComunicationResult;
    this.tvObdFalutLampLight = tvObdFalutLampLight;
    this.tvPlate = tvPlate;
    this.tvPlateDesc = tvPlateDesc;
    this.tvPowerCu = tvPowerCu;
    this.tvPowerCu2 = tvPowerCu2;
    this.tvPowerCu3 = tvPowerCu3;
    this.tvPowerCu4 = tvPowerCu4;
    this.tvPowerCuDesc = tvPowerCuDesc;
    this.tvReadyNotFinished = tvReadyNotFinished;
    this.tvReadyState = tvReadyState;
    this.tvReport = tvReport;
    this.tvVin = tvVin;
    this.tvVinDesc = tvVinDesc;
    this.vCommunicationResult = vCommunicationResult;
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root is therefore detached, and
   * the layout_ attributes of its top element are not resolved against any parent until it is
   * added to one.
   */
  @NonNull
  public static DiagLayoutObdEnvironmentReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is typed as Object and is forwarded unchanged; null is allowed.
   */
  @Deprecated
  @NonNull
  public static DiagLayoutObdEnvironmentReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by its resource id and returns the binding that belongs
    // to it, cast to this abstract type.
    return ViewDataBinding.<DiagLayoutObdEnvironmentReportBinding>inflateInternal(inflater, R.layout.diag_layout_obd_environment_report, null, false, bindingComponent);
  }

  /**
   * Use this overload when a parent is known. The root argument supplies layout params, and
   * passing attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static DiagLayoutObdEnvironmentReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagLayoutObdEnvironmentReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The same resource id is used as in the detached overload, so both paths yield bindings of
    // the same layout.
    return ViewDataBinding.<DiagLayoutObdEnvironmentReportBinding>inflateInternal(inflater, R.layout.diag_layout_obd_environment_report, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a tree that was already inflated from this layout, for example by setContentView; the
   * view given must be that layout's top view.
   */
  @NonNull
  public static DiagLayoutObdEnvironmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiagLayoutObdEnvironmentReportBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind finds the binding for this layout id; the cast relies on that result being
    // this type.
    return (DiagLayoutObdEnvironmentReportBinding)bind(bindingComponent, view, R.layout.diag_layout_obd_environment_report);
  }
}
