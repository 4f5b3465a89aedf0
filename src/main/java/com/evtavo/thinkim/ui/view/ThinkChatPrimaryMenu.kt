/*
 * Inflates the chat input bar, turns its taps into listener callbacks, and keeps its own view
 * state: text or voice mode, and which of the emoji or extend panels should be open. After any
 * handler runs, extendShown and emojiShown are never both true. The panels themselves are opened
 * by the listener from the booleans it receives. Text changes swap the send and more buttons so
 * exactly one of them shows. showNormalStatus rebuilds this whole state, and init calls it once
 * before any listener can be set.
 */
package com.evtavo.thinkim.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.interfaces.IChatPrimaryMenu
import com.evtavo.thinkim.ui.interfaces.ThinkChatPrimaryMenuListener

/**
 * Default primary menu: voice/keyboard toggle, text field (or press-to-speak button), emoji toggle,
 * extend toggle and send button.
 */
class ThinkChatPrimaryMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), IChatPrimaryMenu, View.OnClickListener {

    private val editText: EditText
    private val btnSetModeVoice: View
    private val btnSetModeKeyboard: View
    private val btnPressToSpeak: TextView
    private val faceNormal: ImageView
    private val faceChecked: ImageView
    private val btnMore: View
    private val btnSend: View
    /**
     * Null until setThinkChatPrimaryMenuListener is called; every callback is skipped while it is
     * null.
     */
    private var listener: ThinkChatPrimaryMenuListener? = null
    /**
     * Toggled by the more button, and cleared whenever the emoji panel, voice mode or a tap on the
     * edit field takes over.
     */
    private var extendShown = false
    private var emojiShown = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chat_message_primary_menu_layout, this)
        editText = findViewById(R.id.et_sendmessage)
        btnSetModeVoice = findViewById(R.id.btn_set_mode_voice)
        btnSetModeKeyboard = findViewById(R.id.btn_set_mode_keyboard)
        btnPressToSpeak = findViewById(R.id.btn_press_to_speak)
        faceNormal = findViewById(R.id.iv_face_normal)
        faceChecked = findViewById(R.id.iv_face_checked)
        btnMore = findViewById(R.id.btn_more)
        btnSend = findViewById(R.id.btn_send)

        btnSetModeVoice.setOnClickListener(this)
        btnSetModeKeyboard.setOnClickListener(this)
        faceNormal.setOnClickListener(this)
        faceChecked.setOnClickListener(this)
        btnMore.setOnClickListener(this)
        btnSend.setOnClickListener(this)
        editText.setOnClickListener(this)
        editText.setOnFocusChangeListener { _, hasFocus -> listener?.onEditTextHasFocus(hasFocus) }
        // Hands the whole touch stream to the listener and returns its answer; with no listener,
        // false lets the button handle the event itself.
        btnPressToSpeak.setOnTouchListener { v, event ->
            listener?.onPressToSpeakBtnTouch(v, event) ?: false
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.onTyping(s, start, before, count)
            }

            // Runs after every edit, including setText("") on send and emoji inserts, so send
            // shows only while there is text. Typing "a" shows send and hides more; deleting it
            // reverses that.
            override fun afterTextChanged(s: Editable?) {
                val empty = s.isNullOrEmpty()
                btnSend.visibility = if (empty) GONE else VISIBLE
                btnMore.visibility = if (empty) VISIBLE else GONE
            }
        })
        showNormalStatus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_send -> {
                val content = editText.text.toString()
                // The text is copied before clearing, and clearing fires afterTextChanged, so the
                // bar already shows more again before the listener gets the content.
                editText.setText("")
                listener?.onSendBtnClicked(content)
            }
            R.id.btn_set_mode_voice -> {
                showVoiceStatus()
                listener?.onToggleVoiceBtnClicked()
            }
            R.id.btn_set_mode_keyboard -> {
                showTextStatus()
                listener?.onToggleTextBtnClicked()
            }
            R.id.btn_more -> {
                // Switching to text mode first means tapping more while in voice mode also brings
                // the edit field back. The keyboard is hidden only when the panel opens, not when
                // it closes.
                showTextStatus()
                extendShown = !extendShown
                emojiShown = false
                showFaceNormal()
                if (extendShown) hideSoftKeyboard()
                listener?.onToggleExtendClicked(extendShown)
            }
            R.id.iv_face_normal, R.id.iv_face_checked -> {
                showTextStatus()
                // Both face icons share this branch, so whichever is visible acts as a toggle;
                // opening emoji always clears the extend flag.
                emojiShown = !emojiShown
                extendShown = false
                if (emojiShown) {
                    faceNormal.visibility = GONE
                    faceChecked.visibility = VISIBLE
                    hideSoftKeyboard()
                } else {
                    showFaceNormal()
                }
                listener?.onToggleEmojiconClicked(emojiShown)
            }
            R.id.et_sendmessage -> {
                extendShown = false
                emojiShown = false
                showFaceNormal()
                listener?.onEditTextClicked()
            }
        }
    }

    private fun showFaceNormal() {
        faceNormal.visibility = VISIBLE
        faceChecked.visibility = GONE
    }

    private fun showTextStatus() {
        btnSetModeVoice.visibility = VISIBLE
        btnSetModeKeyboard.visibility = GONE
        editText.visibility = VISIBLE
        btnPressToSpeak.visibility = GONE
    }

    private fun showVoiceStatus() {
        btnSetModeVoice.visibility = GONE
        btnSetModeKeyboard.visibility = VISIBLE
        editText.visibility = GONE
        btnPressToSpeak.visibility = VISIBLE
        // Voice mode clears both panel flags here. The listener learns of it only through
        // onToggleVoiceBtnClicked, not through the toggle callbacks.
        extendShown = false
        emojiShown = false
        showFaceNormal()
        hideSoftKeyboard()
    }

    override fun setThinkChatPrimaryMenuListener(listener: ThinkChatPrimaryMenuListener) {
        this.listener = listener
    }

    override fun onEmojiconInputEvent(emoji: CharSequence, position: Int) {
        // selectionStart is -1 when the field has no cursor, so the emoji then goes to the start.
        // The insert fires the text watcher, which shows the send button.
        val start = editText.selectionStart.coerceAtLeast(0)
        editText.text.insert(start, emoji)
    }

    /**
     * Resets only the flags and the face icon; text or voice mode stays as it was.
     */
    override fun hideExtendStatus() {
        extendShown = false
        emojiShown = false
        showFaceNormal()
    }

    override fun showNormalStatus() {
        hideExtendStatus()
        showTextStatus()
        // Same rule as afterTextChanged, repeated here because a mode switch does not fire the
        // watcher.
        btnSend.visibility = if (editText.text.isNullOrEmpty()) GONE else VISIBLE
        btnMore.visibility = if (editText.text.isNullOrEmpty()) VISIBLE else GONE
    }

    override fun hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(editText)
    }
}
