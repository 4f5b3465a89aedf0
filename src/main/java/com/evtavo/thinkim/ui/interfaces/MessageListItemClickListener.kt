/*
 * Callbacks a chat message row raises for taps on bubbles, avatars and the resend control, plus
 * image preview and image-loaded events.
 */
package com.evtavo.thinkim.ui.interfaces

import android.view.View
import android.widget.ImageView

import com.evtavo.thinkim.core.im.chat.ThinkRawMessage

interface MessageListItemClickListener {
    fun onResendClick(message: ThinkRawMessage)
    fun onBubbleLongClick(v: View?, message: ThinkRawMessage?): Boolean
    fun onUserAvatarClick(message : ThinkRawMessage?)
    /**
     * Takes a name rather than the message; BaseChatViewHolder passes conversation.toName.
     */
    fun onUserAvatarLongClick(username: String?)
    fun onBubbleClick(v: View?, message: ThinkRawMessage?): Boolean

    /**
     * 气泡点击事件回调,预览图片 ,视频时使用
     */
    fun onBubbleClickImage(thumbView: ImageView, message: ThinkRawMessage?)

    /**
     * onImageLoaded
     */
    fun onImageLoaded(position: Int) {}

}
