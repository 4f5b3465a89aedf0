/*
 * Shows the account-cancellation agreement screen, binding its layout through the MVVM scene base
 * and wiring views in initData. The cancel button starts disabled with the agreement box cleared,
 * and only the box's listener enables it; tapping it pushes the verify-code scene, while the
 * notice link opens a web scene.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SceneAccountCancellationAgreementBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.x5web.X5WebScene

class AccountCancellationAgreementScene: MvvmScene<SceneAccountCancellationAgreementBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_account_cancellation_agreement)
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.account_cancellation)
        // If the binding is null, no listeners are attached and the screen stays inert.
        binding?.let {
            // The box and button are reset together because the listener below reacts only to
            // later changes.
            it.agreeCb.isChecked = false
            it.accountCancellationT.setEnabled(false)
            // The cancellation button is only usable once the agreement is accepted
            it.agreeCb.setOnCheckedChangeListener { compoundButton, b ->
                it.accountCancellationT.setEnabled(b)
            }

            // Clicks reach this only while the button is enabled, that is, while the agreement box
            // is checked.
            it.accountCancellationT.setOnClickListener {
                pushScene(AccountCancellationGetVerifyCodeScene::class.java)
            }

            it.accountCancellationNoticeT.setOnClickListener {
                // The page address and a localized title are passed to the web scene under these
                // two string keys.
                requireNavigationScene().push(X5WebScene::class.java, Bundle().apply {
                    putString("bundle_key_url", "https://h5.vendor.example/vueh5/online/297?type=3&lang=en&appid=YOUR_APP_ID")
                    putString("web_title", requireActivity().getString(com.evtavo.baseres.R.string.account_cancellation_notice))
                })
            }
        }
    }

    override fun initViewModel() {

    }

}
