/*
 * Holds, for one view type, the layout resource and an optional bind callback that
 * MultiTypeItemAdapter looks up by type. The factory methods and constructors build the same
 * object. The no-argument constructor leaves the type and layout at 0 and the callback null, to be
 * filled in through the setters.
 */
package com.evtavo.vinscanner.adapter;

import androidx.annotation.LayoutRes;

public class MultiTypeItemViewHolderProxy {
    private int mViewType;

    @LayoutRes
    private int mItemViewResId;

    private OnDataBindCallback mOnDataBindCallback;

    public static MultiTypeItemViewHolderProxy create(int viewType, @LayoutRes int itemViewResId) {
        return create(viewType, itemViewResId, null);
    }

    public static MultiTypeItemViewHolderProxy create(int viewType, @LayoutRes int itemViewResId, OnDataBindCallback dataBinding) {
        return new MultiTypeItemViewHolderProxy(viewType, itemViewResId, dataBinding);
    }

    public MultiTypeItemViewHolderProxy() {
    }

    public MultiTypeItemViewHolderProxy(int viewType, @LayoutRes int itemViewResId) {
        this(viewType, itemViewResId, null);
    }

    public MultiTypeItemViewHolderProxy(int viewType, @LayoutRes int itemViewResId, OnDataBindCallback dataBinding) {
        mViewType = viewType;
        mItemViewResId = itemViewResId;
        mOnDataBindCallback = dataBinding;
    }

    public int getViewType() {
        return mViewType;
    }

    /**
     * Changing the type after the proxy has been added to an adapter does not move it, because the
     * adapter keyed it by the type it had when it was added.
     */
    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    public int getItemViewResId() {
        return mItemViewResId;
    }

    public void setItemViewResId(int itemViewResId) {
        mItemViewResId = itemViewResId;
    }

    public OnDataBindCallback getOnDataBindCallback() {
        return mOnDataBindCallback;
    }

    public void setOnDataBindCallback(OnDataBindCallback dataBinding) {
        mOnDataBindCallback = dataBinding;
    }

    public interface OnDataBindCallback {
        /**
         * data is the row's payload from MultiTypeItem.getItem(), so each callback casts it to the
         * type it expects.
         */
        void onDataBind(BaseViewHolder holder, int position, Object data);
    }
}
