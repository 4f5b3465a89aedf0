/*
 * Exposes the check icon, option icon and content text of a data-stream selection item, together
 * with one bindable value of type DataStreamSelectWithChildFragment.Data. Setting that value goes
 * through the abstract setData, which the concrete subclass implements; getData returns whatever
 * is stored in the field. Static factories inflate the item layout or bind an existing view, and
 * every overload resolves to the same layout resource.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evtavo.diagnosebase.ui.datastream.DataStreamSelectWithChildFragment;

public abstract class DiagItemDataStreamSelectBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivCheck;
    public final androidx.appcompat.widget.AppCompatImageView ivOption;
    public final android.widget.TextView tvContent;
    /**
     * Bindable gives this property a BR id, which change notifications use to report it.
     */
    @Bindable
    protected DataStreamSelectWithChildFragment.Data mData;
  /**
   * Only stores the views, which the subclass passes in already cast from its slot array.
   */
  protected DiagItemDataStreamSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivCheck
        , androidx.appcompat.widget.AppCompatImageView ivOption
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.ivOption = ivOption;
        this.tvContent = tvContent;
    }
    /**
     * Abstract so the concrete binding can store the value and schedule the view update; how null
     * is handled is left to that subclass.
     */
    public abstract void setData(com.evtavo.diagnosebase.ui.datastream.DataStreamSelectWithChildFragment.Data data);
    public com.evtavo.diagnosebase.ui.datastream.DataStreamSelectWithChildFragment.Data getData() {
        // Reads the field directly, with no lock and no pending-binding check.
        return mData;
    }

    public static DiagItemDataStreamSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters; root may be null.
        return ViewDataBinding.<DiagItemDataStreamSelectBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_select, root, attachToRoot, component);
    }
    public static DiagItemDataStreamSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamSelectBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent container.
        return ViewDataBinding.<DiagItemDataStreamSelectBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_select, null, false, component);
    }
    public static DiagItemDataStreamSelectBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamSelectBinding bind(View view, Object component) {
        // The cast relies on the lookup for this layout id producing this type.
        return (DiagItemDataStreamSelectBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_select);
    }
}
