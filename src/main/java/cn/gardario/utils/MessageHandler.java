package cn.gardario.utils;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {
	private MessageListener listener;

	/**
	 * Returning true swallows the message; subclasses return true for the messages that must not
	 * reach the listener.
	 */
	protected boolean filterMessage(Message msg) {
		return false;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (!filterMessage(msg)) {
			if (listener != null) {
				listener.onMessage(msg);
			}
		}
	}

	/**
	 * A null token removes all pending callbacks and messages on this handler.
	 */
	public void removeSendMessage() {
		removeCallbacksAndMessages(null);
	}

	public void sendMessage(int what) {
		sendEmptyMessage(what);
	}

	public void sendMessage(int what, Object content) {
		obtainMessage(what, content).sendToTarget();
	}

	public void setMessageLisenter(MessageListener listener) {
		this.listener = listener;
	}

}
