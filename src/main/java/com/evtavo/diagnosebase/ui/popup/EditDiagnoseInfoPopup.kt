/*
 * Shows a right-side drawer that collects vehicle and repair details, prefilled from DiagnoseInfo,
 * the running diagnose info and the stored odometer text. OK requires a mileage, writes every
 * field into the shared JSONObject as strings, then opens EditShopInfoPopup with that object. Skip
 * clears the object and opens the same next popup. Either result from the shop popup replaces the
 * object and goes to confirmListener. Both listeners are read only at that point, so set them
 * before the user finishes this popup.
 */
package com.evtavo.diagnosebase.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.view.spinner.materialspinner.MaterialSpinnerAdapter
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagPopupEditDiagnoseInfoBinding
import org.json.JSONObject

class EditDiagnoseInfoPopup(context: Context) : DrawerPopupView(context) {

    private lateinit var vb: DiagPopupEditDiagnoseInfoBinding
    private var confirmListener: ((jsonObj: JSONObject) -> Unit)? = null
    /**
     * Shared with the shop popup, which gets this instance; skip swaps in an empty object and the
     * shop popup's result replaces it.
     */
    private var jsonObject = JSONObject()
    /**
     * Receives a callback that takes a String; it is passed unchanged to the shop popup, and only
     * if set before showEditShopInfo runs.
     */
    private var choosePhotoListener: ((catback: (String) -> Unit) -> Unit)? = null

    override fun getImplLayoutId() = R.layout.diag_popup_edit_diagnose_info

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        LogUtils.dTag("EditDiagnoseInfoPopup", "onCreate")
        vb = DiagPopupEditDiagnoseInfoBinding.bind(popupImplView)
        // Taps on the drawer area outside the content dismiss it or just hide the soft keyboard.
        drawerLayout.setOnClickListener { dismissOrHideSoftInput() }
        // Item order matters: the selected index (0, 1 or 2) is what gets stored as repair_state.
        val sp = ArrayList<String>()
        sp.add(StringUtils.getString(R.string.diag_pre_repair))
        sp.add(StringUtils.getString(R.string.diag_post_repair))
        sp.add(StringUtils.getString(R.string.diag_diagnostic))

        // Index 0 is miles and 1 is km; initDiagnoseInfo selects by these positions.
        val sp2 = ArrayList<String>()
        sp2.add(StringUtils.getString(R.string.diag_miles))
        sp2.add(StringUtils.getString(R.string.diag_km))

        vb.spRepairType.setAdapter(MaterialSpinnerAdapter<String>(context, sp))
        vb.spMileageUnit.setAdapter(MaterialSpinnerAdapter<String>(context, sp2))

        initDiagnoseInfo()

        vb.btnSkip.setOnClickListener {
            // Skipping discards anything typed, so the shop popup starts from an empty object.
            jsonObject = JSONObject()
            showEditShopInfo()
            dismiss()
        }
        vb.btnOk.setOnClickListener {
            // Mileage is the only checked field; when it is empty a toast shows and the popup
            // stays open.
            if (vb.etMileage.text.isNullOrEmpty()) {
                ToastUtils.showShort(R.string.diag_report_error_mileage)
                return@setOnClickListener
            }
            dismiss()

            // Spinner indices are saved as text, e.g. "2" for the diagnostic entry.
            jsonObject.put("repair_state", vb.spRepairType.getSelectedIndex().toString())
            jsonObject.put("brand", vb.etBrand.text.toString())
            jsonObject.put("model", vb.etModel.text.toString())
            jsonObject.put("year", vb.etYear.text.toString())

            jsonObject.put("mileage", vb.etMileage.text.toString())
            jsonObject.put("mileage_unit", vb.spMileageUnit.getSelectedIndex().toString())

            jsonObject.put("vin", vb.etVin.text.toString())

            jsonObject.put("license", vb.etLicense.text.toString())
            jsonObject.put("remarks", vb.etRemarks.text.toString())

            jsonObject.put("order_no", vb.etOrderNo.text.toString())
            jsonObject.put("service_fee", vb.etServiceFee.text.toString())

            showEditShopInfo()
        }
    }

    private fun showEditShopInfo() {
        val popupView = EditShopInfoPopup(context)
        choosePhotoListener?.let { popupView.setChoosePhoneListener(it) }
        popupView.setJsonObject(jsonObject)
        popupView.setConfirmListener {
            // The returned object replaces this one, so confirmListener sees the shop popup's
            // version.
            jsonObject = it
            confirmListener?.invoke(jsonObject)
            popupView.dismiss()
        }
        popupView.setSkipListener {
            jsonObject = it
            confirmListener?.invoke(jsonObject)
            popupView.dismiss()
        }
        // Touching outside does not close the shop popup; its confirm and skip handlers dismiss
        // it.
        XPopup.Builder(context)
            .popupPosition(PopupPosition.Right)
            .dismissOnTouchOutside(false)
            .asCustom(popupView).show()
    }

    @SuppressLint("SetTextI18n")
    private fun initDiagnoseInfo() {
        vb.spRepairType.setSelectedIndex(0)
        // Multi-line make names are flattened; otherwise the soft package id is shown
        vb.etBrand.setText((DiagnoseInfo.getInstance().make ?: DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName).let {
            if (it?.contains("\n") == true) it.replace("\n", " ").trimEnd()
            else DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid
        })
        // DiagnoseInfo wins when non-empty; otherwise the running info value, or an empty string.
        if (DiagnoseInfo.getInstance().model.isNullOrEmpty()) {
            vb.etModel.setText(DiagnoseCreate.getDiagnoseRunningInfo()?.car_series ?: "")
        } else {
            vb.etModel.setText(DiagnoseInfo.getInstance().model)
        }
        if (DiagnoseInfo.getInstance().year.isNullOrEmpty()) {
            vb.etYear.setText(DiagnoseCreate.getDiagnoseRunningInfo()?.year ?: "")
        } else {
            vb.etYear.setText(DiagnoseInfo.getInstance().year)
        }
        // "12 345 km" becomes "12345km", so the field shows "12345" with unit index 1; "800 miles"
        // shows "800" with index 0; any other text is shown as is under miles.
        var odo = DiagnoseConstants.DIAG_ODO_DATA ?: ""
        odo = odo.replace(" ", "")
        if (odo.contains("km")) {
            vb.etMileage.setText(odo.replace("km", ""))
            vb.spMileageUnit.setSelectedIndex(1)
        } else {
            vb.spMileageUnit.setSelectedIndex(0)
            vb.etMileage.setText(odo.replace("miles", ""))
        }
        vb.etVin.setText(DiagnoseInfo.getInstance().vin)
    }

    /**
     * Only called back from the shop popup, never directly from this one.
     */
    fun setConfirmListener(body: (jsonObj: JSONObject) -> Unit) {
        confirmListener = body
    }

    fun setChoosePhoneListener(body: (catback: (String) -> Unit) -> Unit) {
        choosePhotoListener = body
    }

    /**
     * Half the screen width, e.g. 540 px on a 1080 px wide screen.
     */
    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.5).toInt()
    }
}
