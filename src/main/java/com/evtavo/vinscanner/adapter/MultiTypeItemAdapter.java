/*
 * Adapter for rows of mixed kinds. Each MultiTypeItem reports its view type, and the proxy
 * registered for that type gives the layout to inflate plus an optional callback that fills the
 * row with the item's payload. A proxy must be registered before rows of its type are laid out.
 */
package com.evtavo.vinscanner.adapter;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

public class MultiTypeItemAdapter extends BaseAdapter<MultiTypeItem> {
    /**
     * Proxies keyed by view type. A second proxy with the same type replaces the first.
     */
    private final SparseArray<MultiTypeItemViewHolderProxy> mViewHolderProxies = new SparseArray<>();

    @Override
    public int getLayoutId(int viewType) {
        Log.d("LLLLLL", "viewType = " + viewType);
        // A type with no registered proxy throws, which aborts view creation.
        MultiTypeItemViewHolderProxy holderProxy = mViewHolderProxies.get(viewType);
        if (holderProxy != null) {
            return holderProxy.getItemViewResId();
        } else {
            throw new RuntimeException("找不到与item数据类型对应的ViewHolderProxy，请先添加ViewHolderProxy再设置数据，确保mViewHolderProxies中包含所有的item数据类型");
        }
    }

    public void addViewHolderProxy(@NonNull MultiTypeItemViewHolderProxy holderProxy) {
        mViewHolderProxies.append(holderProxy.getViewType(), holderProxy);
    }

    @Override
    public int getItemViewType(int position) {
        MultiTypeItem item = getDataList().get(position);
        return item.getItemViewType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Base binding runs first, so click listeners are set before the type-specific callback.
        // Types without a callback are left as inflated.
        super.onBindViewHolder(holder, position);
        MultiTypeItem item = this.getDataList().get(position);
        int viewType = getItemViewType(position);
        MultiTypeItemViewHolderProxy holderProxy = mViewHolderProxies.get(viewType);
        if (holderProxy != null) {
            MultiTypeItemViewHolderProxy.OnDataBindCallback callback = holderProxy.getOnDataBindCallback();
            if (callback != null) {
                callback.onDataBind(holder, position, item.getItem());
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.getDataList().size();
    }
}
