/*
 * Shows a paged dashboard stored in a local database as one user row per uid and VIN, that row's
 * panels, and the gauge items in each panel. On creation it either syncs with the server first
 * (for a non-default uid) or loads local panels directly. It then builds one DashboardItemScene
 * per panel for a ViewPager, and a horizontal indicator list mirrors the pager. Toolbar and
 * bottom-menu actions add or delete pages, add gauges or toggle HUD mode; each writes to the
 * database, then persistence raises the local updateTime and uploads the whole tree. The isGet and
 * isPost flags, checked under a lock on the scene, allow one fetch and one upload at a time and
 * block menu edits while either runs. Orientation drives fullscreen: landscape hides the system
 * bars and the toolbar and shows the back and mirror buttons.
 */
@file:Suppress("INVISIBLE_SETTER")
package com.belrelix.dollarfix.dashboard

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bytedance.scene.ui.ScenePageAdapter
import com.bytedance.scene.group.UserVisibleHintGroupScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.BottomMenuDialog
import com.belrelix.dollarfix.basic.dialog.CenterLoadDialog
import com.belrelix.dollarfix.basic.dialog.OnMenuListener
import com.belrelix.dollarfix.basic.dialog.SonMenu
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.event.dao.DashboardChangeEvent
import com.belrelix.dollarfix.basic.event.dao.HudModeChangeEvent
import com.belrelix.dollarfix.basic.manager.LocalUserManager
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.dashboard.databinding.LayoutDashBoardBinding
import com.belrelix.dollarfix.elm327.bean.DashboardStyleBean
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0DResolver
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.core.scene.BaseSceneActivity
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DashboardItemEntity
import com.evtavo.baisc.db.entity.DashboardPanelEntity
import com.evtavo.baisc.db.entity.DashboardUserEntity
import com.evtavo.baseres.R
import com.evtavo.toolbar.bar.CommonBtn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The scenes list backs the pager adapter, the indicator adapter and every current-page check, so
 * each page add or delete must change the list and then notify both adapters.
 */
