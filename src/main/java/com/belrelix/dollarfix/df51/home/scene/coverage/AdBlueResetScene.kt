/*
 * Shows a paged list of vehicle models from a remote query, narrowed by make, model and year that
 * the user picks from popup lists. initArguments stores the "modelName" argument in swId and
 * starts the first getData call, which builds the query from the current filters and page, parses
 * it into ModelPageBean and replaces or extends the adapter's list. Pull-to-refresh goes back to
 * page 1 and load-more moves to the next page. Tapping a filter clears that level and the ones
 * below, records the level in type, and fetches its choices through getModelBySwId. A pick in
 * VehicleCoverageDialog stores the value and restarts from page 1. Both requests share one loading
 * dialog.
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
import com.belrelix.dollarfix.df51.home.databinding.ActivityAdBlueResetBinding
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

class AdBlueResetScene: MvvmScene<ActivityAdBlueResetBinding>(), OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * Only read in this class: getData always sends it as pdtType and appends pdtAliasId only when
     * it is nonzero.
     */
    private var pdtAliasId = 0
    /**
     * Filter level being picked: 0 make, 1 model, 2 year. onClick sets it and the dialog callback
     * reads it to decide which field gets the chosen name.
     */
    private var type = 0
    var make = ""
    private var model = ""
    private var modelYear = ""
    /**
     * One-based; page 1 means the next result replaces the list instead of being appended.
     */
    var page = 1
    /**
     * Also decides whether more pages exist. A full page of 30 keeps load-more open, and anything
     * shorter ends it.
     */
    var pageSize = 30
    /**
     * Sent as modelName in the page query and as swId in the select query.
     */
    var swId: String? = ""
    var system: String? = ""
    var function: String? = ""
    var sysTem: String? = ""


    lateinit var mRecyclerView: RecyclerView
    lateinit var functionSupportAdapter: FunctionSupportAdapter
    lateinit var mRefreshLayout: SmartRefreshLayout
    lateinit var mTvMake: TextView
    lateinit var mTvModel: TextView
    lateinit var mTvYear: TextView
    private var centerLoadDialog: CenterLoadDialog? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_ad_blue_reset)
    }

    override fun initViewModel() {

    }

    /**
     * getData and the dialog callback use the lateinit views assigned here, so these assignments
     * must happen before either one runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(com.evtavo.baseres.R.string.adblue_reset)
        mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        mRefreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshlayout)!!
        mTvMake = findViewById<TextView>(R.id.tv_make)!!
        mTvModel = findViewById<TextView>(R.id.tv_model)!!
        mTvYear = findViewById<TextView>(R.id.ll_year)!!

        mTvYear.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_make)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_model)!!.setOnClickListener(this)

        //       不满一页时 是否在加载完全部数据后重新回弹
        mRefreshLayout.setEnableScrollContentWhenLoaded(false);
        mRefreshLayout.setOnRefreshListener(this)
        mRefreshLayout.setOnLoadMoreListener(this)
        mRefreshLayout.setEnableAutoLoadMore(true)
        //刷新
        mRefreshLayout.setEnableRefresh(true)
        mRefreshLayout.setEnableLoadMore(true)

        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        functionSupportAdapter = FunctionSupportAdapter()
        mRecyclerView.adapter = functionSupportAdapter
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Falls back to "" when the argument is absent, so the first query then has an empty
        // modelName.
        swId = bundle.getString("modelName", "")
        getData()
    }

    private fun getData() {
        showCenterLoadDialog()
        scopeNetLife {
           // For example, page 2 with no filters gives
           // ...?page=2&size=30&modelName=<swId>&lan=en&pdtType=0.
           var url = "https://api.example/api/api/vehicleModelData/getModelPage?page=$page&size=$pageSize&modelName=$swId&lan=en&pdtType=$pdtAliasId"
            // Each optional filter is appended only when set, so the server treats an empty filter
            // as absent.
            if(!TextUtils.isEmpty(modelYear)){
                url += "&modelYear=$modelYear"
            }
            if(!TextUtils.isEmpty(model)){
                url += "&model=$model"
            }
            if(pdtAliasId != 0){
                url += "&pdtAliasId=$pdtAliasId"
            }
            if(!TextUtils.isEmpty(system)){
                url += "&system=$system"
            }
            if(!TextUtils.isEmpty(function)){
                url += "&function=$function"
            }
            // The await suspends inside scopeNetLife. A network or parse failure ends the block
            // early, and the finally below still closes the dialog.
            val data = Get<String>(url).await()
            val modelPageBean = Gson().fromJson(data, ModelPageBean::class.java)
            if(modelPageBean.isSuccess){
                dismissCenterLoadDialog()
                val result = modelPageBean.result
                // page is read after the await, so a refresh that starts meanwhile changes which
                // branch runs.
                if(page == 1){
                    functionSupportAdapter.setList(result.datas)
                }else{
                    functionSupportAdapter.addData(result.datas)
                }
                // 刷新一次 关闭动画
                mRefreshLayout.finishRefresh()
                // For example, 12 results out of 30 end load-more with no more data. onRefresh
                // later turns load-more back on.
                if (result.datas.size == pageSize) {
                    mRefreshLayout.finishLoadMore()
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }else{
                dismissCenterLoadDialog()
                showShortToast(modelPageBean.appMesg)
            }
        }.finally {
            dismissCenterLoadDialog()
        }
    }
    private fun showCenterLoadDialog() {
        // Created once and reused by both requests.
        if (centerLoadDialog == null) {
            centerLoadDialog = CenterLoadDialog(requireActivity())
            centerLoadDialog!!.setMsg(com.evtavo.baseres.R.string.baisc_loading_data_tips)
        }
        // Keeps a second popup from stacking when a page request and a select request overlap.
        if (!centerLoadDialog!!.isShow()) {
            showXpopup(centerLoadDialog!!, true)
        }
    }

    fun dismissCenterLoadDialog() {
        if (centerLoadDialog != null) {
            centerLoadDialog!!.dismiss()
        }
    }



    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // Needed because a short page earlier marked the list as having no more data.
        mRefreshLayout.setEnableLoadMore(true)
        getData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the fetch, so getData requests the next page and appends it.
        page++
        getData()
    }

    override fun onClick(view: View) {
        when(view.id){
            // Clears this level and the levels below it, so stale choices cannot narrow the new
            // list. The labels keep their text until a new pick is made.
            R.id.ll_make -> {
                type = 0
                make = ""
                model = ""
                modelYear = ""
                getModelBySwId(swId ?: "", "EN", 0, 0, "", "")
            }
            R.id.ll_model ->{
                type = 1
                modelYear = ""
                model = ""
                getModelBySwId(swId ?: "", "EN", 0, 1, make, "")
            }
            R.id.ll_year ->{
                type = 2
                modelYear = ""
                getModelBySwId(swId ?: "", "EN", 0, 2, make, model)
            }
        }
    }

    private fun getModelBySwId(
        swId: String,
        lang: String,
        pdtAliasId: Int,
        type: Int,
        make: String,
        model: String
    ) {
        showCenterLoadDialog()
        scopeNetLife {
            // type tells the endpoint which level to list, and make and model narrow it.
            // pdtAliasId is always 0 from onClick.
            var url = "https://api.example/api/api/vehicleModelData/getModelSelect?swId=$swId&lan=$lang&pdtAliasId=$pdtAliasId&type=$type"
            if (!TextUtils.isEmpty(make)) {
                url += "&make=$make"
            }
            if (!TextUtils.isEmpty(model)) {
                url += "&model=$model"
            }
            val data = Get<String>(url).await()
            val modelBean = Gson().fromJson(data, ModelSelectBean::class.java)
            // This endpoint reports success as code 0, while the page endpoint uses isSuccess.
            if(modelBean.code == 0){
                dismissCenterLoadDialog()
                showDialog(modelBean.data)
            }else{
                dismissCenterLoadDialog()
                showShortToast(modelBean.msg)
            }
        }.finally {
            dismissCenterLoadDialog()
        }

    }

    fun showDialog(list: List<String>) {
        // The dialog takes a MutableList, so the received list is cast to that type.
        val dialog: VehicleCoverageDialog = VehicleCoverageDialog(getActivity()!!, list as MutableList<String>,
            object : VehicleCoverageDialog.ClickSureListener{
                override fun click(name: String) {
                    // Choosing a higher level blanks the labels below it. Their fields were
                    // already cleared in onClick.
                    when(type){
                        0 -> {
                            make = name
                            mTvMake.text = make
                            mTvModel.text = ""
                            mTvYear.text = ""
                        }
                        1 -> {
                            model = name
                            mTvModel.text = model
                            mTvYear.text = ""
                        }
                        2 -> {
                            modelYear = name
                            mTvYear.text = modelYear
                        }
                    }
                    // autoRefresh calls onRefresh, which sets page to 1 again, re-enables
                    // load-more and calls getData with the new filter.
                    page = 1
                    mRefreshLayout.autoRefresh()
                }
            })
            XPopup.Builder(getActivity()).autoOpenSoftInput(false)
            .asCustom(dialog).show()
    }
}
