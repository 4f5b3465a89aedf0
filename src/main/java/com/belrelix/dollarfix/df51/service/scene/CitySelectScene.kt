/*
 * Shows the cities of one country in a vertical list fetched over the network. initData builds the
 * list and its adapter, then calls requestCities with the countryId argument. requestCities shows
 * a loading indicator, loads the cities with a retrying GET and fills the adapter, and hides the
 * indicator however the request ends. The adapter must exist before the request starts, because
 * the request's completion writes into it.
 */
package com.belrelix.dollarfix.df51.service.scene

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.scene.ktx.requireNavigationScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.ServiceSceneCitySelectBinding
import com.belrelix.dollarfix.elm327.util.StringTools
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.CityListItemBean
import com.evtavo.baisc.http.url.GET_COUNTRY_ALL_CITY
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading

/**
 * Cities of the country passed under "countryId"; a tapped city is set as this scene's result
 * for CountrySelectScene, and the scene closes.
 */
class CitySelectScene : MvvmScene<ServiceSceneCitySelectBinding>() {
    /**
     * Assigned in initData before requestCities runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCityAdapter: CityAdapter

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.service_scene_city_select)
    }

    override fun initViewModel() {

    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.select_city)

        binding?.apply {
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            cityListV.layoutManager = layoutManager
            mCityAdapter = CityAdapter(R.layout.service_item_city_select)
            cityListV.adapter = mCityAdapter
            // adapter.data[position] is cast to CityListItemBean, the adapter's item type. The
            // result is set before pop so that it is already recorded when this scene closes.
            mCityAdapter.setOnItemClickListener { adapter, _, position ->
                requireNavigationScene().setResult(this@CitySelectScene, adapter.data[position] as CityListItemBean)
                pop()
            }
        }
        // arguments may be null, so the lookup is null-safe; safeString yields the non-null String
        // that requestCities requires.
        requestCities(StringTools.Instance.safeString(arguments?.getString("countryId")))
    }

    /**
     * 请求国家下的城市列表
     */
    private fun requestCities(countryId: String) {
        showLoading()
        // scopeNetLife ties the coroutine to this scene's lifecycle. If await throws, setList is
        // skipped and the list keeps its previous contents.
        scopeNetLife {
            val cityList = Get<MutableList<CityListItemBean>>("") {
                setClient {
                    addInterceptor(RetryInterceptor(2))
                }
                param("method", GET_COUNTRY_ALL_CITY)
                param("countryId", countryId)
            }.await()
            mCityAdapter.setList(cityList)
        }.finally {
            hideLoading((this@CitySelectScene))
        }
    }

    class CityAdapter(layoutResId: Int) :
        BaseQuickAdapter<CityListItemBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CityListItemBean) {
            // Each row shows cityEnName in name_t, passed through safeString.
            holder.getView<TextView>(R.id.name_t).text = StringTools.Instance.safeString(item.cityEnName)
        }
    }
}
