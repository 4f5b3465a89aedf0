/*
 * Declares the abstract binding for the shop-info edit popup, holding a public final reference to
 * each exposed view. These include text inputs, text views, buttons, a spinner, an image, a
 * guideline and the scrolling root. The constructor only stores what it is given, in alphabetical
 * order of the field names, so the subclass must pass the views in exactly that order. The static
 * inflate and bind helpers all end at the library with R.layout.diag_popup_edit_shop_info. They
 * use DataBindingUtil's default component unless one is passed to a deprecated overload.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.view.ClearEditText;
import com.evtavo.diagnosebase.view.spinner.materialspinner.MaterialSpinner;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagPopupEditShopInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final Button btnSkip;
    @NonNull
    public final ClearEditText etAddress1;
    @NonNull
    public final ClearEditText etAddress2;
    @NonNull
    public final ClearEditText etAddressState;
    @NonNull
    public final ClearEditText etCity;
    @NonNull
    public final ClearEditText etCustomer;
    @NonNull
    public final ClearEditText etEmail;
    @NonNull
    public final ClearEditText etShopName;
    @NonNull
    public final ClearEditText etTelephone;
    /**
     * Typed as MaterialSpinner, unlike the ClearEditText fields around it, so text-input calls
     * made on those fields do not apply to it.
     */
    @NonNull
    public final MaterialSpinner etTester;
    @NonNull
    public final ClearEditText etZipCode;
    /**
     * A ConstraintLayout Guideline, which only positions other views and draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivShopPicture;
    /**
     * This is the layout root, which the subclass passes from slot 0 of its bindings array.
     */
    @NonNull
    public final NestedScrollView nsvBody;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    /**
     * Typed as Button even though the other tv fields are TextView.
     */
    @NonNull
    public final Button tvAddTester;
    @NonNull
    public final TextView tvCountry;
    @NonNull
    public final TextView tvCountryTitle;
    @NonNull
    public final TextView tvJobNo;
    @NonNull
    public final TextView tvTitle;
    /**
     * Takes twenty-nine views plus the component, root and local field count. Positions must match
     * the subclass exactly. Neighbours of the same type, such as the run of TextView parameters or
     * the ClearEditText inputs, would still compile if swapped but would bind the wrong widget.
     */
    protected DiagPopupEditShopInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, Button btnSkip, ClearEditText etAddress1,
      ClearEditText etAddress2, ClearEditText etAddressState, ClearEditText etCity,
      ClearEditText etCustomer, ClearEditText etEmail, ClearEditText etShopName,
      ClearEditText etTelephone, MaterialSpinner etTester, ClearEditText etZipCode,
      Guideline guideline, ImageView ivShopPicture, NestedScrollView nsvBody, TextView textView10,
      TextView textView11, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      Button tvAddTester, TextView tvCountry, TextView tvCountryTitle, TextView tvJobNo,
      TextView tvTitle) {
        // The base class must be set up before any field is assigned, and the subclass passes 0
        // tracked fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.btnSkip = btnSkip;
        this.etAddress1 = etAddress1;
        this.etAddress2 = etAddress2;
        this.etAddressState = etAddressState;
        this.etCity = etCity;
        this.etCustomer = etCustomer;
        this.etEmail = etEmail;
        this.etShopName = etShopName;
        this.etTelephone = etTelephone;
        this.etTester = etTester;
        this.etZipCode = etZipCode;
        this.guideline = guideline;
        this.ivShopPicture = ivShopPicture;
        this.nsvBody = nsvBody;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.tvAddTester = tvAddTester;
        this.tvCountry = tvCountry;
        this.tvCountryTitle = tvCountryTitle;
        this.tvJobNo = tvJobNo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DiagPopupEditShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagPopupEditShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DiagPopupEditShopInfoBinding>inflateInternal(inflater, R.layout.diag_popup_edit_shop_info, root, attachToRoot, component);
    }
    @NonNull
    public static DiagPopupEditShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagPopupEditShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent and attachToRoot false give a detached view tree that the caller must
        // place itself.
        return ViewDataBinding.<DiagPopupEditShopInfoBinding>inflateInternal(inflater, R.layout.diag_popup_edit_shop_info, null, false, component);
    }
    public static DiagPopupEditShopInfoBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagPopupEditShopInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
        return (DiagPopupEditShopInfoBinding)bind(component, view, R.layout.diag_popup_edit_shop_info);
    }
}
