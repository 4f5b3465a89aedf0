/*
 * Drives the VIN result list with three row kinds: a title, an empty placeholder, and one row per
 * VIN string passed in. The list starts with the title and the placeholder. setAnalysisResult
 * swaps them for VIN rows, and removeAll puts the defaults back. Edit and confirm taps on a VIN
 * row go to the child click listener along with the tapped view, so the caller can tell them apart
 * by id.
 */
package com.evtavo.vinscanner.adapter;

import android.view.View;
import android.widget.TextView;

import com.evtavo.vinscanner.App;
import com.evtavo.vinscanner.R;

import java.util.ArrayList;
import java.util.List;

public class VINAdapter extends MultiTypeItemAdapter {
    public static final int TYPE_ANALYSIS_EMPTY = 1;
    public static final int TYPE_ANALYSIS_TITLE = 2;
    public static final int TYPE_ANALYSIS_ITEM = 3;
    private final MultiTypeItem mEmptyAnalysisResult = new MultiTypeItem(TYPE_ANALYSIS_EMPTY);
    /**
     * Filled in an instance initializer, so mEmptyAnalysisResult must be declared above it to be
     * set when it is added. The title text comes from the application's string resources.
     */
    private final List<MultiTypeItem> mDefaultItems = new ArrayList<MultiTypeItem>() {
        {
            add(new MultiTypeItem(TYPE_ANALYSIS_TITLE, App.Companion.get().getApplicationContext().getString(R.string.image_analysis_result)));
            add(mEmptyAnalysisResult);
        }
    };

    public VINAdapter() {
        addViewHolderProxy(new MultiTypeItemViewHolderProxy(TYPE_ANALYSIS_EMPTY, R.layout.rv_empty));
        addViewHolderProxy(new MultiTypeItemViewHolderProxy(TYPE_ANALYSIS_TITLE, R.layout.rv_analysis_title, (holder, position, data) -> {
            // The title layout's root is the TextView itself, so the whole item view is cast.
            TextView textView = (TextView) holder.itemView;
            textView.setText((String) data);
        }));
        addViewHolderProxy(new MultiTypeItemViewHolderProxy(TYPE_ANALYSIS_ITEM, R.layout.rv_analysis_item, (holder, position, data) -> {
            holder.safeOperationView(R.id.tv_vin, (TextView view) -> view.setText((String) data));
            View.OnClickListener listener = view -> {
                if (mOnChildItemClickListener != null) {
                    // Passes the MultiTypeItem at the bound position, not the VIN string.
                    mOnChildItemClickListener.onItemClick(view, position, getItem(position));
                }
            };
            // Both ids must exist in the row layout; a missing one gives a null view here.
            holder.findView(R.id.img_edit).setOnClickListener(listener);
            holder.findView(R.id.img_confirm).setOnClickListener(listener);
        }));
        addItemList(this.mDefaultItems);
    }

    public void setAnalysisResult(List<String> vinList) {
        // The title and placeholder are dropped as well, so only VIN rows remain. An empty input
        // leaves the list empty.
        getDataList().clear();
        for (String s : vinList) {
            MultiTypeItem item = new MultiTypeItem(TYPE_ANALYSIS_ITEM, s);
            this.getDataList().add(item);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void removeAll() {
        getDataList().clear();
        getDataList().addAll(mDefaultItems);
        this.notifyDataSetChanged();
    }

}
