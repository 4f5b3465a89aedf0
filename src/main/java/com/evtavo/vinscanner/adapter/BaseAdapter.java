/*
 * Keeps a RecyclerView's rows in one list, mDataList, and pairs each change to it with the
 * matching adapter notification so that only the affected rows are redrawn. Subclasses supply only
 * the layout for each view type. Rows are inflated into BaseViewHolder and bound by attaching
 * click and long-click listeners, which receive the row position and its item. Items can be loaded
 * whole, appended, inserted or removed, optionally through an Extractor that first converts source
 * objects into T. Methods that take an index check it with isPositionCorrect and do nothing, or
 * return null, when it is out of range.
 */
package com.evtavo.vinscanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 封装了recyclerView的adapter
 * 泛型<T>表示这个适配器的item类型
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Backing list for every row. It is final, so getDataList always hands out this same object;
     * changes made through that reference send no notifications unless the caller sends them.
     */
    protected final List<T> mDataList = new ArrayList<>();
    /**
     * Protected so subclasses can fire it from clicks on views inside a row; this class only
     * stores it.
     */
    protected OnChildItemClickListener<T> mOnChildItemClickListener;
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;

    /**
     * Replaces all rows and redraws the whole list. A null list throws on isEmpty, and an empty
     * one leaves the list cleared.
     */
    public void setDataList(List<T> dataList) {
        mDataList.clear();
        if (!dataList.isEmpty()) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike the List overload, an empty collection returns at once, so the current rows stay on
     * screen. Otherwise each element is converted in iteration order.
     */
    public <D> void setDataList(Collection<D> dataList, Extractor<D, T> extractor) {
        if (dataList.isEmpty()) {
            return;
        }
        mDataList.clear();
        for (D d : dataList) {
            T t = extractor.apply(d);
            mDataList.add(t);
        }
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Only indexes 0 to getItemCount() - 1 are accepted, so inserting at index equal to the size
     * is ignored; addItem(T) appends instead. Null items are dropped.
     */
    public void addItem(int index, T t) {
        if (isPositionCorrect(index)) {
            if (t == null) {
                return;
            }
            mDataList.add(index, t);
            notifyItemInserted(index);
            // Rows after the insert shift by one, so they are rebound. For example, inserting at 1
            // into 4 rows marks 4 positions changed, starting at 1.
            notifyItemRangeChanged(index, getItemCount() - index);
        }
    }

    /**
     * Appends with no null check. lastIndex() is read after the add, so it is the new row's
     * position.
     */
    public void addItem(T t) {
        mDataList.add(t);
        notifyItemInserted(lastIndex());
        notifyItemChanged(lastIndex());
    }

    public void addItemList(Collection<T> list) {
        // The old size is the position of the first new row: 3 rows plus 2 new ones gives an
        // inserted range of positions 3 to 4.
        int index = getItemCount();
        mDataList.addAll(list);
        notifyItemRangeInserted(index, list.size());
        notifyItemRangeChanged(index, list.size());
    }

    /**
     * Converted items may be any subtype of T. The notified range size is the source collection's
     * size, one row per source element.
     */
    public <I, O extends T> void addItemList(Collection<I> list, Extractor<I, O> extractor) {
        int index = getItemCount();
        for (I i : list) {
            O o = extractor.apply(i);
            mDataList.add(o);
        }
        notifyItemRangeInserted(index, list.size());
        notifyItemRangeChanged(index, list.size());

    }

    /**
     * 转换数据类型
     */
    public interface Extractor<I, O> {
        O apply(I i);
    }

    /**
     * Returns null instead of throwing for an out-of-range index.
     */
    public T getItem(int index) {
        if (!isPositionCorrect(index)) {
            return null;
        }
        return mDataList.get(index);
    }

    public void removeAt(int index) {
        if (isPositionCorrect(index)) {
            // The size is taken before removal, so the rebound range runs from the removed slot to
            // the old end. Removing index 1 of 5 rows marks 4 positions, starting at 1.
            int lastIndex = getItemCount();
            mDataList.remove(index);
            notifyItemRemoved(index);
            notifyItemRangeChanged(index, lastIndex - index);
        }
    }

    public void removeAll() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns -1 when the list is empty.
     */
    public int lastIndex() {
        return getItemCount() - 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutId(viewType), viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each bind sets or clears both listeners, because a recycled holder may still carry
        // listeners from an earlier row.
        T t = mDataList.get(position);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position, t));
        } else {
            holder.itemView.setOnClickListener(null);
        }
        if (mOnItemLongClickListener != null) {
            // The listener's boolean return is used as the long click's consumed flag.
            holder.itemView.setOnLongClickListener(view -> mOnItemLongClickListener.onItemLongClick(position, t));
        } else {
            holder.itemView.setOnLongClickListener(null);
        }
    }

    /**
     * Called from onCreateViewHolder with the type from getItemViewType, which is 0 unless a
     * subclass overrides it.
     */
    public abstract int getLayoutId(int viewType);

    protected boolean isPositionCorrect(int index) {
        return index >= 0 && index < getItemCount();
    }

    private void refreshPosition(int oldPosition) {
        if (oldPosition != getItemCount()) notifyItemRangeChanged(oldPosition, getItemCount() - oldPosition);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener<T> mOnChildItemClickListener) {
        this.mOnChildItemClickListener = mOnChildItemClickListener;
    }

    public interface OnItemClickListener<ITEM> {
        void onItemClick(int position, ITEM item);
    }

    public interface OnChildItemClickListener<ITEM> {
        void onItemClick(View view, int position, ITEM item);
    }

    public interface OnItemLongClickListener<ITEM> {
        boolean onItemLongClick(int position, ITEM item);
    }
}
