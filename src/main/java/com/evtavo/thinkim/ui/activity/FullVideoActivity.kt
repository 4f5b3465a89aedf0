/*
 * Declares a video screen that is opened through its start helper with a remote URL and a local
 * file path as intent extras. The lifecycle overrides only call through to the base class, and
 * initView sets nothing up.
 */
package com.evtavo.thinkim.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import com.evtavo.thinkim.R
import com.evtavo.thinkim.ui.dialog.FileBottomDialog

class FullVideoActivity : BaseIMActivity() {

    private var videoUrl: String? = null
    private var localPath: String? = null
    private var menu: ImageView? = null
    private var picDialog: FileBottomDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_full_video
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView() {
    }

    companion object {
        /**
         * Puts both values under the keys videoUrl and localPath, which a reader of the intent
         * must use verbatim, then starts the activity from the given context.
         */
        fun start(context: Context, videoUrl: String,localPath:String) {
            val intent = Intent(context, FullVideoActivity::class.java)
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("localPath", localPath)
            context.startActivity(intent)
        }
    }


}
