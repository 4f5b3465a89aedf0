/*
 * Handles a manufacturer chosen in the wheel dialog. It first clears the model and hides the OEM
 * add-on row and its tips. It then stores the normalised manufacturer name on the scene. The row
 * is shown again if either DAO lookup finds soft info for that name, or if any stored soft package
 * has the same packageSoftName.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.view.View
import com.belrelix.dollarfix.basic.util.SoftNameUtils
import com.belrelix.dollarfix.df51.home.dialog.MakeWheelDialog
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAddVehicleBinding

class ManufacturerResultListener(
    private val applyBinding: LayoutAddVehicleBinding,
    private val scene: AddVehicleScene
) : MakeWheelDialog.OnResultListener {
    override fun onResult(name: String) {
        applyBinding.rlOemAddOn.visibility = View.GONE
        applyBinding.tvOemAddOnTips.visibility = View.GONE
        scene.binding?.tvModel?.text = ""
        scene.model = ""
        scene.binding?.tvManufacturer?.text = name
        scene.manufacturer = SoftNameUtils.getSoftManufacturer(name)
        // The second lookup is tried only when the first one returns null.
        val bean = scene.softPackageDao.getSelectVehicleSoftInfo(scene.manufacturer)
            ?: scene.softPackageDao.getSelectVehiclePSoftInfo(scene.manufacturer)
        if (bean != null) {
            applyBinding.rlOemAddOn.visibility = View.VISIBLE
            applyBinding.tvOemAddOnTips.visibility = View.VISIBLE

        }
        // makerCode gets the same normalised value as manufacturer.
        scene.makerCode = SoftNameUtils.getSoftManufacturer(name)
        val allSoft =
            scene.softPackageDao.getAllSofts()
        for (i in allSoft.indices) {
            if (scene.manufacturer == allSoft[i].packageSoftName) {
                applyBinding.rlOemAddOn.visibility = View.VISIBLE
                applyBinding.tvOemAddOnTips.visibility = View.VISIBLE
            }
        }

    }

}
