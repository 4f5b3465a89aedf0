/*
 * Declares the view fields and the single bindable DataChild item for a child row of the
 * data-stream selection list. It creates bindings for the diag_item_data_stream_select_child
 * layout, either by inflating the layout or by wrapping a view that is already inflated. The
 * non-deprecated inflate and bind methods pass the default DataBindingComponent to their
 * deprecated overloads, which do the work.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.ui.datastream.DataStreamSelectWithChildFragment;
import com.evtavo.tt.diagnosebases.R;

public abstract class DiagItemDataStreamSelectChildBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCheck;
    @NonNull
    public final TextView tvContent;
    /**
     * The subclass setter writes this field, and getData returns it as is, so it stays null until
     * setData is first called.
     */
    @Bindable
    protected DataStreamSelectWithChildFragment.DataChild mData;

    protected DiagItemDataStreamSelectChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivCheck, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvContent = tvContent;
    }

    /**
     * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind.
     */
    public abstract void setData(@Nullable DataStreamSelectWithChildFragment.DataChild Data);

    @Nullable
    public DataStreamSelectWithChildFragment.DataChild getData() {
        return mData;
    }

    @NonNull
    public static DiagItemDataStreamSelectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagItemDataStreamSelectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the child layout and attaches it to root when attachToRoot is true; otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<DiagItemDataStreamSelectChildBinding>inflateInternal(inflater, R.layout.diag_item_data_stream_select_child, root, attachToRoot, component);
    }
    @NonNull
    public static DiagItemDataStreamSelectChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiagItemDataStreamSelectChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view has no parent and no layout
        // parameters taken from one.
        return ViewDataBinding.<DiagItemDataStreamSelectChildBinding>inflateInternal(inflater, R.layout.diag_item_data_stream_select_child, null, false, component);
    }
    public static DiagItemDataStreamSelectChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamSelectChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the child layout; the layout id tells the
        // data-binding library which binding to build for it.
        return (DiagItemDataStreamSelectChildBinding)bind(component, view, R.layout.diag_item_data_stream_select_child);
    }
}
