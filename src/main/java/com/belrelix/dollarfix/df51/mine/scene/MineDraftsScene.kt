/*
 * Shows saved post drafts from a folder under the app's external files path in a two-column
 * staggered grid, and reloads them on every resume. Files are listed first, then read and parsed
 * from JSON on an IO coroutine, and the parsed list goes to the adapter on the main thread. A
 * tapped position is used as an index into both the adapter and the dynamicDrafts array. Tapping
 * an item opens the publish scene with that file's path. The delete icon asks for confirmation,
 * then deletes the file and drops the entry from both the adapter and the array.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.PathUtils
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.bean.SaveCreateDynamicBean
import com.belrelix.dollarfix.df51.mine.databinding.LayoutDraftsBinding
import com.belrelix.dollarfix.df51.mine.scene.adapter.MineDraftsAdapter
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baseres.R as BaseR
import java.io.File
import java.util.ArrayList

class MineDraftsScene : MvvmScene<LayoutDraftsBinding>() {
    /**
     * Folder scanned by initDrafts; each file in it is parsed as JSON into SaveCreateDynamicBean.
     */
    private val path = PathUtils.getExternalAppFilesPath() + "/dynamic_draft"
    internal lateinit var adapter: MineDraftsAdapter
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_drafts)
    }

    /**
     * Files from the latest scan, in the descending order returned by listFilesInDirSortByDes;
     * null until the first scan.
     */
    internal var dynamicDrafts: Array<File>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(getString(BaseR.string.mine_drafts))
        binding?.apply {
            // Two columns; GAP_HANDLING_NONE stops the manager from moving items between columns
            // to close gaps.
            var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            rvDrafts.setHasFixedSize(true)
            rvDrafts.setAnimation(null)
            rvDrafts.layoutManager = layoutManager
            adapter = MineDraftsAdapter()
            rvDrafts.adapter = adapter

            // The publish scene gets the file's absolute path under "draftPath", or a null value
            // while dynamicDrafts is still null.
            adapter.setOnItemClickListener { adapter, view, position ->
                val file = dynamicDrafts?.get(position)
                val bundle = Bundle()
                bundle.putString("draftPath", file?.absolutePath)
                pushScene("b.bbs_publish", bundle)
            }

            // Without this registration, the child click listener below would not fire for the
            // delete icon.
            adapter.addChildClickViewIds(R.id.iv_like)

            adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                when (view.id) {
                    R.id.iv_like -> {
                        showXpopup(
                            CenterCustomDialog(requireActivity())
                                .setMsg(BaseR.string.are_you_sure_to_delete_this_draft)
                                .setCancel(BaseR.string.baisc_cancel)
                                .setOk(BaseR.string.comfirm)
                                .setOnActionListener(object : OnActionListener() {
                                    override fun onOk(v: BasePopupView) {
                                        // position is the one captured when the icon was tapped,
                                        // before any removal.
                                        val file = dynamicDrafts?.get(position)
                                        FileUtils.deleteFile(file?.absolutePath!!)
                                        showShortToast(BaseR.string.successfully)
                                        baseQuickAdapter.removeAt(position)
                                        // keep file positions in step with the adapter items
                                        dynamicDrafts = dynamicDrafts?.filterIndexed { index, _ -> index != position }?.toTypedArray()
                                        v.dismiss()
                                    }
                                })
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // Rescans on every resume, so drafts saved or changed in the publish scene appear on
        // return.
        initDrafts()
    }

    override fun initViewModel() {}

    private fun initDrafts() {
        val drafts = ArrayList<SaveCreateDynamicBean>()
        // Listing runs on the calling thread; only reading and parsing move to IO.
        dynamicDrafts = FileUtils.listFilesInDirSortByDes(path)
        scopeLife {
            withIO {
                dynamicDrafts?.forEach {
                    // Skips files that were removed between listing and reading.
                    if (it.exists()) {
                        val read = FileUtils.readFile(it.absolutePath)
                        val bean = Gson().fromJson(read, SaveCreateDynamicBean::class.java)
                        drafts.add(bean)
                    }
                }
                // setList replaces every item at once with the newly parsed list.
                withMain {
                    adapter.setList(drafts)
                }
            }
        }
    }
}
