package com.evtavo.thinkim.core.im.iview

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage

/**
 * - Description: 聊天内容加载回调接口
 */
interface IChatMessageListView {

    // 加载更多成功 从服务器
    fun loadMoreServerMsgSuccess(data: List<ThinkRawMessage>)

    // 从服务器加载消息成功
    fun loadServerMsgSuccess(data: List<ThinkRawMessage>)

    // 从本地加载最新消息成功
    fun loadNewestLocalMsgSuccess(data: List<ThinkRawMessage>)

    // 从本地加载消息成功
    fun loadLocalMsgSuccess(data: List<ThinkRawMessage>)

    // 加载更多消息 但是本地没有了 需要去服务器请求
    fun loadMoreLocalMsgSuccess(data: List<ThinkRawMessage>)

    // 更新本地当前的消息内容状态
    fun refreshCurrentMsgCon(data: List<ThinkRawMessage>, toLast: Boolean)

    // 发送消息成功
    fun sendMessageFinished(message: ThinkRawMessage)

    // 某个会话的消息全部已读 回调给会话界面
    fun messageRead(conversationId: String)

    //加载消息失败
    fun loadMsgFail(error: Int, message: String)
}
