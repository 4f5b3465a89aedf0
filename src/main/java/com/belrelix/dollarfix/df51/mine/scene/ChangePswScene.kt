/*
 * Runs a password screen with three modes, chosen by the integer passed under "type": forgotten
 * password, change of password, and setting a password after a code login. The arguments bundle
 * supplies the email, the mode and a code. The mode decides whether the old-password row is shown,
 * which submit label appears and which request the submit button starts. Each password field has
 * an eye icon that a text watcher shows only while the field holds text; tapping the icon flips
 * that field between masked and visible input. setLogin stores the token and user, posts a login
 * event and starts background sync jobs.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.df51.mine.R.layout
import com.belrelix.dollarfix.df51.mine.databinding.SceneChangePswBinding
import com.drake.net.NetConfig
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNet
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.ThinkReportDao
import com.evtavo.baisc.db.roomdao.UserInfoDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.AccountUtil

class ChangePswScene : MvvmScene<SceneChangePswBinding>() {

    /**
     * Visibility state of the old-password field: 0 masked, 1 shown. The same value is used as the
     * eye icon's drawable level.
     */
    private var curSeeLevel0 = 0

    /**
     * Same 0/1 state for the first new-password field.
     */
    private var curSeeLevel = 0

    /**
     * Same 0/1 state for the confirmation field.
     */
    private var curSeeLevel2 = 0

    var emailStr = ""

    /**
     * Starts in forgotten-password mode and is replaced in initArguments by the "type" extra,
     * which falls back to the same mode when absent.
     */
    var type = fromForgetPswScene

    var code = ""

    /**
     * Each DAO is fetched from the shared database on first access, not when the scene is created.
     */
    val userInfoDao: UserInfoDao by lazy { EvtaVoDBManager.db.userInfoDao }

    val thinkReportDao: ThinkReportDao by lazy { EvtaVoDBManager.db.thinkReportDao }

    val carDeviceListDao: DeviceListDao by lazy { EvtaVoDBManager.db.carDeviceListDao }

    val userVehicleDao: UserVehicleDao by lazy { EvtaVoDBManager.db.userVehicleDao }

    companion object {
        /**
         * Callers put one of these values under the "type" key of the arguments bundle.
         */
        val fromForgetPswScene = 1
        val fromChangePswScene = 2
        val fromCodeLoginPswScene = 3

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(layout.scene_change_psw)
    }

    override fun initViewModel() {

    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Missing extras fall back to empty strings, so emailStr and code are never null.
        emailStr = bundle.getString("email", "")
        type = bundle.getInt("type", fromForgetPswScene)
        code = bundle.getString("code", "")
        binding?.tvEmail?.text = emailStr
        // Only change mode reveals the old-password row; the other modes keep the layout's own
        // visibility for it.
        if (type == fromChangePswScene) {
            binding?.llOldPsw?.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.password_change)
        binding?.ivSee0?.setOnClickListener {
            // A tap on 0 reveals the text; a tap on 1 masks it again.
            if (curSeeLevel0 == 0) {
                curSeeLevel0 = 1
                binding?.etOldPsw?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                curSeeLevel0 = 0
                binding?.etOldPsw?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
            }
            // Setting inputType can reset the font and cursor, so the typeface is applied again
            // and the cursor is moved to the end of the text.
            binding?.etOldPsw?.typeface = Typeface.SANS_SERIF
            binding?.ivSee0?.setImageLevel(curSeeLevel0)
            binding?.etOldPsw?.setSelection(binding?.etOldPsw?.length()!!)
        }
        binding?.ivSee?.setOnClickListener {
            if (curSeeLevel == 0) {
                curSeeLevel = 1
                binding?.etPsw1?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                curSeeLevel = 0
                binding?.etPsw1?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding?.etPsw1?.typeface = Typeface.SANS_SERIF
            binding?.ivSee?.setImageLevel(curSeeLevel)
            binding?.etPsw1?.setSelection(binding?.etPsw1?.length()!!)
        }
        binding?.ivSee2?.setOnClickListener {
            if (curSeeLevel2 == 0) {
                curSeeLevel2 = 1
                binding?.etPsw2?.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                curSeeLevel2 = 0
                binding?.etPsw2?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding?.etPsw2?.typeface = Typeface.SANS_SERIF
            binding?.ivSee2?.setImageLevel(curSeeLevel2)
            binding?.etPsw2?.setSelection(binding?.etPsw2?.length()!!)
        }
        // Only forgotten-password mode shows a plain submit label; the other two modes say submit
        // and log in.
        if (type == fromForgetPswScene) {
            binding?.tvSubmit?.text = getString(com.evtavo.baseres.R.string.submit)
        } else {
            binding?.tvSubmit?.text = getString(com.evtavo.baseres.R.string.submit_and_login)
        }
        // Each field is paired with its own eye icon, so typing in one field never shows another
        // field's icon.
        binding?.etOldPsw?.let { binding?.ivSee0?.let { it1 -> edittextAddWatcher(it, it1) } }
        binding?.etPsw1?.let { binding?.ivSee?.let { it1 -> edittextAddWatcher(it, it1) } }
        binding?.etPsw2?.let { binding?.ivSee2?.let { it1 -> edittextAddWatcher(it, it1) } }

        binding?.tvSubmit?.setOnClickListener {
            val oldPsw = binding?.etOldPsw?.text.toString()
            val psw1 = binding?.etPsw1?.text.toString()
            val psw2 = binding?.etPsw2?.text.toString()
            // Only change mode requires the old password; the other modes skip this check.
            if (type == fromChangePswScene) {
                if (oldPsw.isEmpty()) {
                    showShortToast(com.evtavo.baseres.R.string.please_enter_old_password)
                    return@setOnClickListener
                }
            }
            // Both new entries must match exactly before the length is checked; for example,
            // "abc123" and "abc124" stop here.
            if (psw1 != psw2) {
                showShortToast(com.evtavo.baseres.R.string.the_two_passwords_are_the_same)
                return@setOnClickListener
            }

            // The inclusive range counts chars: 6 and 20 pass, while 5 and 21 fall through to the
            // toast in the else branch.
            if (psw1.length in 6..20) {
                showLoading()

                // Code-login mode goes through login and its own finally handler; the other modes
                // change the password and pass the scene to a finally handler.
                if (type == fromCodeLoginPswScene) {
                    //验证码登陆设置密码
                    scopeNetLife { login(psw1) }
                        .finally {
                            onLoginFinally(this, it)
                        }
                } else {
                    scopeNetLife { changePassword(this, oldPsw, psw1) }
                        .finally(HideLoadingOnFinally(this@ChangePswScene))
                }
            } else {
                showShortToast(com.evtavo.baseres.R.string.allow_input_of_8)
            }
        }
    }

    private fun edittextAddWatcher(et: EditText, iv: ImageView) {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Hides the icon whenever the field is emptied, so visibility can only be toggled
            // while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.isNotEmpty()) {
                    iv.visibility = View.VISIBLE
                } else {
                    iv.visibility = View.GONE
                }
            }
        })
    }



    fun setLogin(userInfoEntity: UserInfoEntity) {
        // The token and user id are persisted before the stored user row is replaced. The login
        // event is posted before the sync jobs start, and each job runs in its own scope without
        // blocking this call.
        SPUtils.getInstance().put("access_token", userInfoEntity.access_token)
        // The request interceptor sends the user config's token (the access token) on every call.
        AccountUtil.token = userInfoEntity.access_token
        SPUtils.getInstance().put("user_id", userInfoEntity.id)
        SPUtils.getInstance().put("IS_LOGIN", true)
        // Deleting first leaves the new entity as the table's only stored user.
        EvtaVoDBManager.db.userInfoDao.deleteUserInfoEntity()
        EvtaVoDBManager.db.userInfoDao.insertSerialEntity(userInfoEntity)
        postEvent(CommonEvent.LOGIN_SUC)
        uploadVehicles()
        uploadReports()
        getSyncVehicles()
        getSyncDeviceList()
    }

    // Registers each locally known device with the user's account
    private fun getSyncDeviceList() {
        // Devices are posted one after another, because each await completes before the next
        // device is sent. The empty catch discards a failure, which ends the loop at that device.
        scopeNet {
            carDeviceListDao.getAllSerialNo().forEach {
                Post<String>(NetConfig.host) {
                    // Each request adds RetryInterceptor(2) to its own client.
                    setClient { addInterceptor(RetryInterceptor(2)) }
                    param("method", "usercenter.userdevice.store")
                    param("deviceName", it.deviceName)
                    param("deviceSn", it.deviceSn)
                }.await()
            }
        }.catch { }
    }

    private fun getSyncVehicles() {
        scopeNet {
        }
    }

    private fun uploadReports() {
        scopeNet {
        }
    }

    private fun uploadVehicles() {
        scopeNet {
        }.catch { }
    }

}
