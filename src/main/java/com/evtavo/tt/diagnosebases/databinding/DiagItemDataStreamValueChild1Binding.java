/*
 * Declares the views and the bindable DataStreamChild item for a data-stream value row that shows
 * a title, a value, a minimum, a maximum and a standard value. It creates bindings for the
 * diag_item_data_stream_value_child1 layout. The plain inflate and bind overloads forward to
 * deprecated ones with the default DataBindingComponent; those overloads inflate the layout or
 * bind an existing view.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamChild;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagItemDataStreamValueChild1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout menuListItem;
    @NonNull
    public final TextView standardValue;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvMin;
    @NonNull
    public final TextView tvValue;
    /**
     * Held for the subclass, which binds the standard value of this item's dataStreamBean; it is
     * null until setData is called.
     */
    @Bindable
    protected DataStreamChild mData;

    /**
     * The subclass must pass the views in exactly this order: five of them share the TextView
     * type, so a swapped argument would compile and bind the wrong view.
     */
    protected DiagItemDataStreamValueChild1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout menuListItem, TextView standardValue,
            TextView title, TextView tvMax, TextView tvMin,
            TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuListItem = menuListItem;
        this.standardValue = standardValue;
        this.title = title;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvValue = tvValue;
    }

    /**
     * Implemented by the subclass, which stores the item and schedules a rebind.
     */
    public abstract void setData(@Nullable DataStreamChild Data);

    @Nullable
    public DataStreamChild getData() {
        return mData;
    }

    @NonNull
    public static DiagItemDataStreamValueChild1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagItemDataStreamValueChild1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<DiagItemDataStreamValueChild1Binding>inflateInternal(inflater, R.layout.diag_item_data_stream_value_child1, root, attachToRoot, component);
    }
    @NonNull
    public static DiagItemDataStreamValueChild1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagItemDataStreamValueChild1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the returned root carries no parent layout parameters.
        return ViewDataBinding.<DiagItemDataStreamValueChild1Binding>inflateInternal(inflater, R.layout.diag_item_data_stream_value_child1, null, false, component);
    }
    public static DiagItemDataStreamValueChild1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamValueChild1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the value_child1 layout.
        return (DiagItemDataStreamValueChild1Binding)bind(component, view, R.layout.diag_item_data_stream_value_child1);
    }
}
