/*
 * Lists FAQ entries passed in through the arguments and narrows them by a case-insensitive title
 * search as the user types. initArguments keeps the bundle, and initData reads the FAQ bean from
 * it and fills FaqAdapter with the full list. initData also installs a text watcher that switches
 * the adapter between the full list, the matches collected in searchBean, or an empty view.
 * Tapping an entry opens its detail page in a web scene, keyed by the entry id and the current
 * language.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.navigation.NavigationScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.SceneHelpSearchBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.entity.HelpData
import com.evtavo.baisc.entity.HelpFaqBean
import com.evtavo.baisc.utils.lang.LangManager
import com.evtavo.baisc.x5web.X5WebScene
import com.evtavo.baseres.R as BaseResR
import com.evtavo.baisc.R as BasicR

class HelpSearchScene : MvvmScene<SceneHelpSearchBinding>() {
    var faqAdapter: FaqAdapter? = null
    var bundle : Bundle? =null
    var helpFaqBean: HelpFaqBean? = null
    val searchBean = mutableListOf<HelpData>()
    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // Stored so initData, which runs later, can read the FAQ bean from it.
        this.bundle = bundle;
    }
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.scene_help_search)
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(BaseResR.string.mine_help)
        // This local value, not the helpFaqBean field, is what the watcher and adapter below read;
        // the cast needs the bundle to hold a HelpFaqBean under helpBean.
        val helpFaqBean = bundle?.getSerializable("helpBean") as HelpFaqBean
        binding?.let {
            // Clearing the text fires afterTextChanged with an empty string, which restores the
            // full list and hides this icon.
            it.clearImg.setOnClickListener { p0 ->
                it.etSearch.setText("")
            }
            it.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    val t = p0.toString()
                    if (t.isEmpty()) {
                        faqAdapter?.setList(helpFaqBean.data)
                        it.clearImg.visibility =View.GONE
                    } else {
                        val data = helpFaqBean.data
                        // searchBean is reused across keystrokes, so it is emptied first;
                        // otherwise matches from earlier text would remain.
                        searchBean.clear()
                        it.clearImg.visibility = View.VISIBLE
                        data.forEach {
                            // For example, typing pay keeps a title such as Payment failed, since
                            // matching ignores case and accepts any substring.
                            if (it.title.contains(t, ignoreCase = true)) {
                                searchBean.add(it)
                                faqAdapter?.setList(searchBean);
                            }
                        }
                        // With no match the list is cleared and the shared empty layout is shown
                        // instead.
                        if(searchBean.size < 1){
                            faqAdapter?.setList(null);
                            faqAdapter?.setEmptyView(BasicR.layout.empty_view)
                        }

                    }
                }
            })
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            linearLayoutManager.orientation =LinearLayoutManager.VERTICAL

            it.rvFaq.layoutManager = linearLayoutManager
            faqAdapter = FaqAdapter(R.layout.item_faq_search_list)
            it.rvFaq.adapter= faqAdapter;
            faqAdapter?.setList(helpFaqBean.data)

         faqAdapter?.setOnItemClickListener { adapter, view, position ->
                val helpData: HelpData = adapter.data.get(position) as HelpData
                val scene: NavigationScene = requireNavigationScene()
                val bundles = Bundle()
                bundles.putString("web_title", "FAQ")
                // The detail address carries the entry id and the language from LangManager.
                bundles.putString("bundle_key_url", "https://h5.helpcenter.example/vueh5/diag/hfdetail?logintype=androidapp&from=app&id="+helpData.id + "&dteailtype=faq&lang=" + LangManager.getLanguage())
                scene.push(X5WebScene::class.java, bundles)

            }
        }
    }

    override fun initEvent() {
        super.initEvent()

    }

    override fun initViewModel() {

    }

    class FaqAdapter(layoutResId: Int) :BaseQuickAdapter<HelpData, BaseViewHolder>(layoutResId){
        override fun convert(holder: BaseViewHolder, item: HelpData) {
            holder.setText(R.id.tv_title,item.title)
        }
    }
}
