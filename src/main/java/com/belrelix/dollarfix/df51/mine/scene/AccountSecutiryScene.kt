/*
 * Shows the account security screen. On creation it shows a loading indicator and asks the
 * scene-scoped MineMessenger for the user info. The output callback registered in initEvent hides
 * the indicator and fills in the email label. The rows open the password reset scene with the
 * shown email, a web page for account cancellation, and the blocked-accounts list. mineMessenger
 * stays null until initViewModel assigns it, and every ?. call on it does nothing before then.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View

import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.UserInfoBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAccountSecitiryBinding
import com.belrelix.dollarfix.df51.mine.scene.message.GetUserInfo
import com.belrelix.dollarfix.df51.mine.scene.messenger.MineMessenger
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.url.THINK_H5_HOST
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.x5web.X5WebScene

class AccountSecutiryScene : MvvmScene<LayoutAccountSecitiryBinding>() {

    private var mineMessenger: MineMessenger? = null

    override fun initViewModel() {
        mineMessenger = getSceneScopeViewModel(MineMessenger::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_account_secitiry)
    }

    override fun initData() {
        super.initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Account Security")
        binding?.apply {
            // Only the output callback clears this indicator, and it does so on any output value.
            showLoading(this@AccountSecutiryScene)
            mineMessenger?.input(GetUserInfo())
            llPassword.setOnClickListener {
                // This reads the label at click time, so it holds the layout's text until the user
                // info has arrived.
                val email=tvEmail.text.toString()
                val bundle = Bundle()
                bundle.putString("email", email)
                pushScene(MineResetPwdScene::class.java,bundle)
            }
            llAccountCancellation.setOnClickListener {
                // This pushes through the navigation scene directly and passes the page title, URL
                // and a flag as bundle entries.
                requireNavigationScene().push(
                    X5WebScene::class.java,
                    Bundle().apply {
                        putBoolean("need_fix_android_bug_5497", true)
                        putString("web_title", "Account Cancellation")
                        putString(
                            "bundle_key_url",
                            THINK_H5_HOST + "vueh5/account/login?cssType=white&appid=9205"
                        )
                    }
                )
            }
            llBlock.setOnClickListener {
                pushScene(BlockedAccountScene())
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        mineMessenger?.output(this) {
            if (it is UserInfoBean) {
                hideLoading(this)
                binding?.apply {
                    tvEmail.text = it.email
                }
            } else {
                hideLoading(this)
            }
        }
    }

}
