/*
 * Shows one conversation's messages in a scrollable list and pages through them with pull-down and
 * pull-up gestures. initData looks up the conversation, builds a ThinkSearchChatPresenterImpl for
 * it and attaches this view, so initData must run before any load call or detach. Pull-down passes
 * the adapter's lastItem id to loadPreData, and pull-up passes firstItem's id to loadNewestData.
 * The presenter answers through the IChatMessageListView callbacks, which end the refresh or
 * load-more animation and ask the presenter to redraw, and the redraw comes back through
 * refreshCurrentMsgCon.
 */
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
import com.evtavo.thinkim.core.im.presenter.ThinkChatPresenter
import com.evtavo.thinkim.core.im.presenter.ThinkSearchChatPresenterImpl
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener

class ThinkSearchChatMessageListLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ThinkBaseChatMessageListLayout(context, attrs, defStyleAttr),
    IChatMessageListView {

    /**
     * Set only in initData; any load call or onDetachedFromWindow before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatPresenter: ThinkChatPresenter

    override fun initViews() {
        super.initViews()
        // Enables both directions, since onRefresh and onLoadMore each fetch a different page.
        smartRefreshLayout.setEnableAutoLoadMore(true)
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setEnableRefresh(true)
    }

    override fun initListener() {
        super.initListener()
        chatAdapter.setListItemClickListener(object:MessageListItemClickListener{
            override fun onBubbleLongClick(v: View?, message: ThinkRawMessage?): Boolean {
                XLog.e("onBubbleLongClick")
               return false
            }

            override fun onBubbleClick(v: View?, message: ThinkRawMessage?): Boolean {
                XLog.e("onBubbleClick")
                return false
            }

            override fun onBubbleClickImage(image: ImageView, message: ThinkRawMessage?) {
                // Image taps are the only bubble event handled; the other handlers only log, and
                // their false results report the event as not consumed.
                showFullPic1(image, message)
            }

            override fun onUserAvatarClick(message: ThinkRawMessage?) {
                XLog.e("onUserAvatarClick $message");
            }

            override fun onUserAvatarLongClick(username: String?) {
                XLog.e("onUserAvatarLongClick $username");
            }

            override fun onResendClick(message: ThinkRawMessage) {

            }

            override fun onImageLoaded(position: Int) {
                // A late-loading image at position 0 can change its row height, so the list seeks
                // back to 0 to keep that row in view.
                if(position==0){
                     smoothSeekToPosition(0)
                }
            }
        })
    }

    override fun initData(conversationId: String) {
        super.initData(conversationId)
        // Throws NullPointerException if the chat manager has no conversation with this id.
        conversation = ThinkClient.getInstance().chatManager.getConversation(conversationId)!!
        chatPresenter = ThinkSearchChatPresenterImpl(conversation!!)
        chatPresenter.attachView(this)
    }

    fun loadData(msgId: Long = 0) {
        chatPresenter.loadLocalMessages(msgId)
    }


    fun loadPreData(msgId: Long) {
        chatPresenter.loadMoreLocalMessages(msgId)
    }

    fun loadNewestData(msgId: Long) {
        chatPresenter.loadNewestLocalMessage(msgId)
    }

    override fun messageRead(conversationId: String) {
    }

    override fun sendMessageFinished(message: ThinkRawMessage) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chatPresenter.detachView()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
       refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    override fun loadLocalMsgSuccess(data: List<ThinkRawMessage>) {
        // Loading older or current local pages only closes the pull-down animation, then redraws
        // at the current position.
        smartRefreshLayout.finishRefresh()
        chatPresenter.refreshCurrentMsgCon()
    }

    override fun loadMoreLocalMsgSuccess(data: List<ThinkRawMessage>) {
        smartRefreshLayout.finishRefresh()
        chatPresenter.refreshCurrentMsgCon()
    }

    override fun loadNewestLocalMsgSuccess(data: List<ThinkRawMessage>) {
        XLog.e("loadNewestLocalMsgSuccess ${data?.size}")
        // Newer messages arrive by pull-up, so this closes load-more and jumps to the last
        // position instead.
        smartRefreshLayout.finishLoadMore(true)
        chatPresenter.refreshToLast()
    }

    override fun loadMoreServerMsgSuccess(data: List<ThinkRawMessage>) {
        smartRefreshLayout.finishRefresh()
        chatPresenter.refreshCurrentMsgCon()
    }

    override fun loadMsgFail(error: Int, msg: String) {
        // Only the pull-down animation is closed here; a failed load-more keeps its animation
        // running.
        smartRefreshLayout.finishRefresh()
    }

    override fun loadServerMsgSuccess(data: List<ThinkRawMessage>) {
        smartRefreshLayout.finishRefresh()
        chatPresenter.refreshToLast()
    }

    override fun refreshCurrentMsgCon(data: List<ThinkRawMessage>, toLast: Boolean) {
        // diffMsa is the number of rows added: for example, 20 rows before and 35 after gives 15.
        val diffMsa = if (chatAdapter.data != null) {
            val size = data.size - chatAdapter.data.size
            size
        } else {
            0
        }
        chatAdapter.setData(data)
        if (toLast) {
            XLog.e("refreshCurrentMsgCon offset ${diffMsa}")
            // Seeking to diffMsa, for example position 15, lands on the row that sat at position 0
            // before the update when the new rows were added at the start.
            smoothSeekToPosition(diffMsa)
        }
        // Too few messages to fill the list: fetch more
        val length = chatAdapter.data.size
        // An empty list triggers no fetch, and 10 or more rows stop the chain of refresh calls.
        if (length in 1..9) {
            refresh()
        }
    }

    fun refreshToLast() {
        chatPresenter.refreshToLast()
    }

    private fun refresh(){
        val firstMsg = chatAdapter.lastItem
        // With no items there is no anchor id, so nothing is requested.
        if (firstMsg != null) {
            loadPreData(firstMsg.id)
        }
    }

    private fun loadMore(){
        val lastMsg = chatAdapter.firstItem
        if (lastMsg != null) {
            loadNewestData(lastMsg.id)
        }
    }

}
