/*
 * Holds typed references to the 21 views of the vehicle info fragment layout: image views, a
 * constraint group and guideline, text views and plain views. It also provides static factories
 * that inflate that layout or attach to an already inflated view. The fields are public and final,
 * so callers reach a view directly, without an id lookup. Every factory passes the same layout
 * resource to inflateInternal or bind, and the concrete subclass registered for that layout
 * performs the view mapping. The overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, with no bindable variables; the concrete subclass supplies the views and the binding
 * behaviour.
 */
public abstract class DiagFragmentVehiclesInfoBinding extends ViewDataBinding {
    public final android.widget.ImageView btnCamera;
    public final androidx.constraintlayout.widget.Group groupPlate;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final android.widget.ImageView ivSpinnerBrand;
    public final android.widget.ImageView ivSpinnerModel;
    public final android.widget.ImageView ivSpinnerYear;
    public final android.widget.TextView tvDiagnose;
    public final android.widget.TextView tvLicenseDesc;
    public final android.widget.TextView tvMakeDesc;
    public final android.widget.TextView tvModelDesc;
    public final android.widget.TextView tvPlateInfo;
    public final android.widget.TextView tvSpinnerBrand;
    public final android.widget.TextView tvSpinnerModel;
    public final android.widget.TextView tvSpinnerYear;
    public final android.widget.TextView tvVinDesc;
    public final android.widget.TextView tvVinInfo;
    public final android.widget.TextView tvYearDesc;
    public final android.view.View vCar;
    public final android.view.View vDiagnosis;
    public final android.view.View vQuickAccess;
    public final android.view.View vVehicleInfo;
  /**
   * Only stores the views. The subclass passes each one already cast from its slot array, and
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected DiagFragmentVehiclesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnCamera
        , androidx.constraintlayout.widget.Group groupPlate
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivSpinnerBrand
        , android.widget.ImageView ivSpinnerModel
        , android.widget.ImageView ivSpinnerYear
        , android.widget.TextView tvDiagnose
        , android.widget.TextView tvLicenseDesc
        , android.widget.TextView tvMakeDesc
        , android.widget.TextView tvModelDesc
        , android.widget.TextView tvPlateInfo
        , android.widget.TextView tvSpinnerBrand
        , android.widget.TextView tvSpinnerModel
        , android.widget.TextView tvSpinnerYear
        , android.widget.TextView tvVinDesc
        , android.widget.TextView tvVinInfo
        , android.widget.TextView tvYearDesc
        , android.view.View vCar
        , android.view.View vDiagnosis
        , android.view.View vQuickAccess
        , android.view.View vVehicleInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCamera = btnCamera;
        this.groupPlate = groupPlate;
        this.guideline = guideline;
        this.ivSpinnerBrand = ivSpinnerBrand;
        this.ivSpinnerModel = ivSpinnerModel;
        this.ivSpinnerYear = ivSpinnerYear;
        this.tvDiagnose = tvDiagnose;
        this.tvLicenseDesc = tvLicenseDesc;
        this.tvMakeDesc = tvMakeDesc;
        this.tvModelDesc = tvModelDesc;
        this.tvPlateInfo = tvPlateInfo;
        this.tvSpinnerBrand = tvSpinnerBrand;
        this.tvSpinnerModel = tvSpinnerModel;
        this.tvSpinnerYear = tvSpinnerYear;
        this.tvVinDesc = tvVinDesc;
        this.tvVinInfo = tvVinInfo;
        this.tvYearDesc = tvYearDesc;
        this.vCar = vCar;
        this.vDiagnosis = vDiagnosis;
        this.vQuickAccess = vQuickAccess;
        this.vVehicleInfo = vVehicleInfo;
    }

    /**
     * Preferred overload; the component comes from DataBindingUtil's process-wide default.
     */
    public static DiagFragmentVehiclesInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagFragmentVehiclesInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters, and it may be null.
        return ViewDataBinding.<DiagFragmentVehiclesInfoBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_vehicles_info, root, attachToRoot, component);
    }
    public static DiagFragmentVehiclesInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagFragmentVehiclesInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return ViewDataBinding.<DiagFragmentVehiclesInfoBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_vehicles_info, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; the view must come from this layout, because the
     * layout id passed on decides which binding is built.
     */
    public static DiagFragmentVehiclesInfoBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagFragmentVehiclesInfoBinding bind(View view, Object component) {
        // The cast relies on the lookup for this layout id producing this type.
        return (DiagFragmentVehiclesInfoBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_fragment_vehicles_info);
    }
}
