/*
 * Holds the graph container, title and value views of a data-stream grid graph item. It also
 * provides static factories that inflate that item layout or attach to an existing view. Every
 * overload resolves to the same layout resource; the shorter ones fill in DataBindingUtil's
 * default component.
 */
package com.evtavo.tt.diagnosebases.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class DiagItemDataStreamGridGraphBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rlGraph;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvValue;
  /**
   * Only stores the views, which the subclass passes in already cast from its slot array.
   */
  protected DiagItemDataStreamGridGraphBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlGraph
        , android.widget.TextView tvTitle
        , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlGraph = rlGraph;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    public static DiagItemDataStreamGridGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamGridGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters; root may be null.
        return ViewDataBinding.<DiagItemDataStreamGridGraphBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_grid_graph, root, attachToRoot, component);
    }
    public static DiagItemDataStreamGridGraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamGridGraphBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached, with no parent container.
        return ViewDataBinding.<DiagItemDataStreamGridGraphBinding>inflateInternal(inflater, com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_grid_graph, null, false, component);
    }
    public static DiagItemDataStreamGridGraphBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiagItemDataStreamGridGraphBinding bind(View view, Object component) {
        // The cast relies on the lookup for this layout id producing this type.
        return (DiagItemDataStreamGridGraphBinding)bind(component, view, com.evtavo.tt.diagnosebases.R.layout.diag_item_data_stream_grid_graph);
    }
}
