/*
 * Pairs a fixed view type with an untyped payload, and neither changes after construction.
 */
package com.evtavo.vinscanner.adapter;

/**
 * One row of a MultiTypeItemAdapter: its view type and the payload the bind callback receives.
 */
public class MultiTypeItem {
    private final int itemViewType;
    private final Object item;

    public MultiTypeItem(int itemViewType) {
        // A row made with only a type carries a null payload, so getItem must be null-checked for
        // such rows.
        this(itemViewType, null);
    }

    public MultiTypeItem(int itemViewType, Object item) {
        this.itemViewType = itemViewType;
        this.item = item;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public Object getItem() {
        return item;
    }
}
