/*
 * Shows a vehicle's identification result (brand, model, year, VIN and, in CN builds, licence
 * plate) and starts a diagnosis with whatever values are on screen. initView binds the layout and
 * wires both entry buttons to startDiagnose. initData fills the views from an AutoCarBean and
 * other values restored from the saved-state bundle. It uses mBinding, so it depends on initView
 * having run first. Model and year popups and the plate scanner only rewrite view text, and
 * startDiagnose reads that text back into DiagnoseCreate.diagnoseRunningInfo, DiagnoseInfo and
 * DiagnoseConstants, so the displayed text is the state that gets handed on.
 */
package com.evtavo.diagnosebase.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.ktx.startActivityForResult
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.ui.dialog.TPMSUnitChangePop
import com.evtavo.diagnosebase.utils.extend.initBottomBar
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentVehiclesInfoBinding

/**
 * Screen scene whose views hold the user's final vehicle choices until startDiagnose copies them
 * into the shared diagnose objects.
 */
class VehiclesInfoFragment : BaseScene() {

    /**
     * Restored from the "softPackageId" key and forwarded unchanged as an extra of the same name
     * when diagnosis starts.
     */
    private var mSoftPackageId: String? = null
    /**
     * Null unless restored from the bundle. The views are filled only when it is present, and it
     * is passed on as the "AUTO_DIAGNOSE_RESULT" extra.
     */
    private var mAutoDiagnoseResultBean: AutoCarBean? = null
    private var mDiagnoseMode: Int = 0

