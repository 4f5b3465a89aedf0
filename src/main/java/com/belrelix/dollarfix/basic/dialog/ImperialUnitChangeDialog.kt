/*
 * Shows a bottom sheet that lists the unit strings in `data` as a vertical list and lets the user
 * pick one of them. Tapping a row stores that item in `selectUnit` and moves the check mark to
 * that row's checkbox. The edit button dismisses the sheet and then passes the current
 * `selectUnit` to `callback`. The close button only dismisses. `addInnerContent` registers a
 * `ViewFitUtil` fit callback for the sheet's content view with the activity, and `onDestroy`
 * removes that same callback.
 */
package com.belrelix.dollarfix.basic.dialog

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

class ImperialUnitChangeDialog(
    context: Context,
    val data: MutableList<String>,
    var selectUnit: String,
    val callback: (unit: String) -> Unit
) :
    BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_imperial_unit_change

    /**
     * Kept as a field so `onDestroy` can remove the same instance that `addInnerContent`
     * registered.
     */
    private var fitCallback: ViewFitUtil.FitCallback? = null
    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        val contentView = bottomPopupContainer.getChildAt(0)
        fitCallback = object : ViewFitUtil.FitCallback(contentView, false, false, false, false) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    // The adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    override fun onCreate() {
        super.onCreate()

        val rv = findViewById<RecyclerView>(R.id.rv)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layoutManager
        val adapter = UnitAdapter(R.layout.item_imperial_unit)
        rv.adapter = adapter
        adapter.data = data
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
        findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.edit).setOnClickListener {
            dismiss()
            // The callback receives whatever `selectUnit` holds now. If no row was tapped, that is
            // still the value passed to the constructor.
            callback.invoke(selectUnit)
        }
    }

    inner class UnitAdapter(layoutId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutId) {
        /**
         * Holds the checkbox that is currently checked, so that `select` can uncheck it when
         * another row is chosen.
         */
        private var selectCheckBox: CheckBox? = null

        private fun select(item: String, cb: CheckBox) {
            // Tapping the row that is already selected changes nothing. This keeps the same
            // checkbox from being unchecked and then rechecked.
            if (item == selectUnit) return
            selectUnit = item
            selectCheckBox?.isChecked = false
            selectCheckBox = cb
            selectCheckBox?.isChecked = true
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv, item)
            val cb = holder.getView<CheckBox>(R.id.cb)
            // When a row whose text equals `selectUnit` is bound, its checkbox becomes the tracked
            // one and is checked. For example, with `selectUnit` set to "ft", the "ft" row is
            // marked when the list first shows.
            if (item == selectUnit) {
                selectCheckBox = cb
                selectCheckBox?.isChecked = true
            }
            holder.itemView.setOnClickListener { select(item, cb) }
        }
    }
}
