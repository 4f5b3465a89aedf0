/*
 * Shows a bottom popup listing unit strings, lets the user tick one and, when the edit button is
 * pressed, dismisses and passes the ticked row's index to the caller. onCreate fills a
 * RecyclerView through the inner UnitAdapter, which shares selectUnit and position with the
 * dialog: a row tap updates the ticked box, selectUnit and position. addInnerContent registers a
 * ViewFitUtil callback, and onDestroy removes that same stored instance.
 */
package com.evtavo.diagnosebase.view.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.base.core.scene.BaseScene

class ImperialUnitChangeForDiagDialog: BottomPopupView {//更改单位弹窗
    val data: List<String>
    var selectUnit: String
    val callback: (Int) -> Unit
    /**
     * Index of the last tapped row. Until a row is tapped it holds the index of selectUnit, or 0.
     */
    var position = 0

    constructor(context: Context, data: List<String>, selectUnit: String, callback: (Int) -> Unit): super(context) {
        this.data = data
        this.selectUnit = selectUnit
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_imperial_unit_change
    }

    private var fitCallback: ViewFitUtil.FitCallback? = null
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        // The fit callback wraps the container's first child and is kept in fitCallback so that
        // onDestroy removes the same object.
        val child = bottomPopupContainer.getChildAt(0)
        fitCallback = object :
            ViewFitUtil.FitCallback(child, isSystemBarVisible = false) {
        }
        val activity = activity
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv)
        val layoutManger = LinearLayoutManager(context)
        layoutManger.orientation = RecyclerView.VERTICAL
        rv.layoutManager = layoutManger
        val adapter = UnitAdapter(R.layout.item_imperial_unit)
        rv.adapter = adapter
        adapter.setNewInstance(data as MutableList<String>)
        // Matching ignores case. If nothing matches, indexOfFirst gives -1, which is raised to 0:
        // with data ["km","mi"], "MI" gives 1 and "ft" gives 0.
        position = data.indexOfFirst { it.equals(selectUnit, ignoreCase = true) }.coerceAtLeast(0)

        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)

        findViewById<View>(R.id.close).setOnClickListener {
            this.dismiss()
        }
        // The caller receives an index into data, not the unit string; with no tap it is the
        // preselected index.
        findViewById<View>(R.id.edit).setOnClickListener {
            this.dismiss()
            callback(position)
        }
    }


    inner class UnitAdapter(layoutResId: Int):
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        private var selectCheckBox: CheckBox? = null

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv, item)
            val cb = holder.getView<CheckBox>(R.id.cb)
            // The row matching selectUnit is ticked and remembered, so a later tap can untick it.
            if (item.equals(selectUnit, ignoreCase = true)) {
                selectCheckBox = cb
                cb.isChecked = true
            }
            holder.itemView.setOnClickListener {
                select(item, cb)
                position = holder.position
            }
        }

        /**
         * Tapping the row equal to selectUnit changes nothing; otherwise the old box is unticked
         * and the new one ticked, leaving only one box ticked.
         */
        private fun select(item: String, cb: CheckBox) {
            if (item != selectUnit) {
                selectUnit = item
                selectCheckBox?.isChecked = false
                selectCheckBox = cb
                cb.isChecked = true
            }
        }
    }
}
