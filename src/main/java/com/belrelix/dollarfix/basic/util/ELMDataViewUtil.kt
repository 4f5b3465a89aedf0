/*
 * Shows a list of PIDV readings in a RecyclerView and keeps the values live while the screen is
 * resumed. When a row is bound, setUpdatePIDW adds that row's PIDW to pidws. A background
 * RefreshThread checks every 500 ms and posts refreshJob, which is built over pidws and obdMode,
 * once the job is idle and more than 500 ms have passed since the last response or list change.
 * Each bean reports new values to its OnPIDVChangeListenerImpl, which redraws its row on the main
 * thread. Listeners and Metric2ImperialUtil instances are cached in view tags and dropped when
 * rows are recycled. resume() empties both lists, so items are added after it;
 * startRefreshThread() starts polling and stop() ends it.
 */
package com.belrelix.dollarfix.basic.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.basic.metric2imperial.util.UnitUtil
import com.belrelix.dollarfix.elm327.bean.PIDV
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.util.ELMErrorCodeUtil
import com.belrelix.dollarfix.elm327.util.pid.PidUtil
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baseres.R
import java.util.Locale

/**
 * errFunc receives the raw error code from refreshJob when a link error ends polling. obdMode goes
 * only to the job, and pidUtil only turns a row's pid string into its PIDW.
 */
