/*
 * Lists maintenance software packages for the default serial number, limited by the
 * isOnlyShowMaintenance flag that newInstance puts into the arguments. initViewModel subscribes to
 * a scene-scoped CarInfoAllMessenger. The adapter's callback sends 2 into the messenger and shows
 * a loading indicator, and any Int that comes back hides it and reloads the list. allList caches
 * the last loaded list, so setEdit can switch between it and its downloaded-only subset. adapter
 * is lateinit and is assigned in initRv, so the methods that touch it depend on initData having
 * run.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrelix.dollarfix.df51.home.scene.messenger.CarInfoAllMessenger
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMaintenanceBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.entity.SoftPackageEntity
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading
import com.evtavo.diagnosebase.ui.adapter.MineDownloadAdapter

class MineMaintenanceScene : MvvmScene<LayoutMaintenanceBinding>() {
    private var mMessenger: CarInfoAllMessenger? = null
    /**
     * Read from the arguments. It is passed to getMaintenance and also decides whether the reset
     * icon is shown after the first load.
     */
    private var isOnlyShowMaintenance = false
    /**
     * Holds the last result of getAllMaintenance and is the source for both setEdit modes and for
     * downloadList.
     */
    private var allList: List<SoftPackageEntity>? = null
    private lateinit var adapter: MineDownloadAdapter

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // The key must match the one written in newInstance. A missing key yields false.
        isOnlyShowMaintenance = bundle.getBoolean("isOnlyShowMaintenance")
    }

    companion object {
        fun newInstance(isOnlyShowMaintenance: Boolean): MineMaintenanceScene {
            return MineMaintenanceScene().apply {
                arguments = Bundle().apply {
                    putBoolean("isOnlyShowMaintenance", isOnlyShowMaintenance)
                }
            }
        }
    }

    override fun initViewModel() {
        mMessenger = getSceneScopeViewModel(
            CarInfoAllMessenger::class.java
        )
        // Only Int payloads trigger a reload; any other payload is ignored here.
        mMessenger?.output(this) { type: Any? ->
            if (type is Int) {
                // Reload the list once an install/uninstall result arrives
                hideLoading(this)
                getAllMaintenance()
            }
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_maintenance)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun initData() {
        super.initData()
        initRv()
    }
    private fun initRv() {
        binding?.let {
            adapter = MineDownloadAdapter(
                requireSceneContext(), this
            ) {
                // The reply to this input arrives in the initViewModel subscription, which hides
                // this loading indicator and refreshes the list.
                mMessenger?.input(2)
                showLoading(this)
            }
            it.rvMaintenance.layoutManager =
                LinearLayoutManager(activity)
            it.rvMaintenance.adapter = adapter
            getAllMaintenance()
            // The reset icon is applied only when the scene was created for maintenance-only
            // display.
            if (isOnlyShowMaintenance) {
                showResetIcon()
            }
        }

    }
    private fun getAllMaintenance() {
        // The result replaces both the cache and the adapter models, so each reload discards any
        // edit-mode filtering.
        val byVinMaintenance = CarIconUtils.getInstance().getMaintenance(CarIconUtils.getInstance().defaultSn , isOnlyShowMaintenance)
        allList = byVinMaintenance
        adapter.setModels(byVinMaintenance)
        // An empty result switches slLayout to the shared empty view. A later non-empty load does
        // not switch it back here.
        if (byVinMaintenance!!.isEmpty()){
            binding?.slLayout?.setEmptyLayout(com.evtavo.baisc.R.layout.empty_view)
            binding?.slLayout?.showEmpty()
        }
    }

    /**
     * Edit mode shows only downloaded entries, and leaving it restores the full cached list. For
     * example, with 5 cached entries of which 2 are downloaded, edit mode shows 2 and leaving it
     * shows 5 again.
     */
    fun setEdit(isEdit: Boolean) {
        adapter.setEdit(isEdit)
        if (isEdit) {
            adapter.models = downloadList
        } else {
            adapter.models = allList
        }
    }

    /**
     * Builds a fresh list on every read. It is empty when allList is null or empty.
     */
    val downloadList: MutableList<SoftPackageEntity>
        get() {
            val newList: MutableList<SoftPackageEntity> = ArrayList()
            if (allList != null && allList!!.isNotEmpty()) {
                for (entity in allList!!) {
                    if (entity.isDownload) {
                        newList.add(entity)
                    }
                }
            }
            return newList
        }
    fun showResetIcon() {
        adapter.showResetIcon()
    }
    fun setEditAll(isEditAll: Boolean) {
        adapter.setEditAll(isEditAll)
    }
    /**
     * Returns whatever the adapter currently shows, so in edit mode this is the downloaded subset
     * rather than allList.
     */
    val data: MutableList<SoftPackageEntity>
        get() = adapter.models as MutableList<SoftPackageEntity>

    fun deleteCarList() {
        adapter.deleteCarList()
    }

    override fun isFitsSystemWindows(): Boolean {
        return false
    }

    override fun isShowToolbar(): Boolean {
        return false
    }
}
