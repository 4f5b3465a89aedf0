/*
 * Shows a vehicle-selection dialog that renders the given CarIcon list as a linear RecyclerView of
 * names and hands a tapped row's position and CarIcon to the caller's listener. The content view
 * is built once in init, the title is set and the bottom layout hidden there too, and
 * createContentView returns that view.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.drake.brv.utils.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.evtavo.diagnosebase.bean.CarIcon
import com.evtavo.tt.diagnosebases.R

class VinScanSelectVehiclesDialog(
    context: Context,
    carIconList: List<CarIcon>,
    listener: ((position: Int, CarIcon) -> Unit)
) : BaseDialog(context) {
    /**
     * Inflated once in init and returned unchanged by every createContentView call.
     */
    private var mContentView: View

    init {
        LogUtils.dTag("VinScanSelectVehiclesDialog", "init")
        setTitle(R.string.diag_vin_select)
        mContentView = LayoutInflater.from(context)
            .inflate(R.layout.diag_dialog_vinscan_car_select, null)
        mContentView.findViewById<RecyclerView>(R.id.rv_make).linear().setup {
            addType<CarIcon>(R.layout.diag_item_make)
            onBind {
                val carIcon: CarIcon = getModel<CarIcon>()
                findView<TextView>(R.id.tv_make).text = carIcon.name

                // Row backgrounds depend on list size and position: a single item gets the
                // standalone background, otherwise the first row gets the top shape, the last the
                // bottom shape and the rest the center one. For example, with four items positions
                // 0, 1, 2, 3 get top, center, center, bottom.
                if (carIconList.size == 1) {
                    itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item)
                } else if (carIconList.size == 2) {
                    if (modelPosition == 0) {
                        itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_top)
                    } else {
                        itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_bottom)
                    }
                } else {
                    // 这里设置背景
                    if (modelPosition == 0) {
                        itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_top)
                    } else if (modelPosition == carIconList.size - 1) {
                        itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_bottom)
                    } else {
                        itemView.setBackgroundResource(R.drawable.diag_bg_recycler_view_item_center)
                    }
                }

                // The click reports the row's model position together with the CarIcon bound here,
                // so the listener receives the pair the row displays.
                itemView.setOnClickListener {
                    listener.invoke(modelPosition, carIcon)
                }
            }
        }.setModels(carIconList)
        setBottomLayoutGone()
    }

    override fun createContentView(): View {
        return mContentView
    }
}
