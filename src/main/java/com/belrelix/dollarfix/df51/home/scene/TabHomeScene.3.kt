package com.belrelix.dollarfix.df51.home.scene

import android.text.TextUtils
import android.view.View
import com.arialyy.aria.core.download.DownloadTaskListener
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.dialog.APKNewVersionDialog
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.belrelix.dollarfix.df51.home.databinding.LayoutTabHomeBinding
import com.belrelix.dollarfix.df51.home.scene.messenger.CarInfoMessenger
import com.belrelix.dollarfix.df51.mine.scene.message.GetDeviceList
import com.drake.brv.BindingAdapter
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.evtavo.baisc.api.download.bean.APKNewVersionBean
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.CarIconUtils

class TabHomeScene : MvvmScene<LayoutTabHomeBinding>(), DownloadTaskListener {

    private var userId = ""

    private lateinit var centerList: MutableList<CenterAdapterBean>

    private val centerAdapter: BindingAdapter
    private var mMessenger: CarInfoMessenger? = null

    private fun setHomeIconOfSn() {
        val carSn = CarIconUtils.instance.getDefaultSn()
        // A non-empty letter SN or 327 mode puts the choice on the link capabilities, tried in
        // this order: diag-SN mode gives 1, DND mode gives 2, anything else gives 3. Without
        // either, only the default SN is checked and the result is 2 or 1, never 3.
        if (!TextUtils.isEmpty(LinkManager.getLetterSn()) || LinkManager.isSupport327Mode()) {
            if (LinkManager.isSupportDiagSnMode()) {
                setIcon(1) //硬件SN
            } else if (LinkManager.isSupportDndMode()) {
                setIcon(2) //DND
            } else {
                setIcon(3) //其他
            }
        } else {
            if (DiagNameUtil.isDNDDevice(carSn)) setIcon(2) else setIcon(1)
        }
    }

    /**
     * 设置首页图标
     * 1: 硬件sn
     * 2: DND
     * 3: 其他
     */
    private fun setIcon(type: Int) {
        // The top, center and bottom sections are each set from the same type, so one call keeps
        // all three in step. Type 1 leaves the bottom row hidden, while types 2 and 3 show it.
        setTopIcon(type)
        setCenterIcon(type)
        setBottomIcon(type)
    }

    /**
     * 更换当前Sn的顶部标题
     * 1: 硬件sn
     * 2: DND
     * 3: 其他
     */
    private fun setTopIcon(type: Int) {
        binding?.run {
            when (type) {
                1 -> {
                    val carSn = CarIconUtils.instance.getDefaultSn()
                    // For type 1, the maintenance row replaces the GPT row when there is no
                    // default SN or when haseReset() is true.
                    if (!TextUtils.isEmpty(carSn) && !CarIconUtils.instance.haseReset()) {
                        llMaintenance.visibility = View.GONE
                        llChartGpt.visibility = View.VISIBLE
                    } else {
                        llMaintenance.visibility = View.VISIBLE
                        llChartGpt.visibility = View.GONE
                    }
                    llCarReport.visibility = View.VISIBLE
                    llDataStream.visibility = View.GONE
                    llDashBoard.visibility = View.GONE
                }

                2 -> {
                    llMaintenance.visibility = View.VISIBLE
                    llCarReport.visibility = View.GONE
                    llDataStream.visibility = View.GONE
                    llDashBoard.visibility = View.VISIBLE
                    llChartGpt.visibility = View.GONE
                }

                3 -> {
                    llMaintenance.visibility = View.GONE
                    llCarReport.visibility = View.VISIBLE
                    llDataStream.visibility = View.GONE
                    llDashBoard.visibility = View.VISIBLE
                    llChartGpt.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 更换当前Sn的中间主要功能
     * 1: 硬件sn
     * 2: DND
     * 3: 其他
     */
    private fun setCenterIcon(type: Int) {
        // The list is cleared before the binding check, so it is left empty when binding is null.
        // The adapter is then not given the new list.
        centerList.clear()
        binding?.run {
            when (type) {
                1 -> {
                    // For type 1, the GPT entry (id 1) is first only when haseReset() is true. The
                    // same condition hides llChartGpt in setTopIcon, so GPT appears in one of the
                    // two places.
                    if (CarIconUtils.instance.haseReset()) {
                        centerList.add(getCenterBean(1))
                    }
                    centerList.add(getCenterBean(9))
                    centerList.add(getCenterBean(6))
                    centerList.add(getCenterBean(7))
                    centerList.add(getCenterBean(8))
                }

                2 -> {
                    centerList.add(getCenterBean(1))
                    centerList.add(getCenterBean(2))
                    centerList.add(getCenterBean(3))
                    centerList.add(getCenterBean(4))
                    centerList.add(getCenterBean(5))
                    centerList.add(getCenterBean(9))
                    centerList.add(getCenterBean(6))
                    centerList.add(getCenterBean(7))
                    centerList.add(getCenterBean(8))
                }

                3 -> {
                    centerList.add(getCenterBean(1))
                    centerList.add(getCenterBean(2))
                    centerList.add(getCenterBean(3))
                    centerList.add(getCenterBean(4))
                    centerList.add(getCenterBean(9))
                    centerList.add(getCenterBean(6))
                    centerList.add(getCenterBean(7))
                    centerList.add(getCenterBean(8))
                }
            }
            // The adapter is given the same list instance each time, and it is then refilled on
            // the next call.
            centerAdapter.models = centerList
        }
    }

    /**
     * 设置主页底部显示什么
     * 1: 硬件sn
     * 2: DND
     * 3: 其他
     */
    private fun setBottomIcon(type: Int) {
        binding?.run {
            when (type) {
                1 -> {
                    val carSn = CarIconUtils.instance.getDefaultSn()
                    if (!TextUtils.isEmpty(carSn)) {
                        if (DiagNameUtil.isDriverScan(carSn)) {
                            rlSmogTest.visibility = View.GONE
                        } else {
                            rlSmogTest.visibility = View.GONE
                        }
                    } else {
                        rlSmogTest.visibility = View.GONE
                    }
                    rlVoltage.visibility = View.GONE
                }

                2 -> {
                    rlSmogTest.visibility = View.VISIBLE
                    rlVoltage.visibility = View.VISIBLE
                }

                3 -> {
                    rlSmogTest.visibility = View.VISIBLE
                    rlVoltage.visibility = View.VISIBLE
                }

                else -> {
                    rlSmogTest.visibility = View.GONE
                    rlVoltage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each id from 1 to 9 maps to one icon and title, and the id is stored in the bean. An unknown
     * id falls back to the GPT entry with id 1.
     */
    private fun getCenterBean(type: Int): CenterAdapterBean {
        return when (type) {
            1 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_gpt, getString(com.evtavo.baseres.R.string.thinkgpt), 1
            )

            2 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_testing, getString(com.evtavo.baseres.R.string.performance_testing), 2
            )

            3 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_mil, getString(com.evtavo.baseres.R.string.mil_status), 3
            )

            4 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_alarm, getString(com.evtavo.baseres.R.string.alarm_management), 4
            )

            5 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_report, getString(com.evtavo.baseres.R.string.diagnose_report), 5
            )

            6 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_recalls, getString(com.evtavo.baseres.R.string.recalls_record), 6
            )

            7 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_safety, getString(com.evtavo.baseres.R.string.vehicle_safety_ratings), 7
            )

            8 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_fault_light, getString(com.evtavo.baseres.R.string.fault_light), 8
            )

            9 -> CenterAdapterBean(
                com.evtavo.baseres.R.drawable.ic_home_fault_code, getString(com.evtavo.baseres.R.string.fault_code_library), 9
            )

            else -> CenterAdapterBean(com.evtavo.baseres.R.drawable.ic_home_gpt, getString(com.evtavo.baseres.R.string.thinkgpt), 1)
        }
    }

