/*
 * Builds one chat message row as a LinearLayout. Subclasses inflate their own layout and find
 * their own views, while the base binds the avatar, timestamp, send-status indicators and click
 * handling. setUpView drives each bind: it stores the message, loads the avatar, hooks
 * file-download callbacks, lets the subclass fill its content, wires listeners, shows the status
 * and then registers the row as the message's send callback. Send and file callbacks all lead into
 * onViewUpdate, which refreshes the status and rebinds content. On detach the row clears the file
 * callback and tells the action callback.
 */
package com.evtavo.thinkim.ui.chatrow

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.bean.ThinkIMUser
import com.evtavo.thinkim.core.im.chat.FAIL
import com.evtavo.thinkim.core.im.chat.FileBody
import com.evtavo.thinkim.core.im.chat.IMG
import com.evtavo.thinkim.core.im.chat.MessageStatus
import com.evtavo.thinkim.core.im.chat.PROGRESS
import com.evtavo.thinkim.core.im.chat.SUCCESS
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.chat.VIDEO
import com.evtavo.thinkim.core.im.chat.VOICE
import com.evtavo.thinkim.core.im.listener.ThinkCallBack
import com.evtavo.thinkim.core.im.manager.ThinkUserManager
import com.evtavo.thinkim.core.im.utils.TimeUtils
import com.evtavo.thinkim.core.im.utils.ext.dateFormat
import com.evtavo.thinkim.ui.interfaces.MessageListItemClickListener
import java.io.File
import java.util.TimeZone
import kotlin.math.abs

/**
 * 所有 Chat 具体类型的基类
 */
abstract class BaseChatRow : LinearLayout, ThinkCallBack {

    /**
     * Supplied on each setUpView call; it gets bubble and resend clicks as well as listener does,
     * plus detach events.
     */
    protected var itemActionCallback: EaseChatRowActionCallback? = null

    /**
     * Picks the layout that subclasses inflate, so it must be set before initView runs; later
     * binds update it from the message, but the inflated layout stays as it was.
     */
    protected var isSender: Boolean? = true

    protected lateinit var viewTime: TextView

    protected lateinit var viewAvatar: ImageView

    protected lateinit var bubbleLayout: ViewGroup

    /**
     * Nullable because updateStatusView and setClickListener reach these views only through safe
     * calls.
     */
    protected var progressBar: ProgressBar? = null

    protected var ivError: ImageView? = null

    protected var message: ThinkRawMessage? = null

    protected var listener: MessageListItemClickListener? = null

    protected var position: Int = 0

    /**
     * Both constructors create this before initView, so onInflateView can use it.
     */
    protected var inflate: LayoutInflater? = null

    protected var adapter: RecyclerView.Adapter<*>? = null

    interface EaseChatRowActionCallback {
        /**
         * click resend button
         */
        fun onResendClick(message: ThinkRawMessage?)

        /**
         * click bubble
         */
        fun onBubbleClick(message: ThinkRawMessage?)

        /**
         * when detach from window
         */
        fun onDetachedFromWindow()
    }

    /**
     * Keeps the message and adapter but wires no listeners, so setUpView is still needed before
     * the row reacts to clicks.
     */
    constructor(context: Context,message: ThinkRawMessage,adapter: RecyclerView.Adapter<*>):super(context){
        this.message = message
        this.isSender = message.isSender
        inflate = LayoutInflater.from(context)
        this.adapter = adapter
        initView()
    }
    constructor(context: Context,isSender:Boolean):super(context){
        this.inflate = LayoutInflater.from(context)
        this.isSender = isSender
        initView()
    }

    /**
     * Order matters: the subclass layout must be inflated before the shared timestamp, avatar and
     * bubble ids can be found, and subclass lookups come last.
     */
    private fun initView() {
        onInflateView()
        viewTime = findViewById(R.id.timestamp)
        viewAvatar = findViewById(R.id.iv_userhead)
        bubbleLayout = findViewById(R.id.bubble)
        progressBar = findViewById(R.id.progress_bar)
        ivError = findViewById(R.id.iv_error)
        onFindViewById()
    }

