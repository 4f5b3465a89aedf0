/*
 * Binds one ThinkRawMessage to a chat row inside a recycler adapter, where the item view itself is
 * the BaseChatRow. setData stores the message, has the row lay itself out with the click listener
 * and this holder as its action callback, then branches on sender: sent messages refresh their
 * status view. setDataList gives the row the next message, or null at the list end, for its
 * timestamp.
 */
package com.evtavo.thinkim.ease;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage;
import com.evtavo.thinkim.ui.chatrow.BaseChatRow;
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener;

import java.util.List;

public class ThinkChatRowViewHolder extends ThinkBaseRecyclerViewAdapter.ViewHolder<ThinkRawMessage> implements BaseChatRow.EaseChatRowActionCallback{

	private static final String TAG = ThinkChatRowViewHolder.class.getSimpleName();
	private Context context;
    
    private ThinkRawMessage  message;
    private BaseChatRow chatRow;
    private MessageListItemClickListener mItemClickListener;
 
	public ThinkChatRowViewHolder(View itemView,MessageListItemClickListener listener) {
		super(itemView);
		// Full width and wrapped height make each row span the list regardless of the parent's
		// params.
		itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		this.context = itemView.getContext();
		this.mItemClickListener = listener;
	}

	@Override
	public void initView(View itemView) {
		// chatRow stays null until this runs, and a non-BaseChatRow view fails this cast.
		chatRow = (BaseChatRow)itemView;
	}

	@Override
	public void setData(final ThinkRawMessage item,int position) {
		this.message = item;
		chatRow.setUpView(item, position, mItemClickListener , this);
		handleMessage();
	}
	
	@Override
	public void setDataList(List<ThinkRawMessage> mList, int position) {
		super.setDataList(mList, position);
		// The timestamp is shown relative to the following message in the list
		if (position == 0) {
			// With one message the size is 1, so null; with three, position 0 gets item 1.
			chatRow.setTimestamp(mList.size() > 1 ? mList.get(position + 1) : null);
		} else {
			// For position 2 of three items, 3 is not greater than 3, so null.
			chatRow.setTimestamp(mList.size() > position + 1 ? mList.get(position+1) : null);
		}
	}

	private void handleMessage(){
		if (message.isSender()) {
			handleSendMessage(message);
		} else {
			handleReceiveMessage(message);
		}
	}
	
	protected  void handleReceiveMessage(ThinkRawMessage message){}
	
	/**
	 * Subclasses can override either hook.
	 */
	protected void handleSendMessage(ThinkRawMessage message){
		getChatRow().updateStatusView(message.getMessageStatus());
	}
	
	@Override
	public void onResendClick(ThinkRawMessage message) {
	}

	@Override
	public void onBubbleClick(ThinkRawMessage message) {
	}
	
	public Context getContext() {
		return context;
	}
	
	public BaseChatRow getChatRow() {
		return chatRow;
	}
	
	@Override
    public void onDetachedFromWindow() {
    }
}
