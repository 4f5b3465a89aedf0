/*
 * Lets several message kinds share one chat list by handing each item to a delegate that builds
 * its view holder. getItemViewType packs the chosen delegate's position in the list and the sent
 * flag into one int, and onCreateViewHolder unpacks that int to pick the delegate and the layout
 * side. The click listener is kept here and pushed to every delegate, so it can be set before or
 * after delegates are added.
 */
package com.evtavo.thinkim.adapter.chat;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage;
import com.evtavo.thinkim.ease.ThinkBaseRecyclerViewAdapter;
import com.evtavo.thinkim.ease.ThinkMessageAdapterDelegate;
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the chat message list. Each registered delegate owns two view types (received and
 * sent); an item goes to the first delegate that takes it, else to the first one registered.
 */
public class ThinkMessageAdapter extends ThinkBaseRecyclerViewAdapter<ThinkRawMessage> {

    private final List<ThinkMessageAdapterDelegate<ThinkRawMessage, ?>> delegates = new ArrayList<>();
    private MessageListItemClickListener listItemClickListener;

    public void addDelegate(ThinkMessageAdapterDelegate<ThinkRawMessage, ?> delegate) {
        // Hands over the listener held now, so a delegate added after setListItemClickListener
        // still gets it; before any listener is set this passes null.
        delegate.setListItemClickListener(listItemClickListener);
        delegates.add(delegate);
    }

    public void setListItemClickListener(MessageListItemClickListener listener) {
        this.listItemClickListener = listener;
        for (ThinkMessageAdapterDelegate<ThinkRawMessage, ?> delegate : delegates) {
            delegate.setListItemClickListener(listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ThinkRawMessage item = getItem(position);
        int index = 0;
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                index = i;
                break;
            }
        }
        // Even values mean received and odd values mean sent: delegate 2 with a sent message gives
        // 2 * 2 + 1 = 5, and a null item counts as received.
        return index * 2 + (item != null && item.isSender() ? 1 : 0);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public ViewHolder<ThinkRawMessage> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reverses the packing of getItemViewType: type 5 gives delegate 5 / 2 = 2 and, since 5 %
        // 2 is 1, the sent layout.
        ThinkMessageAdapterDelegate<ThinkRawMessage, ?> delegate = delegates.get(viewType / 2);
        return (ViewHolder<ThinkRawMessage>) delegate.onCreateViewHolder(parent, viewType % 2 == 1);
    }

    /**
     * The newest message (index 0, the list is reversed), or null.
     */
    public ThinkRawMessage getFirstItem() {
        return mData == null || mData.isEmpty() ? null : mData.get(0);
    }

    /**
     * The oldest message held, or null.
     */
    public ThinkRawMessage getLastItem() {
        return mData == null || mData.isEmpty() ? null : mData.get(mData.size() - 1);
    }
}
