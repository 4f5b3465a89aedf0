/*
 * Gives diagnosis scenes default toolbar behaviour that subclasses can override. The toolbar
 * passed to initToolbar is stored and exposed read-only through the toolbar property. Most hooks
 * here do nothing or return true, so a subclass overrides only the ones it needs. Two methods do
 * real work, and both read the running diagnosis info from DiagnoseCreate: one builds the title
 * path with its last segment in bold, the other assembles a one-line vehicle summary.
 */
package com.evtavo.diagnosebase.basic

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.widget.TextView
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.bytedance.scene.Scene
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.DiagnoseInfo
import com.evtavo.DiagMainScene
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.utils.conversion.MeasureConversion
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.ListOrTable

abstract class AbstractToolbarExt {

    /**
     * Stays null until initToolbar runs. Subclasses can only read it, through the toolbar
     * property.
     */
    private var currentToolbar: ITitleBarInterface? = null

    protected val toolbar: ITitleBarInterface?
        get() = currentToolbar

    open fun initToolbar(toolbar: ITitleBarInterface) {
        // An override that skips the super call leaves the toolbar property null.
        currentToolbar = toolbar
    }

    open fun showSearchInput(hintText: String = "", textChangeListener: ((String) -> Unit)? = null, textEnterListener: ((String) -> Unit)? = null) {

    }

    open fun addListOrTableSwitchButton() {

    }

    open fun removeListOrTableSwitchButton() {

    }

    open fun setListOrTable(@ListOrTable uiTag: Int) {

    }

    open fun addMeasureTypeSwitchButton(context: Context, toolbar: ITitleBarInterface, measureTypeChangeListener: (type: Int) -> Unit) {

    }

    open fun removeMeasureTypeSwitchButton(toolbar: ITitleBarInterface) {

    }

    open fun setMeasureType(@MeasureConversion.MeasureType measureType: Int) {

    }

    open fun setCommonBtnVisible(toolbar: ITitleBarInterface?, commonBtnTag: Int, isVisible: Boolean) {

    }

    open fun refreshTranslateState(toolbar: ITitleBarInterface?, isTranslate: Boolean) {

    }

    open fun clearSearchInput() {

    }

    open fun hideSearchInput() {

    }

    open fun setPagerNum(text: String?, textView: TextView? = null) {

    }

    /**
     * The default treats the diagnosis main view as visible for every scene.
     */
    open fun isDiagMainVisible(scene: Scene): Boolean {
        return true
    }

    open fun setDiagMainGone(isGone: Boolean, scene: BaseScene, parentScene: DiagMainScene) {

    }

    open fun refreshToolbarPath(scene: BaseScene, parentScene: DiagMainScene) {

    }

    /**
     * 自动诊断需要修改ToolBar属性
     */
    open fun initAutoDiagnoseToolBar(): Boolean {
        return true
    }

    //解析路径
    open fun getToolbarPathSpannableString(): SpannableStringBuilder {
        var allTitle: String = DiagnoseCreate.getDiagnoseRunningInfo()?.allTitle ?: ""
        // 使用SpannableStringBuilder创建一个字符串，用于设置文本样式
        val builder: SpannableStringBuilder
        // A title that is empty or has no ">" is bolded as a whole. For an empty title the span
        // has zero length.
        if (TextUtils.isEmpty(allTitle) || !allTitle.contains(">")) {
            builder = SpannableStringBuilder(allTitle)
            // 使用StyleSpan设置粗体样式
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, allTitle.length, SPAN_INCLUSIVE_INCLUSIVE)
        } else {
            val pathSplit = allTitle.split(">")
            val length = pathSplit.size
            // Only the text after the last ">" is bolded. It starts at the total length minus that
            // segment's length: for "A>B>Cd" the span is 4..6. A title ending in ">" gets a
            // zero-length span at its end.
            builder = SpannableStringBuilder(allTitle)
            // 使用StyleSpan设置粗体样式
            builder.setSpan(StyleSpan(Typeface.BOLD), allTitle.length - pathSplit.get(length - 1).length, allTitle.length, SPAN_INCLUSIVE_INCLUSIVE)
        }
        return builder
    }

    //设置路径
    fun setPath(path: String) {

    }

    fun setCarInfo(carInfo: String) {

    }

    open fun getCarInfo(): String {
        // Tries softPackageid as a string resource name and uses that string when the id is
        // nonzero. Otherwise it falls back to carSoftName, then to the raw package id. With no
        // package id at all, it uses carSoftName or "".
        val softPackageid = DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid?.let {
            ResourceUtils.getStringIdByName(it).takeIf { it != 0 }?.let {
                StringUtils.getString(
                    it
                )
            }
                ?: (DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName ?: it)
        } ?: (DiagnoseCreate.getDiagnoseRunningInfo()?.carSoftName ?: "")
        val model = DiagnoseInfo.getInstance().model ?: ""
        val plate = DiagnoseConstants.LICENSEPLATE ?: ""
        val year = DiagnoseInfo.getInstance().year ?: ""
        var modelYear = ""
        // Gives "model year" when both are present, the one present value when only one is, and ""
        // when neither is.
        if (model.isNotEmpty() && year.isNotEmpty()) {
            modelYear = "$model $year"
        } else if (model.isNotEmpty() && year.isEmpty()) {
            modelYear = model
        } else if (model.isEmpty() && year.isNotEmpty()) {
            modelYear = year
        }
        // Packages whose id contains "RESET" leave the VIN out of the line.
        val isReset = DiagnoseCreate.getDiagnoseRunningInfo()?.softPackageid?.contains("RESET") == true
        // Fields are joined with two spaces. trim removes only the outer whitespace, so an empty
        // middle field leaves a longer run of spaces.
        val info = if (isReset) {
            "$plate  $softPackageid  $modelYear"
        } else {
            "$plate  $softPackageid  $modelYear  ${DiagnoseInfo.getInstance().vin}"
        }.trim()

        return info
    }
}
