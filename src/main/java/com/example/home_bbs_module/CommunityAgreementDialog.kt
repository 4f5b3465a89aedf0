/*
 * Builds a centered popup on the scene's activity and binds its layout once the popup is created,
 * and the close button dismisses it directly.
 */
package com.example.home_bbs_module

import com.bytedance.scene.Scene
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.DialogCommuintyAgreementBinding

/**
 * Asks the user to accept the community building protocol before a community is created; "agree"
 * calls the listener, which closes the dialog and goes on.
 */
class CommunityAgreementDialog(scene: Scene) : CenterPopupView(scene.requireActivity()) {

    interface OnAgreeClickListener {
        fun onClick()
    }

    private lateinit var vb: DialogCommuintyAgreementBinding
    /**
     * Stays null until set, so a tap on agree before setOnAgreeClickListener does nothing, and
     * agree itself never calls dismiss.
     */
    private var onAgreeClickListener: OnAgreeClickListener? = null

    fun setOnAgreeClickListener(listener: OnAgreeClickListener) {
        onAgreeClickListener = listener
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_commuinty_agreement

    override fun onCreate() {
        super.onCreate()
        // vb is set only here, so it must not be read before onCreate has run.
        vb = DialogCommuintyAgreementBinding.bind(popupImplView)
        vb.ivClose.setOnClickListener { dismiss() }
        vb.tvAgree.setOnClickListener { onAgreeClickListener?.onClick() }
    }
}
