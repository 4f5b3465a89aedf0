/*
 * Shows the customer-service conversation on one bottom tab and keeps it current while the scene's
 * view exists. initEvent sets the row's click, which opens ChatActivity on the service
 * conversation, and registers messageListener with ThinkClient; onDestroyView removes it again.
 * Every refresh goes through updateService, which fetches the conversation by a fixed id and hands
 * it to the ServiceView. updateService runs on resume and from the listener's message,
 * conversation and login-retry callbacks.
 */
package com.belrelix.dollarfix.df51

import android.content.Intent
import android.os.Bundle
import com.belrelix.dollarfix.R
import com.belrelix.dollarfix.databinding.LayoutTabCustomerBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.ThinkIMConstants
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.listener.ThinkMessageListener
import com.evtavo.thinkim.ui.activity.ChatActivity
import okhttp3.Response
import okhttp3.WebSocket

/**
 * Bottom page 2, customer service: the service conversation (last message, time, unread count) in a
 * ServiceView; a tap opens its chat.
 */
class TabCustomerScene : MvvmScene<LayoutTabCustomerBinding>() {

    /**
     * Refreshes the service row whenever a message arrives or the conversations change.
     */
    private val messageListener = object : ThinkMessageListener {
        override fun onMessageReceived(message: ThinkRawMessage) {
            updateService()
        }

        // Command, connection and error events leave the row as it is; only the three callbacks
        // that call updateService redraw it.
        override fun onCmdReceived(message: ThinkRawMessage) {}

        override fun onConnected(webSocket: WebSocket, response: Response) {}

        override fun onClosing(code: Int, reason: String) {}

        override fun onDisconnected(code: Int, reason: String) {}

        override fun onError(t: Throwable, response: Response?) {}

        override fun onConversationUpdate() {
            updateService()
        }

        override fun onLoginConflict() {}

        override fun onTryLoginSuccess() {
            updateService()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The same layout id that LayoutTabCustomerBinding is tied to, which is why binding has
        // that type.
        return DataBindingConfig(R.layout.layout_tab_customer)
    }

    /**
     * Left empty: the screen's data comes straight from ThinkClient.
     */
    override fun initViewModel() {
    }

    override fun isShowToolbar(): Boolean {
        // Pairs with onActivityCreated, which writes the service name into toolbar.
        return true
    }

    override fun isFitsSystemWindows(): Boolean {
        return true
    }

    override fun initEvent() {
        super.initEvent()
        // The safe calls make this a no-op if binding is not set yet.
        binding?.serviceView?.setOnClickListener {
            val intent = Intent(requireActivity(), ChatActivity::class.java)
            // The same id that updateService looks up, so the chat that opens is the conversation
            // shown in the row.
            intent.putExtra(ThinkIMConstants.CONVERSATION_ID, ThinkIMConstants.SERVICE_CONVERSATION_ID)
            requireActivity().startActivity(intent)
        }
        // Registered once for each initEvent; the matching removal is in onDestroyView.
        ThinkClient.getInstance().addChatListener(messageListener)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title comes from the chat library's string resources, not this app's R.
        toolbar.setTitle(getString(com.evtavo.thinkim.R.string.service_name))
    }

    override fun onResume() {
        super.onResume()
        // Refreshes each time the scene comes back, apart from whatever the listener delivered.
        updateService()
    }

    override fun onDestroyView() {
        // Removed before super tears the view down. The listener holds this scene, so leaving it
        // registered would keep the scene reachable from ThinkClient and let callbacks run after
        // the view is gone.
        ThinkClient.getInstance().removeChatListener(messageListener)
        super.onDestroyView()
    }

    private fun updateService() {
        // Returns early when the client has no service conversation, leaving the row as it was.
        val conversation = ThinkClient.getInstance().chatManager
            .getConversation(ThinkIMConstants.SERVICE_CONVERSATION_ID) ?: return
        // If binding is null when a callback fires, the safe call skips the update.
        binding?.serviceView?.updateService(conversation)
    }

    companion object {
        /**
         * Stores the index in the arguments so that it survives when the scene is recreated.
         */
        fun newInstance(index: Int): TabCustomerScene {
            val scene = TabCustomerScene()
            val bundle = Bundle()
            // Stored under the key "index".
            bundle.putInt("index", index)
            scene.setArguments(bundle)
            return scene
        }
    }
}
