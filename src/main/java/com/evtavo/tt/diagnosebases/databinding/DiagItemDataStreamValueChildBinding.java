/*
 * Declares the views and two bindable values, a DataStreamChild item and a
 * DataStreamWithChildAdapterEvent, for a data-stream value row that shows a title and a value. It
 * creates bindings for the diag_item_data_stream_value_child layout. The non-deprecated inflate
 * and bind methods hand the default DataBindingComponent to deprecated overloads, which inflate
 * the layout or bind an existing view. Storing each value and rebinding is left to the subclass.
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
import com.evtavo.diagnosebase.ui.datastream.adapter.DataStreamWithChildAdapter;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagItemDataStreamValueChildBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout menuListItem;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvValue;
    /**
     * The row item read by the binding; it is null until setData is first called.
     */
    @Bindable
    protected DataStreamChild mData;
    /**
     * Stored apart from the item, so the event object can be set or replaced without touching the
     * item; getEvent returns it as is.
     */
    @Bindable
    protected DataStreamWithChildAdapter.DataStreamWithChildAdapterEvent mEvent;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch.
     */
    protected DiagItemDataStreamValueChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout menuListItem, TextView title,
            TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuListItem = menuListItem;
        this.title = title;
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

    /**
     * Implemented by the subclass; it is independent of setData, so the two may be called in
     * either order.
     */
    public abstract void setEvent(@Nullable DataStreamWithChildAdapter.DataStreamWithChildAdapterEvent Event);

    @Nullable
    public DataStreamWithChildAdapter.DataStreamWithChildAdapterEvent getEvent() {
        return mEvent;
    }

    @NonNull
    public static DiagItemDataStreamValueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagItemDataStreamValueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<DiagItemDataStreamValueChildBinding>inflateInternal(inflater, R.layout.diag_item_data_stream_value_child, root, attachToRoot, component);
    }
    @NonNull
    public static DiagItemDataStreamValueChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagItemDataStreamValueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root has no parent layout parameters.
        return ViewDataBinding.<DiagItemDataStreamValueChildBinding>inflateInternal(inflater, R.layout.diag_item_data_stream_value_child, null, false, component);
    }
    public static DiagItemDataStreamValueChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamValueChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the value_child layout; the layout id selects the
        // binding to build.
        return (DiagItemDataStreamValueChildBinding)bind(component, view, R.layout.diag_item_data_stream_value_child);
    }
}
