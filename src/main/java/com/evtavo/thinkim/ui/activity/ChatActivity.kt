/*
 * Hosts a ChatFragment for one conversation. onCreate copies the conversation id and notification
 * flag from the launching intent into the fragment arguments, attaches the fragment to the
 * container, sets up the status and navigation bars with keyboard adjustment, and records a screen
 * view under the class name. The companion start method launches it with only a conversation id.
 */
package com.evtavo.thinkim.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evtavo.baisc.utils.statistics.StatisticsUtils
import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.fragment.ChatFragment

class ChatActivity : AppCompatActivity(){


    override fun onDestroy() {
        super.onDestroy()
    }

    var chatFragment:ChatFragment?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        val bundle = Bundle()
        bundle.putString("conversation_id",intent?.getStringExtra("conversation_id"))
        // With no isNotify extra the default false is passed on.
        bundle.putBoolean("isNotify",intent?.getBooleanExtra("isNotify",false)!!)
        chatFragment = ChatFragment.newInstance(bundle)
        // The fragment is added only on a fresh start; after a recreation the restored one is used.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_container,chatFragment!!).commit()
        } else {
            // If no ChatFragment is found in the container, the freshly built instance is kept in
            // the field without being added.
            chatFragment = supportFragmentManager.findFragmentById(R.id.fl_container) as? ChatFragment ?: chatFragment
        }

        initKeyboardStatusBar()
        //页面统计
        StatisticsUtils.getInstance().screenPage(javaClass.simpleName)
    }

    private fun initKeyboardStatusBar() {
        // The first init hides the status bar and turns on keyboard adjustment. The status bar is
        // then shown again, and a second init applies dark status-bar text on top of those
        // settings.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .fullScreen(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .init()

        ImmersionBar.showStatusBar(window)
        ImmersionBar.with(this)
            .hideBar( BarHide.FLAG_SHOW_BAR)
            .statusBarDarkFont(true)
            .init()
    }



    companion object{
        fun start(context: Context,toId:String){
            val intent = Intent(context, ChatActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK allows start to be called with a non-activity Context, such
            // as the application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("conversation_id",toId)
            context.startActivity(intent)
        }
    }
}
