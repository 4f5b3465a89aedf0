/*
 * Shows an agreement page whose toolbar title and HTML body both come from the arguments bundle.
 * initArguments keeps the bundle, and initData then reads "title" and "content" from it.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.Html
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAgreementBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

class AgreementScene: MvvmScene<LayoutAgreementBinding>() {

    var bundle: Bundle?=null

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_agreement)
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        this.bundle = bundle
    }

    override fun initViewModel() {
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(bundle?.getString("title") ?: "")
        // The content string is parsed as HTML, so its tags render as styled text. A missing
        // "content" key gives an empty string.
        binding?.tv?.text = Html.fromHtml(bundle?.getString("content", ""))
    }


}
