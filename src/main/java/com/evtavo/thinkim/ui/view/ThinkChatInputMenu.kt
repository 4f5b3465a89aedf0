/*
 * Builds the chat input bar from a layout with two containers: a primary menu (text entry, send,
 * voice and panel toggles) goes in the upper one, and the lower one holds either the extend menu
 * or the emoji panel. Callbacks from the primary menu arrive here. Send, press-to-speak and item
 * clicks are forwarded to the ChatInputMenuListener; toggles show or hide the lower container.
 * Emoji picks are written back into the primary menu. Each panel can be a View added directly or a
 * Fragment committed through the host AppCompatActivity, and the containers are found in
 * onFinishInflate, which later container use relies on.
 */
package com.evtavo.thinkim.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.interfaces.ChatInputMenuListener
import com.evtavo.thinkim.ui.interfaces.EmojiListener
import com.evtavo.thinkim.ui.interfaces.IChatEmojiconMenu
import com.evtavo.thinkim.ui.interfaces.IChatExtendMenu
import com.evtavo.thinkim.ui.interfaces.IChatInputMenu
import com.evtavo.thinkim.ui.interfaces.IChatPrimaryMenu
import com.evtavo.thinkim.ui.interfaces.ThinkChatExtendMenuItemClickListener
import com.evtavo.thinkim.ui.interfaces.ThinkChatPrimaryMenuListener

/**
 * Implements the primary, extend and emoji listener interfaces so it can register itself as the
 * single callback target of every child menu it attaches.
 */
class ThinkChatInputMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), IChatInputMenu,
    ThinkChatPrimaryMenuListener, ThinkChatExtendMenuItemClickListener, EmojiListener {
    /**
     * primary menu
     */
    private var primaryMenu: IChatPrimaryMenu? = null

    /**
     * container for primary menu
     */
    private var primaryMenuContainer: FrameLayout? = null

    /**
     * extend menu
     */
    private var extendMenu: IChatExtendMenu? = null

    /**
     * emojicon menu
     */
    private var emojiconMenu: IChatEmojiconMenu? = null

    /**
     * container for extend menu
     */
    private var extendMenuContainer: FrameLayout? = null

    /**
     * input menu listener
     */
    private var menuListener: ChatInputMenuListener? = null


    init {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, so findViewById can find both containers afterwards.
        LayoutInflater.from(context).inflate(R.layout.view_chat_message_input_layout, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        primaryMenuContainer = findViewById(R.id.primary_menu_container)
        extendMenuContainer = findViewById(R.id.extend_menu_container)
        // Runs after both containers are found, because showPrimaryMenu adds the primary menu into
        // primaryMenuContainer straight away.
        init()
    }

    /**
     * init view
     */
    private fun init() {
        showPrimaryMenu()

        // extend menu
        if (extendMenu == null) {
            // The extend menu is built and initialised here but not attached; it only enters the
            // lower container when showExtendMenu runs.
            extendMenu = ThinkChatExtendMenu(context)
            (extendMenu as ThinkChatExtendMenu).init()
        }
        // emojicon menu
        if (emojiconMenu == null) {
            // Created now but shown only when showEmojiconMenu attaches it, so the first emoji
            // toggle needs no construction.
            emojiconMenu = ThinkChatEmojiMenu(context)
        }
        // hide the extend container once the soft keyboard shows up
        KeyboardUtils.registerSoftInputChangedListener(context as Activity) { height ->
            if (height != 0) {
                // A non-zero height means the soft keyboard is up, so the lower panel is hidden
                // and is not shown alongside the keyboard. The cast requires the host context to
                // be an Activity.
                extendMenuContainer!!.visibility = GONE
            }
        }
    }

    /**
     * show primary menu
     */
    private fun showPrimaryMenu() {
        // default primary menu
        if (primaryMenu == null) {
            primaryMenu = ThinkChatPrimaryMenu(context)
        }
        // The View and Fragment checks are separate; a menu that is neither is never attached, and
        // the Fragment path also needs an AppCompatActivity context.
        if (primaryMenu is View) {
            // Clearing first keeps repeated calls from stacking several copies of the menu in the
            // container.
            primaryMenuContainer!!.removeAllViews()
            primaryMenuContainer!!.addView(primaryMenu as View?)
            primaryMenu?.setThinkChatPrimaryMenuListener(this)
        }
        if (primaryMenu is Fragment && context is AppCompatActivity) {
            (context as AppCompatActivity)
                .supportFragmentManager.beginTransaction().replace(R.id.primary_menu_container, primaryMenu as Fragment)
                .commitAllowingStateLoss()
            primaryMenu?.setThinkChatPrimaryMenuListener(this)
        }
    }

    /**
     * show extend menu
     */
    @SuppressLint("CommitTransaction")
    private fun showExtendMenu() {

        // default extend menu
        if (extendMenu == null) {
            extendMenu = ThinkChatExtendMenu(context)
            (extendMenu as ThinkChatExtendMenu).init()
        }
        // The container is made visible before the menu is added, so the panel appears in the same
        // pass.
        if (extendMenu is View) {
            extendMenuContainer!!.visibility = VISIBLE
            extendMenuContainer!!.removeAllViews()
            extendMenuContainer!!.addView(extendMenu as View?)
            extendMenu?.setThinkChatExtendMenuItemClickListener(this)
        }
        if (extendMenu is Fragment && context is AppCompatActivity) {
            extendMenuContainer!!.visibility = VISIBLE
            (context as AppCompatActivity)
                .supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.extend_menu_container, (extendMenu as Fragment)
                )
                .commitAllowingStateLoss()
            extendMenu?.setThinkChatExtendMenuItemClickListener(this)
        }
    }

    /**
     * show emojicon menu
     */
    @SuppressLint("CommitTransaction")
    private fun showEmojiconMenu() {
        // default emojicon menu
        if (emojiconMenu == null) {
            emojiconMenu = ThinkChatEmojiMenu(context)
        }
        // The emoji panel uses the same container as the extend menu, so showing one removes the
        // other.
        if (emojiconMenu is View) {
            extendMenuContainer!!.visibility = VISIBLE
            extendMenuContainer!!.removeAllViews()
            extendMenuContainer!!.addView(emojiconMenu as View?)
            emojiconMenu!!.setEmojiListener(this)
        }
        if (emojiconMenu is Fragment && context is AppCompatActivity) {
            extendMenuContainer!!.visibility = VISIBLE
            (context as AppCompatActivity)
                .supportFragmentManager.beginTransaction()
                .replace(
                    R.id.extend_menu_container, (emojiconMenu as Fragment)
                )
                .commitAllowingStateLoss()
            emojiconMenu!!.setEmojiListener(this)
        }
    }

    /**
     * send button clicked
     */
    override fun onSendBtnClicked(content: String) {
        // With no listener set, the typed content is dropped without any effect.
        menuListener?.onSendMessage(content)
    }

    /**
     * add speak button clicked listener
     * @return
     */
    override fun onPressToSpeakBtnTouch(v: View?, event: MotionEvent?): Boolean {
        // Returns false when no listener is set, so the touch event is reported as not consumed.
        return menuListener?.onPressToSpeakBtnTouch(v, event) ?: false
    }

    /**
     * show voice button clicked
     */
    override fun onToggleVoiceBtnClicked() {
        // Switching to voice input closes any open lower panel and resets the primary menu's
        // extend state.
        showExtendMenu(false)
    }

    /**
     * toggle to text button clicked
     */
    override fun onToggleTextBtnClicked() {
        showExtendMenu(false)
    }

    /**
     * toggle extend menu listener
     * @param extend
     */
    override fun onToggleExtendClicked(extend: Boolean) {
        // The flag from the primary menu decides whether the extend panel opens after a delay or
        // closes at once.
        showExtendMenu(extend)
    }

    /**
     * toggle emoji menu listener
     * @param extend
     */
    override fun onToggleEmojiconClicked(extend: Boolean) {
        showEmojiconMenu(extend)
    }

    override fun getChatExtendMenu(): IChatExtendMenu? {
        return extendMenu
    }

    /**
     * Only stores the menu; it goes on screen the next time showExtendMenu attaches it to the
     * container.
     */
    override fun setCustomExtendMenu(menu: IChatExtendMenu?) {
        extendMenu = menu
    }

    override fun getPrimaryMenu(): IChatPrimaryMenu? {
        return null
    }

    override fun setCustomPrimaryMenu(menu: IChatPrimaryMenu?) {
    }

    override fun setChatInputMenuListener(listener: ChatInputMenuListener?) {
        menuListener = listener
    }

    override fun onBackPressed(): Boolean {
        // Returns false after closing an open lower panel and true when nothing was open, so a
        // caller can tell whether the back press was used here.
        if (extendMenuContainer!!.visibility == VISIBLE) {
            extendMenuContainer!!.visibility = GONE
            return false
        } else {
            return true
        }
    }

    /**
     * on extend menu item click listener
     * @param itemId
     * @param view
     */
    override fun onChatExtendMenuItemClick(itemId: Int, view: View?) {
        menuListener?.onChatExtendMenuItemClick(itemId, view)
    }

    /**
     * on emojicon input event listener
     * @param emoji
     */
    override fun emojiClick(emoji: String, position: Int) {
        // Passes the chosen emoji and its position to the primary menu, which showPrimaryMenu has
        // already created during init.
        primaryMenu!!.onEmojiconInputEvent(emoji, position)
    }

    /**
     * EditText has focus
     * @param hasFocus
     */
    override fun onEditTextHasFocus(hasFocus: Boolean) {
    }

    /**
     * EditText clicked
     */
    override fun onEditTextClicked() {
    }

    /**
     * on input content change
     * @param s
     * @param start
     * @param before
     * @param count
     */
    override fun onTyping(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * show or hide extend menu
     * @param show
     */
    override fun showExtendMenu(show: Boolean) {
                if (show) {
                    // The panel is shown 100 ms later on the calling thread's looper, and that
                    // thread must have a looper for the non-null assertion to hold.
                    Handler(Looper.myLooper()!!).postDelayed(
                        { showExtendMenu() }, 100
                    )
                 } else {
                        // Hides the container and tells the primary menu to clear its extend
                        // indicator, so the toggle and the panel stay in step.
                        extendMenuContainer!!.visibility = GONE
                        primaryMenu?.hideExtendStatus()
                 }
    }

    override fun hideExtendContainer() {
        // Unlike showExtendMenu(false), this resets the primary menu to its normal status as a
        // whole rather than only clearing the extend indicator.
        primaryMenu!!.showNormalStatus()
        extendMenuContainer!!.visibility = GONE
    }

    override fun showEmojiconMenu(show: Boolean) {
                if (show) {
                    // Uses the same 100 ms delayed post on the current looper as the extend menu.
                    Handler(Looper.myLooper()!!).postDelayed(
                        { showEmojiconMenu() }, 100
                    )
                } else {
                        // Only the container is hidden here; the primary menu's emoji toggle state
                        // is left as it is.
                        extendMenuContainer!!.visibility = GONE
            }
    }

    /**
     * hide soft keyboard
     */
    override fun hideSoftKeyboard() {
        // Passes the request on to the primary menu, which owns the text field; nothing happens if
        // no primary menu exists.
        primaryMenu?.hideSoftKeyboard()
    }

}