class DashboardScene : MvvmScene<LayoutDashBoardBinding>() {
    /**
     * Created on first use and reused after that, so repeated loads never stack several dialogs.
     */
    private var centerLoadDialog: CenterLoadDialog? = null
    /**
     * True while get() runs; it is read and written only inside synchronized blocks on this scene,
     * and the menu actions refuse edits while it is set.
     */
    private var isGet = false
    /**
     * True while post() runs; it is guarded and checked the same way as isGet.
     */
    private var isPost = false
    /**
     * These tags identify the bottom menu entries and are matched in the menu's onClick.
     */
    private val hudMenuTag = "-1"
    private val addDashboardMenuTag = "0"
    private val addPageMenuTag = "1"
    private val deletePageMenuTag = "2"
    private val cancelMenuTag = "3"
    /**
     * Order matches pager positions; each scene's panelId doubles as the adapter's stable item id.
     */
    val scenes = arrayListOf<DashboardItemScene>()
    /**
     * Read once when the scene is built; its uid and vin key every user-row lookup below.
     */
    val localUser = LocalUserManager.export()
    /**
     * addPage refuses once five pages exist.
     */
    private val maxPanelSize = 5
    /**
     * addDashboard counts the items stored for the current panel and refuses at six.
     */
    private val maxItemSize = 6

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.dashboard.R.layout.layout_dash_board)
    }

    override fun initViewModel() {

    }

    /**
     * initScenes runs before the adapters are attached. A local load fills scenes before the pager
     * first reads its count, while a server fetch fills them later and then notifies the pager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lback = view.findViewById<View>(com.belrelix.dollarfix.dashboard.R.id.lback)
        lback?.setOnClickListener {
            // Only requests portrait; the button is visible only in fullscreen.
            requireActivity().requestedOrientation= ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val mirror = view.findViewById<View>(com.belrelix.dollarfix.dashboard.R.id.mirror)
        mirror.setOnClickListener {
            toggleMirrorMode()
        }
        // The orientation at creation decides whether the bars and toolbar are hidden.
        if (OrientationUtils.isLandscape(requireActivity())) {
            enterFullscreen()
        } else {
            exitFullscreen()
        }
        setNavigatorBarColor(com.evtavo.baseres.R.color.color_black)
        toolbar.getToolbarView()?.let {
            val decorView = it.getChildAt(0)
            decorView?.setBackgroundColor(Color.TRANSPARENT)
        }
        toolbar.setTitle(com.evtavo.baseres.R.string.dashboard)
        // 1016 and 1015 are the values onCommonClick matches against btn.tag for the fullscreen
        // and more buttons.
        val dashboardCommonBtn = CommonBtn(R.drawable.ic_fullscreen, 0, 0, null, 1016, 0)
        val moreCommonBtn = CommonBtn(R.drawable.ic_more, 0, 0, null, 1015, 0)
        toolbar.addRightBtns(dashboardCommonBtn, moreCommonBtn)
        initScenes()
        binding?.apply {
            vp.adapter = object : ScenePageAdapter(this@DashboardScene) {
                // Using panelId keeps a page's identity tied to its panel when other pages are
                // removed.
                override fun getItemId(position: Int): Long {
                    return scenes[position].panelId
                }

                override fun getCount(): Int {
                    return scenes.size
                }

                override fun getItem(position: Int): UserVisibleHintGroupScene {
                    return scenes[position]
                }

                // Removed scenes report POSITION_NONE so notifyDataSetChanged drops their pages,
                // and kept scenes report their new index; deleting index 1 of three pages makes
                // the old index 2 report 1.
                override fun getItemPosition(`object`: Any): Int {
                    return if (scenes.contains(`object`)) scenes.indexOf(`object`) else POSITION_NONE
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    super.destroyItem(container, position, `object`)
                }

            }
            // With at most five pages, a limit of four keeps every page alive even from position
            // 0, where it covers indices 1 to 4.
            vp.offscreenPageLimit = 4
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Each scene learns whether it is the selected one, and the indicator is rebound
                // because its convert reads vp.currentItem.
                override fun onPageSelected(position: Int) {
                    scenes.forEachIndexed { i, item ->
                        item.onSelect(position == i)
                    }
                    indicator.adapter?.notifyDataSetChanged()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            val manager = LinearLayoutManager(requireActivity())
            manager.orientation = LinearLayoutManager.HORIZONTAL
            val adapter = IndicatorAdapter(com.belrelix.dollarfix.dashboard.R.layout.item_dash_board_indicator)
            // The indicator is handed scenes once and afterwards only notified, so it follows
            // later changes to that list.
            adapter.data = scenes
            val drawable = ColorDrawable(Color.TRANSPARENT)
            val decoration = DividerItemDecoration(requireActivity(), LinearLayout.HORIZONTAL)
            decoration.setDrawable(drawable)
            // The transparent divider acts only as a dp_5 gap between indicator dots.
            decoration.height = resources.getDimensionPixelSize(R.dimen.dp_5)
            indicator.addItemDecoration(decoration)
            indicator.layoutManager = manager
            indicator.adapter = adapter
        }
        nbholder?.setBackgroundColor(resources.getColor(com.evtavo.baseres.R.color.color_transparent))
    }

    /**
     * Sets the loading message only when the dialog is first created, and shows it only when it is
     * not already showing.
     */
    private fun showCenterLoadDialog() {
        if (centerLoadDialog == null) {
            centerLoadDialog = CenterLoadDialog(requireActivity())
            centerLoadDialog?.setMsg(com.evtavo.baseres.R.string.baisc_loading_data_tips)
        }
        if (!centerLoadDialog!!.isShow) {
            showXpopup(centerLoadDialog!!, false)
        }
    }

    fun dismissCenterLoadDialog() {
        centerLoadDialog?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }
    }

    /**
     * Rebuilds the full tree for the current uid and VIN: the user row, its panels, and each
     * panel's items. Returns null when no user row exists. A panel whose item query returns null
     * keeps whatever items it already had.
     */
    private fun loadDashboards():DashboardUserEntity?{
        val mDaoSession = EvtaVoDBManager.db
        val mDashboardUserDao = mDaoSession.dashboardUserDao
        val mDashboardPanelDao = mDaoSession.dashboardPanelDao
        val mDashboardItemDao = mDaoSession.dashboardItemDao
        var mDashboardUserEntity =
            mDashboardUserDao.getDashboardUserEntity(localUser.uid, localUser.vin)

        if (mDashboardUserEntity != null) {
            val panels = mDashboardPanelDao.getDashboardPanelEntitys(mDashboardUserEntity.id)
            mDashboardUserEntity.panels = panels
            panels.forEach {
                val items = mDashboardItemDao.getDashboardItemEntitys(it.id)
                if (items != null) {
                    it.items = items
                }
            }

        }
        return mDashboardUserEntity
    }


    /**
     * Fetches the server copy, merges it with the local tree by updateTime, then rebuilds scenes
     * from the database. The success path and the catch path both end the same way, so the pages
     * always load and isGet is always cleared.
     */
    private fun get() {
        // Returns at once if a fetch is already running; the flag is set under the same lock the
        // menu actions use.
        synchronized(this@DashboardScene) {
            if (isGet) return
            isGet = true
        }
        safeRunMain {
            showCenterLoadDialog()
        }
        scopeNetLife {
            val get = Get<String>("") {
                setClient {
                    // One retry and 30-second call and read timeouts bound how long the loading
                    // dialog can stay up.
                    addInterceptor(RetryInterceptor(1))
                    callTimeout(30, TimeUnit.SECONDS)
                    readTimeout(30, TimeUnit.SECONDS)
                }
                param("vin", localUser.vin)
                param("method", "usercenter.dashboardinfobyuseridandvin.get")
            }
            val await = get.await()
            // A null or empty body skips the merge and goes straight to the local load.
            if (!await.isNullOrEmpty()) {
                try {
                    val jresult = JSONObject(await)
                    // The merge runs only when the code string equals 10000; any other code, and
                    // any JSONException, falls through to loadLocal with the local data unchanged.
                    if (jresult.getString("code") == "10000") {
                        val jpanel = jresult.getJSONObject("data")
                        if (jpanel != null) {
                            if (jpanel.has("dashdataJson")) {
                                val dashdataJson = jpanel.getString("dashdataJson")
                                // Compared with the local updateTime: local 5 and remote 7
                                // replaces the local tree; local 9 and remote 7 uploads the local
                                // tree; equal stamps change nothing.
                                val updateTime = jpanel.getLong("updateTime")
                                val mDaoSession = EvtaVoDBManager.db
                                val mDashboardUserDao = mDaoSession.dashboardUserDao
                                var mDashboardUserEntity =
                                    mDashboardUserDao.getDashboardUserEntity(localUser.uid, localUser.vin)
                                //远程仪表板跟本地仪表板时间戳相比较
                                if (mDashboardUserEntity == null) {
                                    //本地没有保存远程仪表板
                                    saveDashboards(dashdataJson,updateTime)
                                } else if (mDashboardUserEntity.updateTime < updateTime) {
                                    //远程数据比较新，覆盖本地
                                    deleteDashboards(localUser.uid, localUser.vin)
                                    // deleteDashboards runs first so none of the old panels or
                                    // items remain beside the inserted remote tree.
                                    saveDashboards(dashdataJson,updateTime)
                                } else if (mDashboardUserEntity.updateTime > updateTime) {
                                    //本地数据比较新，覆盖服务端数据
                                    persistence(false)
                                }
                            } else {
                                //没有服务器仪表，如果有本地远程同步仪表那么覆盖服务端
                                persistence(false)
                            }
                        }
                    }
                } catch (e: JSONException) {

                }
            }
            // Rebuilds scenes from the database and adds the default page when none exist.
            loadLocal()
            safeRunMain {
                binding?.vp?.adapter?.notifyDataSetChanged()
            }
            safeRunMain {
                dismissCenterLoadDialog()
            }
            // The flag is cleared last, so menu edits stay blocked until the pages have been
            // rebuilt.
            synchronized(this@DashboardScene) {
                isGet = false
            }
        }.catch {
            // Any failure in the request or the merge still shows whatever is stored locally and
            // releases the fetch flag.
            loadLocal()
            safeRunMain {
                binding?.vp?.adapter?.notifyDataSetChanged()
            }
            safeRunMain {
                dismissCenterLoadDialog()
            }
            synchronized(this@DashboardScene) {
                isGet = false
            }
        }
    }

    /**
     * Uploads the given serialized tree and ignores the response. A call made while an upload is
     * running returns at once without queuing its data, and the flag is cleared on both success
     * and failure.
     */
    private fun post(dashdataJson:String) {
        synchronized(this@DashboardScene) {
            if (isPost) return
            isPost = true
        }
        scopeNetLife {
            val post = Post<String>("") {
                setClient {
                    addInterceptor(RetryInterceptor(1))
                    callTimeout(30, TimeUnit.SECONDS)
                    writeTimeout(30, TimeUnit.SECONDS)
                }
                param("vin", localUser.vin)
                param("dashdataJson", dashdataJson)
                param("method", "usercenter.dashboardinfobyuseridandvin.save")
            }
            post.await()
            synchronized(this@DashboardScene) {
                isPost = false
            }
        }.catch {
            synchronized(this@DashboardScene) {
                isPost = false
            }
        }
    }

    /**
     * Parses the JSON into a user, panels and items tree and stamps it with updateTime, which
     * defaults to 0. It inserts the user, then each panel carrying the new user row id, then each
     * item carrying both new ids, so links follow the freshly inserted ids rather than any ids in
     * the JSON.
     */
    private fun saveDashboards(json:String,updateTime:Long = 0L) {
        val mDaoSession = EvtaVoDBManager.db
        val mDashboardUserDao = mDaoSession.dashboardUserDao
        val mDashboardPanelDao = mDaoSession.dashboardPanelDao
        val mDashboardItemDao = mDaoSession.dashboardItemDao
        val mDashboardUserEntity =
            Gson().fromJson(json, DashboardUserEntity::class.java)
        mDashboardUserEntity.updateTime = updateTime
        // Holds the inserted user row id, which panels and items store in their uid field.
        val uid = mDashboardUserDao.insertDashboardUserEntity(mDashboardUserEntity)

        mDashboardUserEntity?.panels?.forEach {
            it.uid = uid
            val panelId = mDashboardPanelDao.insertDashboardPanelEntity(it)

            it.items?.forEach {
                it.uid = uid
                it.panelId = panelId
                mDashboardItemDao.insertDashboardItemEntity(it)
            }
        }
    }

    /**
     * Called after each local edit. It adds 1 to the local updateTime so the local copy is newer
     * than the last server stamp: with both at 7, an edit makes it 8, and the next get() uploads
     * instead of downloading. get() passes false when local data is already newer or the server
     * has none. Users with the default uid never upload.
     */
    fun persistence(needUpdateTime:Boolean = true) {
        if (needUpdateTime){
            val mDaoSession = EvtaVoDBManager.db
            val mDashboardUserDao = mDaoSession.dashboardUserDao
            val mDashboardUserEntity = mDashboardUserDao.getDashboardUserEntity(
                localUser.uid,
                localUser.vin
            )
            mDashboardUserEntity?.let {
                it.updateTime = it.updateTime + 1L
                mDashboardUserDao.insertDashboardUserEntity(it)
            }
        }
        if (!localUser.isDefUid()) {
            val dashboards = loadDashboards()
            dashboards?.let{
                // the serialized entity is encoded once more as a JSON string and sent without the outer quotes
                val gson = Gson()
                // For a tree serialized as {"a":1}, the second toJson gives "{\"a\":1}" and the
                // substring sends {\"a\":1}.
                val wrapperStr = gson.toJson(gson.toJson(it))
                post(wrapperStr.substring(1, wrapperStr.length - 1))
            }
        }
    }

    /**
     * Closes the loading dialog when the scene stops, so it cannot outlive the screen.
     */
    override fun onStop() {
        super.onStop()
        safeRunMain {
            dismissCenterLoadDialog()
        }
    }

    /**
     * Deletes children before parents: every panel's items, then the panels, then the user row,
     * which is removed through deleteDashboardPanel with the user id.
     */
    private fun deleteDashboards(userId: String, vin: String) {
        val mDaoSession = EvtaVoDBManager.db
        val mDashboardUserDao = mDaoSession.dashboardUserDao
        val mDashboardPanelDao = mDaoSession.dashboardPanelDao
        val mDashboardItemDao = mDaoSession.dashboardItemDao
        val mDashboardUserEntity = mDashboardUserDao.getDashboardUserEntity(userId, vin)
        mDashboardUserEntity?.let {
            val panels = mDashboardPanelDao.getDashboardPanelEntitys(mDashboardUserEntity.id)
            panels?.forEach { panel ->
                mDashboardItemDao.deleteDashboardItems(panel.id)
            }
            mDashboardPanelDao.deleteDashboardPanels(mDashboardUserEntity.id)
            mDashboardUserDao.deleteDashboardPanel(mDashboardUserEntity.id)
        }
    }

    /**
     * Replaces scenes only when the user has at least one stored panel; with no user row or no
     * panels the list is left as is, which is what preinitScenes tests. Each scene gets its panel
     * id plus the user's hud and landscape values.
     */
    private fun loadScenes() {
        val mDaoSession = EvtaVoDBManager.db
        val mDashboardUserDao = mDaoSession.dashboardUserDao
        val mDashboardPanelDao = mDaoSession.dashboardPanelDao
        val mUser = mDashboardUserDao.getDashboardUserEntity(localUser.uid, localUser.vin)
        mUser?.let {
            val panels = mDashboardPanelDao.getDashboardPanelEntitys(mUser.id)
            if (!panels.isNullOrEmpty()) {
                scenes.clear()
                panels.forEach { item ->
                    scenes.add(DashboardItemScene(item.id,it.hud,it.landscape))
                }
            }
            binding?.indicator?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * When no page exists yet, it creates one page holding two default gauges. It then reloads
     * scenes so the list matches the stored panel ids.
     */
    private fun preinitScenes() {
        if (scenes.isEmpty()) {
            addPage()
            addDashboard(P0CResolver.pid,
                "ab",
                null,
                DashboardStyleBean.dashboard)
            addDashboard(P0DResolver.pid,
                "a",
                null,
                DashboardStyleBean.dashboard)
            loadScenes()
        }
    }

    /**
     * Users with the default uid never contact the server and only load local pages.
     */
    private fun initScenes(){
        if (!localUser.isDefUid()){
            get()
        }else{
            loadLocal()
        }
    }

    /**
     * loadScenes must run first so preinitScenes seeds defaults only when the database really has
     * no panels.
     */
    private fun loadLocal(){
        loadScenes()
        preinitScenes()
    }

    /**
     * Refuses at the page limit or while the current page is being edited. It creates the user row
     * if missing, inserts an empty panel, syncs, appends the new scene and jumps to it as the last
     * page.
     */
    private fun addPage() {
        if (scenes.size >= maxPanelSize) {
            showShortToast(getString(R.string.pages_max_warmmsg))
            return
        }
        binding?.apply {
            if (vp.currentItem < scenes.size && vp.currentItem >= 0) {
                val cur = scenes[vp.currentItem]
                if (cur.editMode) {
                    showShortToast(getString(R.string.edit_mode_warmmsg))
                    return@addPage
                }
            }
            val mDaoSession = EvtaVoDBManager.db
            val mDashboardUserDao = mDaoSession.dashboardUserDao
            val mDashboardPanelDao = mDaoSession.dashboardPanelDao
            var mDashboardUserEntity = mDashboardUserDao.getDashboardUserEntity(
                localUser.uid,
                localUser.vin
            )
            if (mDashboardUserEntity == null) {
                // A new user row starts with every numeric field at zero and no panels.
                mDashboardUserEntity = DashboardUserEntity(0L, localUser.uid, localUser.vin, 0,0, 0, 0, 0L, null)
                mDashboardUserEntity.id = mDashboardUserDao.insertDashboardUserEntity(
                    mDashboardUserEntity
                )
            }
            val panel = DashboardPanelEntity(0L, mDashboardUserEntity.id, "", null)
            panel.id = mDashboardPanelDao.insertDashboardPanelEntity(panel)
            persistence()
            scenes.add(DashboardItemScene(panel.id,mDashboardUserEntity.hud,mDashboardUserEntity.landscape))
            vp.adapter?.notifyDataSetChanged()
            indicator.adapter?.notifyDataSetChanged()
            vp.currentItem = scenes.size - 1
        }
    }

    /**
     * Keeps at least one page and refuses while the current page is being edited. It deletes the
     * panel and its items from the database, syncs, and releases the scene before removing it from
     * the list.
     */
    private fun deleteCurrentPage() {
        binding?.apply {
            val index = vp.currentItem
            if (scenes.size == 1) {
                showShortToast(R.string.lastpage_warmmsg)
                return@deleteCurrentPage
            }
            if (index < scenes.size && index >= 0) {
                val item = scenes[index]
                if (item.editMode) {
                    showShortToast(getString(R.string.edit_mode_warmmsg))
                    return@deleteCurrentPage
                }
                val mDaoSession = EvtaVoDBManager.db
                val mDashboardPanelDao = mDaoSession.dashboardPanelDao
                val mDashboardItemDao = mDaoSession.dashboardItemDao
                mDashboardPanelDao.deleteDashboardPanel(item.panelId)
                mDashboardItemDao.deleteDashboardItems(item.panelId)
                persistence()
                item.release()
                scenes.remove(item)
                vp.adapter?.notifyDataSetChanged()
                indicator.adapter?.notifyDataSetChanged()
                // Stays on the same index when a page follows; otherwise moves to the new last
                // page. With three pages, deleting index 2 leaves two, so the current page becomes
                // index 1.
                if (index < scenes.size) {
                    vp.currentItem = index
                } else if (index >= scenes.size) {
                    vp.currentItem = scenes.size - 1
                }
            }
        }
    }

    /**
     * Gives the current page the first chance at back handling and returns true when the page
     * consumed it.
     */
    private fun handleBack(): Boolean {
        binding?.apply {
            if (vp.currentItem < scenes.size && vp.currentItem >= 0) {
                val item = scenes[vp.currentItem]
                if (item.back()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * In landscape, back only returns to portrait; in portrait the activity finishes unless the
     * current page consumed back.
     */
    override fun onToolbarBack() {
        if (OrientationUtils.isLandscape(requireActivity())) {
            requireActivity().requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }else{
            if (!handleBack()) {
                requireActivity().finish()
            }
        }
    }

    /**
     * Fits system windows only in portrait, matching the fullscreen layout used in landscape.
     */
    override fun isFitsSystemWindows(): Boolean {
        return !OrientationUtils.isLandscape(requireActivity())
    }

    /**
     * Hides the system bars and lets a swipe bring them back. It shows the back and mirror buttons
     * and hides the toolbar's first child.
     */
    private fun enterFullscreen() {
        val scene = requireActivity() as BaseSceneActivity
        val lback = requireView().findViewById<View>(com.belrelix.dollarfix.dashboard.R.id.lback)
        val mirror = requireView().findViewById<View>(com.belrelix.dollarfix.dashboard.R.id.mirror)
        scene.viewFitUtil.insertControllerCompat?.let{
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
        }
        lback.visibility= View.VISIBLE
        mirror.visibility= View.VISIBLE
        val decorView = toolbar.getToolbarView()?.getChildAt(0)
        decorView?.visibility = View.GONE
    }

    /**
     * Reverses enterFullscreen: shows the bars and the toolbar child and hides the back and mirror
     * buttons.
     */
    private fun exitFullscreen() {
        val scene = requireActivity() as BaseSceneActivity
        val lback = requireView().findViewById<View>(com.belrelix.dollarfix.dashboard.R.id.lback)
        val mirror = requireView().findViewById<View>(com.belrelix.dollarfix.dashboard.R.id.mirror)
        scene.viewFitUtil.insertControllerCompat?.let{
            it.show(WindowInsetsCompat.Type.systemBars())
        }
        lback.visibility= View.GONE
        mirror.visibility= View.GONE
        val decorView = toolbar.getToolbarView()?.getChildAt(0)
        decorView?.visibility = View.VISIBLE
    }

    /**
     * Adds one gauge to the current page. It needs a non-empty pid and eidParent, a valid current
     * page that is not being edited, fewer than six stored items and an existing panel row. The
     * duplicate check includes eidSon only when it is non-empty. On success it inserts the item,
     * syncs, and posts DashboardChangeEvent with the panel id.
     */
    private fun addDashboard(pid:String?,eidParent:String?,eidSon:String?,dashboardStyle:Int){
        if (pid.isNullOrEmpty()) return
        if (eidParent.isNullOrEmpty()) return
        binding?.apply {
            val firstScene = vp.currentItem
            if (firstScene < scenes.size && firstScene >= 0) {
                val item = scenes[firstScene]
                if (item.editMode) {
                    showShortToast(getString(R.string.edit_mode_warmmsg))
                    return@addDashboard
                }
                val mDaoSession = EvtaVoDBManager.db
                val mDashboardItemDao = mDaoSession.dashboardItemDao

                if (mDashboardItemDao.getDashboardItemSize(item.panelId) >= maxItemSize) {
                    showShortToast(getString(R.string.dashboards_max_warmmsg))
                    return@addDashboard
                }
                val mDashboardPanelDao = mDaoSession.dashboardPanelDao
                val entity = mDashboardPanelDao.getDashboardPanelEntity(item.panelId)
                entity?.let {
                    val dashboardSize = if (eidSon.isNullOrEmpty()){
                        mDashboardItemDao.getDashboardItemEntitySize(entity.uid,item.panelId,pid,eidParent)
                    }else{
                        mDashboardItemDao.getDashboardItemEntitySize(entity.uid,item.panelId,pid,eidParent,eidSon)
                    }
                    if (dashboardSize == 0) {
                        val dashboardTypeClickEntity =
                            DashboardItemEntity(
                                0L,
                                entity.uid,
                                item.panelId,
                                pid,
                                eidParent,
                                eidSon,
                                dashboardStyle,
                                0
                            )
                        dashboardTypeClickEntity.id =
                            mDashboardItemDao.insertDashboardItemEntity(dashboardTypeClickEntity)
                        persistence()
                        DashboardChangeEvent(entity.id).post()
                    } else {
                        showShortToast(getString(R.string.dashboard_already_exists))
                    }
                }
            }else{
                // Reached when the pager has no valid current page.
                showShortToast(getString(R.string.add_page_alert))
            }
        }
    }

    /**
     * Passes the user row id, or 0 when there is none, and the current panel id to the selection
     * dialog. The busy flags are checked when a gauge is picked, not when the dialog opens.
     */
    fun showAddDashboardDialog() {
        val mDaoSession = EvtaVoDBManager.db
        val mDashboardUserDao = mDaoSession.dashboardUserDao
        val mDashboardUserEntity = mDashboardUserDao.getDashboardUserEntity(
            localUser.uid,
            localUser.vin
        )
        val hud = mDashboardUserEntity?.hud
        val uid = mDashboardUserEntity?.id ?: 0L
        binding?.apply {
            if (vp.currentItem < scenes.size && vp.currentItem >= 0) {
                val panelId = scenes[vp.currentItem].panelId

                showXpopup(DashboardSelectDialog(
                    requireActivity(),uid,
                    panelId
                ) { pid, eidParent, eidSon, dashboardStyle ->
                    synchronized(this@DashboardScene) {
                        if (!isPost && !isGet) {
                            addDashboard(pid, eidParent, eidSon, dashboardStyle)
                        }else{
                           busyToast()
                        }
                    }
                })
            }
        }
    }

    /**
     * Flips hud between 0 and 1, and any other value becomes 0. It saves the row, posts
     * HudModeChangeEvent with the new value and then syncs. Refused while the current page is
     * being edited.
     */
    private fun toggleMirrorMode(){
        binding?.apply {
            if (vp.currentItem < scenes.size && vp.currentItem >= 0){
                if (scenes[vp.currentItem].editMode){
                    showShortToast(getString(R.string.edit_mode_warmmsg))
                    return@toggleMirrorMode
                }
                val mDaoSession = EvtaVoDBManager.db
                val mDashboardUserDao = mDaoSession.dashboardUserDao
                val mDashboardUserEntity = mDashboardUserDao.getDashboardUserEntity(
                    localUser.uid,
                    localUser.vin
                )
                mDashboardUserEntity?.let{
                    it.hud = when (it.hud) {
                        0 -> 1
                        1 -> 0
                        else -> 0
                    }
                    mDashboardUserDao.insertDashboardUserEntity(it)
                    HudModeChangeEvent(it.hud).post()
                }
                persistence()
            }
        }
    }

    /**
     * The more button first calls handleBack and ignores its result. It then opens the menu, whose
     * HUD entry label depends on the current hud value.
     */
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        when(btn.tag){
            1015->{
                handleBack()
                val mDaoSession = EvtaVoDBManager.db
                val mDashboardUserDao = mDaoSession.dashboardUserDao
                val mDashboardUserEntity = mDashboardUserDao.getDashboardUserEntity(
                    localUser.uid,
                    localUser.vin
                )
                var hud = mDashboardUserEntity?.hud?:0
                val uid = mDashboardUserEntity?.id?:0L
                showXpopup(BottomMenuDialog(requireActivity())
                    .addMenu(
                        SonMenu(hudMenuTag, txtResId = if (hud==1) R.string.exit_hud else R.string.hud),
                        SonMenu(addDashboardMenuTag, txtResId = R.string.add_dashboard),
                        SonMenu(addPageMenuTag, txtResId = R.string.add_page),
                        SonMenu(deletePageMenuTag, txtResId = R.string.delete_current_page)
                    )
                    .addMenu(SonMenu(cancelMenuTag, txtResId = R.string.baisc_cancel, txtColorResId = com.evtavo.baseres.R.color.text_color_ffcf24))
                    .setOnMenuListener(object : OnMenuListener{
                        override fun onClick(tag: String, v: BasePopupView) {
                            when(tag){
                                hudMenuTag->{
                                    // The busy check and the edit run under the same lock that
                                    // get() and post() use to set their flags.
                                    synchronized(this@DashboardScene) {
                                        logEvent("dashboard_hud_click")
                                        if (!isPost && !isGet) {
                                            toggleMirrorMode()
                                        }else{
                                            busyToast()
                                        }
                                    }
                                    v.dismiss()
                                }
                                // No busy check is done here; showAddDashboardDialog checks the
                                // flags inside its selection callback.
                                addDashboardMenuTag->{
                                    logEvent("dashboard_add_dashboard_click")
                                    showAddDashboardDialog()
                                    v.dismiss()
                                }
                                addPageMenuTag->{
                                    logEvent("dashboard_add_page_click")
                                    synchronized(this@DashboardScene) {
                                        if (!isPost && !isGet) {
                                            addPage()
                                        }else{
                                            busyToast()
                                        }
                                    }
                                    v.dismiss()
                                }
                                deletePageMenuTag->{
                                    logEvent("dashboard_delete_click")
                                    synchronized(this@DashboardScene) {
                                        if (!isPost && !isGet) {
                                            deleteCurrentPage()
                                        }else{
                                            busyToast()
                                        }
                                    }
                                    v.dismiss()
                                }
                                else->v.dismiss()
                            }
                        }

                    }))
            }
            // Only requests landscape.
            1016->{
                logEvent("dashboard_fullscreen_click")
                requireActivity().requestedOrientation=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            else->super.onCommonClick(res,btn)
        }

    }

    private fun busyToast(){
        showShortToast(getString(R.string.busy_warmmsg))
    }

    /**
     * Returning true lets the EventBus subscriber below receive events.
     */
    override fun isNeedEventBus(): Boolean {
        return true
    }

    /**
     * Receives connection state changes on the main thread; the handler does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStateChangeEvent(event: BTConnectStateChangeEvent) {
    }

    /**
     * Draws the current page's dot dp_25 wide with the selected shape and every other dot dp_15
     * wide with the unselected shape. It relies on onPageSelected notifying it to redraw.
     */
    inner class IndicatorAdapter(layoutResId: Int) :
        BaseQuickAdapter<DashboardItemScene, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, scene: DashboardItemScene) {
            var width = 0
            var res = 0
            // Compares the pager's current index with this scene's position in the adapter data;
            // when the binding is null, index 0 counts as current.
            if ((binding?.vp?.currentItem ?: 0) == getItemPosition(scene)) {
                width = resources.getDimensionPixelSize(R.dimen.dp_25)
                res = R.drawable.shape_dashboard_select_indicator
            } else {
                width = resources.getDimensionPixelSize(R.dimen.dp_15)
                res = R.drawable.shape_dashboard_unselect_indicator
            }
            val layoutParams = holder.itemView.layoutParams
            layoutParams?.let {
                it.width = width
                holder.itemView.layoutParams = it
            }
            holder.itemView.setBackgroundResource(res)
        }
    }
}
