/*
 * A chat message list built on a bottom-anchored RecyclerView inside a SmartRefreshLayout, with
 * full-screen image and video viewing for subclasses to build on. The init block inflates the
 * layout, then wires the views, then the image watcher, then the listeners, in that order. Both
 * full-screen viewers rebuild the shared mediaMessages list from the conversation's image and
 * video messages, sorted newest first. The long-press save handlers read that same list, so their
 * positions only make sense after a viewer call has filled it. Callers get scrolling and dragging
 * events through OnMessageTouchListener.
 */
package com.evtavo.thinkim.ui.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import byc.imagewatcher.ImageWatcher
import byc.imagewatcher.ImageWatcherHelper

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.elvishew.xlog.XLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.chat.ThinkMessageAdapter
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.IMG
import com.evtavo.thinkim.core.im.chat.ThinkConversation
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.chat.VIDEO
import com.evtavo.thinkim.ease.ThinkMessageTypeSetManager
import com.evtavo.thinkim.ui.dialog.BaseDialog
import com.evtavo.thinkim.ui.dialog.FileBottomDialog
import com.evtavo.thinkim.ui.dialog.LoadingDialog
import com.evtavo.thinkim.ui.helper.imageviewer.MyData
import com.evtavo.thinkim.ui.helper.imageviewer.SimpleViewerCustomizer
import com.evtavo.thinkim.ui.helper.imageviewer.ViewerHelper
import com.evtavo.thinkim.ui.helper.imageviewer.ViewerTransitionHelper
import com.evtavo.thinkim.utils.AdjustQFileUtils
import com.evtavo.thinkim.utils.ResUtils
import com.evtavo.thinkim.utils.imageWatcher.GlideSimpleLoader

import java.io.File
import java.util.Collections
import java.util.Comparator

/**
 * Construction needs an activity context: several methods cast context to AppCompatActivity or
 * FragmentActivity and throw ClassCastException otherwise.
 */
abstract class ThinkBaseChatMessageListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), OnRefreshListener, OnLoadMoreListener,
    ImageWatcher.OnPictureLongPressListener, SimpleViewerCustomizer.ClickCallback {
    protected lateinit var smartRefreshLayout: SmartRefreshLayout
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var layoutManager: LinearLayoutManager
    /**
     * Created by a property initializer that sits above the init block, so it already exists when
     * initViews hands it to the RecyclerView; Kotlin runs initializers in textual order.
     */
    protected val chatAdapter = ThinkMessageAdapter()
    protected var recyclerViewLastHeight = 0
    protected var conversation: ThinkConversation? = null
    protected var iwHelper: ImageWatcherHelper? = null
    protected var msgTouchListener: OnMessageTouchListener? = null
    protected var loadingDialog: BaseDialog? = null

    /**
     * 所有查看过的图片视频消息,用来查看大图视频时支持左右滑动
     */
    protected var mediaMessages: ArrayList<ThinkRawMessage> = ArrayList()

    /**
     * Set through setMessageTouchListener; every call on it is null-safe, so having no listener is
     * allowed.
     */
    interface OnMessageTouchListener {
        /**
         * 触摸到消息列表item空白区域回调
         */
        fun onTouchItemOutside(v: View?)

        /**
         * 消息列表正在拖拽
         */
        fun onViewDragging()
    }

    /**
     * Runs from the superclass init block, so an override runs before the subclass's own
     * properties are initialized. The manager is reversed with stackFromEnd, so adapter index 0 is
     * the newest message and sits at the bottom.
     */
    open fun initViews() {
        smartRefreshLayout = findViewById(R.id.srl_refresh)
        recyclerView = findViewById(R.id.message_list)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        layoutManager.stackFromEnd = true
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = chatAdapter
        registerChatType()
    }

    /**
     * 注册聊天item
     */
    private fun registerChatType() {
        try {
            // Failures to instantiate a message type are printed and swallowed, so construction
            // carries on with whatever types were registered.
            ThinkMessageTypeSetManager.getInstance().registerMessageType(chatAdapter)
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Must run after initViews, because it reads the lateinit smartRefreshLayout and recyclerView.
     */
    open fun initListener() {
        smartRefreshLayout.setOnRefreshListener(this)
        smartRefreshLayout.setOnLoadMoreListener(this)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Both dragging and settling count as movement, so one fling can report
                // onViewDragging more than once.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    msgTouchListener?.onViewDragging()
                }
            }
        })

        //列表高度变化时
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener {
            val recyclerViewCurrentHeight = recyclerView.height
            // On the first layout the stored height is still 0, so it takes the current height and
            // no scroll happens.
            if (recyclerViewLastHeight == 0) {
                recyclerViewLastHeight = recyclerViewCurrentHeight
            }
            // Any later height change, such as the list shrinking when the keyboard opens, scrolls
            // to index 0 so the newest message stays visible.
            if (recyclerViewLastHeight != recyclerViewCurrentHeight && chatAdapter.data != null &&
                chatAdapter.data.isNotEmpty()
            ) { //有消息时滚动到索引0，即最新消息
                // Posted so the scroll runs after the current layout pass.
                post { smoothSeekToPosition(0) }
            }
            recyclerViewLastHeight = recyclerViewCurrentHeight
        }

        // A click on an item is forwarded as a touch outside the message content.
        chatAdapter.setOnItemClickListener { view: View?, _: Int ->
            XLog.e("click 点击外面")
            if (msgTouchListener != null) {
                msgTouchListener?.onTouchItemOutside(view)
            }
        }
        chatAdapter.setOnItemLongClickListener { _: View?, _: Int ->
            XLog.e("click long 点击外面")
            // Returning false leaves the long click unconsumed.
            false
        }
    }

    open fun initData(conversationId: String) {
        // Throws NullPointerException when the chat manager has no conversation for the id.
        conversation = ThinkClient.getInstance().chatManager.getConversation(conversationId)!!
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mediaMessages.clear()
    }

    /**
     * 滚动到指定位置
     *
     * @param position 索引
     */
    protected fun smoothSeekToPosition(position: Int) {
        if (recyclerView == null) {
            return
        }
        // Negative positions are clamped to 0, the newest message; this uses the same offset-0
        // jump as seekToPosition.
        val seekTo = if (position < 0) 0 else position
        val layoutManager = recyclerView.layoutManager!!
        if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(seekTo, 0)
        }
    }

    /**
     * 直接滚动到指定位置
     *
     * @param position 索引
     */
    protected fun scrollToPosition(position: Int) {
        if (recyclerView == null) {
            return
        }
        // Unlike the offset variant, scrollToPosition only brings the item into view, with no
        // fixed alignment.
        val seekTo = if (position < 0) 0 else position
        val layoutManager = recyclerView.layoutManager!!
        if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).scrollToPosition(seekTo)
        }
    }

    /**
     * 定位到指定位置
     *
     * @param position 索引
     */
    protected fun seekToPosition(position: Int) {
        if (recyclerView == null) {
            return
        }
        val seekTo = if (position < 0) 0 else position
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(seekTo, 0)
        }
    }


    fun setMessageTouchListener(messageTouchListener: OnMessageTouchListener) {
        msgTouchListener = messageTouchListener
    }


    /**
     * 用ImageWatcher, 展示大图
     */
    @Deprecated("use showFullPic1")
    protected fun showFullPic(v: ImageView, message: ThinkRawMessage?) {
        // Does nothing for a null message or an unknown conversation.
        var messageTemp = message ?: return
        var conversation: ThinkConversation?
        conversation = ThinkClient.getInstance().chatManager.getConversation(messageTemp.conversationId)
        if (conversation != null) {
            val mediaMessageList = ArrayList(conversation.getAllMessageByType(IMG)) //IMG: 图片类型, VIDEO：视频类型
            val videoMessageList = ArrayList(conversation.getAllMessageByType(VIDEO))
            mediaMessages.clear()
            mediaMessages.addAll(mediaMessageList)
            mediaMessages.addAll(videoMessageList)
            Collections.sort(mediaMessages, MediaComparator())
            val sparseArray = SparseArray<ImageView>()
            var uris = ArrayList<Uri>()
            // The views and uris share the newest-first indices of mediaMessages. The tapped
            // message reuses the clicked view as its transition source, and every other message
            // gets a fresh CENTER_CROP ImageView.
            for (i in mediaMessages.indices) {
                if (mediaMessages[i].localId == messageTemp.localId) {
                    sparseArray.append(i, v)
                } else {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    sparseArray.append(i, imageView)
                }
                // A message without a local path gives File(null), which throws before the !! on
                // the uri is reached.
                val uri: Uri? = UriUtils.file2Uri(File(mediaMessages[i].fileBody?.fileLocalPath))
                uris.add(uri!!)
            }

            // Throws NullPointerException if initImageWatcher left iwHelper unset.
            iwHelper!!.show(v, sparseArray, uris)
        }
    }

    /**
     * 用ImageViewer, 展示大图
     */
    protected fun showFullPic1(v: ImageView, message: ThinkRawMessage?) {
        val messageTemp = message ?: return
        //获取会话中所有图片视频消息
        var conversation: ThinkConversation? = ThinkClient.getInstance().chatManager.getConversation(messageTemp.conversationId)
        if (conversation != null) {
            val mediaMessageList =
                ArrayList(conversation.getAllMessageByType(IMG)) //IMG: 图片类型, VIDEO：视频类型
            val videoMessageList = ArrayList(conversation.getAllMessageByType(VIDEO))
            mediaMessages.clear()
            mediaMessages.addAll(mediaMessageList)
            mediaMessages.addAll(videoMessageList)
            Collections.sort(mediaMessages, MediaComparator())
            val data = ArrayList<MyData>()
            var startEventIndex = 0
            for (i in mediaMessages.indices) {
                val mediaMessage = mediaMessages[i]
                data.add(MyData(mediaMessage.localId, mediaMessage))
            }
            // The viewer gets oldest-first order. With mediaMessages [C,B,A] newest first, data
            // becomes [A,B,C]; tapping B gives startEventIndex 1, and onLongClick(1) reads
            // mediaMessages[3-1-1], which is B.
            data.reverse()

            //根据会话中所有图片视频消息以及传入的消息确定第一个显示的图片/视频位置
            for (index in data.indices) {
                // There is no break, so the last match wins; if the tapped message is not among
                // the media messages, the viewer opens at index 0.
                if (data[index].id == messageTemp.localId) {
                    startEventIndex = index
                }
            }

            //相关元素对应显示图片/视频的view保存
            ViewerTransitionHelper.put(messageTemp.localId, v)

            //利用ImageViewer展示一套图片视频列表
            ViewerHelper.provideImageViewerBuilder(
                (context as FragmentActivity),
                data[startEventIndex],
                data,
                this
            ).show()
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call and keeps it in loadingDialog, so
     * hideLoading dismisses the latest one. The default text comes from R.string.im_recall.
     */
    protected fun showLoading(message: String = ResUtils.getString(R.string.im_recall)) {
        loadingDialog = LoadingDialog.Builder(context).setMessage(message).setCancelable(false)?.create()

        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog?.show()
        }
    }

    /**
     * Does nothing if showLoading has never been called.
     */
    protected fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Backs only the deprecated showFullPic. This instance is the long-press listener, and state
     * changes are only logged.
     */
    private fun initImageWatcher() {
        iwHelper =
            ImageWatcherHelper.with((context as AppCompatActivity), GlideSimpleLoader())
                .setErrorImageRes(R.mipmap.error_picture)
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(object : ImageWatcher.OnStateChangedListener {
                    override fun onStateChangeUpdate(
                        imageWatcher: ImageWatcher,
                        clicked: ImageView,
                        position: Int,
                        uri: Uri,
                        animatedValue: Float,
                        stateUpdate: Int
                    ) {
                        XLog.e("onStateChangeUpdate [$position][$uri][$animatedValue][$stateUpdate]")
                    }

                    override fun onStateChanged(
                        imageWatcher: ImageWatcher,
                        position: Int,
                        uri: Uri,
                        stateChanged: Int
                    ) {
                        // Only state codes 3 and 4 are logged; all other codes fall through with
                        // no effect.
                        when (stateChanged) {
                            3 -> XLog.e("点击了图片")
                            4 -> XLog.e("退出了查看大图")
                        }
                    }
                })
    }

    /**
     * The order matters: initViews needs the inflated views, and initListener needs the fields
     * that initViews assigns.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_chat_message_list_layout, this)
        initViews()
        initImageWatcher()
        initListener()
    }

    /**
     * 长按事件
     */
    override fun onPictureLongPress(v: ImageView?, uri: Uri?, pos: Int) {
        // Skipped once the view is detached, since mediaMessages has been cleared by then.
        if (isAttachedToWindow) {
            val activity: AppCompatActivity = context as AppCompatActivity

            val dialog = FileBottomDialog.newInstance(ResUtils.getString(R.string.im_save_to_local))
            dialog.setOnItemSelectListener {
                // pos indexes mediaMessages directly, because showFullPic built its uri list in
                // the same newest-first order. A missing path becomes an empty string, and the
                // existence check then skips the save.
                val path = mediaMessages[pos].fileBody?.fileLocalPath ?: ""


                val file = File(path)
                if (FileUtils.isFileExists(file)) {
                    AdjustQFileUtils.saveToLocalPic(activity, file)
                }

                dialog.dismiss()
            }
            dialog.show(activity.supportFragmentManager, "file")
        }
    }

    /**
     * Long-press callback from the ImageViewer opened by showFullPic1.
     */
    override fun onLongClick(position: Int) {
        if (isAttachedToWindow) {
            val activity: AppCompatActivity = context as AppCompatActivity

            val dialog = FileBottomDialog.newInstance(ResUtils.getString(R.string.im_save_to_local))
            dialog.setOnItemSelectListener {
                // showFullPic1 handed the viewer a reversed copy, so position is mapped back
                // to mediaMessages, which is in newest-first order.
                val path = mediaMessages[mediaMessages.size - 1 - position].fileBody?.fileLocalPath ?: ""
                val file = File(path)
                if (FileUtils.isFileExists(file)) {
                    AdjustQFileUtils.saveToLocalPic(activity, file)
                }
                dialog.dismiss()
            }
            dialog.show(activity.supportFragmentManager, "file")
        }
    }

    /**
     * Taps inside the viewer are ignored.
     */
    override fun onClick(position: Int) {
    }

    /**
     * Sorts by descending timestamp, newest first. For o1.timestamp 100 and o2.timestamp 200,
     * result is 100, so it returns 1 and o1 sorts after o2.
     */
    class MediaComparator : Comparator<ThinkRawMessage> {
        override fun compare(o1: ThinkRawMessage, o2: ThinkRawMessage): Int {
            val result = o2.timestamp - o1.timestamp
            // The Long difference is reduced to -1, 0 or 1 instead of being converted to Int,
            // which could overflow or lose its sign.
            return if (result > 0) {
                1
            } else if (result == 0L) {
                0
            } else {
                -1
            }
        }
    }
}