    /**
     * Must inflate the row layout into this view, choosing it by isSender.
     */
    protected abstract fun onInflateView()

    /**
     * Called after the shared views are found, to locate subclass-specific views.
     */
    protected abstract fun onFindViewById()

    /**
     * Binds a message to a reused row; content is filled before the status is shown, and the send
     * callback is registered last so updates only arrive once the row is bound.
     */
    fun setUpView(
        message: ThinkRawMessage,
        position: Int,
        listener: MessageListItemClickListener?,
        itemActionCallback: EaseChatRowActionCallback
    ) {
        this.message = message
        this.position = position
        this.listener = listener
        this.isSender = message.isSender
        this.itemActionCallback = itemActionCallback
        setUpBaseView()
        onSetUpView()
        setClickListener()
        updateStatusView(message.getMessageStatus())
        message.setSendCallBack(this)
    }

    /**
     * A sent row shows the current user's avatar. A received row looks up the user from the
     * conversation's toId with the "tc_" prefix removed, so "tc_42" is looked up as "42". With no
     * user, an empty path is loaded and Glide falls back to the error drawable.
     */
    fun setUpBaseView(){
        if(message != null){
            val conversation = ThinkClient.getInstance().chatManager.getConversation(message!!.conversationId)
            val toId = conversation?.toId
            val conversation1 = ThinkClient.getInstance().chatManager.getConversation(message!!.conversationId)
            val avatar = message!!.avatar
            val uid = toId?.replace("tc_", "")
            var user:ThinkIMUser? = null
            if(isSender == true){
                user = ThinkClient.getInstance().currentIMUser
            }else{
                if(uid != null) {
                    user = ThinkUserManager.getUser(uid)
                }
            }
            // Received rows in the conversation with this fixed toId use the message's own avatar,
            // or a bundled image when that is empty.
            if(toId == "10086" && isSender == false){
                if(!TextUtils.isEmpty(avatar))
                    Glide.with(getContext()).load(avatar).error(R.mipmap.pic_default_secret).into(viewAvatar)
                else
                    Glide.with(getContext()).load(R.mipmap.ic_home_custmer).error(R.mipmap.pic_default_secret).into(viewAvatar)
            }else
                Glide.with(getContext()).load(user?.avatar ?: "").error(R.mipmap.pic_default_secret).into(viewAvatar)
        }
        // Runs even without a message; the method checks for that itself.
        setFileDownloadCallback()
    }

