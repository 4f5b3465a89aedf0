/*
 * Handles the choice of an entry from an auto-search result. It builds an AutoCarBean whose result
 * carries the search's VIN and the chosen entry's model, year and soft ID, then replaces the
 * current fragment with an AutoDiagnoseFragment that receives it. The soft ID fills the brand,
 * vendor and auto code fields alike.
 */
package com.evtavo.diagnosebase

import android.os.Bundle
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.diagnosebase.bean.ResultFromAutoSearch
import com.evtavo.diagnosebase.ui.AutoDiagnoseFragment

internal class DiagEnterLogicVinFailCallback(
    private val search: ResultFromAutoSearch,
    private val logic: DiagEnterLogic
) : Function2<Int, CarIcon, Unit> {
    override fun invoke(p1: Int, p2: CarIcon) {
        // p1 indexes the search list and must be in range; a null entry leaves model, year and
        // softId null.
        val model = search.autoSearchSoftInfoArrayList[p1]?.model
        val year = search.autoSearchSoftInfoArrayList[p1]?.year
        val softId = search.autoSearchSoftInfoArrayList[p1]?.softID
        val mSoftPackageId = p2.softPackageId

        val autoCarInfo = AutoCarBean()
        val bundle = Bundle()
        autoCarInfo.ctAutoCodeResult = AutoCarBean.AiDiagnoseBean()
        autoCarInfo.ctAutoCodeResult?.vinCode = search.vin
        autoCarInfo.ctAutoCodeResult?.carModel = model
        autoCarInfo.ctAutoCodeResult?.year = year
        autoCarInfo.ctAutoCodeResult?.carBrand = softId
        val modelInfoList = mutableListOf(
            AutoCarBean.AiDiagnoseBean.CarModel().apply {
                carModel = model
                this.year = year
                carVender = softId
                autoCode = softId
            }
        )
        autoCarInfo.ctAutoCodeResult?.modelInfos = modelInfoList
        bundle.putParcelable("AUTO_DIAGNOSE_RESULT", autoCarInfo)
        // The package id comes from the tapped CarIcon, not from the search entry.
        bundle.putString("softPackageId", mSoftPackageId)
        bundle.putBoolean("AutoDiagnoseFragment.GET_VIN_SUCCESS", true)
        logic.deleteAndAddFragment(AutoDiagnoseFragment(), bundle, false)
    }
}
