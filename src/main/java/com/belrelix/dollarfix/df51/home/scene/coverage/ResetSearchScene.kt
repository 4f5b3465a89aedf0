/*
 * Lists maintenance software packages in a CarIconAdapter and opens AdBlueResetScene for the
 * tapped package, passing its softPackId under the key "modelName". The list comes from
 * CarIconUtils.getMaintenance, keyed by the stored defaultSn or by a fixed fallback value when
 * none is stored. It is loaded directly in onViewCreated. A loading dialog can be shown and hidden
 * through the two helper methods, which share one lazily created instance.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.dollarfix.basic.dialog.CenterLoadDialog
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.databinding.ActivityResetSearchBinding
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.CarInfoBean
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.utils.CarIconUtils

class ResetSearchScene : MvvmScene<ActivityResetSearchBinding>() {

    companion object {
        fun newInstance(): ResetSearchScene {
            val scene = ResetSearchScene()
            val bundle = Bundle()
            scene.arguments = bundle
            return scene
        }
    }

    private var recyclerView: RecyclerView? = null
    var carIconAdapter: CarIconAdapter? = null
    private var resetList: MutableList<CarInfoBean.DataBean.ListBean> = ArrayList<CarInfoBean.DataBean.ListBean>()

    /**
     * Created on first use by showCenterLoadDialog and reused afterwards.
     */
    private var centerLoadDialog: CenterLoadDialog? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_reset_search)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(com.evtavo.baseres.R.string.functional_support)

        recyclerView = findViewById(R.id.reset_recyclerView)
        carIconAdapter = CarIconAdapter()
        //设置item点击事件
        carIconAdapter!!.setOnItemClickListener { adapter, view, position ->
            val bean: SoftPackageEntity = carIconAdapter!!.data[position]
            val bundle = Bundle()
            bundle.putString("modelName", bean.softPackId)
            pushScene(AdBlueResetScene::class.java, bundle)
        }

        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = carIconAdapter

        // An empty or null defaultSn is replaced by the fixed value below, so getMaintenance
        // always receives a non-empty key.
        var defaultSn = CarIconUtils.getInstance().defaultSn
        if (TextUtils.isEmpty(defaultSn)) {
            defaultSn = "979860900001"
        }

        val maintenance = CarIconUtils.getInstance().getMaintenance(defaultSn, true)
        carIconAdapter?.setList(maintenance)
    }

    /**
     * Builds the dialog and sets its loading message only once. After that it shows the dialog
     * only when it is not already showing, so repeated calls do not stack popups.
     */
    private fun showCenterLoadDialog() {
        if (centerLoadDialog == null) {
            centerLoadDialog = CenterLoadDialog(requireActivity())
            centerLoadDialog!!.setMsg(com.evtavo.baseres.R.string.baisc_loading_data_tips)
        }
        if (!centerLoadDialog!!.isShow) {
            showXpopup(centerLoadDialog!!, true)
        }
    }

    private fun dismissCenterLoadDialog() {
        // The safe call makes this a no-op when the dialog was never created.
        centerLoadDialog?.dismiss()
    }

    override fun initViewModel() {
    }

}
