/*
 * Shows a list of software packages in a RecyclerView, with four tab views that reload it by
 * region from CarIconUtils for the default serial number. onViewCreated wires the tabs, then
 * initRv builds the adapter and loads the unfiltered list, so list and adapter exist only after
 * that. The last loaded list is kept so that edit mode can switch the adapter to its downloaded
 * subset and back. setEdit, setEditAll, getData and deleteCarList forward to the adapter and need
 * the view created first.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAutomotiveSoftwareBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.diagnosebase.ui.adapter.MineDownloadAdapter

/**
 * Description  汽车软件页面
 */
class MineAutomotiveSoftwareScene : MvvmScene<LayoutAutomotiveSoftwareBinding>() {

    /**
     * Last result of a region query; setEdit(false) restores it and getDownloadList reads it, so
     * using either before initRv runs throws UninitializedPropertyAccessException.
     */
    private lateinit var list: List<SoftPackageEntity>
    /**
     * Created in initRv; every public method here dereferences it, so none may run before
     * onViewCreated.
     */
    private lateinit var adapter: MineDownloadAdapter

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_automotive_software)
    }

    override fun initViewModel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Each tab listener gives itself the selected drawable, resets the other three to the
            // normal one, then reloads the list; adding a tab means updating all four blocks.
            tvAll.setOnClickListener {
                tvAll.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification)
                tvAmerican.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvAsian.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvEuropean.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                getAll()
            }
            tvAmerican.setOnClickListener {
                tvAll.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvAmerican.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification)
                tvAsian.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvEuropean.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                getAmerican()
            }
            tvAsian.setOnClickListener {
                tvAll.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvAmerican.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvAsian.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification)
                tvEuropean.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                getAsian()
            }
            tvEuropean.setOnClickListener {
                tvAll.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvAmerican.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvAsian.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification_normal)
                tvEuropean.background = requireSceneContext().getDrawable(R.drawable.shape_car_classification)
                getEuropean()
            }
            // Runs after the listeners are set but changes no tab background, so the starting
            // highlight comes from the layout.
            initRv()
        }
    }

    /**
     * 初始化数据
     */
    private fun initRv() {
        binding?.apply {
            adapter = MineDownloadAdapter(
                requireSceneContext(),
                this@MineAutomotiveSoftwareScene
            ) {}
            rvAutomotiveSoftware.layoutManager = LinearLayoutManager(activity)
            rvAutomotiveSoftware.adapter = adapter
            // The first load is the unfiltered list, matching the All tab.
            getAll()
        }
    }

    /**
     * 获取全部
     */
    private fun getAll() {
        // Omitting the second argument gives the unfiltered query; getAmerican, getAsian and
        // getEuropean pass "1", "0" and "2" instead.
        list = CarIconUtils.getInstance()
            .getAreaSoftwareCar(CarIconUtils.getInstance().getDefaultSn())
        adapter.setModels(list)
        // An empty result switches the state layout to the shared empty view; otherwise the
        // content is shown again, which undoes an earlier empty state.
        if (list.isEmpty()) {
            binding?.slLayout?.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
            binding?.slLayout?.showEmpty()
        } else {
            binding?.slLayout?.showContent()
        }
    }

    /**
     * 获取美国车
     */
    private fun getAmerican() {
        list = CarIconUtils.getInstance()
            .getAreaSoftwareCar(CarIconUtils.getInstance().getDefaultSn(), "1")
        adapter.setModels(list)
        if (list.isEmpty()) {
            binding?.slLayout?.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
            binding?.slLayout?.showEmpty()
        } else {
            binding?.slLayout?.showContent()
        }
    }

    /**
     * 获取亚洲车
     */
    private fun getAsian() {
        list = CarIconUtils.getInstance()
            .getAreaSoftwareCar(CarIconUtils.getInstance().getDefaultSn(), "0")
        adapter.setModels(list)
        if (list.isEmpty()) {
            binding?.slLayout?.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
            binding?.slLayout?.showEmpty()
        } else {
            binding?.slLayout?.showContent()
        }
    }

    /**
     * 获取欧洲车
     */
    private fun getEuropean() {
        list = CarIconUtils.getInstance()
            .getAreaSoftwareCar(CarIconUtils.getInstance().getDefaultSn(), "2")
        adapter.setModels(list)
        if (list.isEmpty()) {
            binding?.slLayout?.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
            binding?.slLayout?.showEmpty()
        } else {
            binding?.slLayout?.showContent()
        }
    }

    /**
     * 设置编辑状态
     */
    fun setEdit(isEdit: Boolean) {
        adapter.setEdit(isEdit)
        // Edit mode shows only the downloaded entries of the current filter; leaving it shows the
        // whole filtered list again.
        if (isEdit) {
            adapter.models = getDownloadList()
        } else {
            adapter.models = list
        }
    }

    /**
     * 获取已下载的软件
     */
    fun getDownloadList(): List<SoftPackageEntity> {
        // Builds a new list on each call and keeps the order of list; for example, entries A, B
        // and C with only B downloaded give [B].
        val downloadedList = mutableListOf<SoftPackageEntity>()
        for (softPackageEntity in list) {
            if (softPackageEntity.isDownload) {
                downloadedList.add(softPackageEntity)
            }
        }
        return downloadedList
    }

    /**
     * 设置编辑状态全选
     */
    fun setEditAll(isEditAll: Boolean) {
        adapter.setEditAll(isEditAll)
    }

    /**
     * 获得数据
     */
    fun getData(): MutableList<SoftPackageEntity> {
        // Returns the adapter's current models, so in edit mode this is the downloaded subset, not
        // the full filtered list.
        return adapter.models as MutableList<SoftPackageEntity>
    }

    /**
     * 删除车
     */
    fun deleteCarList() {
        adapter.deleteCarList()
    }

    /**
     * This scene draws no toolbar and does not fit system windows.
     */
    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }
}