class ELMDataViewUtil(
    context: Context,
    rv: RecyclerView,
    private val baseSence: BaseScene,
    private val obdMode: String,
    private val pidUtil: PidUtil,
    val errFunc: (msg: String) -> Unit
) {

    /**
     * Top-level adapter. search() switches its list between data and searchData.
     */
    private val pidAdapter: PidAdapter = PidAdapter(R.layout.item_pid)
    /**
     * Every bean passed to add(), in insertion order, with no two equal by equals().
     */
    private val data = mutableListOf<PIDV>()
    /**
     * PIDWs handed to refreshJob's constructor. Only setUpdatePIDW changes this list, through
     * addPidw/removePidw, and resume() clears it.
     */
    private val pidws = mutableListOf<PIDW>() //实时刷新的pid
    private var refreshThread: RefreshThread? = null
    private var isResume = false
    /**
     * Elapsed-realtime stamp of the last job response or pidws change. isNeedFreshDs holds off
     * posting until this stamp is more than 500 ms old.
     */
    private var lastRefreshTimestamp = 0L

    init {
        rv.apply {
            // A single-column grid, so each bean gets one full-width row.
            layoutManager = GridLayoutManager(context, 1)
            adapter = pidAdapter
            pidAdapter.setNewInstance(data)
        }
    }

    /**
     * Polls the PIDWs in pidws. Only four error kinds end polling. For any other response the
     * thread keeps posting, and only the timestamp moves.
     */
    private val refreshJob = object : PidDataJob(obdMode, pidws, true) {

        override fun onResponse(
            pidw: PIDW?,
            succ: Boolean,
            errorCode: String?
        ) {
            // Stop, unable-to-connect, Bluetooth-connected and transparent-mode errors are treated
            // as fatal. They end the refresh thread so it stops posting into a dead link.
            if (ELMErrorCodeUtil.isStop(errorCode)
                || ELMErrorCodeUtil.isUnableToConnect(errorCode)
                || ELMErrorCodeUtil.isBtConnectedErr(errorCode)
                || ELMErrorCodeUtil.isTransparentModeErr(errorCode)
            ) {
                stopRefreshThread()
                // errFunc is called only when errorCode is non-null, so a null code stops the
                // thread without telling the caller.
                errorCode?.apply { errFunc.invoke(this) }
            }
            // This is set on every response, success or failure, so the next post waits for a
            // fresh 500 ms gap after each answer.
            lastRefreshTimestamp = SystemClock.elapsedRealtime()
        }

        override fun onStart() {
            // Log feedback is muted while a job runs, and onEnd turns it back on.
            ELMLog.disableFeedback()
        }

        override fun onEnd() {
            ELMLog.enableFeedback()
        }
    }

    /**
     * All four conditions must hold for a post. Example: a response lands at T, so a check at
     * T+400 fails (400 is not > 500). The next loop, at about T+900, passes if pidws is not empty,
     * the screen is resumed and the job is idle. Posts therefore come roughly every 500 to 1000
     * ms.
     */
    private fun isNeedFreshDs(): Boolean {
        return SystemClock.elapsedRealtime() - lastRefreshTimestamp > 500 && pidws.size > 0 && isResume && refreshJob.isIdle()
    }

    /**
     * Empties both the bean list and the polled PIDWs, so beans from an earlier session are
     * neither shown nor polled. The caller must refill the list with add().
     */
    fun resume() {
        isResume = true
        data.clear()
        pidws.clear()
        pidAdapter.notifyDataSetChanged()
    }

    /**
     * isResume is cleared first so a pass already in the loop cannot post again. Then the thread
     * is ended and the job told to exit. The lists are kept until the next resume().
     */
    fun stop() {
        isResume = false
        stopRefreshThread()
        refreshJob.exitJob()
    }

    /**
     * Skips a bean already in data by equals() and reports whether it was added. It does not
     * notify the adapter; the caller has to refresh the view.
     */
    fun add(item: PIDV): Boolean {
        return if (!data.contains(item)) {
            data.add(item)
            true
        } else false
    }

    private val searchData = mutableListOf<PIDV>()
    /**
     * A bean matches if its own title or the title of any child from pidvs() contains the key.
     * Matching ignores case by upper-casing both with Locale.ROOT. Example: key "rpm" becomes
     * "RPM" and matches "Engine RPM".
     */
    fun search(searchKey: String?) {
        // A null or empty key restores the full data list.
        if(searchKey.isNullOrEmpty()){
            pidAdapter.setNewInstance(data)
            pidAdapter.notifyDataSetChanged()
        } else {
            // The list is reused, so each search replaces the previous results rather than adding
            // to them.
            searchData.clear()
            data.forEach { pidBean ->
                if (pidBean.title.uppercase(Locale.ROOT).contains(searchKey.uppercase(Locale.ROOT))){
                    searchData.add(pidBean)
                } else{
                    val pidvs = pidBean.pidvs()
                    if(!pidvs.isNullOrEmpty()){
                        // The first matching child adds the parent bean once. The break stops the
                        // same parent from being added again for other matching children.
                        for (dsBean in pidBean.pidvs()) {
                            if(dsBean.title.uppercase(Locale.ROOT).contains(searchKey.uppercase(Locale.ROOT))){
                                searchData.add(pidBean)
                                break
                            }
                        }
                    }
                }
            }
            pidAdapter.setNewInstance(searchData)
            pidAdapter.notifyDataSetChanged()
        }
    }

    fun dataIsEmpty(): Boolean {
        return data.isEmpty()
    }

    /**
     * Changing pidws resets the timestamp, which delays the next post by at least 500 ms. The job
     * is not posted while its PID set is still being rebuilt during scrolling.
     */
    private fun addPidw(pidw: PIDW) {
        if (!pidws.contains(pidw)) {
            lastRefreshTimestamp = SystemClock.elapsedRealtime()
            pidws.add(pidw)
        }
    }

    private fun removePidw(pidw: PIDW) {
        if (pidws.contains(pidw)) {
            lastRefreshTimestamp = SystemClock.elapsedRealtime()
            pidws.remove(pidw)
        }
    }

    /**
     * Any running thread is flagged and interrupted before a new one starts, so only the newest
     * thread keeps looping.
     */
    fun startRefreshThread() {
        refreshThread?.apply {
            exit()
            interrupt()
        }
        refreshThread = RefreshThread().apply {
            start()
        }
    }

    private fun stopRefreshThread() {
        refreshThread?.apply {
            exit()
            interrupt()
        }
        refreshThread = null
    }

    /**
     * Loops until exit() is called or it is interrupted while sleeping. It checks isNeedFreshDs
     * about every 500 ms, so it never posts a job that is still busy.
     */
    inner class RefreshThread : Thread() {
        private var exit = false
        fun exit() {
            exit = true
        }

        override fun run() {
            while (!exit) {
                if(isNeedFreshDs()){
                    refreshJob.post()
                }
                try {
                    sleep(500)
                } catch (e: InterruptedException) {
                    // An interrupt during sleep ends the loop at once, without waiting for the
                    // exit flag to be read.
                    break
                }
            }
        }
    }

    /**
     * Redraws one row when its bound bean changes. It draws a grouped row (child list and arrow)
     * or a value row (number, unit, imperial icon and layout rules), the same way the adapters do
     * when binding.
     */
    inner class OnPIDVChangeListenerImpl(
        val holder: BaseViewHolder,
        private var binder: PIDV?
    ) : PIDV.OnPIDVChangeListener {

        init {
            // The constructor registers with the first bean. listen() removes that registration
            // before adding a new one, so creating the listener and then calling listen() with the
            // same bean leaves one registration.
            binder?.addOnPIDVChangeListener(this)
        }

        override fun onPIDVChange(pidv: PIDV?) {
            // Change events can arrive from the polling side, so all view work is posted to the
            // main thread through the scene.
            baseSence.safeRunMain {
                val ctx = BaseApplication.getInstance()
                // A bean with children is treated as a grouped row. It shows the child list and expand
                // arrow instead of a number. The child list is rebuilt from only the selected
                // children, the same way as in PidAdapter.convert.
                if (pidv == null || !pidv.pidvs().isNullOrEmpty()) {
                    val tv_val = holder.getView<TextView>(R.id.tv_val)
                    val expandIv = holder.getView<ImageView>(R.id.expand)
                    val rvSon = holder.getView<RecyclerView>(R.id.rvSon)
                    tv_val.text = ""
                    // The child list is opened only when the row first turns into a grouped row.
                    // If the arrow was already showing, the user's expanded or collapsed state is
                    // kept.
                    if (expandIv.visibility != View.VISIBLE)
                        rvSon.visibility = View.VISIBLE
                    expandIv.visibility = View.VISIBLE
                    // Tapping the row toggles the child list and then updates the arrow to match
                    // the new visibility.
                    holder.itemView.setOnClickListener {
                        rvSon.visibility =
                            if (rvSon.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        setExpandImage(rvSon, expandIv)
                    }
                    rvSon.layoutManager = LinearLayoutManager(ctx).apply {
                        orientation = RecyclerView.VERTICAL
                    }
                    // A new child adapter is built on every change event, so child rows are
                    // rebound from the current selected children.
                    val pidSonAdapter = PidSonAdapter(R.layout.item_pid_son)
                    rvSon.adapter = pidSonAdapter
                    rvSon.addItemDecoration(
                        DividerItemDecoration(ctx, RecyclerView.VERTICAL).apply {
                            setDrawable(ColorDrawable(ctx.getColor(R.color.color_e1e3e6)))
                            setHeight(ctx.resources.getDimensionPixelSize(R.dimen.dp_1))
                        }
                    )
                    //复杂点 重新组数
                    val pidvs = mutableListOf<PIDV>()
                    pidv?.pidvs()?.forEach { data ->
                        if (data.isSelected) {
                            pidvs.add(data)
                        }
                    }
                    pidSonAdapter.setNewInstance(pidvs)
                    setExpandImage(rvSon, expandIv)
                } else {
                    // pidv is non-null in this branch, so the !! holds, and the value can be
                    // handed to the converter.
                    val canConvert = Metric2ImperialUnits.support(pidv!!.value, pidv.unit)
                    val tvImperialIcon = holder.getView<ImageView>(R.id.imperial)
                    val tvVal = holder.getView<TextView>(R.id.tv_val)
                    val tvUnit = holder.getView<TextView>(R.id.tv_unit)
                    val baseLine = holder.getView<View>(R.id.baseline)
                    val measuresEntity = Metric2ImperialUnits.getMeasuresEntity(pidv.unit)
                    // The unit-switch icon appears only when the value can be converted and the
                    // unit's measure has more than one unit to choose from.
                    if (canConvert && measuresEntity != null && measuresEntity.units.size > 1) {
                        tvImperialIcon.visibility = View.VISIBLE
                    } else {
                        tvImperialIcon.visibility = View.GONE
                    }

                    // RelativeLayout rules stay on recycled views, so the opposite rule is removed
                    // before one is added. With no unit, the baseline sits after the value and the
                    // value is centred. With a unit, the baseline is centred and the value sits
                    // before it.
                    val baseLineLP = baseLine.layoutParams
                    if (baseLineLP != null) {
                        val lp = baseLineLP as RelativeLayout.LayoutParams
                        if (pidv.unit.isNullOrEmpty()) {
                            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                            lp.addRule(RelativeLayout.END_OF, R.id.tv_val)
                        } else {
                            lp.removeRule(RelativeLayout.END_OF)
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                        baseLine.layoutParams = baseLineLP
                    }
                    val tvValLP = tvVal.layoutParams
                    if (tvValLP != null) {
                        val lp = tvVal.layoutParams as RelativeLayout.LayoutParams
                        if (pidv.unit.isNullOrEmpty()) {
                            lp.removeRule(RelativeLayout.START_OF)
                            lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                        } else {
                            lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                            lp.addRule(RelativeLayout.START_OF, R.id.baseline)
                        }
                        tvVal.layoutParams = tvValLP
                    }
                    // Values are redrawn only when the row has a cached Metric2ImperialUtil.
                    // listenPIDV creates one for every bound row.
                    holder.itemView.getTag(R.id.imperial_listener_id)?.apply {
                        val util = this as Metric2ImperialUtil
                        if (canConvert) {
                            util.setValue(
                                pidv.value.toFloat(),
                                pidv.unit,
                                pidv.valueFormat,
                                pidv.imperialUnit
                            ) { value, imperialUnit ->
                                pidv.outputValue = value
                                pidv.outputUnit = imperialUnit
                                pidv.imperialUnit = imperialUnit
                                tvVal.text = value
                                tvUnit.text = imperialUnit
                            }
                        } else {
                            // A null value shows the string resource na, and the raw unit is shown
                            // unchanged.
                            pidv.outputValue = pidv.value ?: ctx.getString(R.string.na)
                            pidv.outputUnit = pidv.unit
                            tvVal.text = pidv.outputValue
                            tvUnit.text = pidv.outputUnit
                        }
                    }
                }
            }
        }

        /**
         * Moves this listener from its previous bean to binder, so one row view follows exactly
         * one bean at a time.
         */
        fun listen(binder: PIDV) {
            this.binder?.removeOnPIDVChangeListener(this)
            this.binder = binder
            binder.addOnPIDVChangeListener(this)
        }

        fun unlisten() {
            binder?.removeOnPIDVChangeListener(this)
            binder = null
        }
    }

    /**
     * The ds_pid_id tag remembers which pid this row view last showed. When a recycled view is
     * bound to a different pid, the old pid's PIDW is dropped from pidws and the new one added.
     * When the pid is the same, addPidw skips the duplicate.
     */
    private fun setUpdatePIDW(itemView: View, inputPid: String) {
        val pid = itemView.getTag(R.id.ds_pid_id)
        if (pid != inputPid) { //pid改变时 移除
            if (pid != null) { //移除上一个
                val lastPidw = pidUtil.getPIDW(pid as String)
                if (lastPidw != null)
                    removePidw(lastPidw)
            }
        }
        // A pid that pidUtil cannot map gives null, and that row is simply not polled.
        val pidw = pidUtil.getPIDW(inputPid)
        if (pidw != null)
            addPidw(pidw)
        itemView.setTag(R.id.ds_pid_id, inputPid)//记录pid
    }

    /**
     * Both helpers are cached per row view in tags. The listener is created once and re-pointed
     * with listen(), and the unit converter is created once. Callers read the imperial_listener_id
     * tag after this call, so the converter exists even on a row's first bind.
     */
    private fun listenPIDV(holder: BaseViewHolder, bean: PIDV) {
        //listen changes
        val tag = holder.itemView.getTag(R.id.ds_listener_id)
        if (tag == null) {
            //没有，就创建
            val listener = OnPIDVChangeListenerImpl(holder, bean)
            holder.itemView.setTag(R.id.ds_listener_id, listener)
            listener.listen(bean)
        } else {
            (tag as OnPIDVChangeListenerImpl).listen(bean)
        }

        if (holder.itemView.getTag(R.id.imperial_listener_id) == null) {
            val util = object : Metric2ImperialUtil() {

            }
            holder.itemView.setTag(R.id.imperial_listener_id, util)
        }
    }

    /**
     * Clears both tags after unlistening, so the next listenPIDV on this view creates a new
     * listener and converter.
     */
    private fun unlistenPIDV(holder: BaseViewHolder) {
        holder.itemView.getTag(R.id.ds_listener_id)?.apply {
            (this as OnPIDVChangeListenerImpl).unlisten()
        }
        holder.itemView.setTag(R.id.ds_listener_id, null)
        holder.itemView.getTag(R.id.imperial_listener_id)?.apply {
            (this as Metric2ImperialUtil).unlisten()
        }
        holder.itemView.setTag(R.id.imperial_listener_id, null)
    }

    /**
     * The hide arrow is shown while the target is visible and the expand arrow while it is hidden.
     */
    private fun setExpandImage(target: View, imageView: ImageView) {
        imageView.setImageResource(if (target.visibility == View.VISIBLE) R.drawable.icon_arraw_hide else R.drawable.icon_arraw_expand)
    }

    /**
     * Binds top-level rows. A bean without children becomes a live value row. A bean with children
     * becomes a grouped row whose child list holds only the children with isSelected set.
     */
    inner class PidAdapter(layoutResId: Int) : BaseQuickAdapter<PIDV, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, bean: PIDV) {
            // The footer shows only on the last row. Example: with 5 items, only position 4 shows
            // it.
            val position: Int = getItemPosition(bean)
            val count: Int = itemCount
            if (position == count - 1) {
                holder.getView<View>(R.id.footer).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.footer).visibility = View.GONE
            }
            holder.setText(R.id.tv_title, bean.title)

            var expandIv = holder.getView<ImageView>(R.id.expand)
            var tvImperialIcon = holder.getView<ImageView>(R.id.imperial)
            var rvSon = holder.getView<RecyclerView>(R.id.rvSon)

            // Runs for both kinds of row, so a grouped row still puts its own pid in pidws. Child
            // rows never call this.
            setUpdatePIDW(holder.itemView, bean.pid)
            if (bean.pidvs().isNullOrEmpty()) { //不带展开项
                // Must run before the imperial_listener_id tag is read below, or a first bind
                // would find no converter and show the raw value.
                listenPIDV(holder, bean)

                expandIv.setImageResource(R.drawable.icon_arraw_expand)//设置展开按钮

                holder.setVisible(R.id.tv_val, true)
                holder.setVisible(R.id.tv_unit, true)

                val convert = Metric2ImperialUnits.support(bean.value, bean.unit)
                //需要使用参数，如果为空则忽略，填充默认数值
                val tvVal = holder.getView<TextView>(R.id.tv_val)
                val tvUnit = holder.getView<TextView>(R.id.tv_unit)
                val baseLine = holder.getView<View>(R.id.baseline)
                val util = holder.itemView.getTag(R.id.imperial_listener_id)
                // Opens a unit picker for this bean's measure. After a pick, the value is
                // converted again with the chosen unit, and both the bean's output fields and the
                // text views are updated.
                tvImperialIcon.setOnClickListener {
                    val measuresEntity = Metric2ImperialUnits.getMeasuresEntity(bean.unit)
                    if (measuresEntity != null) {
                        baseSence.showXpopup(
                            UnitUtil.buildImperialUnitChangeDialog(
                                baseSence.requireActivity(),
                                measuresEntity,
                                bean.imperialUnit,
                            ) {
                                bean.imperialUnit = it
                                (util as Metric2ImperialUtil).setValue(
                                    bean.value.toFloat(),
                                    bean.unit,
                                    bean.valueFormat,
                                    bean.imperialUnit
                                ) { value, imperialUnit ->
                                    bean.outputValue = value
                                    bean.outputUnit = imperialUnit
                                    bean.imperialUnit = imperialUnit
                                    tvVal.text = value
                                    tvUnit.text = imperialUnit
                                }
                            }
                        )
                    }
                }
                val measuresEntity = Metric2ImperialUnits.getMeasuresEntity(bean.unit)
                // The same icon condition as in the listener: convertible and more than one unit
                // in the measure.
                if (convert && measuresEntity != null && measuresEntity.units.size > 1) {
                    tvImperialIcon.visibility = View.VISIBLE
                } else {
                    tvImperialIcon.visibility = View.GONE
                }
                // When the value is not convertible or there is no converter, the raw value or the
                // na string and the raw unit are shown, and stored as the bean's output.
                if (convert && util != null) {
                    (util as Metric2ImperialUtil).setValue(
                        bean.value.toFloat(),
                        bean.unit,
                        bean.valueFormat,
                        bean.imperialUnit
                    ) { value, imperialUnit ->
                        bean.outputValue = value
                        bean.outputUnit = imperialUnit
                        bean.imperialUnit = imperialUnit
                        tvVal.text = value
                        tvUnit.text = imperialUnit
                    }
                } else {
                    bean.outputValue = bean.value
                        ?: BaseApplication.getInstance().getString(R.string.na)
                    bean.outputUnit = bean.unit
                    tvVal.text = bean.outputValue
                    tvUnit.text = bean.outputUnit
                }


                // The same rule swap as in the listener. Rules left over from an earlier bind of
                // this view are removed before new ones are added.
                val baseLineLP = baseLine.layoutParams
                if (baseLineLP != null) {
                    val lp = baseLineLP as RelativeLayout.LayoutParams
                    if (bean.unit.isNullOrEmpty()) {
                        lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        lp.addRule(RelativeLayout.END_OF, R.id.tv_val)
                    } else {
                        lp.removeRule(RelativeLayout.END_OF)
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                    }
                    baseLine.layoutParams = baseLineLP
                }
                val tvValLP = tvVal.layoutParams
                if (tvValLP != null) {
                    val lp = tvVal.layoutParams as RelativeLayout.LayoutParams
                    if (bean.unit.isNullOrEmpty()) {
                        lp.removeRule(RelativeLayout.START_OF)
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                    } else {
                        lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                        lp.addRule(RelativeLayout.START_OF, R.id.baseline)
                    }
                    tvVal.layoutParams = tvValLP
                }

                // A recycled view may have been a grouped row, so the child list and arrow are
                // hidden here.
                rvSon.visibility = View.GONE
                expandIv.visibility = View.GONE

                // Replaces any toggle listener left from a grouped bind, so tapping a value row
                // does nothing.
                holder.itemView.setOnClickListener { }
            } else { //带子数据
                // A grouped row shows no live value, so any listener and converter left from a
                // value-row bind are dropped.
                unlistenPIDV(holder)
                tvImperialIcon.visibility = View.GONE
                holder.setGone(R.id.tv_val, true)
                holder.setGone(R.id.tv_unit, true)

                expandIv.visibility = View.VISIBLE
                // Tapping toggles the child list and updates the arrow.
                holder.itemView.setOnClickListener {
                    rvSon.visibility = if (rvSon.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    setExpandImage(rvSon, expandIv)
                }
                // 子数据适配器
                rvSon.layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                // A new child adapter is built on every bind, so child rows always match this
                // bean's current selection.
                val pidSonAdapter = PidSonAdapter(R.layout.item_pid_son)
                rvSon.adapter = pidSonAdapter
                // The divider decoration is added only once to the child RecyclerView.
                if (rvSon.itemDecorationCount == 0) rvSon.addItemDecoration(
                    DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                        setDrawable(ColorDrawable(context.getColor(R.color.color_e1e3e6)))
                        setHeight(context.resources.getDimensionPixelSize(R.dimen.dp_1))
                    }
                )

                //复杂点 重新组数
                val pidvs = mutableListOf<PIDV>()
                // Only children with isSelected set are shown. Unselected children are not in the
                // child adapter's list.
                bean.pidvs().forEach { data ->
                    if (data.isSelected) {
                        pidvs.add(data)
                    }
                }
                // Grouped rows start expanded on each bind.
                rvSon.visibility = View.VISIBLE
                pidSonAdapter.setNewInstance(pidvs)
                setExpandImage(rvSon, expandIv)
            }

        }

        /**
         * The listener is removed before the holder is reused, so a recycled view stops redrawing
         * for its old bean.
         */
        override fun onViewRecycled(holder: BaseViewHolder) {
            unlistenPIDV(holder)
            super.onViewRecycled(holder)
        }
    }

    /**
     * Binds one selected child as a value row with its own listener and converter. It does not
     * register a PIDW, so only the parent's pid is in pidws.
     */
    inner class PidSonAdapter(layoutResId: Int) :
        BaseQuickAdapter<PIDV, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: PIDV) {
            // Called first so the converter tag read a few lines below is already set.
            listenPIDV(holder, item)
            holder.setText(R.id.tv_title, item.title)
            val convert = Metric2ImperialUnits.support(item.value, item.unit)
            //需要使用参数，如果为空则忽略，填充默认数值
            val tvImperialIcon = holder.getView<ImageView>(R.id.imperial)
            val tvVal = holder.getView<TextView>(R.id.tv_val)
            val tvUnit = holder.getView<TextView>(R.id.tv_unit)
            val baseLine = holder.getView<View>(R.id.baseline)
            val util = holder.itemView.getTag(R.id.imperial_listener_id)

            tvImperialIcon.setOnClickListener {
                val measuresEntity = Metric2ImperialUnits.getMeasuresEntity(item.unit)
                if (measuresEntity != null) {
                    baseSence.showXpopup(
                        UnitUtil.buildImperialUnitChangeDialog(
                            baseSence.requireActivity(),
                            measuresEntity,
                            item.imperialUnit,
                        ) {
                            item.imperialUnit = it
                            (util as Metric2ImperialUtil).setValue(
                                item.value.toFloat(),
                                item.unit,
                                item.valueFormat,
                                item.imperialUnit
                            ) { value, imperialUnit ->
                                item.outputValue = value
                                item.outputUnit = imperialUnit
                                item.imperialUnit = imperialUnit
                                tvVal.text = value
                                tvUnit.text = imperialUnit
                            }
                        }
                    )
                }

            }
            val measuresEntity = Metric2ImperialUnits.getMeasuresEntity(item.unit)
            if (convert && measuresEntity != null && measuresEntity.units.size > 1) {
                tvImperialIcon.visibility = View.VISIBLE
            } else {
                tvImperialIcon.visibility = View.GONE
            }
            val baseLineLP = baseLine.layoutParams
            if (baseLineLP != null) {
                val lp = baseLineLP as RelativeLayout.LayoutParams
                if (item.unit.isNullOrEmpty()) {
                    lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                    lp.addRule(RelativeLayout.END_OF, R.id.tv_val)
                } else {
                    lp.removeRule(RelativeLayout.END_OF)
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                baseLine.layoutParams = baseLineLP
            }

            val tvValLP = tvVal.layoutParams
            if (tvValLP != null) {
                val lp = tvVal.layoutParams as RelativeLayout.LayoutParams
                if (item.unit.isNullOrEmpty()) {
                    lp.removeRule(RelativeLayout.START_OF)
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT)
                } else {
                    lp.removeRule(RelativeLayout.CENTER_IN_PARENT)
                    lp.addRule(RelativeLayout.START_OF, R.id.baseline)
                }
                tvVal.layoutParams = tvValLP
            }

            // When the value is not convertible or there is no converter, the raw value or the na
            // string is shown and stored as output, as for top-level rows.
            if (convert && util != null) {
                (util as Metric2ImperialUtil).setValue(
                    item.value.toFloat(),
                    item.unit,
                    item.valueFormat,
                    item.imperialUnit
                ) { value, imperialUnit ->
                    item.outputValue = value
                    item.outputUnit = imperialUnit
                    item.imperialUnit = imperialUnit
                    tvVal.text = value
                    tvUnit.text = imperialUnit
                }
            } else {
                item.outputValue =
                    item.value ?: BaseApplication.getInstance().getString(R.string.na)
                item.outputUnit = item.unit
                tvVal.text = item.outputValue
                tvUnit.text = item.outputUnit
            }
        }

        /**
         * The child row is unlistened before reuse, the same way as top-level rows.
         */
        override fun onViewRecycled(holder: BaseViewHolder) {
            unlistenPIDV(holder)
            super.onViewRecycled(holder)
        }
    }

}
