/*
 * Runs the settings page. It shows the logout row only for a logged-in user, saves and shows the
 * measurement-unit choice, measures and clears the app cache, and opens the firmware, account and
 * about pages. Persistent state lives in the default SPUtils store and in the DAOs taken from
 * EvtaVoDBManager. initEvent sets the radio buttons before it attaches the group listener, so
 * restoring the saved unit posts no event. Logout clears the login flag, wipes stored user data in
 * an IO coroutine, and then fires refresh events so other pages reload.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.event.constate.UnitChangeEvent
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutSettingBinding
import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserInfoEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.db.roomdao.ThinkReportDao
import com.evtavo.baisc.db.roomdao.UserInfoDao
import com.evtavo.baisc.db.roomdao.UserVehicleDao
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.MemorySizeUtils
import com.evtavo.diagnosebase.ui.BluetoothFirmwareFixScene
import com.evtavo.thinkim.core.im.ThinkClient

class SettingScene : MvvmScene<LayoutSettingBinding>() {

    /**
     * The four DAOs are lazy, so the database is first reached only when the logout IO block uses
     * them, on the IO thread.
     */
    val userInfoDao: UserInfoDao by lazy { EvtaVoDBManager.db.userInfoDao }
    val thinkReportDao: ThinkReportDao by lazy { EvtaVoDBManager.db.thinkReportDao }
    val deviceListDao: DeviceListDao by lazy { EvtaVoDBManager.db.carDeviceListDao }
    val userVehicleDao: UserVehicleDao by lazy { EvtaVoDBManager.db.userVehicleDao }
    override fun getDataBindingConfig(): DataBindingConfig {

        return DataBindingConfig(R.layout.layout_setting)
    }

    override fun initViewModel() {

    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.settings)
        // "IS_LOGIN" defaults to false, so a missing key hides the logout row. The check runs once
        // here, so a login change made while this page is open is not shown.
        binding?.llLogOut?.visibility =
            if (SPUtils.getInstance().getBoolean("IS_LOGIN", false).not()) View.GONE else View.VISIBLE

    }

    override fun initEvent() {
        super.initEvent()
        binding?.apply {
            // Any stored value other than 1 checks the metric button, and with no saved value the
            // default 1 selects rbEn. These checks run before rg gets its listener below, so
            // restoring the state neither rewrites "Measuresion" nor posts UnitChangeEvent.
            val metrics = SPUtils.getInstance().getInt("Measuresion", 1)
            if (metrics == 1) {
                rbEn.isChecked = true
            } else {
                rbMetric.isChecked = true
            }
            // The size is measured once, on the main thread, by summing the cache directory's
            // length and formatting it with a fitting unit.
            tvCacheSize.text = MemorySizeUtils.byte2FitMemorySizeUnit(
                MemorySizeUtils.getDirLength(
                    requireActivity().cacheDir
                )
            )
            llCleanCache.setOnClickListener {
                showXpopup(
                    CenterCustomDialog(requireActivity())
                        .setMsg(com.evtavo.baseres.R.string.clean_chace_tips)
                        .setTitle(com.evtavo.baseres.R.string.clean_cache1)
                        .setCancel(com.evtavo.baseres.R.string.baisc_cancel)
                        .setOk(com.evtavo.baseres.R.string.ok)
                        .setOnActionListener(object : OnActionListener() {

                            override fun onOk(v: BasePopupView) {
                                // After deletion the label is set to a fixed "0M" instead of
                                // measuring the directory again.
                                MemorySizeUtils.deleteDir(requireActivity().cacheDir)
                                tvCacheSize.text = "0" + "M"
                                v.dismiss()
                            }
                        })
                )
            }
            llFirmwareUpgrade.setOnClickListener {
                pushScene("d.fix")
            }
            llBluetoothFirmwareFix.setOnClickListener {
                pushScene(BluetoothFirmwareFixScene::class.java)
            }
            llAccountSecurity.setOnClickListener {
                pushScene(AccountSecutiryScene())
            }
            llAboutUs.setOnClickListener {
                requireNavigationScene().push(AboutUsScene::class.java)
            }
            // rb_en stores 1 and rb_metric stores 0, which matches the read above. For example,
            // checking metric writes 0, so the next visit checks rbMetric. UnitChangeEvent is
            // posted on every change, even for an id that neither branch matches.
            rg.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_en -> {
                        SPUtils.getInstance().put("Measuresion", 1)
                    }

                    R.id.rb_metric -> {
                        SPUtils.getInstance().put("Measuresion", 0)
                    }
                }
                UnitChangeEvent().post()
            }

            tvLogout.setOnClickListener {
                showXpopup(
                    CenterCustomDialog(requireActivity())
                        .setMsg(com.evtavo.baseres.R.string.sure_to_log_out)
                        .setTitle(com.evtavo.baseres.R.string.baisc_common_title_tips)
                        .setOk(com.evtavo.baseres.R.string.comfirm)
                        .setOnActionListener(object : OnActionListener() {
                            override fun onOk(v: BasePopupView) {
                                // The flag is cleared at once on the main thread, before the wipe
                                // below starts.
                                SPUtils.getInstance().put("IS_LOGIN", false)
                                // Wipe the local user data off the main thread, then notify the other pages
                                scope {
                                    withIO {
                                        userVehicleDao.deleteUserVehicleEntity()
                                        thinkReportDao.deleteAll()
                                        userInfoDao.deleteUserInfoEntity()
                                        deviceListDao.deleteAllSerialEntity()
                                        CarIconUtils.getInstance().setAllDeviceList(null)
                                        SPUtils.getInstance().remove("sn_default_device")
                                        SPUtils.getInstance().remove("cc")
                                        SPUtils.getInstance().remove("access_token")
                                        SPUtils.getInstance().remove("golo_token")
                                        SPUtils.getInstance().remove("token")
                                        SPUtils.getInstance().remove("user_id")
                                        SPUtils.getInstance().remove("account_avatar")
                                        SPUtils.getInstance().remove("account_user_name")
                                        SPUtils.getInstance().remove("account_email")
                                        SPUtils.getInstance().remove("user_about")
                                        // clear() empties the whole default store after the single
                                        // removals. This includes "IS_LOGIN", just set, and
                                        // "Measuresion", which then read back as their defaults,
                                        // false and 1.
                                        SPUtils.getInstance().clear()
                                        ThinkClient.getInstance().logout()
                                        // These refresh events are posted inside the IO block
                                        // after the deletes, so listeners reload from emptied
                                        // tables.
                                        postEvent(CommonEvent.USER_VEHICLE_REFRESH)
                                        postEvent(CommonEvent.DEVICE_REFRESH)
                                        postEvent(CommonEvent.MINE_REFRESH)
                                        postEvent(CommonEvent.HOME_REFRESH)

                                    }
                                }
                                // scope starts the IO work without suspending here, so this post,
                                // the dismiss and pop() run without waiting for the wipe to
                                // finish.
                                UserInfoEntity().post()
                                v.dismiss()
                                pop()
                                // An empty SaveCreateDynamicBean is posted after the page is
                                // popped: empty texts, empty lists, false, 0L and 1.
                                postEvent(
                                    SaveCreateDynamicBean(
                                        ArrayList(), "", "",
                                        ArrayList(), ArrayList(), ArrayList(), ArrayList(),
                                        false, 0L, 1
                                    )
                                )
                            }
                        })
                )
            }


        }

    }


}
