/*
 * Describes one message type in the chat list. isForViewType decides whether this delegate takes
 * an item, and onCreateViewHolder builds the row for the sent or received side and wraps it in a
 * holder.
 */
package com.evtavo.thinkim.ease;

import android.view.View;
import android.view.ViewGroup;

import com.evtavo.thinkim.ui.chatrow.BaseChatRow;
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener;

/**
 * One message type of the chat list: which items it takes, the row view (sent or received) and the
 * view holder that binds it.
 */
public abstract class ThinkMessageAdapterDelegate<T, VH extends ThinkBaseRecyclerViewAdapter.ViewHolder<T>> {

    private MessageListItemClickListener mItemClickListener;

    public void setListItemClickListener(MessageListItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public abstract boolean isForViewType(T item, int position);

    protected abstract BaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender);

    protected abstract VH createViewHolder(View view, MessageListItemClickListener itemClickListener);

    public VH onCreateViewHolder(ViewGroup parent, boolean isSender) {
        BaseChatRow chatRow = getEaseChatRow(parent, isSender);
        // The holder receives the listener that is set when it is created; setting a new one later
        // does not reach holders already built.
        return createViewHolder(chatRow, mItemClickListener);
    }
}
