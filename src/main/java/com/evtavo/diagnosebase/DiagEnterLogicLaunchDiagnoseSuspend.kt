/*
 * Prepares StdCfg.ini for a diagnosis launch by copying it from assets to the asset path derived
 * from copypath, then setting its system-function flag and its three multi-channel flags. System
 * functions are turned off only when SN mode is supported and the logic's sn counts as all-diag.
 * Multi-channel is turned on only when SN mode is not supported, the download version is at least
 * 32.5 and the MULTI_CHANNEL_OPEN preference is true.
 */
package com.evtavo.diagnosebase

import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.getAssetsPath
import com.evtavo.diagnosebase.utils.extend.isNumber
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class DiagEnterLogicLaunchDiagnoseSuspend(
    private val copypath: Ref.ObjectRef<String>,
    private val logic: DiagEnterLogic
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filePathStdCfg = "${getAssetsPath(copypath.element!!)}StdCfg.ini"
        ResourceUtils.copyFileFromAssets("StdCfg.ini", filePathStdCfg)
        //是否支持SN模式
        val isSupportDiagSnMode = LinkManager.isSupportDiagSnMode()
        if (isSupportDiagSnMode && DiagNameUtil.isAllDiag(logic.sn)) {
            //关闭系统功能
            CommonUtils.setStdConfigSysFunSrvEnable(filePathStdCfg, false)
        } else {
            //开启系统功能
            CommonUtils.setStdConfigSysFunSrvEnable(filePathStdCfg, true)
        }
        var diagVer = LinkManager.getDownloadVer()
        if (diagVer == null) {
            diagVer = "v0.01"
        }
        // Drops the first character: a missing version gives "v0.01", which becomes "0.01";
        // anything still non-numeric falls back to "1.0".
        diagVer = diagVer!!.substring(1)
        if (!diagVer.isNumber()) {
            diagVer = "1.0"
        }
        //是否满足新诊断的多通道功能要求
        //非sn码,并且诊断版本大于等于32.5,且开启了多通道功能
        val isEnabledDiagMulChannel =
            !isSupportDiagSnMode && !(diagVer.toFloat() < 32.5f)
                    && SPUtils.getInstance().getBoolean("MULTI_CHANNEL_OPEN", true)
        // Example: "v33.0" gives 33.0, which passes the 32.5 check; "v32.4" gives 32.4, which
        // fails it and turns all three flags off.
        if (isEnabledDiagMulChannel) {
            CommonUtils.setStdConfigEnable(filePathStdCfg, "MulThd", true)
            CommonUtils.setStdConfigEnable(filePathStdCfg, "CommTopList", true)
            CommonUtils.setStdConfigEnable(filePathStdCfg, "AdasTopList", true)
        } else {
            CommonUtils.setStdConfigEnable(filePathStdCfg, "MulThd", false)
            CommonUtils.setStdConfigEnable(filePathStdCfg, "CommTopList", false)
            CommonUtils.setStdConfigEnable(filePathStdCfg, "AdasTopList", false)
        }
    }
}
