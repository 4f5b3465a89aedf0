/*
 * Declares the data-binding base type for fragment_model_selection, exposing three RelativeLayouts
 * and four TextViews. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. When no component is passed, DataBindingUtil's default component is
 * used. Each result is cast to this type, and the concrete object is supplied by the data binding
 * library.
 */
package com.belrelix.dollarfix.df51.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrelix.dollarfix.df51.home.R;

public abstract class FragmentModelSelectionBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlMake;
    @NonNull
    public final RelativeLayout rlModel;
    @NonNull
    public final RelativeLayout rlYear;
    @NonNull
    public final TextView tvGetResult;
    @NonNull
    public final TextView tvMake;
    @NonNull
    public final TextView tvModel;
    @NonNull
    public final TextView tvYear;

    /**
     * The component, root and local field count go to ViewDataBinding before the view fields are
     * assigned.
     */
    protected FragmentModelSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlMake, RelativeLayout rlModel, RelativeLayout rlYear, TextView tvGetResult, TextView tvMake, TextView tvModel, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMake = rlMake;
        this.rlModel = rlModel;
        this.rlYear = rlYear;
        this.tvGetResult = tvGetResult;
        this.tvMake = tvMake;
        this.tvModel = tvModel;
        this.tvYear = tvYear;
    }

    @NonNull
    public static FragmentModelSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentModelSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the ViewBinding classes, attachToRoot is passed straight to the library's
        // inflation instead of being handled with a separate addView.
        return (FragmentModelSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_selection, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentModelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentModelSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent and no attachment.
        return (FragmentModelSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_model_selection, null, false, component);
    }

    public static FragmentModelSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentModelSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding for this view. The cast assumes that
        // binding is of this type.
        return (FragmentModelSelectionBinding) bind(component, view, R.layout.fragment_model_selection);
    }
}
