/*
 * Shows a "Mine" screen whose ViewPager holds one or two child scenes, chosen by boolean arguments
 * read in initArguments, with a MagicIndicator title bar bound to the pager. onViewCreated builds
 * the scene list, wires the indicator and registers the toolbar, page-change and bottom-bar
 * listeners. The page field, updated on each page selection, and the two "only show" flags
 * together decide which child scene receives every edit, select-all and delete command. Entering
 * or leaving edit mode toggles the toolbar icons and the bottom bar here, while the child scene is
 * told to switch its own edit state.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.bytedance.scene.ui.GroupSceneUIUtility
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutDownloadSoftBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

//我的-》下载软件
class MineDownloadSoftScene : MvvmScene<LayoutDownloadSoftBinding>() {
    /**
     * Created in onViewCreated and kept even when it is not in the pager, so setSceneEdit and
     * deleteSceneCarList can always reference it; calling them before onViewCreated would hit an
     * uninitialized lateinit.
     */
    private lateinit var mineAutomotiveSoftwareScene: MineAutomotiveSoftwareScene
    private lateinit var mineMaintenanceScene: MineMaintenanceScene
    private lateinit var sceneList: List<UserVisibleHintGroupScene>
    /**
     * Index of the selected pager page; 0 routes commands to the automotive scene and any other
     * value to the maintenance scene when both are shown.
     */
    private var page = 0
    private var isEdit = false
    private var isOnlyShowCar = false
    private var isOnlyShowMaintenance = false

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // A missing key reads as false, so with no arguments both flags stay false and both pages
        // are shown.
        isOnlyShowCar = bundle.getBoolean("isOnlyShowCar")
        isOnlyShowMaintenance = bundle.getBoolean("isOnlyShowMaintenance")
        val title = bundle.getString("title")
        // If binding is still null here, the title is silently not set.
        binding?.run {
            if (!TextUtils.isEmpty(title))
                fragmentDiagnoseTitle.setText(title)
            else
                fragmentDiagnoseTitle.setText(com.evtavo.baseres.R.string.my_car_soft)
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_download_soft)
    }

    override fun isShowToolbar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mineAutomotiveSoftwareScene = MineAutomotiveSoftwareScene()
        // The maintenance scene receives the flag so it can adapt to being the only page.
        mineMaintenanceScene = MineMaintenanceScene.newInstance(this.isOnlyShowMaintenance)
        if (isOnlyShowCar) {
            sceneList = listOf(
                mineAutomotiveSoftwareScene
            )
        }
        // The checks run in sequence, so if both flags were true this assignment replaces the
        // car-only list and the maintenance scene alone is shown.
        if (isOnlyShowMaintenance) {
            sceneList = listOf(
                mineMaintenanceScene
            )
        }
        if (!isOnlyShowMaintenance && !isOnlyShowCar) {
            sceneList = listOf(
                mineAutomotiveSoftwareScene,
                mineMaintenanceScene
            )
            // The edit icon is only made visible in the two-page mode; in single-page modes it
            // keeps whatever visibility the layout gives it.
            binding?.ivToolbarEdit?.visibility = View.VISIBLE
        }

        binding?.run {
            GroupSceneUIUtility.setupWithViewPager(this.vp, this@MineDownloadSoftScene, sceneList)
            // The tab count comes from this string array, not from sceneList, so the array's order
            // must match the pages: index 0 automotive, index 1 maintenance.
            val averageTitles = (resources.getStringArray(com.evtavo.baseres.R.array.mine_download_software))
            val titleShortIndicator: MagicIndicator? = findViewById(R.id.indicator)
            if (titleShortIndicator != null) {
                // With a single page the tabs are hidden but the navigator is still attached
                // below.
                if (isOnlyShowMaintenance || isOnlyShowCar) {
                    titleShortIndicator.visibility = View.GONE

                }
            }
            val titleShortNavigator: CommonNavigator = CommonNavigator(this@MineDownloadSoftScene.activity).apply {
                isAdjustMode = true
                // A limit of 2 keeps both pages alive, so switching tabs does not rebuild a child
                // scene and lose its state.
                this@run.vp.offscreenPageLimit = 2
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return averageTitles.size
                    }

                    override fun getTitleView(
                        context: Context,
                        index: Int
                    ): IPagerTitleView {
                        val fractionPagerTitleView = ColorTransitionPagerTitleView(context).run {
                            text = averageTitles[index]
                            normalColor = this@MineDownloadSoftScene.resources.getColor(com.evtavo.baseres.R.color.text_color_666666)
                            selectedColor = Color.BLACK
                            setOnClickListener {
                                // Passing false jumps straight to the tapped page without the
                                // scroll animation.
                                vp.setCurrentItem(index, false)
                            }
                            this
                        }
                        return fractionPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val linePagerIndicator = LinePagerIndicator(context)
                        linePagerIndicator.setColors(Color.parseColor("#DDA527"))
                        return linePagerIndicator
                    }
                }
            }
            // The non-null assertion means the layout must contain the indicator view, otherwise
            // this throws.
            titleShortIndicator!!.setNavigator(titleShortNavigator)
            ViewPagerHelper.bind(titleShortIndicator, binding?.vp)

            this.vp.setCurrentItem(0, true)

            this.vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // toggleEdit runs before page is updated, so edit mode is switched off on the page
                // being left, not the newly selected one; for example, going from page 0 to page 1
                // calls setEdit(false) on the automotive scene.
                override fun onPageSelected(position: Int) {
                    toggleEdit(false)
                    rlBottomBar.visibility = View.GONE
                    page = position
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            this.ibtnToolbarLeft.setOnClickListener {
                onToolbarBack()
            }
            this.ivToolbarSearch.setOnClickListener {

            }
            // Shows the bottom bar with the select-all checkbox and the delete button while
            // editing.
            ivToolbarEdit.setOnClickListener {
                toggleEdit(true)
                rlBottomBar.visibility = View.VISIBLE
            }
            ivFinish.setOnClickListener {
                toggleEdit(false)
                rlBottomBar.visibility = View.GONE
            }

            // Checking or unchecking keeps edit mode on and forwards the state as select-all or
            // clear-all to the current page's scene.
            cbSelect.setOnCheckedChangeListener { compoundButton, b ->
                setSceneEdit(true,b)
            }

            ok.setOnClickListener {
                deleteSceneCarList()
            }
        }
    }

    override fun initData() {
        super.initData()

    }

    override fun initViewModel() {
    }

    /**
     * Only the toolbar icons are changed here; callers hide or show the bottom bar themselves.
     */
    fun toggleEdit(isEdit: Boolean) {
        binding?.run {
            ivToolbarEdit.visibility = if (isEdit) View.GONE else View.VISIBLE
            ivToolbarSearch.visibility = View.GONE
            ivFinish.visibility = if (isEdit) View.VISIBLE else View.GONE
            setSceneEdit(isEdit,null)
        }
    }

    /**
     * Resolves the target scene from the flags first and then from page; a null check changes only
     * the edit state, a non-null one also sets the selection of every item.
     */
    fun setSceneEdit(isEdit: Boolean,check:Boolean?){
        if (this.isOnlyShowCar) {
            mineAutomotiveSoftwareScene.setEdit(isEdit)
            if(check!=null)
            mineAutomotiveSoftwareScene.setEditAll(check)
        } else {
            if (this.isOnlyShowMaintenance) {
                mineMaintenanceScene.setEdit(isEdit)
                if(check!=null)
                mineMaintenanceScene.setEditAll(check)
            } else {
                if (page == 0) {
                    mineAutomotiveSoftwareScene.setEdit(isEdit)
                    if(check!=null)
                    mineAutomotiveSoftwareScene.setEditAll(check)
                } else {
                    mineMaintenanceScene.setEdit(isEdit)
                    if(check!=null)
                    mineMaintenanceScene.setEditAll(check)
                }
            }
        }
    }

    /**
     * Uses the same routing as setSceneEdit, so the delete acts on the scene whose items are shown
     * as selected.
     */
    fun deleteSceneCarList(){
        if (this.isOnlyShowCar) {
            mineAutomotiveSoftwareScene.deleteCarList()
        } else {
            if (this.isOnlyShowMaintenance) {
                mineMaintenanceScene.deleteCarList()
            } else {
                if (page == 0) {
                    mineAutomotiveSoftwareScene.deleteCarList()
                } else {
                    mineMaintenanceScene.deleteCarList()
                }
            }
        }
    }
}
