/*
 * A small anchored menu that reports choices only by number and leaves all follow, remove and
 * block work to the caller.
 */
package com.example.home_bbs_module.widget

import android.content.Context
import com.example.home_bbs_module.bean.NewFollowersBean
import com.lxj.xpopup.core.AttachPopupView
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.DialogNewFollowersBinding

/**
 * Menu anchored to a follower's row: 0 follows or unfollows (the label follows data.isFollow),
 * 1 removes the follower, 2 blocks them. The caller closes the menu.
 */
class NewFollowersAttachPopup(
    context: Context,
    private val data: NewFollowersBean.Record,
    private val callback: (Int) -> Unit
) : AttachPopupView(context) {
    private lateinit var vb: DialogNewFollowersBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_new_followers

    override fun onCreate() {
        super.onCreate()
        vb = DialogNewFollowersBinding.bind(popupImplView)
        // One entry serves both directions: code 0 is sent either way, and the caller reads
        // isFollow to decide.
        vb.tvFollow.text = if (data.isFollow) "Unfollow" else "Follow"
        vb.llFollow.setOnClickListener { callback(0) }
        vb.llRemove.setOnClickListener { callback(1) }
        // None of these clicks dismiss the popup.
        vb.llBlock.setOnClickListener { callback(2) }
    }
}
