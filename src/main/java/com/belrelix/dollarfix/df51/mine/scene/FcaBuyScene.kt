/*
 * Shows when a device's FCA diagnostic service expires and links to a page for buying it. initData
 * picks the serial number, shows it, and loads its validity time. The refresh button repeats that
 * load and the buy button opens H5_FCA in a web view for the serial. initFcaTime shows a loading
 * indicator, requests the time as a string with a RetryInterceptor(2) on the client, and parses it
 * with Gson into FcaBean. It then sets the date text and the status colours, and hides the
 * indicator after a success or an error.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.Color
import android.text.TextUtils
import com.belrelix.dollarfix.df51.mine.bean.FcaBean
import com.belrelix.dollarfix.df51.mine.databinding.ActivityFcaBinding
import com.drake.net.Get
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.H5_FCA
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.TimeUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.baisc.utils.startWebForUrl
import com.evtavo.baseres.R

class FcaBuyScene : MvvmScene<ActivityFcaBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.mine.R.layout.activity_fca)
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.fca_diagnostic)
        binding?.apply {
            var sn: String = CarIconUtils.getInstance().getDefaultSn()
            // When arguments exist, they always replace the default serial: a missing "sn" key
            // yields "", so no request is made.
            arguments?.let {
                sn = it.getString("sn", "")
            }
            tvSn.text=sn
            initFcaTime(sn)
            btGetTime.setOnClickListener {
                // Reuses the serial captured in initData.
                initFcaTime(sn)
            }
            tvBuyNow.setOnClickListener {
                val  url=H5_FCA
                startWebForUrl(url,sn, getString(com.evtavo.baseres.R.string.fca_diagnostic))
            }


        }


    }

    private fun initFcaTime(sn:String){
        // An empty serial skips the request entirely, so the indicator is never shown and the
        // views keep their layout text.
        if (!TextUtils.isEmpty(sn)){
            showLoading(this)
            (scopeNetLife {
                val s = Get<String>("https://apicloud.example/api/api/fcaBuyInfo/getFcaValidityTime") {
                    setClient {
                        addInterceptor(RetryInterceptor(2))
                    }
                    param("sn", sn)
                    converter= SerializationConverter1(ConverterEnum.THINK_CLOUD)

                }.await()
                // Taken after the response arrives, in milliseconds.
                val time=System.currentTimeMillis()

                val bean = Gson().fromJson(s, FcaBean::class.java)
                binding?.let {
                    if (bean.isSuccess) {
                        val r=bean.result
                        //判断过期时
                        if (r!! *1000>time) {
                            it.tvTime.text=TimeUtils.millis2StringMDYOnly(r*1000)
                            it.tvState.setBackgroundResource(R.drawable.shape_cafcd7_8dp_bg)
                            it.tvState.setTextColor(Color.parseColor("#1F993D"))
                            it.tvState.text=getString(com.evtavo.baseres.R.string.activated)
                        }else if (r*1000<time && r!=0L){
                            it.tvTime.text=TimeUtils.millis2StringMDYOnly(r*1000)
                            it.tvState.setBackgroundResource(R.drawable.shape_e67300_8dp_bg)
                            it.tvState.setTextColor(Color.parseColor("#E67300"))
                            it.tvState.text = getString(R.string.fca_expired)
                        }else {
                            it.tvTime.text = "--"
                            it.tvState.text=getString(R.string.fca_inactivated)
                            it.tvState.setBackgroundResource(R.drawable.shape_e67300_8dp_bg)
                            it.tvState.setTextColor(Color.parseColor("#E67300"))
                        }
                    }else{
                        // An unsuccessful response shows the same inactivated state as a zero
                        // result.
                        it.tvTime.text = "--"
                        it.tvState.text=getString(R.string.fca_inactivated)
                        it.tvState.setBackgroundResource(R.drawable.shape_e67300_8dp_bg)
                        it.tvState.setTextColor(Color.parseColor("#E67300"))
                    }
                }

                hideLoading(this@FcaBuyScene)
            }).catch {
                it.printStackTrace()
                hideLoading(this@FcaBuyScene)
            }



        }
    }

    override fun initEvent() {
        super.initEvent()



    }

    override fun initViewModel() {

    }



}