    override fun onResume() {
        super.onResume()
        var currentUserId = SPUtils.getInstance().getString("user_id")
        // The device list is requested again only when the stored user_id differs from the one
        // seen on the last resume. userId starts empty, so the first resume with a non-empty id
        // always sends GetDeviceList.
        if (userId != currentUserId) {
            mMessenger?.input(GetDeviceList())
            userId = currentUserId
        }
        // The icons are rebuilt on every resume, even when the user has not changed, because the
        // link state and the default SN may have changed while the scene was hidden.
        setHomeIconOfSn()
        setLastValue()
    }

    private fun setLastValue() {
        binding?.run {
            val lastTauState =
                SPUtils.getInstance().getInt("im_test_state", 0)
            // A stored state of 1 shows pass, and 0 or a missing key shows N/A. Any other non-zero
            // value leaves the previous text in place.
            if (lastTauState != 0) {
                if (lastTauState == 1) {
                    tvLastValue.setText(com.evtavo.baseres.R.string.basic_pass)
                }
            } else {
                tvLastValue.setText(com.evtavo.baseres.R.string.na)
            }
        }
    }

    private fun getAPKVer() {
        this.scopeNetLife {
            val data = Get<String>("https://user.appvendor.example/api/get/new_version") {
            }.await()
            val versionBean = Gson().fromJson(data, APKNewVersionBean::class.java)
            // Any code other than 0 ends the check silently, with no dialog and no change to the
            // stored version.
            if (versionBean.code == 0) {
                val lcVer = AppUtils.getAppVersionCode()
                val data = versionBean.data
                val lastVer: Int = SPUtils.getInstance().getInt("LAST_NEW_APK_VERSION", 0)
                // 更新最新的存储
                SPUtils.getInstance().put("LAST_NEW_APK_VERSION", data.version_code)
                val apkNewVersionDialog = APKNewVersionDialog(requireActivity(), data) {
                }
                // The dialog is shown only when the installed build is older than the server build
                // and that server version differs from the one stored on the previous check.
                // Because the store at line 266 runs first, each new server version prompts once,
                // unless it is forced or not.
                if (lcVer < data.version_code) {
                    if (lastVer != data.version_code) {
                        // 当前非最新，并且上一个版本与最新版本不一样，则弹弹框
                        showXpopup(apkNewVersionDialog, data.is_forced != 1)
                    }
                }
            }
        }
    }
}
