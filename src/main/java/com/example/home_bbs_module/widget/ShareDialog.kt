/*
 * The sheet has two independent rows. The top row sends the text to an installed app. The bottom
 * row offers the actions the flags allow. Copying is handled in the sheet. Both copying and
 * sharing to an app report the share task through the messenger. Every other action only forwards
 * its code to callBack.
 */
package com.example.home_bbs_module.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.home_bbs_module.adapter.ShareDialogAdapter
import com.example.home_bbs_module.message.ExecuteUserTask
import com.example.home_bbs_module.messenger.DynamicMessenger
import com.example.home_bbs_module.utils.ShareUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.home_bbs.R

/**
 * Share sheet: the first row lists the installed apps that take a text share, the second the
 * actions. Sharing to an app or copying the link sends the share task (16) of the signed-in user.
 * The actions hand their code to callBack: 0 report and 3 block (isReport), 1 delete and 2
 * visibility (isMine on a dynamic).
 */
class ShareDialog(
    context: Context,
    private val mMessenger: DynamicMessenger,
    private val shareContent: String,
    private val shareImgUrl: List<String>,
    private val isMine: Boolean = false,
    private val isReport: Boolean = false,
    private val isDynamic: Boolean = true,
    private val destroyOnDismiss: Boolean = true,
    private val autoDestroy: Boolean = true,
    private val callBack: (Long) -> Unit
) : BottomPopupView(context) {

    /**
     * A code of -1 marks copy link, which the sheet handles itself. Codes 0 to 3 go to callBack.
     */
    private class Tool(val code: Long, val icon: Int, val name: String)

    override fun getImplLayoutId(): Int = R.layout.dialog_share

    override fun onCreate() {
        super.onCreate()
        // Applied in onCreate, so the caller's choice overrides the popup's setting for this
        // instance.
        popupInfo.isDestroyOnDismiss = destroyOnDismiss

        val shareAdapter = ShareDialogAdapter()
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = shareAdapter
        // A null app list falls back to an empty row.
        shareAdapter.setList(ShareUtil.getShareAppList(context, null) ?: arrayListOf())
        shareAdapter.setOnItemClickListener { _, _, position ->
            val appInfo = shareAdapter.data[position]
            val intent = Intent(Intent.ACTION_SEND)
            // The explicit component sends the intent straight to the chosen app's activity, with
            // no system chooser.
            intent.component = ComponentName(appInfo.pkgName, appInfo.launchClassName)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareContent)
            // Needed to start an activity from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            // The task is sent as soon as the share screen is launched. Whether the user finishes
            // sharing is not checked.
            executeShareTask()
            dismiss()
        }

        // Copy link is always the first action. With both isReport and isMine set on a dynamic,
        // the row reads Copy link, Report, Block, Delete, Visibility.
        val tools = arrayListOf(Tool(-1, R.drawable.ic_shar_copy_link, "Copy link"))
        if (isReport) {
            tools.add(Tool(0, R.drawable.ic_report, "Report"))
            tools.add(Tool(3, R.drawable.ic_share_bolocking, "Block"))
        }
        // Delete and Visibility need both flags, so the owner of something that is not a dynamic
        // does not get them.
        if (isMine && isDynamic) {
            tools.add(Tool(1, R.drawable.ic_share_del, "Delete"))
            tools.add(Tool(2, R.drawable.ic_share_permisson, "Visibility"))
        }
        val toolAdapter = object : BaseQuickAdapter<Tool, BaseViewHolder>(R.layout.item_share) {
            override fun convert(holder: BaseViewHolder, item: Tool) {
                holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.icon)
                holder.getView<TextView>(R.id.tv_name).text = item.name
            }
        }
        val rvTools = findViewById<RecyclerView>(R.id.rv_tools)
        rvTools.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvTools.adapter = toolAdapter
        toolAdapter.setList(tools)
        toolAdapter.setOnItemClickListener { _, _, position ->
            val tool = toolAdapter.data[position]
            if (tool.code == -1L) {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the same shareContent that the app row sends as text.
                clipboard.setPrimaryClip(ClipData.newPlainText("", shareContent))
                ToastUtils.showShort("Copied")
                executeShareTask()
            } else {
                callBack(tool.code)
            }
            // Every action closes the sheet, whether it was handled here or forwarded.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    private fun executeShareTask() {
        // Sends the signed-in user_id from the default preferences with the task code "16" as
        // text.
        mMessenger.input(ExecuteUserTask(SPUtils.getInstance().getString("user_id"), "16"))
    }
}
