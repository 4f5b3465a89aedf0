/*
 * Base RecyclerView adapter of the chat list: it keeps the item list, answers count and item
 * lookups, and binds each item into a ViewHolder subclass while routing clicks to listeners.
 * Subclasses supply onCreateViewHolder. Binding calls setData and then setDataList on the holder.
 */
package com.evtavo.thinkim.ease;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the chat list: holds the data, binds it into ViewHolder and reports item clicks.
 */
public abstract class ThinkBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<ThinkBaseRecyclerViewAdapter.ViewHolder<T>> {

    /**
     * setData replaces this reference with the caller's list, so later changes to that list appear
     * after the next notify.
     */
    protected List<T> mData = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mItemLongClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        // Listeners are attached on every bind and read the field at click time, so a listener set
        // later still takes effect. getBindingAdapterPosition gives the current position, which
        // may be -1 if the item was removed.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
        // With no long-click listener this returns false, so the click is not consumed.
        holder.itemView.setOnLongClickListener(v -> mItemLongClickListener != null
                && mItemLongClickListener.onItemLongClick(v, holder.getBindingAdapterPosition()));
        holder.setData(getItem(position), position);
        holder.setDataList(mData, position);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<T> holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachedFromWindow();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public T getItem(int position) {
        // Returns null for a null list or an index out of range, such as -1, instead of throwing.
        return mData == null || position < 0 || position >= mData.size() ? null : mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the list shown and redraws it.
     */
    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // initView runs from this constructor, before any subclass constructor body, so
            // subclass fields assigned there are not yet set inside initView.
            initView(itemView);
        }

        public abstract void initView(View itemView);

        public abstract void setData(T item, int position);

        /**
         * The whole list, for rows that depend on their neighbours.
         */
        public void setDataList(List<T> data, int position) {
        }

        public void onDetachedFromWindow() {
        }
    }
}
