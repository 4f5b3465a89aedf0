package com.evtavo.thinkim.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.elvishew.xlog.XLog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.iview.IChatMessageListView
import com.evtavo.thinkim.core.im.listener.ThinkReceiverListener
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager
import com.evtavo.thinkim.core.im.presenter.ThinkChatPresenter
import com.evtavo.thinkim.core.im.presenter.ThinkChatPresenterImpl
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener
import java.io.File

/**
 * The message list of a chat: loads local then server history, shows incoming messages of its
 * conversation as they arrive and sends what the input menu gives it.
 */
class ThinkChatMessageListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ThinkBaseChatMessageListLayout(context, attrs, defStyleAttr),
    IChatMessageListView, ThinkReceiverListener {

    private var chatPresenter: ThinkChatPresenter? = null

    override fun initViews() {
        super.initViews()
        smartRefreshLayout.setEnableLoadMore(false)
        smartRefreshLayout.setEnableRefresh(true)
    }

    override fun initListener() {
        super.initListener()
        chatAdapter.setListItemClickListener(object : MessageListItemClickListener {
            override fun onBubbleLongClick(v: View?, message: ThinkRawMessage?): Boolean {
                return false
            }

            override fun onBubbleClick(v: View?, message: ThinkRawMessage?): Boolean {
                return false
            }

            override fun onBubbleClickImage(thumbView: ImageView, message: ThinkRawMessage?) {
                showFullPic1(thumbView, message)
            }

            override fun onUserAvatarClick(message: ThinkRawMessage?) {
                XLog.e("onUserAvatarClick $message")
            }

            override fun onUserAvatarLongClick(username: String?) {
                XLog.e("onUserAvatarLongClick $username")
            }

            override fun onResendClick(message: ThinkRawMessage) {
                chatPresenter?.resendMessage(message)
            }

            override fun onImageLoaded(position: Int) {
                if (position == 0) {
                    smoothSeekToPosition(0)
                }
            }
        })
    }

    override fun initData(conversationId: String) {
        super.initData(conversationId)
        val presenter = ThinkChatPresenterImpl(conversation!!)
        presenter.attachView(this)
        chatPresenter = presenter
        ThinkListenerManager.getInstance().addReceiverListener(conversationId, this)
    }

    /**
     * 0 loads the newest page.
     */
    fun loadData(msgId: Long = 0) {
        chatPresenter?.loadLocalMessages(msgId)
    }

    fun notifyData() {
        chatAdapter.notifyDataSetChanged()
    }

    fun sendMessage(content: String) {
        chatPresenter?.sendTextMessage(content)
    }

    fun sendImgMessage(file: File) {
        chatPresenter?.sendImgMessage(file)
    }

    fun sendVideoMessage(file: File) {
        chatPresenter?.sendVideoMessage(file)
    }

    fun sendFileMessage(file: File) {
        chatPresenter?.sendFileMessage(file)
    }

    fun sendVoiceMessage(file: File, length: Int) {
        chatPresenter?.sendVoiceMessage(file, length)
    }

    override fun onMessageReceived(message: ThinkRawMessage) {
        post {
            chatPresenter?.refreshToLast()
            ThinkClient.getInstance().chatManager.sendMessageRead(message.toId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        conversation?.conversationId?.let { ThinkListenerManager.getInstance().removeReceiverListener(it) }
        chatPresenter?.detachView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // older messages: local first, the server when the local history is used up
        val oldest = chatAdapter.lastItem
        if (oldest != null) {
            chatPresenter?.loadMoreLocalMessages(oldest.id)
        } else {
            chatPresenter?.loadServerMessages(0)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        smartRefreshLayout.finishLoadMore()
    }

    override fun loadLocalMsgSuccess(data: List<ThinkRawMessage>) {
        smartRefreshLayout.finishRefresh()
        if (data.isEmpty()) {
            chatPresenter?.loadServerMessages(0)
        } else {
            chatPresenter?.refreshToLast()
        }
    }

    override fun loadMoreLocalMsgSuccess(data: List<ThinkRawMessage>) {
        smartRefreshLayout.finishRefresh()
        if (data.isEmpty()) {
            chatAdapter.lastItem?.let { chatPresenter?.loadMoreServerMessages(it.id) }
        } else {
            chatPresenter?.refreshCurrentMsgCon()
        }
    }

    override fun loadNewestLocalMsgSuccess(data: List<ThinkRawMessage>) {
        smartRefreshLayout.finishLoadMore(true)
        chatPresenter?.refreshToLast()
    }

    override fun loadMoreServerMsgSuccess(data: List<ThinkRawMessage>) {
        smartRefreshLayout.finishRefresh()
        chatPresenter?.refreshCurrentMsgCon()
    }

    override fun loadServerMsgSuccess(data: List<ThinkRawMessage>) {
        smartRefreshLayout.finishRefresh()
        chatPresenter?.refreshToLast()
    }

    override fun loadMsgFail(error: Int, message: String) {
        smartRefreshLayout.finishRefresh()
    }

    override fun refreshCurrentMsgCon(data: List<ThinkRawMessage>, toLast: Boolean) {
        chatAdapter.setData(data)
        if (toLast) {
            smoothSeekToPosition(0)
        }
    }

    override fun sendMessageFinished(message: ThinkRawMessage) {
        chatPresenter?.refreshToLast()
    }

    override fun messageRead(conversationId: String) {
        chatAdapter.notifyDataSetChanged()
    }
}
