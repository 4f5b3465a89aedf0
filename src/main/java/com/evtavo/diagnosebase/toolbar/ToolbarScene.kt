/*
 * Shows the top title bar as a scene. It inflates its own layout and registers itself in the
 * parent scene's scope so child scenes can fetch it by class. It then binds the given bar object
 * to the inflated view and adds the right-side buttons, so initView needs the view to exist.
 */
package com.evtavo.diagnosebase.toolbar

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.evtavo.tt.diagnosebases.R as DiagnoseR
import com.evtavo.toolbar.bar.BottomBarFunction
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.toolbar.bar.ITitleBarInterface

/**
 * 顶部的工具栏
 */
class ToolbarScene constructor(val bar: BottomBarFunction) : com.evtavo.diagnosebase.basic.ui.BaseScene() {
    override fun getLayoutId(): Int {
        return DiagnoseR.layout.base_title_top
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 注册到父Scene的Scope中，供子Scene获取
        parentScene?.scope?.register(javaClass, this)
    }

    override fun initView() {
        ClickUtils.applyPressedViewAlpha(findViewById(DiagnoseR.id.title_bar_back))
        ClickUtils.applyPressedViewAlpha(findViewById(DiagnoseR.id.tv_title))
        val mTvRightContainer= findViewById<LinearLayout>(DiagnoseR.id.ll_right_option)!!
        val mTvClose=findViewById<ImageView>(DiagnoseR.id.title_close)!!
        // The cast throws if the bar does not also implement ITitleBarInterface.
        ToolbarExt.initToolbar(bar as ITitleBarInterface)
        bar.bindToolBar(requireView())
        // Tags 1002 and 1015 identify the two buttons; the second starts hidden.
        bar.addRightBtns(
            arrayOf(
                CommonBtn(com.evtavo.baseres.R.drawable.icon_close, tag = 1002, visible = View.VISIBLE),
                CommonBtn(com.evtavo.baseres.R.drawable.ic_black_more, tag = 1015, visible = View.GONE)
            ), mTvRightContainer
        )
        // Keeps the title text in step with every title change the bar reports.
        bar.setTitleChangeListener {
            findViewById<TextView>(DiagnoseR.id.tv_title)?.text = it
        }
    }

    override fun initData(bundle: Bundle?) {

    }

}
