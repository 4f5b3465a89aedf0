/*
 * Final step of account cancellation: tapping the cancel view sends a GET request carrying the
 * stored user's email. If the response's "data" is 1, the screen clears the login flag, opens the
 * login scene, removes the cancellation-flow scenes and wipes the local vehicle, report and user
 * tables, then posts refresh events. The user row is loaded in initData, and the click handler
 * reads it from there. Loading is shown before the request and hidden in finally.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SceneAccountCancellationLastStepBinding
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withIO
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.db.roomdao.ThinkReportDao
import com.evtavo.baisc.db.roomdao.UserInfoDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import org.json.JSONObject

class AccountCancellationLastStepScene :
    MvvmScene<SceneAccountCancellationLastStepBinding>() {
    /**
     * Set in initData; its email is the only request parameter besides the method name.
     */
    private var mUserInfoBean: UserInfoEntity? = null


    private val userInfoDao: UserInfoDao by lazy { EvtaVoDBManager.db.userInfoDao }

    private val thinkReportDao: ThinkReportDao by lazy { EvtaVoDBManager.db.thinkReportDao }

    private val userVehicleDao: UserVehicleDao by lazy { EvtaVoDBManager.db.userVehicleDao }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_account_cancellation_last_step)
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.account_cancellation)
        // Takes the first stored user row; an empty result throws IndexOutOfBoundsException here.
        mUserInfoBean = userInfoDao.getUserInfo()[0]
        binding?.accountCancellationT?.setOnClickListener {
            deleteAccount()
        }
    }

    private fun deleteAccount() {
        binding?.let {
            showLoading(this)
            scopeNetLife {
                val result = Get<String>("") {
                    setClient {
                        // Adds a RetryInterceptor built with 2 to this request's client.
                        addInterceptor(RetryInterceptor(2))
                    }
                    param("method", "usercenter.userinfo.accountCancellation")
                    param("email", mUserInfoBean?.email)
                }.await()
                // Success needs "data" to be exactly 1; an empty body or missing field yields 0,
                // so {"data":0,"msg":"x"} shows the toast "x".
                var err = ""
                val flag: Int
                if (result.isNotEmpty()) {
                    val json = JSONObject(result)
                    flag = json.optInt("data", 0)
                    err = json.optString("msg", "")
                } else {
                    flag = 0
                }

                if (flag == 1) {
                    SPUtils.getInstance().put("IS_LOGIN", false)
                    Bundle().apply {
                        putString("isNeedRefresh", "true")
                    }
                    // Login is pushed before the flow scenes, this one included, are removed, so
                    // it stays on the stack.
                    pushScene(LoginScene::class.java)
                    requireNavigationScene().sceneList.forEach { scene ->
                        when (scene) {
                            is AccountSettingsScene,
                            is AccountCancellationAgreementScene,
                            is AccountCancellationGetVerifyCodeScene,
                            is AccountCancellationLastStepScene -> {
                                requireNavigationScene().remove(scene)
                            }
                        }
                    }
                    // The deletes run on an IO thread in their own scope, and the refresh events
                    // are posted only after all three tables are cleared.
                    scope {
                        withIO {
                            userVehicleDao.deleteUserVehicleEntity()
                            thinkReportDao.deleteAll()
                            userInfoDao.deleteUserInfoEntity()
                            postEvent(CommonEvent.USER_VEHICLE_REFRESH)
                            postEvent(CommonEvent.DEVICE_REFRESH)
                            postEvent(CommonEvent.MINE_REFRESH)
                        }
                    }
                } else {
                    showShortToast(err)
                }
            }.catch {
                showShortToast(it.message.toString())
            }.finally {
                // Runs after success or failure, hiding the loader shown at the start.
                hideLoading(this@AccountCancellationLastStepScene)
            }
        }
    }

    override fun initViewModel() {
    }
}
