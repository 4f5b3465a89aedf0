/*
 * Adds and removes the diagnose toolbar's own views and keeps them current. Being an object, it
 * keeps one search field and one switch button for the whole process, so each show or add first
 * removes the previous view before making a new one. Methods that take no toolbar use the one the
 * base class holds and do nothing when that is null.
 */
package com.evtavo.diagnosebase.toolbar

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.scene.Scene
import com.evtavo.DiagMainScene
import com.evtavo.diagnosebase.basic.AbstractToolbarExt
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.view.widgets.MeasureTypeSwitchButton
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface
import com.evtavo.toolbar.bar.ToolbarPosition
import com.evtavo.tt.diagnosebases.R as DiagR

/**
 * 诊断顶部工具栏的操作：搜索框、公英制切换、通用按钮、路径与车辆信息
 */
object ToolbarExt : AbstractToolbarExt() {

    private const val TAG_SEARCH_INPUT = "toolbar_search_input"
    private const val TAG_MEASURE_TYPE = "toolbar_measure_type"

    private var searchInput: EditText? = null
    private var measureTypeButton: MeasureTypeSwitchButton? = null

    override fun showSearchInput(
        hintText: String,
        textChangeListener: ((String) -> Unit)?,
        textEnterListener: ((String) -> Unit)?
    ) {
        val bar = toolbar ?: return
        // Removes any earlier field first, so repeated calls never leave two search inputs on the
        // bar.
        hideSearchInput()
        val context = bar.getToolbarView().context
        val input = EditText(context).apply {
            tag = TAG_SEARCH_INPUT
            hint = hintText
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Reports the whole current text after every change, including the setText("")
                // from clearSearchInput; a null Editable is reported as an empty string.
                override fun afterTextChanged(s: Editable?) {
                    textChangeListener?.invoke(s?.toString() ?: "")
                }
            })
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    textEnterListener?.invoke(v.text.toString())
                    true
                } else {
                    false
                }
            }
        }
        bar.addToolbarView(ToolbarPosition.CENTER, input)
        searchInput = input
    }

    override fun clearSearchInput() {
        searchInput?.setText("")
    }

    override fun hideSearchInput() {
        val input = searchInput ?: return
        // Removes the field by its stored reference. If the base toolbar is already null, the view
        // is not removed but the reference is still dropped.
        toolbar?.removeToolbarView(input)
        searchInput = null
    }

    override fun addMeasureTypeSwitchButton(
        context: Context,
        toolbar: ITitleBarInterface,
        measureTypeChangeListener: (type: Int) -> Unit
    ) {
        removeMeasureTypeSwitchButton(toolbar)
        val button = MeasureTypeSwitchButton(context).apply {
            tag = TAG_MEASURE_TYPE
            setMeasureTypeChangeListener(measureTypeChangeListener)
        }
        toolbar.addToolbarView(ToolbarPosition.RIGHT, button)
        measureTypeButton = button
    }

    override fun removeMeasureTypeSwitchButton(toolbar: ITitleBarInterface) {
        // Removes the button by tag from the toolbar passed in, which need not be the one the base
        // class holds.
        toolbar.removeToolbarView(TAG_MEASURE_TYPE)
        measureTypeButton = null
    }

    override fun setMeasureType(measureType: Int) {
        // Does nothing before addMeasureTypeSwitchButton has run or after the button is removed.
        measureTypeButton?.type = measureType
    }

    override fun setCommonBtnVisible(toolbar: ITitleBarInterface?, commonBtnTag: Int, isVisible: Boolean) {
        toolbar?.setRightVisible(commonBtnTag, isVisible)
    }

    /**
     * Without the JvmName, this extension would compile to the same JVM signature as the override
     * above, with the receiver as its first parameter, and the two would clash.
     */
    @JvmName("setCommonBtnVisibleOf")
    fun ITitleBarInterface.setCommonBtnVisible(commonBtnTag: Int, isVisible: Boolean) {
        setCommonBtnVisible(this, commonBtnTag, isVisible)
    }

    override fun refreshTranslateState(toolbar: ITitleBarInterface?, isTranslate: Boolean) {
        // Nothing happens when the toolbar is null, when no view has the translate tag, or when
        // that view is not an ImageView.
        val btn = toolbar?.getToolBar()?.findViewWithTag<View>(CommonBtn.TRANSLATE) as? ImageView ?: return
        btn.setImageResource(
            if (isTranslate) DiagR.drawable.toolbar_right_translate_press
            else DiagR.drawable.toolbar_right_translate_normal
        )
    }

    override fun setPagerNum(text: String?, textView: TextView?) {
        textView?.text = text
    }

    override fun isDiagMainVisible(scene: Scene): Boolean {
        // true only if the root layout exists and isShown, which also needs every parent visible
        // and the view attached.
        return scene.view?.findViewById<View>(DiagR.id.diag_root_layout)?.isShown == true
    }

    override fun setDiagMainGone(isGone: Boolean, scene: BaseScene, parentScene: DiagMainScene) {
        parentScene.view?.findViewById<View>(DiagR.id.scene_container_title)?.visibility =
            if (isGone) View.GONE else View.VISIBLE
    }

    override fun refreshToolbarPath(scene: BaseScene, parentScene: DiagMainScene) {
        val bar = toolbar ?: return
        bar.setPath(getToolbarPathSpannableString())
        bar.setCarInfo(getCarInfo())
    }
}
