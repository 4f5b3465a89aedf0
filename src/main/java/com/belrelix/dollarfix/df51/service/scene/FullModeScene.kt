/*
 * Shows the OBD full-mode menu as a three-column grid of tiles, each opening a diagnostic feature.
 * The data list pairs a label and an icon with a callback that posts one navigation event.
 * FullModeAdapter binds each FullModeBean into item_fullmode and wires the row click to that
 * callback. initData sets the toolbar title and attaches the layout manager and adapter once the
 * binding exists.
 */
package com.belrelix.dollarfix.df51.service.scene

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.event.diag.GoDatastreamEvent
import com.belrelix.dollarfix.basic.event.diag.GoEVAPTestEvent
import com.belrelix.dollarfix.basic.event.diag.GoFreezeFrameEvent
import com.belrelix.dollarfix.basic.event.diag.GoIMEvent
import com.belrelix.dollarfix.basic.event.diag.GoMonitorTestEvent
import com.belrelix.dollarfix.basic.event.diag.GoO2Event
import com.belrelix.dollarfix.basic.event.diag.GoOBDScanEvent
import com.belrelix.dollarfix.basic.event.diag.GoVehicleInfoEvent
import com.belrelix.dollarfix.df51.service.databinding.LayoutFullmodeBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baseres.R

class FullModeScene : MvvmScene<LayoutFullmodeBinding>() {

    inner class FullModeAdapter(layoutId: Int) :
        BaseQuickAdapter<FullModeBean, BaseViewHolder>(layoutId) {
        /**
         * setImageResource and setText chain on the holder. The whole row view, not just the icon,
         * receives the click, which runs the bean's callback.
         */
        override fun convert(holder: BaseViewHolder, item: FullModeBean) {
            holder.setImageResource(com.belrelix.dollarfix.df51.service.R.id.iv, item.imgId)
                .setText(com.belrelix.dollarfix.df51.service.R.id.tv, item.txtId)
                ?.itemView?.setOnClickListener { item.callback() }
        }
    }

    /**
     * List order is display order. With eight tiles and three columns, the grid fills rows of 3, 3
     * and 2.
     */
    private val data = mutableListOf(
        FullModeBean(R.string.obd_scan, R.drawable.ic_fullmode_obdscan) {
            GoOBDScanEvent().post()
        },
        FullModeBean(R.string.data_stream, R.drawable.ic_fullmode_datastream) {
            GoDatastreamEvent().post()
        },
        FullModeBean(R.string.smog_test, R.drawable.ic_fullmode_smogtest) {
            GoIMEvent().post()
        },
        FullModeBean(R.string.freeze_frame, R.drawable.ic_fullmode_freezeframe) {
            GoFreezeFrameEvent().post()
        },
        FullModeBean(R.string.o2_sensor_monitor, R.drawable.ic_fullmode_o2) {
            GoO2Event().post()
        },
        FullModeBean(R.string.on_board_monitoring_test, R.drawable.ic_fullmode_monitortest) {
            GoMonitorTestEvent().post()
        },
        FullModeBean(R.string.vehicle_information, R.drawable.ic_fullmode_vehicleinfo) {
            GoVehicleInfoEvent().post()
        },
        FullModeBean(R.string.evap_test, R.drawable.ic_fullmode_evaptest) {
            GoEVAPTestEvent().post()
        }
    )

    override fun initViewModel() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.service.R.layout.layout_fullmode)
    }

    /**
     * The suppression lets the adapter's data property be assigned here even though its setter is
     * not visible from this class.
     */
    @Suppress("INVISIBLE_SETTER")
    override fun initData() {
        super.initData()
        toolbar.setTitle(R.string.obd_full_mode)
        // If binding is null, no layout manager or adapter is set, and the grid stays empty.
        binding?.run {
            this.rv.layoutManager = GridLayoutManager(requireActivity(), 3)
            val adapter = FullModeAdapter(com.belrelix.dollarfix.df51.service.R.layout.item_fullmode)
            adapter.data = this@FullModeScene.data
            this.rv.adapter = adapter
        }
    }
}