    /**
     * Assigned in initView. Any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DiagFragmentVehiclesInfoBinding

    companion object {
        /**
         * Passed with the scan intent. The result is handled by the lambda given to
         * startActivityForResult.
         */
        const val REQUEST_CODE_SCAN_PLATE = 0x00
        const val PLATE_SCAN_PACKAGE_NAME = "com.evtavo.scanner"
        const val PLATE_SCAN_CLASS_NAME = "com.evtavo.scanner.activity.MainActivity"
    }

    override fun initView() {
        initBottomBar()?.setTitle(R.string.diag_Historical_records_title_txt)
        // The layout from getLayoutId must be a data-binding layout, or bind returns null and the
        // !! throws.
        mBinding = DataBindingUtil.bind<DiagFragmentVehiclesInfoBinding>(requireView())!!
        mBinding.vDiagnosis.setOnClickListener { startDiagnose() }
        mBinding.vQuickAccess.setOnClickListener { startDiagnose() }
    }

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_vehicles_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Views are only populated from a restored bundle. Without one they keep the layout's
        // defaults.
        if (savedInstanceState != null) {
            mAutoDiagnoseResultBean = savedInstanceState.getParcelable("AUTO_DIAGNOSE_RESULT")
            LogUtils.e(mAutoDiagnoseResultBean.toString())
            mSoftPackageId = savedInstanceState.getString("softPackageId")
            mDiagnoseMode = savedInstanceState.getInt("diagnose_mode")
            mAutoDiagnoseResultBean?.let { _ ->
                val carSoftName = if (!TextUtils.isEmpty(mAutoDiagnoseResultBean?.ctAutoCodeResult?.carBrand?.trim()) && mAutoDiagnoseResultBean?.ctAutoCodeResult?.carBrand != "null") {
                    mAutoDiagnoseResultBean?.ctAutoCodeResult?.carBrand
                } else {
                    if (!TextUtils.isEmpty(mAutoDiagnoseResultBean?.ctAutoCodeResult?.carVender?.trim()) && mAutoDiagnoseResultBean?.ctAutoCodeResult?.carVender != "null") {
                        mAutoDiagnoseResultBean?.ctAutoCodeResult?.carVender
                    } else {
                        mAutoDiagnoseResultBean?.ctAutoCodeResult?.autoCode
                    }
                }
                // Both a null year and the literal string "null" become "", so the views never
                // show "null".
                val displayYear = if (mAutoDiagnoseResultBean?.ctAutoCodeResult?.year.equals("null")) "" else mAutoDiagnoseResultBean?.ctAutoCodeResult?.year ?: ""
                val displayCarModel = if (mAutoDiagnoseResultBean?.ctAutoCodeResult?.carModel == "null") "" else mAutoDiagnoseResultBean?.ctAutoCodeResult?.carModel ?: ""
                // 处理车型和年款选项
                if (mAutoDiagnoseResultBean?.ctAutoCodeResult?.modelInfos?.isNotEmpty() == true) {
                    // 去重并保持顺序
                    val modelList = mutableListOf<String>()
                    val yearList = mutableListOf<String>()

                    // Blank model or year entries are overwritten in the bean's own modelInfos
                    // with the top-level values, then collected without duplicates in first-seen
                    // order. For example, models "", "A", "A", "B" with carModel "X" give ["X",
                    // "A", "B"].
                    mAutoDiagnoseResultBean?.ctAutoCodeResult?.modelInfos?.forEach { modelInfo ->
                        // 处理车型数据
                        if (TextUtils.isEmpty(modelInfo.carModel)) {
                            modelInfo.carModel = displayCarModel
                        }
                        modelInfo.carModel?.let { model ->
                            if (model.isNotEmpty() && !modelList.contains(model)) {
                                modelList.add(model)
                            }
                        }

                        // 处理年款数据
                        if (TextUtils.isEmpty(modelInfo.year)) {
                            modelInfo.year = displayYear
                        }
                        modelInfo.year?.let { year ->
                            if (year.isNotEmpty() && !yearList.contains(year)) {
                                yearList.add(year)
                            }
                        }
                    }

                    // 设置车型下拉框
                    when (modelList.size) {
                        // Zero entries means every model was blank, so the top-level value is
                        // shown. With one entry there is no choice and the arrow stays hidden.
                        0 -> {
                            mBinding.ivSpinnerModel.visibility = View.GONE
                            mBinding.tvSpinnerModel.text = displayCarModel
                        }
                        1 -> {
                            mBinding.ivSpinnerModel.visibility = View.GONE
                            mBinding.tvSpinnerModel.text = modelList[0]
                        }
                        else -> {
                            // With several choices the first is preselected, and both the arrow
                            // and the text open the picker.
                            mBinding.ivSpinnerModel.visibility = View.VISIBLE
                            mBinding.tvSpinnerModel.text = modelList[0]
                            mBinding.ivSpinnerModel.setOnClickListener {
                                showPop(mBinding.tvSpinnerModel, modelList)
                            }

                            mBinding.tvSpinnerModel.setOnClickListener {
                                showPop(mBinding.tvSpinnerModel, modelList)
                            }
                        }
                    }

                    // 设置年款下拉框
                    when (yearList.size) {
                        // Same three cases as for the model list, applied to years.
                        0 -> {
                            mBinding.ivSpinnerYear.visibility = View.GONE
                            mBinding.tvSpinnerYear.text = displayYear
                        }
                        1 -> {
                            mBinding.ivSpinnerYear.visibility = View.GONE
                            mBinding.tvSpinnerYear.text = yearList[0]
                        }
                        else -> {
                            mBinding.ivSpinnerYear.visibility = View.VISIBLE
                            mBinding.tvSpinnerYear.text = yearList[0]
                            mBinding.ivSpinnerYear.setOnClickListener {
                                showPop(mBinding.tvSpinnerYear, yearList)
                            }

                            mBinding.tvSpinnerYear.setOnClickListener {
                                showPop(mBinding.tvSpinnerYear, yearList)
                            }
                        }
                    }
                } else {
                    // Without modelInfos there is nothing to pick, so only the top-level year and
                    // model are shown.
                    mBinding.tvSpinnerYear.text = displayYear
                    mBinding.tvSpinnerModel.text = displayCarModel
                }
                mBinding.tvSpinnerBrand.text = carSoftName
                mBinding.tvVinInfo.text = DiagnoseConstants.VIN_CODE
                // The plate row and camera button exist only when API_CONFIG_CN is set; otherwise
                // the plate view keeps its layout text.
                if (DiagnoseConstants.API_CONFIG_CN) {
                    setPlateInfo(mAutoDiagnoseResultBean?.ctAutoCodeResult?.carPlate)
                    mBinding.groupPlate.visibility = View.VISIBLE
                    setPlateInfo(mAutoDiagnoseResultBean?.ctAutoCodeResult?.carPlate)
                    mBinding.btnCamera.setOnClickListener { plateScan() }
                } else {
                    mBinding.groupPlate.visibility = View.GONE
                }
            }
        }
    }

    private fun plateScan(){
        val intent = Intent().apply {
            component = ComponentName(PLATE_SCAN_PACKAGE_NAME, PLATE_SCAN_CLASS_NAME)
        }
        // The scanner's "result" extra is split on "]" and used only when that yields exactly two
        // parts, the second being the plate. For example, "X]ABC123" gives "ABC123", while text
        // with no "]" or with two of them is ignored.
        startActivityForResult(intent, REQUEST_CODE_SCAN_PLATE) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data?.getStringExtra("result") != null) {
                val result = data.getStringExtra("result")
                val autoResults = result!!.split("]")
                if (autoResults.size == 2) {
                    // Stored globally and shown, though startDiagnose overwrites LICENSEPLATE
                    // again from the view text.
                    DiagnoseConstants.LICENSEPLATE = autoResults[1]
                    setPlateInfo(DiagnoseConstants.LICENSEPLATE)
                }
            }
        }
    }

    private fun setPlateInfo(plate : String?){
        // Empty or null plates show a placeholder string, which startDiagnose maps back to "".
        mBinding.tvPlateInfo.text = if(TextUtils.isEmpty(plate)) getString(R.string.diag_diagnose_car_scanning) else plate
    }

    private fun startDiagnose() {
        // Values are read from the views, so popup picks and scanned plates are what diagnosis
        // receives.
        val carSoftName = mBinding.tvSpinnerBrand.text.toString()
        val carModel = mBinding.tvSpinnerModel.text.toString()
        val year = mBinding.tvSpinnerYear.text.toString()
        var plate = mBinding.tvPlateInfo.text.toString()
        // Turns the placeholder back into an empty plate so it is never stored as a real plate.
        plate = if(plate == getString(R.string.diag_diagnose_car_scanning)) "" else plate
        DiagnoseCreate.diagnoseRunningInfo?.carSoftName = carSoftName
        DiagnoseInfo.getInstance().setMake(carSoftName)//设置品牌

        DiagnoseConstants.CAR_BRAND = carSoftName

        DiagnoseCreate.diagnoseRunningInfo?.car_series = carModel
        DiagnoseInfo.getInstance().setModel(carModel)//设置车型

        DiagnoseCreate.diagnoseRunningInfo?.year = year
        DiagnoseInfo.getInstance().setYear(year)//设置年款
        
        DiagnoseConstants.LICENSEPLATE = plate

        val intent = Intent()
        intent.putExtra("softPackageId", mSoftPackageId)
        // Same three extras regardless of how the screen was reached.
        intent.putExtra("DiagInputType", "1")
        intent.putExtra("AUTO_DIAGNOSE_RESULT", mAutoDiagnoseResultBean)
        // Requires the parent scene to be a GroupScene; any other parent makes the cast throw
        // ClassCastException.
        DiagnoseCreate.dealDiagnoseWithVin(parentScene as GroupScene, intent)
    }

    /**
     * Anchors a popup at the given text view. The chosen string replaces that view's text, which
     * startDiagnose later reads.
     */
    private fun showPop(view: TextView, itemList: MutableList<String>) {
        XPopup.Builder(requireActivity()).atView(view)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(
                TPMSUnitChangePop(requireActivity(), "", itemList) {
                    view.text = it
                }
            ).show()
    }

    override fun onKeyBack(): Boolean {
        // Returns true so the back press is consumed here after exitDiagnose is called.
        DiagnoseCreate.exitDiagnose(4)
        return true
    }
}
