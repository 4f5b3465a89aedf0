/*
 * Declares the abstract binding for the diagnose-info edit popup. It holds a public final
 * reference to each view the layout exposes and offers static helpers that inflate the layout or
 * bind an existing view. The constructor only stores the views it receives, so a subclass must
 * find them and pass them in the parameter order given. Every inflate and bind path reaches the
 * library with R.layout.diag_popup_edit_diagnose_info, using either the component given or
 * DataBindingUtil's default one.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.view.ClearEditText;
import com.evtavo.diagnosebase.view.spinner.materialspinner.MaterialSpinner;
import com.evtavo.tt.diagnosebases.R;

/**
 * Declares no variables or observable fields, and every member is a view reference fixed at
 * construction.
 */
public abstract class DiagPopupEditDiagnoseInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final ConstraintLayout clBody;
    @NonNull
    public final ClearEditText etBrand;
    @NonNull
    public final ClearEditText etLicense;
    @NonNull
    public final ClearEditText etMileage;
    @NonNull
    public final ClearEditText etModel;
    @NonNull
    public final ClearEditText etOrderNo;
    @NonNull
    public final ClearEditText etRemarks;
    @NonNull
    public final ClearEditText etReportName;
    @NonNull
    public final ClearEditText etServiceFee;
    @NonNull
    public final ClearEditText etVin;
    @NonNull
    public final ClearEditText etYear;
    /**
     * This is the layout root, which the subclass passes from slot 0 of its bindings array.
     */
    @NonNull
    public final NestedScrollView nsvBody;
    /**
     * Both spinners are MaterialSpinner rather than ClearEditText, so text-field calls made on the
     * et fields do not carry over to them.
     */
    @NonNull
    public final MaterialSpinner spMileageUnit;
    @NonNull
    public final MaterialSpinner spRepairType;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView tvOrderInfo;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vOrderInfo;
    @NonNull
    public final View vTextView;
    @NonNull
    public final View vTextView2;
    /**
     * Parameters follow the alphabetical order of the field names, not the order on screen, so a
     * caller must match positions exactly. Swapping two views of the same type, such as two
     * ClearEditText inputs, would still compile but would bind the wrong widget.
     */
    protected DiagPopupEditDiagnoseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, Button btnSkip, ConstraintLayout clBody,
      ClearEditText etBrand, ClearEditText etLicense, ClearEditText etMileage,
      ClearEditText etModel, ClearEditText etOrderNo, ClearEditText etRemarks,
      ClearEditText etReportName, ClearEditText etServiceFee, ClearEditText etVin,
      ClearEditText etYear, NestedScrollView nsvBody, MaterialSpinner spMileageUnit,
      MaterialSpinner spRepairType, TextView textView, TextView textView2, TextView tvOrderInfo,
      TextView tvTitle, View vOrderInfo, View vTextView, View vTextView2) {
        // The base class is set up first, and _localFieldCount is the number of observable fields
        // the subclass tracks, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnSkip = btnSkip;
        this.clBody = clBody;
        this.etBrand = etBrand;
        this.etLicense = etLicense;
        this.etMileage = etMileage;
        this.etModel = etModel;
        this.etOrderNo = etOrderNo;
        this.etRemarks = etRemarks;
        this.etReportName = etReportName;
        this.etServiceFee = etServiceFee;
        this.etVin = etVin;
        this.etYear = etYear;
        this.nsvBody = nsvBody;
        this.spMileageUnit = spMileageUnit;
        this.spRepairType = spRepairType;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvOrderInfo = tvOrderInfo;
        this.tvTitle = tvTitle;
        this.vOrderInfo = vOrderInfo;
        this.vTextView = vTextView;
        this.vTextView2 = vTextView2;
    }

    @NonNull
    public static DiagPopupEditDiagnoseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagPopupEditDiagnoseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged to the library's inflation, which
        // both public inflate paths reach.
        return ViewDataBinding.<DiagPopupEditDiagnoseInfoBinding>inflateInternal(inflater, R.layout.diag_popup_edit_diagnose_info, root, attachToRoot, component);
    }
    @NonNull
    public static DiagPopupEditDiagnoseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagPopupEditDiagnoseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes a null parent and false, so the returned view tree has no parent and is not
        // attached to anything.
        return ViewDataBinding.<DiagPopupEditDiagnoseInfoBinding>inflateInternal(inflater, R.layout.diag_popup_edit_diagnose_info, null, false, component);
    }
    public static DiagPopupEditDiagnoseInfoBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagPopupEditDiagnoseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (DiagPopupEditDiagnoseInfoBinding)bind(component, view, R.layout.diag_popup_edit_diagnose_info);
    }
}
