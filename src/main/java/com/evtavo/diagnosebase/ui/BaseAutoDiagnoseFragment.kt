/*
 * Base diagnosis screen that takes a VIN, has it decoded through a scene-scoped messenger and
 * reacts to the result. setCarVin either prompts for manual VIN entry or passes the VIN to
 * decodeVin, which feeds httpMessenger. The output callback registered in initData fills brand,
 * softPackageId, year and model, then shows a failure dialog or calls the subclass's
 * decodeVinSuccess. initData must run before setCarVin or decodeVin, because httpMessenger is
 * lateinit.
 */
package com.evtavo.diagnosebase.ui

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.ViewDataBinding

import com.belrelix.dollarfix.df51.mine.scene.messenger.AutoDiagnoseDataMessenger
import com.evtavo.baisc.entity.DataVinBean
import com.evtavo.diagnosebase.basic.ui.DataBindingScene
import com.evtavo.diagnosebase.view.MessageDialog

abstract class BaseAutoDiagnoseFragment<VB : ViewDataBinding> : DataBindingScene<VB>() {

    var vin: String = ""

    var softPackageId: String = ""

    lateinit var httpMessenger: AutoDiagnoseDataMessenger

    var brand = ""
    var year = ""
    var model = ""

    override fun initData(bundle: Bundle?) {
        // Any access to httpMessenger before this assignment throws, so decodeVin depends on
        // initData having run.
        httpMessenger = getSceneScopeViewModel(AutoDiagnoseDataMessenger::class.java)
        httpMessenger.output(this) { data ->
            when (data) {
                is DataVinBean -> {
                    // When car_brand is empty, auto_code stands in as the brand name.
                    brand = if (TextUtils.isEmpty(data.car_brand)) {
                        data.auto_code
                    } else {
                        data.car_brand
                    }
                    softPackageId = data.auto_code
                    year = data.year
                    model = data.car_model

                    // All fields are overwritten before this check, so a failed decode still
                    // replaces the previous values.
                    if (TextUtils.isEmpty(data.auto_code)) {
                        showVinDecodeFailDialog()
                    } else {
                        decodeVinSuccess()
                    }
                }
                is String -> {
                    // A plain String result is judged by the softPackageId already held, for
                    // example one passed to setCarVin; an empty one means failure.
                    if (TextUtils.isEmpty(softPackageId)) {
                        showVinDecodeFailDialog()
                    } else {
                        decodeVinSuccess()
                    }
                }
            }
        }
    }

    fun showNoVinDialog() {
        MessageDialog(
            activity,
            activity!!.getString(com.evtavo.tt.diagnosebases.R.string.diag_common_title_tips),
            activity!!.getString(com.evtavo.baseres.R.string.scanning_vin_information_failed),
            false,
        ).apply {
            // The first button leads to the subclass's manual VIN entry; the second only closes
            // the dialog.
            setAlphaOnClickListener(com.evtavo.baseres.R.string.vin_input, true) { enterVinInput() }
            setBetaOnClickListener(com.evtavo.tt.diagnosebases.R.string.diag_cancel, true) { }
        }.show()
    }

    fun showVinDecodeFailDialog() {
        MessageDialog(
            activity,
            activity!!.getString(com.evtavo.tt.diagnosebases.R.string.diag_common_title_tips),
            activity!!.getString(com.evtavo.baseres.R.string.vin_code_analysis_failed),
            false,
        ).apply {
            setAlphaOnClickListener(com.evtavo.baseres.R.string.ok, true) { }
        }.show()
    }

    /**
     * Parameters left out reset their fields to empty, so setCarVin(vin) alone clears
     * softPackageId and year.
     */
    open fun setCarVin(vin: String = "", softPackageId: String = "", year: String = "") {
        this.vin = vin
        this.softPackageId = softPackageId
        this.year = year
        if (TextUtils.isEmpty(vin)) {
            showNoVinDialog()
        } else {
            decodeVin(vin)
        }
    }

    open fun decodeVin(vin: String) {
        httpMessenger.input(vin)
    }

    abstract fun enterVinInput()

    abstract fun decodeVinSuccess()
}