    /**
     * Each file event rebinds the row only while it is attached, so a detached row is not redrawn.
     */
    private fun setFileDownloadCallback() {
        if(message != null){
            val fileBody = message?.fileBody
            if(fileBody != null){
                fileBody?.setFileCallback(object : FileBody.FileCallback{
                    override fun onFail() {
                        if (this@BaseChatRow.isAttachedToWindow()) {
                            onViewUpdate(message!!)
                        }
                    }

                    override fun onLocal(file: File) {
                        if (this@BaseChatRow.isAttachedToWindow()) {
                            onViewUpdate(message!!)
                        }
                    }

                    override fun onSuccess(absolutePath: String, url: String) {
                        if (this@BaseChatRow.isAttachedToWindow()) {
                            onViewUpdate(message!!)
                        }
                    }

                })
                // Only image, voice and video bodies start downloading on bind; other file
                // messages just get the callback.
                when (message!!.messageType) {
                    IMG, VOICE, VIDEO -> fileDownload()
                    else -> {}
                }
            }
        }
    }
    /**
     * Does nothing when there is no message or no file body.
     */
    fun fileDownload() {
        if(message != null){
            val fileBody = message?.fileBody
            fileBody?.downloadToLocal()
        }
    }
    /**
     * Subclass hooks run before the shared indicators change; any status other than these three
     * leaves the views untouched.
     */
    fun updateStatusView(status: MessageStatus){
        if(status == SUCCESS){
            onMessageSuccess()
            progressBar?.visibility = View.INVISIBLE
            ivError?.visibility = View.INVISIBLE
        }else if(status == PROGRESS){
            onMessageInProgress()
            progressBar?.visibility = View.VISIBLE
            ivError?.visibility = View.INVISIBLE
        }else if(status == FAIL){
            onMessageError()
            progressBar?.visibility = View.INVISIBLE
            ivError?.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the subclass content from message; onViewUpdate calls it again on each status or file
     * change.
     */
    protected abstract fun onSetUpView()

    /**
     * The time label is shown only when the gap to the previous message exceeds 2 minutes (120000
     * ms). For example, with pre at 0 and this at 150000 it is shown, but at 100000 it is hidden.
     * The first message (pre null) shows no label.
     */
    fun setTimestamp(pre: ThinkRawMessage?) {
        if (pre != null) {
            if (abs(pre.timestamp - message!!.timestamp) > 2 * 60 * 1000) {
                val message = this.message
                var timeStr: String? = null
                if(message != null){
                    val timeLine = message.timeLine
                    if(timeLine != null){
                        // An empty timeLine shows an empty but visible label.
                        if(timeLine.length == 0){
                            timeStr = ""
                        }else{
                            // Sets the time zone on the shared formatter before parsing timeLine.
                            dateFormat.timeZone = TimeZone.getDefault()
                            val date = dateFormat.parse(timeLine)
                            timeStr = TimeUtils.getTimestampString(AppHelper.instance, date)
                            // Falls back to the raw formatted date when TimeUtils gives no text.
                            if (timeStr == null)
                                timeStr = dateFormat.format(date)
                        }
                    }
                }
                viewTime.text = timeStr
                viewTime.visibility = View.VISIBLE
            } else {
                viewTime.visibility = View.GONE
            }
        } else {
            viewTime.visibility = View.GONE
        }
    }

    private fun setClickListener() {
        // The bubble click reaches both listener and itemActionCallback.
        bubbleLayout.setOnClickListener { v ->
            listener?.onBubbleClick(v, message)
            itemActionCallback?.onBubbleClick(message)
            // For image or video, listener also receives the layout's image view, if there is one.
            if (message?.messageType == IMG || message?.messageType == VIDEO) {
                val imageView = findViewById<ImageView>(R.id.image)
                if(imageView != null){
                    listener?.onBubbleClickImage(imageView, message)
                }
            }
        }
        bubbleLayout.setOnLongClickListener { v ->
            listener?.onBubbleLongClick(v, message)
            // Returning true consumes the long press, so no plain click follows it.
            true
        }
        viewAvatar.setOnClickListener { v: View? ->
            listener?.onUserAvatarClick(message)
        }
        viewAvatar.setOnLongClickListener { v: View? ->
            listener?.onUserAvatarLongClick(message?.conversationId)
            true
        }
        // Resend is offered only when a message is bound.
        ivError?.setOnClickListener {
            message?.let {
                listener?.onResendClick(it)
                itemActionCallback?.onResendClick(it)
            }
        }
    }

    /**
     * Registers this row as the send callback again and always refreshes status; content is
     * rebuilt only while the row is attached.
     */
    fun onViewUpdate(message: ThinkRawMessage) {
        message.setSendCallBack(this)
        updateStatusView(message.getMessageStatus())
        if(isAttachedToWindow()){
            this.onSetUpView()
        }
    }

    /**
     * The send callbacks below all refresh the row in the same way and do not use their own
     * arguments.
     */
    override fun onFail() {
        message?.let {
            onViewUpdate(it)
        }
    }

    override fun onProgress() {
        message?.let {
            onViewUpdate(it)
        }

    }

    override fun onSuccess(logId: Long) {
        message?.let {
            onViewUpdate(it)
        }
    }

    /**
     * Removing the file callback stops later downloads from reaching this row; the send callback
     * is left registered.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        itemActionCallback?.onDetachedFromWindow()
        val fileBody = message?.fileBody
        if(fileBody != null) fileBody?.setFileCallback(null)
    }

    /**
     * Optional subclass hooks that updateStatusView calls; they do nothing by default.
     */
    protected open fun onMessageError(){}
    protected open fun onMessageSuccess(){}
    protected open fun onMessageInProgress(){}


}
