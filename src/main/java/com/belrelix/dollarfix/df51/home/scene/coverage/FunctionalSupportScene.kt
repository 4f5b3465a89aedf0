/*
 * Shows a paged list of vehicle model data for one model, with filters for system and function.
 * Arguments fill modelName, model, modelYear and pdtAliasId, and getData then fetches pages over
 * HTTP into FunctionSupportAdapter. Pull to refresh resets to page 1, and load more asks for the
 * next page. The two filter rows first fetch their choices with getModelBySwId and show them in
 * VehicleCoverageDialog. A pick stores the filter and reloads the list. The shared type field
 * tells that dialog's callback which filter the pick belongs to.
 */
package com.belrelix.dollarfix.df51.home.scene.coverage

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrelix.dollarfix.basic.dialog.CenterLoadDialog
import com.belrelix.dollarfix.df51.home.R
import com.belrelix.dollarfix.df51.home.databinding.ActivityFunctionalSupportBinding
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.ModelPageBean
import com.belrelix.dollarfix.df51.home.scene.coverage.coverage.ModelSelectBean
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.CarIconUtils

class FunctionalSupportScene : MvvmScene<ActivityFunctionalSupportBinding>(), OnRefreshListener,
    OnLoadMoreListener, View.OnClickListener {
    lateinit var mTvAllModel: TextView
    lateinit var mTvSystem: TextView
    lateinit var mTvFunction: TextView
    lateinit var mRecyclerView: RecyclerView
    lateinit var functionSupportAdapter: FunctionSupportAdapter
    lateinit var mRefreshLayout: SmartRefreshLayout

    // 3 = choosing a system, 4 = choosing a function
    private var type = 0

    /**
     * The model identity, read once from arguments. It goes into every list request and into the
     * header text.
     */
    private var modelName: String = ""
    lateinit var mTvSnName: TextView
    /**
     * One-based page index. Refresh sets it back to 1, and load more increments it before
     * requesting.
     */
    var page: Int = 1
    /**
     * Also the threshold for paging: a full page of 30 means more rows may follow.
     */
    var pageSize: Int = 30
    /**
     * Optional list filters, appended to the request only when non-empty.
     */
    var system: String = ""
    var function: String = ""
    private var pdtAliasId: Int = 0
    private var model: String = ""
    private var modelYear: String = ""
    /**
     * Same value as system, kept for the label text.
     */
    var sysTem: String = ""


    companion object {
        fun newInstance(): FunctionalSupportScene {
            val args = Bundle()
            val scene = FunctionalSupportScene()
            scene.arguments = args
            return scene
        }
    }

    /**
     * A missing key falls back to "" or 0, and each fallback leaves its optional query parameter
     * out. The first request, for page 1 with no system or function filter, starts here.
     */
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        modelName = bundle.getString("modelName", "")
        model = bundle.getString("model", "")
        modelYear = bundle.getString("modelYear", "")
        pdtAliasId = bundle.getInt("pdtAliasId", 0)
        getData()

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_functional_support)
    }

    /**
     * Binds the views, shows the model path as modelName/model/modelYear with the default serial
     * beside it, and enables refresh, load more and automatic load more on scroll.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(com.evtavo.baseres.R.string.functional_support)
        mTvAllModel = findViewById<TextView>(R.id.tv_all_model)!!
        mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshlayout)!!

        mTvSnName = findViewById<TextView>(R.id.tv_sn_name)!!
        mTvSystem = findViewById<TextView>(R.id.tv_system)!!
        mTvFunction = findViewById<TextView>(R.id.tv_function)!!
        mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        findViewById<LinearLayout>(R.id.ll_system)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_function)!!.setOnClickListener(this)
        val currentSn = CarIconUtils.getInstance().defaultSn
        mTvAllModel.text = "${modelName}/${model}/${modelYear}"
        mTvSnName.text = currentSn
        mRefreshLayout.setEnableScrollContentWhenLoaded(false)
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        mRefreshLayout.setEnableAutoLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(true)
        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        functionSupportAdapter = FunctionSupportAdapter()
        mRecyclerView.adapter = functionSupportAdapter


    }

    /**
     * Builds the model-page query from the current page and filters. The response callback touches
     * the adapter and refresh layout, so it relies on onViewCreated having run by then.
     */
    private fun getData() {
        showCenterLoadDialog()
        this.scopeNetLife {
            // pdtAliasId always goes in as pdtType. It is added again as pdtAliasId only when
            // non-zero.
            var tmpUrl =
                "https://service.example/api/api/vehicleModelData/getModelPage?page=$page&size=$pageSize&modelName=$modelName&lan=en&pdtType=$pdtAliasId"
            // Example: modelYear "", model "X", pdtAliasId 5 and no filters add
            // "&model=X&pdtAliasId=5" to the base query.
            if (!TextUtils.isEmpty(modelYear)) {
                tmpUrl = "${tmpUrl}&modelYear=$modelYear"
            }
            if (!TextUtils.isEmpty(model)) {
                tmpUrl = "${tmpUrl}&model=$model"
            }
            if (pdtAliasId != 0) {
                tmpUrl = "${tmpUrl}&pdtAliasId=$pdtAliasId"
            }
            if (!TextUtils.isEmpty(system)) {
                tmpUrl = "${tmpUrl}&system=$system"
            }
            if (!TextUtils.isEmpty(function)) {
                tmpUrl = "${tmpUrl}&function=$function"
            }
            val json = Get<String>(tmpUrl).await()
            val gson = Gson()
            val modelPage = gson.fromJson(json, ModelPageBean::class.java)
            if (modelPage.isSuccess) {
                dismissCenterLoadDialog()
                val result = modelPage.result
                // Page 1 replaces the list, so a refresh or new filter drops stale rows. Later
                // pages are appended.
                if (page == 1) {
                    functionSupportAdapter.setList(result.datas)
                } else {
                    functionSupportAdapter.addData(result.datas)
                }
                mRefreshLayout.finishRefresh()
                // A full page of 30 leaves load more open. A shorter page, such as 12 rows, marks
                // the list as having no more data.
                if (result.datas.size == pageSize) {
                    mRefreshLayout.finishLoadMore()
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                dismissCenterLoadDialog()
                mRefreshLayout.finishRefresh(false)
                mRefreshLayout.finishLoadMore(false)
                showShortToast(modelPage.appMesg)
            }


        }.finally { e ->
            if (e != null) {
                dismissCenterLoadDialog()
                mRefreshLayout.finishRefresh(false)
                mRefreshLayout.finishLoadMore(false)
            }
        }
    }

    /**
     * Re-enabling load more lets the new page-1 list page again.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        mRefreshLayout.setEnableLoadMore(true)
        getData()
    }

    /**
     * Uses whatever filters are set now, so new pages match the rows already shown.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getData()
    }

    override fun initViewModel() {

    }

    /**
     * Created lazily on first use, then reused for every request.
     */
    private var centerLoadDialog: CenterLoadDialog? = null
    private fun showCenterLoadDialog() {
        if (centerLoadDialog == null) {
            centerLoadDialog = CenterLoadDialog(requireActivity())
            centerLoadDialog!!.setMsg(com.evtavo.baseres.R.string.baisc_loading_data_tips)
        }
        // Skips showing when already visible, so overlapping requests don't stack dialogs.
        if (!centerLoadDialog!!.isShow()) {
            showXpopup(centerLoadDialog!!, true)
        }
    }

    fun dismissCenterLoadDialog() {
        centerLoadDialog?.dismiss()
    }

    /**
     * Records which filter is being picked before fetching its choices. Picking a system clears
     * the stored function, because a function chosen under the old system no longer applies.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_system -> {
                type = 3
                function = ""
                getModelBySwId(modelName, "EN", pdtAliasId, 3, "", model)
            }

            R.id.ll_function -> {
                type = 4
                getModelBySwId(modelName, "EN", pdtAliasId, 4, "", model)
            }
        }
    }

    /**
     * Fetches the selectable values for one filter. modelName is passed as swId, type 3 asks for
     * systems and 4 for functions, and the empty make is left out of the query. A code of 0 counts
     * as success.
     */
    private fun getModelBySwId(
        swId: String,
        lang: String,
        pdtAliasId: Int,
        type: Int,
        make: String,
        model: String
    ) {
        showCenterLoadDialog()
        this.scopeNetLife {
            var url =
                "https://service.example/api/api/vehicleModelData/getModelSelect?swId=$swId&lan=$lang&pdtAliasId=$pdtAliasId&type=${type}"
            if (!TextUtils.isEmpty(make)) {
                url = "${url}&make=$make"
            }
            if (!TextUtils.isEmpty(model)) {
                url = "${url}&model=$model"
            }
            val json = Get<String>(url).await()
            val gson = Gson()
            val modelSelectBean = gson.fromJson(json, ModelSelectBean::class.java)
            if (modelSelectBean.code == 0) {
                dismissCenterLoadDialog()
                val data = modelSelectBean.data

                // Only a successful response opens the picker. On failure the server message is
                // shown as a toast.
                showDialog(data)

            } else {
                dismissCenterLoadDialog()
                showShortToast(modelSelectBean.msg)
            }
        }
    }


    /**
     * The list is cast to MutableList for VehicleCoverageDialog. The confirm callback branches on
     * the type set in onClick.
     */
    fun showDialog(list: List<String>) {
        XPopup.Builder(activity)
            .autoOpenSoftInput(false)
            .asCustom(
                VehicleCoverageDialog(
                    activity!!,
                    list as MutableList<String>,
                    object : VehicleCoverageDialog.ClickSureListener {
                        override fun click(name: String) {
                            // Stores the pick for that filter and updates its label. Choosing a
                            // system also blanks the function label.
                            when (type) {
                                3 -> {
                                    sysTem = name
                                    system = name
                                    mTvSystem.text = sysTem
                                    mTvFunction.text = ""
                                    getData()
                                }

                                4 -> {
                                    function = name
                                    mTvFunction.text = function
                                    getData()
                                }
                            }
                            // autoRefresh triggers onRefresh, which reloads from page 1 with the
                            // new filter and re-enables load more.
                            page = 1
                            mRefreshLayout.autoRefresh()
                        }
                    })
            )
            .show()
    }
}
