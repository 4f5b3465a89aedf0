/*
 * Shows a list of speed-test reports grouped into month sections, ordered by time with the largest
 * first, and each section expands into a nested list whose rows open a detail scene. On start it
 * shows a loading dialog and, for a logged-in user, uploads the offline reports stored on the
 * device. It then adds whatever offline reports remain, fetches the user's reports from the
 * server, and falls back to the local database when none arrive. Every source passes through
 * putSpeedClock, which fills dataMap and dataList; dataList is the same list the outer adapter
 * displays, so changes appear after notifyDataSetChanged. dataMode records which source filled
 * globalReports and decides how load-more fetches further pages.
 */
@file:Suppress("INVISIBLE_SETTER")
package com.belrelix.dollarfix.df51.service.scene

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterLoadDialog
import com.belrelix.dollarfix.basic.util.DividerItemDecoration
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutSpeedClockReportlistBinding
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SpeedClockEntity
import com.evtavo.baisc.db.roomdao.SpeedClockDao
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class SpeedClockReportListScene : MvvmScene<LayoutSpeedClockReportlistBinding>() {
    /**
     * These are the three values of dataMode. Offline means neither server nor local reports were
     * found, and load-more then has no source.
     */
    private val offlineMode = 1
    private val onlineMode = 2
    private val localMode = 3
    /**
     * Starts as offlineMode and changes only in the finally block of prepareUserData, which runs
     * before the list is first shown.
     */
    private var dataMode = offlineMode
    /**
     * Gives each report's month key and header title. As the dataMap key, it puts two reports of
     * the same month into one group.
     */
    val sdf = SimpleDateFormat("MM/yyyy")
    /**
     * sdf2 and sdf3 produce the two time strings that are passed with each report into its month
     * group.
     */
    val sdf2 = SimpleDateFormat("dd/HH mm:ss")
    val sdf3 = SimpleDateFormat("MM/dd HH:mm")
    /**
     * Month groups in descending time order. This list is handed to the outer adapter as is, so
     * its changes show up only after notifyDataSetChanged.
     */
    private val dataList = mutableListOf<SpeedClockMonthEntity>()
    /**
     * Maps an "MM/yyyy" title to the group already in dataList, so a month is found in one lookup
     * instead of a scan.
     */
    private val dataMap: MutableMap<String, SpeedClockMonthEntity> = mutableMapOf()
    private val speedClockDao: SpeedClockDao = EvtaVoDBManager.db.speedClockDao
    /**
     * The offline reports still in the table after the upload step.
     */
    private val offlineReports = mutableListOf<SpeedClockEntity>()
    /**
     * Reports from the server or the local table, in load order. Its last onlineId is the cursor
     * for online paging, and its size is the offset for local paging.
     */
    private val globalReports = mutableListOf<SpeedClockEntity>()

    /**
     * Adds one report to its month group, first creating and placing the group if this is the
     * month's first report.
     */
    private fun putSpeedClock(speedClock: SpeedClockEntity) {
        // The stored time is in seconds, and multiplying by 1000 gives the milliseconds Date
        // expects: 1,000 s becomes 1,000,000 ms.
        val date = Date(speedClock.time * 1000)
        val date_str = sdf.format(date)
        val time_str = sdf2.format(date)
        val time_str2 = sdf3.format(date)
        // Reports are grouped by month. The "MM/yyyy" text is the map key, so every report of the
        // same month lands in one SpeedClockMonthEntity and becomes one header row.
        var entity = dataMap[date_str]
        // A new month takes the time of its first report, which then fixes its position in
        // dataList.
        if (entity == null) {
            entity = SpeedClockMonthEntity()
            entity.time = speedClock.time
            entity.title = date_str
            dataMap[date_str] = entity

            // Inserts the group before the first one with a smaller time, keeping dataList
            // descending. With group times [300, 100], a new group of 200 goes to index 1; if no
            // smaller time exists, or the list is empty, the group is appended.
            val size = dataList.size
            //按时间从大到小排列
            var isInserted = false
            for (i in 0 until size) {
                if (dataList[i].time < entity.time) {
                    dataList.add(i, entity)
                    isInserted = true
                    break
                }
            }
            if (!isInserted) {
                dataList.add(entity)
            }
        }

        // Every report is handed to its group with its two formatted time strings, whether or not
        // the month was new.
        entity.put(time_str, time_str2, speedClock)
    }

    private fun putSpeedClocks(speedClocks: List<SpeedClockEntity>) {
        for (sc in speedClocks) {
            putSpeedClock(sc)
        }
    }

    override fun initData() {
        super.initData()
        toolbar.setTitle(com.evtavo.baseres.R.string.thinkfile_report)
        binding?.run {
            //报告列表
            val layoutManager = LinearLayoutManager(
                requireSceneContext(),
            )
            rv.layoutManager = layoutManager
            // Because dataList is shared rather than copied, each putSpeedClock call feeds the
            // adapter directly.
            val adapter = SpeedListAdapter(R.layout.item_speed_clock_list).apply {
                data = dataList
            }
            rv.adapter = adapter

            // Pull-to-refresh is off, so only load-more fetches data. Its result is marked done on
            // the main thread after the adapter redraws.
            srl.setEnableRefresh(false)
            srl.setEnableLoadMore(true)
            srl.setOnLoadMoreListener {
                loadMore { success ->
                    safeRunMain {
                        adapter.notifyDataSetChanged()
                        srl.finishLoadMore(success)
                    }
                }
            }

            //设置分割线
            val itemDecoration = DividerItemDecoration(requireSceneContext(), LinearLayoutManager.VERTICAL)
            itemDecoration.setDrawable(
                ColorDrawable(
                    resources.getColor(
                        com.evtavo.baseres.R.color.color_transparent,
                    ),
                ),
            )
            itemDecoration.setHeight(resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_10))
            rv.addItemDecoration(itemDecoration)
        }

        // Order matters here. Uploading first deletes the reports the server accepted, so
        // prepareOfflineReport lists only the rest, and prepareUserData runs last so its dataMode
        // governs load-more.
        showCenterLoadDialog()
        uploadOfflineReport {
            prepareOfflineReport()
            prepareUserData {
                safeRunMain {
                    binding?.run {
                        // When no source produced a group, the empty message replaces the refresh
                        // layout.
                        if (dataList.isEmpty()) {
                            reportEmptyView.tv.setText(com.evtavo.baseres.R.string.speedreport_empty_warmmsg)
                            reportEmptyView.root.visibility = View.VISIBLE
                            srl.visibility = View.GONE
                        } else {
                            reportEmptyView.root.visibility = View.GONE
                            srl.visibility = View.VISIBLE
                            // In offlineMode, loadMore falls into its else branch and always
                            // fails, so load-more is switched off instead.
                            if (dataMode == offlineMode) {
                                srl.setEnableLoadMore(false)
                            }
                            rv?.adapter?.notifyDataSetChanged()
                        }
                    }

                    // The dialog is closed whether or not the list is empty, once the whole chain
                    // has ended.
                    dismissCenterLoadDialog()
                }
            }
        }
    }

    /**
     * Closing the dialog here keeps it from staying on screen if the scene stops while loading is
     * still running.
     */
    override fun onStop() {
        super.onStop()
        dismissCenterLoadDialog()
    }

    private var centerLoadDialog: CenterLoadDialog? = null
    /**
     * Creates the dialog once and reuses it. Showing is skipped while it is already visible, so
     * repeated calls don't stack popups.
     */
    private fun showCenterLoadDialog() {
        if (null == centerLoadDialog) {
            centerLoadDialog = CenterLoadDialog(requireActivity())
            centerLoadDialog?.setMsg(com.evtavo.baseres.R.string.baisc_loading_data_tips)
        }

        centerLoadDialog?.let {
            if (!it.isShow)
                showXpopup(it, false)
        }
    }

    private fun dismissCenterLoadDialog() {
        centerLoadDialog?.run {
            if (isShow) {
                dismiss()
            }
        }
    }

    override fun initViewModel() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_speed_clock_reportlist)
    }

    /**
     * Opens the detail scene and passes the report as a JSON string under the "report" key.
     */
    fun goReportDetail(data: String) {
        val bundle = Bundle()
        bundle.putString("report", data)
        pushScene("speed_clock_reportdetail_scene", bundle)
    }

    /**
     * Fetches the next page from the source chosen by dataMode and reports through callback
     * whether anything was added. The caller redraws the list afterwards.
     */
    private fun loadMore(callback: (success: Boolean) -> Unit) {
        when (dataMode) {
            onlineMode -> {
                scopeNet {
                    //await()等待请求成功返回, 若请求异常将自动进入catch方法
                    val lastId = globalReports.last().onlineId
                    val report = Post<String>("") {
                        setClient {
                            addInterceptor(RetryInterceptor(1))
                            connectTimeout(2, TimeUnit.SECONDS)
                            writeTimeout(2, TimeUnit.SECONDS)
                        }
                        param("method", "usercenter.speed.log")
                        param("lastid", lastId)
                        param("limit", "100")
                    }.await()
                    val jobj = JSONObject(report)
                    val code = jobj.getInt("code")
                    // Only code 10000 counts as success. Any other code, or a thrown error, ends
                    // with callback(false).
                    if (10000 == code) {
                        val jarr = jobj.getJSONArray("data")
                        val size = jarr.length()
                        for (i in 0 until size) {
                            val e = jarr.getJSONObject(i)
                            val id = e.getInt("id")
                            val userId = e.getString("userId")
                            var data: String? = null
                            // A missing or non-string "data" field leaves data null, and such
                            // entries are skipped below.
                            try {
                                data = e.getString("data")
                            } catch (e: Exception) {
                            }
                            val time = e.getLong("time")
                            if (!data.isNullOrEmpty()) {
                                // If the onlineId is already stored locally, that row is reused,
                                // so repeated loads insert no duplicates. A new row takes the id
                                // returned by the insert.
                                val check = speedClockDao.getSpeedClockEntityByOnlineId(id)
                                val speedClockEntity = if (null == check) {
                                    SpeedClockEntity().apply {
                                        onlineId = id
                                        this.data = data
                                    }.also {
                                        it.userId = userId
                                        it.time = time
                                        it.id = speedClockDao.insertSpeedClockEntity(it)
                                    }
                                } else
                                    check
                                putSpeedClock(speedClockEntity)
                                globalReports.add(speedClockEntity)
                            }
                        }
                        callback(true)
                    } else {
                        callback(false)
                    }
                }.catch {
                        callback(false)
                }
            }
            localMode -> {
                val userId: String = EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].id
                // Local paging is offset based, using the number of reports already in
                // globalReports. After a first page of 100 the offset is 100, so the next call
                // asks for up to 100 rows from there.
                val speedClockEntitys = speedClockDao.getSpeedClockEntityByUserId(userId, 100, globalReports.size)
                // An empty or null page counts as a failure, which the refresh layout receives as
                // the load-more result.
                val success = !speedClockEntitys.isNullOrEmpty()
                if (success) {
                    putSpeedClocks(speedClockEntitys!!)
                    globalReports.addAll(speedClockEntitys)
                }
                callback(success)
            }
            else -> callback(false)
        }
    }

    /**
     * For a logged-in user, loads up to 100 server reports and then picks dataMode. For a guest it
     * only calls back, leaving offlineMode in place.
     */
    private fun prepareUserData(callback: () -> Unit) {
        val sputils = SPUtils.getInstance()
        if (sputils.getBoolean("IS_LOGIN", false)) {
            scopeNet {
                //获取远端数据
                val report = Post<String>("") {
                    setClient {
                        addInterceptor(RetryInterceptor(1))
                        connectTimeout(2, TimeUnit.SECONDS)
                        writeTimeout(2, TimeUnit.SECONDS)
                    }
                    param("method", "usercenter.speed.log")
                    param("limit", "100")
                }.await()
                val jobj = JSONObject(report)
                val code = jobj.getInt("code")
                if (10000 == code) {
                    val jarr = jobj.getJSONArray("data")
                    jarr?.run {
                        val size = length()
                        for (i in 0 until size) {
                            val e = getJSONObject(i)
                            val id = e.getInt("id")
                            val userId = e.getString("userId")
                            var data: String? = null
                            try {
                                data = e.getString("data")
                            } catch (e: Exception) {
                            }
                            val time = e.getLong("time")
                            if (!data.isNullOrEmpty()) {
                                // Deduplicates by onlineId, the same way as in loadMore.
                                val check = speedClockDao.getSpeedClockEntityByOnlineId(id)
                                val speedClockEntity = if (check == null) {
                                    SpeedClockEntity().apply {
                                        onlineId = id
                                        this.data = data
                                    }.also {
                                        it.userId = userId
                                        it.time = time
                                        it.id = speedClockDao.insertSpeedClockEntity(it)
                                    }
                                } else
                                    check
                                putSpeedClock(speedClockEntity)
                                globalReports.add(speedClockEntity)
                            }
                        }
                    }
                }
                //登陆后显示远端数据
            }.catch {

            }.finally {
                // This block runs after success, an error code or an exception. Any server report
                // selects onlineMode. Otherwise the user's first 100 local rows are used and, if
                // there are any, select localMode; if both are empty the mode stays offlineMode.
                if (globalReports.isNotEmpty()) {
                    dataMode = onlineMode
                } else {
                    val userId: String = EvtaVoDBManager.db.userInfoDao.getUserInfo()[0].id
                    val speedClockEntitys = speedClockDao.getSpeedClockEntityByUserId(userId, 100, 0)
                    if (!speedClockEntitys.isNullOrEmpty()) {
                        putSpeedClocks(speedClockEntitys)
                        globalReports.addAll(speedClockEntitys)
                        dataMode = localMode
                    }
                }
                // The callback runs here once the request ends, so the chain in initData continues
                // after a network failure too.
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * Reads the offline table again after the upload step, so only reports not deleted there are
     * added to offlineReports and the groups.
     */
    private fun prepareOfflineReport() {
        val offlineSpeedClockEntitys = speedClockDao.getOfflineSpeedClockEntitys()
        if (null != offlineSpeedClockEntitys) {
            offlineReports.addAll(offlineSpeedClockEntitys)
            putSpeedClocks(offlineSpeedClockEntitys)
        }
    }

    /**
     * For a logged-in user, uploads offline reports one at a time and deletes each local row the
     * server accepts with code 10000. Rejected rows stay for the next attempt.
     */
    private fun uploadOfflineReport(callback: () -> Unit) {
        val offlineSpeedClockEntitys = speedClockDao.getOfflineSpeedClockEntitys()
        val sputils = SPUtils.getInstance()
        if (sputils.getBoolean("IS_LOGIN", false)) {
            if (!offlineSpeedClockEntitys.isNullOrEmpty()) {
                scopeNet {
                    for (entity in offlineSpeedClockEntitys) {
                        var data = Gson().toJson(entity.data)
                        // Drops the first and last characters of the Gson output, such as the
                        // enclosing quotes when the value serializes as a JSON string.
                        data = data.substring(1, data.length - 1)
                        val report = Post<String>("") {
                            setClient {
                                addInterceptor(RetryInterceptor(2))
                                connectTimeout(2, TimeUnit.SECONDS)
                                writeTimeout(2, TimeUnit.SECONDS)
                            }
                            param("method", "usercenter.speed.store")
                            param("data", data)
                        }.await()
                        val jobj = JSONObject(report)
                        val code = jobj.getInt("code")
                        if (code == 10000)
                            speedClockDao.deleteSpeedClockEntity(entity)
                    }
                }.catch {
                }.finally {
                    // An exception ends the loop early and leaves later entities untouched, but
                    // the callback still runs.
                    callback()
                }
                // Returning here keeps the callback below from firing a second time while the
                // upload is still under way.
                return
            }
        }
        callback()
    }

    inner class SpeedListAdapter(layoutResId: Int) : BaseQuickAdapter<SpeedClockMonthEntity, BaseViewHolder>(layoutResId) {
        /**
         * Shows the "hide" arrow while the nested list is visible and the "expand" arrow while it
         * is gone.
         */
        private fun setExpandImage(son: View, expand: ImageView) {
            expand.setImageResource(
                if (son.visibility == View.VISIBLE) {
                    com.evtavo.baseres.R.drawable.icon_arraw_hide
                } else {
                    com.evtavo.baseres.R.drawable.icon_arraw_expand
                }
            )
        }

        /**
         * Binds one month group: its title, a fresh nested adapter over the group's list, and a
         * click on the whole row that toggles the nested list.
         */
        override fun convert(holder: BaseViewHolder, bean: SpeedClockMonthEntity) {
            val expand = holder.getView<ImageView>(R.id.expand)
            val son = holder.getView<RecyclerView>(R.id.sonRv)
            holder.getView<TextView>(R.id.tv)?.text = "${bean.title}"

            holder.getView<RecyclerView>(R.id.sonRv)?.let {
                it.layoutManager = LinearLayoutManager(requireSceneContext())
                it.adapter = SpeedSonListAdapter(R.layout.item_speed_clock_sonlist).apply {
                    data = bean.list
                }
            }

            // Visibility is flipped before setExpandImage is called, since that method reads the
            // new state to pick the arrow.
            holder.itemView.setOnClickListener {
                son?.let {
                    it.visibility = if (it.visibility == View.VISIBLE) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }

                setExpandImage(son, expand)
            }

            //设置分割线
            val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            itemDecoration.setDrawable(
                ColorDrawable(
                    context.getColor(
                        com.evtavo.baseres.R.color.color_transparent,
                    ),
                ),
            )
            itemDecoration.setHeight(context.resources.getDimensionPixelSize(com.evtavo.baseres.R.dimen.dp_10))
            son.addItemDecoration(itemDecoration)

            // Sets the arrow to match the nested list's current visibility when the row is bound.
            setExpandImage(son, expand)
        }
    }

    /**
     * Binds one report row in a month's nested list. A click serializes the whole entity with Gson
     * and opens its detail.
     */
    inner class SpeedSonListAdapter(layoutResId: Int) : BaseQuickAdapter<SpeedClockEntity, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, bean: SpeedClockEntity) {
            holder.getView<TextView>(R.id.time)?.let {
                it.text = "${bean.title}"
            }

            holder.itemView.setOnClickListener {
                val json = Gson().toJson(bean)
                goReportDetail(json)
            }
        }
    }
}
