/*
 * A single callback through which a message source hands each Message to its receiver.
 */
package cn.gardario.utils;

import android.os.Message;

/**
 * 接收 [MessageHandler] 未被过滤的消息
 */
public interface MessageListener {
	void onMessage(Message msg);
}
