/*
 * Shows a two-list picker: continents on one side and the countries of the checked continent on
 * the other. The continents come from a network request, and the first one is checked when they
 * arrive. Tapping a country pushes CitySelectScene with that country's id. When a city comes back,
 * it is stored in mCityBean, handed on as this scene's own result, and the scene pops. Both
 * adapters must exist before requestContinents runs, because its callback fills both of them.
 */
package com.belrelix.dollarfix.df51.service.scene

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.scene.interfaces.PushOptions
import com.bytedance.scene.ktx.requireNavigationScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.ServiceSceneCountrySelectBinding
import com.belrelix.dollarfix.elm327.util.StringTools
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.CityListItemBean
import com.evtavo.baisc.db.entity.ContinentsListBean
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.toolbar.bar.CommonBtn

class CountrySelectScene : MvvmScene<ServiceSceneCountrySelectBinding>() {
    private lateinit var mContinentAdapter: ContinentAdapter
    private lateinit var mCountryAdapter: CountryAdapter
    private var mCityBean: CityListItemBean? = null

    /**
     * Lazily creates and keeps an empty CityListItemBean when no city has been chosen, so the
     * result passed to setResult is never null.
     */
    private fun getResult(): CityListItemBean {
        if (mCityBean == null) {
            mCityBean = CityListItemBean()
        }
        return mCityBean!!
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.service_scene_country_select)
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.select_country)

        binding?.apply {
            val continentlayoutManager = LinearLayoutManager(requireActivity())
            continentlayoutManager.orientation = LinearLayoutManager.VERTICAL
            val countryLayoutManager = LinearLayoutManager(requireActivity())
            countryLayoutManager.orientation = LinearLayoutManager.VERTICAL

            regionListV.layoutManager = continentlayoutManager
            mContinentAdapter = ContinentAdapter(R.layout.service_item_continent_select)
            regionListV.adapter = mContinentAdapter
            // Tapping a continent sets check on the tapped item and clears it on every other item.
            // It also swaps the country list to the tapped continent's countries, so only one
            // continent is marked as checked at a time.
            mContinentAdapter.setOnItemClickListener { adapter, _, position ->
                for (value in adapter.data) {
                    if (value == adapter.data[position]) {
                        var newValue = value as ContinentsListBean.ContinentBean
                        newValue.check = true
                        mCountryAdapter.setList(newValue.country)
                    } else {
                        (value as ContinentsListBean.ContinentBean).check = false
                    }
                    adapter.notifyDataSetChanged()
                }
            }

            countryListV.layoutManager = countryLayoutManager
            mCountryAdapter = CountryAdapter(R.layout.service_item_country_select)
            countryListV.adapter = mCountryAdapter
            // The tapped country's countryId is the only data passed on, under the key
            // "countryId".
            mCountryAdapter.setOnItemClickListener { adapter, view, position ->
                var country = adapter.data[position] as ContinentsListBean.ContinentBean.CountryBean
                val bundle = Bundle()
                bundle.putString("countryId", country.countryId)
                pushScene(
                    CitySelectScene::class.java,
                    bundle,
                    PushOptions.Builder().setPushResultCallback { resultScene ->
                        if (resultScene != null) {
                            mCityBean = resultScene as CityListItemBean
                            requireNavigationScene().setResult(this@CountrySelectScene, getResult())
                            pop()
                        }
                    }.build()
                )
            }
        }
        // Runs after both adapters are assigned, since the request's callback calls setList on
        // both lateinit adapters.
        requestContinents()
    }

    override fun onCommonClick(res: Int, btn: CommonBtn) {
        // The BACK button closes the scene with whatever city is held, possibly an empty
        // bean; other buttons keep the base behaviour.
        if (CommonBtn.BACK == btn.tag) {
            requireNavigationScene().setResult(this, getResult())
            requireNavigationScene().pop()
        } else {
            super.onCommonClick(res, btn)
        }
    }

    override fun initViewModel() {

    }

    /**
     * 请求洲列表
     */
    private fun requestContinents() {
        // The loading indicator shown here is hidden in the finally block, which runs whether the
        // request succeeds or fails.
        showLoading()
        scopeNetLife {
            val continentsListBean = Get<ContinentsListBean>("") {
                setClient {
                    // Adds a RetryInterceptor with a count of 2 to the client used for this
                    // request only.
                    addInterceptor(RetryInterceptor(2))
                }
                param(
                    "method",
                    "usercenter.country.continentsInfo"
                )
            }.await()

            val continentList = continentsListBean.list

            // Checks the first continent before the lists are filled, so it shows as selected and
            // its countries fill the country list right after loading.
            continentList[0].check = true

            mContinentAdapter.setList(continentList)
            mCountryAdapter.setList(continentList[0].country)
        }.finally {
            hideLoading((this@CountrySelectScene))
        }
    }

    /**
     * Renders one continent row. The row's activated state follows item.check, and the name turns
     * dark for the checked continent and grey for the others.
     */
    class ContinentAdapter(layoutResId: Int) :
        BaseQuickAdapter<ContinentsListBean.ContinentBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: ContinentsListBean.ContinentBean) {
            val ll: LinearLayout = holder.getView(R.id.root_ll)
            ll.isActivated = item.check
            if (item.check) {
                val tv: TextView = holder.getView(R.id.name_t)
                tv.setTextColor(context.resources.getColor(com.evtavo.baseres.R.color.color_FF333333))
            } else {
                val tv: TextView = holder.getView(R.id.name_t)
                tv.setTextColor(context.resources.getColor(com.evtavo.baseres.R.color.color_FF999999))
            }
            // The name goes through safeString before it is shown in name_t.
            holder.getView<TextView>(R.id.name_t).text = StringTools.Instance.safeString(item.name)
        }
    }

    /**
     * Renders one country row, showing only the country's English name.
     */
    class CountryAdapter(layoutResId: Int) :
        BaseQuickAdapter<ContinentsListBean.ContinentBean.CountryBean, BaseViewHolder>(layoutResId) {
        override fun convert(
            holder: BaseViewHolder,
            item: ContinentsListBean.ContinentBean.CountryBean
        ) {
            holder.getView<TextView>(R.id.name_t).text = StringTools.Instance.safeString(item.countryEnName)
        }
    }
}
