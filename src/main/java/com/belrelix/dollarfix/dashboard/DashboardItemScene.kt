/*
 * Shows one dashboard panel's gauges in a grid and polls OBD mode 01 data for them while the scene
 * is visible. When the scene first becomes visible, the panel's DashboardItemEntity rows are read
 * from the database into a list that the adapter, the span lookup and the PID jobs all share. A
 * successful pidTestJob fills updatePidws, the list pidDataJob was built with; pidDataJob is
 * started through post(), and its onEnd re-posts it until its exitJob flag is set. In portrait, a
 * long press puts the adapter in edit mode, which shows edit and delete buttons and lets a touch
 * start a drag. Every reorder, edit or delete writes to the database and then calls the parent
 * DashboardScene's persistence(), while EventBus handlers apply HUD changes and reload the panel.
 */
package com.belrelix.dollarfix.dashboard

import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.event.dao.DashboardChangeEvent
import com.belrelix.dollarfix.basic.event.dao.HudModeChangeEvent
import com.belrelix.dollarfix.basic.event.dao.LandscapeChangeEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.spannabletext.SpannableText
import com.belrelix.dollarfix.dashboard.databinding.LayoutDashBoardItemBinding
import com.belrelix.dollarfix.elm327.bean.DashboardStyleBean
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.belrelix.dollarfix.elm327.util.resolver.M01ResolverUtil
import com.evtavo.baisc.BaseApplication
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DashboardItemEntity
import com.evtavo.connect.physics.utils.MLog
import org.greenrobot.eventbus.Subscribe

class DashboardItemScene(val panelId: Long, var hud:Int, var landscape:Int):MvvmScene<LayoutDashBoardItemBinding>(){

    /**
     * Backing list for the adapter, because initData hands this same instance to the adapter. It
     * is always cleared and refilled in place, never reassigned, so the adapter, the span lookup
     * and pidTestJob keep reading the current rows.
     */
    private val dashboardItemEntitys = mutableListOf<DashboardItemEntity>()
    /**
     * The same list instance is passed to PidDataJob when it is built. pidTestJob refills it in
     * place, so it keeps being the list that the data job was given.
     */
    private val updatePidws = mutableListOf<PIDW>()

    /**
     * Tests the mode 01 PIDs listed in M01PidUtil.pids. On success it rebuilds the PIDW table and
     * collects the PIDWs to poll. On failure nothing changes, and updatePidws keeps whatever it
     * held before.
     */
    private val pidTestJob = object: PidTestJob(OBDMode.m01, M01PidUtil.pids) {
        override fun onResponse(succ: Boolean, errorCode: String?) {
            if(succ){
                M01PidUtil.initPidws(BaseApplication.getInstance())
                // Iterates over a copy, so changes to the item list while the loop runs do not
                // affect it.
                val temp = mutableListOf<DashboardItemEntity>()
                temp.addAll(dashboardItemEntitys)
                updatePidws.clear()
                temp.forEach{
                    val pidw = M01PidUtil.getPIDW(it.pid)
                    // contains keeps one entry per equal PIDW. For example, gauges on p0D, p0D and
                    // p0C give two entries here, then p05 is appended and p0D is skipped, for
                    // three in all.
                    if(pidw!=null && !updatePidws.contains(pidw)) {
                        updatePidws.add(pidw)
                    }
                }
                // These two PIDs are polled even when no gauge on the panel uses them, as long as
                // getPIDW knows them.
                arrayOf(Pid.p05, Pid.p0D).forEach{
                    val pidw = M01PidUtil.getPIDW(it)
                    if (pidw != null && ! updatePidws.contains(pidw)) {
                        updatePidws.add(pidw)
                    }
                }
            }
        }
    }

    /**
     * The per-PID response is ignored here, and the polling cycle is driven by onEnd.
     */
    private val pidDataJob = object: PidDataJob(OBDMode.m01, updatePidws, true) {
        override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
        }
        override fun onEnd(){
            // Re-posts only while the job's exitJob flag is false. onStop and hiding the scene
            // call exitJob(), which ends the loop.
            if(!exitJob) {
                this@DashboardItemScene.post()
            }
        }
    }

    /**
     * Starts the data job only when all three LinkManager checks pass. Because onEnd re-enters
     * through here, a failed check also ends the polling loop.
     */
    private fun post(){
        if(LinkManager.isFirmwareNormal() && LinkManager.isDPNAvailiable() && LinkManager.isSupport327Mode()){
            pidDataJob.post()
        }
    }

    private var dashboardAdapter: DashboardAdapter?=null
    /**
     * Reads false when the adapter has not been created yet.
     */
    val editMode: Boolean get() = dashboardAdapter?.getEditMode() == true

    /**
     * Returns true when the back press was consumed by leaving edit mode, and false when the
     * caller should handle it.
     */
    fun back(): Boolean{
        return if (dashboardAdapter?.getEditMode() == true) {
            dashboardAdapter?.exitEditMode()
            true
        }else{
            false
        }
    }

    /**
     * Leaves edit mode and empties the grid. It does not stop the jobs, reset loadFlag or show the
     * empty text.
     */
    fun release(){
        dashboardAdapter?.exitEditMode()
        dashboardItemEntitys.clear()
        dashboardAdapter?.notifyDataSetChanged()
    }

    /**
     * Switches between the empty message and the grid. It does nothing when the binding is null.
     */
    private fun setEmpty(isEmpty: Boolean = true){
        binding?.let { it->
            if(isEmpty){
                it.empty.visibility = View.VISIBLE
                it.rv.visibility = View.GONE
            }else{
                it.empty.visibility = View.GONE
                it.rv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * parentScene must be a DashboardScene, or the cast throws.
     */
    fun persistence(){
        (parentScene as DashboardScene).persistence()
    }

    /**
     * Reloads the panel's rows in place. A null or empty result leaves the list empty and shows
     * the empty message.
     */
    private fun loadDashboardItems(){
        dashboardItemEntitys.clear()
        var list = EvtaVoDBManager.db.dashboardItemDao.getDashboardItemEntitys(panelId)
        if (list != null && !list.isEmpty()) {
            dashboardItemEntitys.addAll(list)
        }
        setEmpty(dashboardItemEntitys.isEmpty())
        dashboardAdapter?.notifyDataSetChanged()

        // The PID test only runs when the panel has at least one item and the link checks pass. An
        // empty panel never fills updatePidws.
        list = dashboardItemEntitys
        if(list != null && !list.isEmpty() && LinkManager.isFirmwareNormal() && LinkManager.isDPNAvailiable() && LinkManager.isSupport327Mode()){
            pidTestJob.post()
        }
    }

    /**
     * Becomes true after the first load while visible. initData and onStop reset it, so the next
     * time the scene becomes visible it reads the database again. onSelect also checks it.
     */
    private var loadFlag = false

    // the adapter's data setter is internal to the adapter library
    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun initData() {
        loadFlag = false
        noun(ColorDrawable(0))

        dashboardAdapter = DashboardAdapter(R.layout.item_dash_board)
        binding?.let {
            // Uses 6 columns in landscape and 2 in portrait. The span lookup below divides these
            // columns among the items.
            val l = if (OrientationUtils.isLandscape(requireActivity())) 6 else 2

            val layoutManager = GridLayoutManager(requireActivity(), l)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The size is read at every layout pass, so adding or removing items changes
                    // the spans without building a new lookup.
                    val num = dashboardItemEntitys.size

                    return if (OrientationUtils.isLandscape(requireActivity())) {
                        // In landscape, 1 item takes the full row, 2 or 4 items go two per row,
                        // and 3 or 6 items go three per row. Any other count puts the first three
                        // items in one row and the rest two per row. For example, 5 items get
                        // spans 2,2,2,3,3, which gives a row of three and then a row of two.
                        if (num == 1) {
                            6
                        } else if(num == 2) {
                            3
                        } else if(num == 4) {
                            3
                        } else if(num == 3) {
                            2
                        } else if(num == 6) {
                            2
                        } else {
                            // 大于一行3个
                            if (position < 3) {
                                2
                            } else {
                                3
                            }
                        }
                    } else {
                        // In portrait, 2 items each take the full width and stack. With other even
                        // counts, items sit two per row. With odd counts, the last item takes the
                        // full width: 3 items get spans 1,1,2, and a single item gets 2.
                        if (num == 2) {
                            2
                        } else {
                            // 偶数是2，奇数时特殊处理
                            if(num % 2 == 0) {
                                1
                            } else {
                                if(position == num - 1) {
                                    2
                                } else {
                                    1
                                }
                            }
                        }
                    }
                }
            }
            it.rv.layoutManager = layoutManager
            // Uses the internal setter allowed by the suppression above, so the adapter shares the
            // scene's list instead of holding a copy.
            dashboardAdapter?.data = dashboardItemEntitys
            it.rv.adapter = dashboardAdapter
            itemTouchHelper.attachToRecyclerView(it.rv)
        }
        setEmptyText()
    }

    /**
     * Builds the empty-state text with the "click here" part underlined, using colour index "0".
     * Tapping it opens the parent scene's add-dashboard dialog. The text starts hidden until
     * setEmpty decides to show it.
     */
    private fun setEmptyText() {
        binding?.let {
            val mEmptyString = resources.getString(com.evtavo.baseres.R.string.dashboard_empty_warmmsg)
            val textList = mutableListOf<String>()
            val colorNumList = mutableListOf<String>()
            val clickHere = resources.getString(com.evtavo.baseres.R.string.click_here)
            textList.add(clickHere)
            colorNumList.add("0")
            SpannableText(requireActivity()) {
                (parentScene as DashboardScene).showAddDashboardDialog()
            }.apply {
                setUnderLine(true)
                setParam(mEmptyString, textList, colorNumList)
                setTextView(it.empty)
            }

            it.empty.visibility = View.GONE
        }
    }

    /**
     * Stops both jobs and resets loadFlag so the panel is reloaded from the database when next
     * shown. It then drops the child views and the list contents.
     */
    override fun onStop() {
        super.onStop()
        pidTestJob.exitJob()
        pidDataJob.exitJob()
        loadFlag = false
        dashboardAdapter?.exitEditMode()
        binding?.let {
            it.rv.removeAllViews()
        }
        dashboardItemEntitys.clear()
        dashboardAdapter?.notifyDataSetChanged()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        dashboardAdapter?.exitEditMode()
    }

    /**
     * Only acts once items are loaded. It makes the gauge views visible again after
     * dashboardInvisible hid them.
     */
    fun onSelect(flag: Boolean){
        if(flag && loadFlag){
            dashboardAdapter?.dashboardVisible()
        }
    }

    override fun onVisibleChanged(isVisibleToUser: Boolean) {
        super.onVisibleChanged(isVisibleToUser)
        // Items load only once per load cycle, but the data job is posted every time the scene
        // becomes visible, using whatever updatePidws holds at that moment.
        if(isVisibleToUser) {
            if(!loadFlag) {
                loadDashboardItems()
                loadFlag = true
            }
            post()
        } else {
            // Only the data job is stopped when the scene is hidden. pidTestJob is stopped in
            // onStop.
            pidDataJob.exitJob()
            dashboardAdapter?.exitEditMode()
            dashboardAdapter?.dashboardInvisible()
        }
    }


    /**
     * 处理拖拽事件
     */
    inner class ItemTouchHelperCallback: ItemTouchHelper.Callback() {

        /**
         * The grid layout gets drag in all four directions and no swipe flag.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            return if (recyclerView.layoutManager is GridLayoutManager) {
                val dragFlag = ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                val swipeFlag = 0
                makeMovementFlags(dragFlag, swipeFlag)
            } else {
                val dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                val swipeFlag = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                makeMovementFlags(dragFlag, swipeFlag)
            }
        }

        /**
         * Each step of a drag moves the item right away. Returning true tells ItemTouchHelper that
         * the move was applied.
         */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            onItemSwap(viewHolder.getLayoutPosition(), target.getLayoutPosition())
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            onItemRemoved(viewHolder.getLayoutPosition())
        }

        override fun isItemViewSwipeEnabled() = true

        /**
         * Drags are started only by the touch listener in convert while edit mode is on.
         */
        override fun isLongPressDragEnabled() = false

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
        }

        /**
         * When a dragged item settles, its background is set again to match the current edit mode.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            if(dashboardAdapter?.getEditMode() == true){
                viewHolder.itemView?.setBackgroundResource(com.evtavo.baseres.R.drawable.bg_dashboard_select)
            }else{
                viewHolder.itemView?.setBackgroundResource(com.evtavo.baseres.R.drawable.bg_dashboard_normal)
            }
            super.clearView(recyclerView, viewHolder)
        }
    }

    private val itemTouchHelper = ItemTouchHelper(ItemTouchHelperCallback())


    /**
     * This is a move, not a swap: [A,B,C,D] moved from 0 to 2 becomes [B,C,A,D]. Every row's index
     * is then rewritten to 0..n-1 and written back, so the database order matches the list.
     */
    private fun onItemSwap(fromPosition: Int, toPosition: Int) {
        val fromEntity = dashboardItemEntitys[fromPosition]
        dashboardItemEntitys.remove(fromEntity)
        dashboardItemEntitys.add(toPosition, fromEntity)

        val dao = EvtaVoDBManager.db.dashboardItemDao
        for (i in 0 until dashboardItemEntitys.size) {
            val entity = dashboardItemEntitys[i]
            entity.index = i
            dao.insertDashboardItemEntity(entity)
        }
        persistence()
        dashboardAdapter?.notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * The row is deleted by id before it leaves the list. When the last item is removed, edit mode
     * ends and the empty message shows.
     */
    private fun onItemRemoved(position: Int) {
        val dao = EvtaVoDBManager.db.dashboardItemDao
        val entity = dashboardItemEntitys[position]
        logEvent("dashboard_delete_click")
        // The child view that shows this position is removed before the delete so that it goes
        // away at once; notifyDataSetChanged then rebinds the rest.
        binding?.rv?.layoutManager?.findViewByPosition(position)?.let { binding?.rv?.removeView(it) }
        dao.deleteDashboardItem(entity.id)
        persistence()
        dashboardItemEntitys.remove(entity)
        dashboardAdapter?.notifyDataSetChanged()
        if(dashboardItemEntitys.isEmpty()){
            back()
            setEmpty()
        }
    }

    /**
     * editMode lives here. The mode helpers below change only the child views currently attached,
     * so views bound later take their state from convert, which reads editMode and hud.
     */
    inner class DashboardAdapter(layoutResId: Int) :
        BaseQuickAdapter<DashboardItemEntity, BaseViewHolder>(layoutResId) {
        private var editMode = false
        fun getEditMode(): Boolean = editMode
        fun exitEditMode() {
            editMode = false
            val num = recyclerView.childCount
            for (i in 0 until num) {
                val itemView: View = recyclerView.getChildAt(i)
                val edit = itemView.findViewById<View>(R.id.edit)
                edit.visibility = View.GONE
                val del = itemView.findViewById<View>(R.id.del)
                del.visibility = View.GONE
                itemView.setBackgroundResource(com.evtavo.baseres.R.drawable.bg_dashboard_normal)
            }
        }

        fun dashboardVisible(){
            val num = recyclerView.childCount
            for (i in 0 until num) {
                val itemView: View = recyclerView.getChildAt(i)
                val dashboardView = itemView.findViewById<View>(R.id.dashboard)
                dashboardView.visibility = View.VISIBLE
            }
        }

        fun dashboardInvisible(){
            val num = recyclerView.childCount
            for (i in 0 until num) {
                val itemView: View = recyclerView.getChildAt(i)
                val dashboardView = itemView.findViewById<View>(R.id.dashboard)
                dashboardView.visibility = View.INVISIBLE
            }
        }

        private fun enterEditMode() {
            editMode = true
            val num = recyclerView.childCount
            for (i in 0 until num) {
                val itemView: View = recyclerView.getChildAt(i)
                val edit = itemView.findViewById<View>(R.id.edit)
                edit.visibility = View.VISIBLE
                val del = itemView.findViewById<View>(R.id.del)
                del.visibility = View.VISIBLE
                itemView.setBackgroundResource(com.evtavo.baseres.R.drawable.bg_dashboard_select)
            }
        }

        /**
         * Mirrors the description text and sets hudMode on every attached child. Items bound later
         * read hud in convert.
         */
        fun toggleHudMode(hudMode: Boolean) {
            val num = recyclerView.childCount
            for (i in 0 until num) {
                val v = recyclerView.getChildAt(i)
                val desc = v.findViewById<MirroredTextView>(R.id.desc)
                desc?.apply {
                    setMirrorMode(hudMode)
                }

                val dashboardView = v.findViewById<DashboardView>(R.id.dashboard)
                dashboardView?.apply{
                    this.hudMode = hudMode
                }
            }
        }

        /**
         * Opens the selection dialog for this item's uid and panel. In the callback, pid and
         * eidParent are replaced only when they are not null, while eidSon and style are always
         * overwritten. The row is then updated, persisted and every item is rebound.
         */
        private fun updateDashboard(item: DashboardItemEntity){
            showXpopup(DashboardSelectDialog(
                requireActivity(),
                item.uid,
                panelId
            ){
                    pid, eidParent, eidSon, style ->
                if(pid != null) {
                    item.pid = pid
                }
                if(eidParent != null) {
                    item.eidParent = eidParent
                }
                item.eidSon = eidSon
                item.style = style

                EvtaVoDBManager.db.dashboardItemDao.update(item)
                persistence()

                notifyDataSetChanged()
            })
        }

        override fun convert(holder: BaseViewHolder, item: DashboardItemEntity) {
            val descV = holder.itemView.findViewById<View>(R.id.desc)
            val dashboardView = holder.itemView.findViewById<DashboardView>(R.id.dashboard)

            MLog.i("qddtest", "panel id " + item.panelId + " " + item.eidParent)
            var height = -1
            binding?.let {
                // Sets the number of rows that share the grid's height. In landscape, fewer than 4
                // items use 1 row and more use 2. In portrait, 1 item uses 1 row, 2 to 4 items use
                // 2, and 5 or more use 3.
                val l = if (OrientationUtils.isLandscape(requireActivity())) {
                    if (itemCount < 4) {
                        1
                    } else {
                        2
                    }
                } else {
                    if (itemCount == 1) {
                        itemCount
                    } else if (itemCount == 2) {
                        2
                    } else if (itemCount == 3) {
                        2
                    } else if (itemCount == 4) {
                        2
                    } else {
                        3
                    }
                }

                // The grid's inner height, after padding and any margins (missing margins count as
                // 0), is divided by the row count. For example, in portrait with 3 items, a height
                // of 1000 and padding of 20 at top and bottom gives (1000-40)/2 = 480.
                height =  (it.rv.height - it.rv.paddingTop - it.rv.paddingBottom - (it.rv.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.let { if(it == null) 0 else it } - (it.rv.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin.let {if(it == null) 0 else it}) / l
            }

            // The height stays -1 only when the binding is null, and then the item keeps its
            // current height.
            if(height != -1) {
                val lp = holder.itemView.layoutParams
                if(lp != null) {
                    // The item's own top and bottom margins are subtracted, so each item and its
                    // margins fill exactly one row.
                    lp.height = height - (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin.let {if (it == null) 0 else it} - (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin.let {if (it == null) 0 else it}

                    holder.itemView.layoutParams = lp
                }
            }

            val resolver = M01ResolverUtil.getResolver(item.pid)
            if (resolver != null) {
                val desc = resolver.getDesc(item.eidParent, item.eidSon)
                if (desc != null) {
                    (descV as MirroredTextView).setText(desc)
                }
            }

            DashboardBeanUtil.config2view(item.pid, item.eidParent, item.eidSon, dashboardView)
            // Number mode applies when the style is DashboardStyleBean.number. HUD mode applies
            // when hud is 1.
            dashboardView.numberMode = item.style == DashboardStyleBean.number
            dashboardView.hudMode = hud == 1
            (descV as MirroredTextView).setMirrorMode(dashboardView.hudMode)
            // Enters edit mode only in portrait and only when not already in it. The listener
            // returns true to consume the long press.
            holder.itemView.setOnLongClickListener {
                if(editMode){
                    false
                }else{
                    if(OrientationUtils.isLandscape(requireActivity())) {
                        false
                    } else {
                        logEvent("dashboard_edit_click")
                        enterEditMode()
                        true
                    }
                }
            }

            // In edit mode, each ACTION_DOWN starts a drag at once. Returning false still lets the
            // other handlers see the event.
            holder.itemView.setOnTouchListener { _, event ->
                if (editMode && event?.action == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper.startDrag(holder)
                }
                false
            }

            val edit = holder.itemView.findViewById<View>(R.id.edit)
            edit?.apply {
                val editBtn: View = this
                editBtn.visibility = if (editMode) View.VISIBLE else View.GONE
                editBtn.setOnClickListener {
                    updateDashboard(item)
                }
            }

            val del = holder.itemView.findViewById<View>(R.id.del)
            del?.apply {
                val delBtn: View = this
                delBtn.visibility = if (editMode) View.VISIBLE else View.GONE
                // The position is looked up when the button is clicked, not when the item was
                // bound, so it still finds the item after it has been dragged.
                delBtn.setOnClickListener { onItemRemoved(getItemPosition(item)) }

            }
        }
    }

    /**
     * Stores the new value so later binds use it, and updates the views already attached.
     */
    @Subscribe
    fun onHudModeChangeEvent(event: HudModeChangeEvent){
        hud = event.hud
        dashboardAdapter?.toggleHudMode(hud == 1)
    }

    @Subscribe
    fun onLandscapeChangeEvent(event: LandscapeChangeEvent){
        landscape = event.langscape
    }

    /**
     * Only events for this scene's panel reload the items, and the reload may post the PID test
     * again.
     */
    @Subscribe
    fun onDashboardChangeEvent(event: DashboardChangeEvent){
        if(event.panelId == panelId){
            loadDashboardItems()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.layout_dash_board_item
        )
    }

    override fun isFitsSystemWindows(): Boolean{
        return false
    }

    override fun isShowToolbar(): Boolean{
        return false
    }

    override fun isNeedEventBus(): Boolean{
        return true
    }

    override fun isNeedAlarm(): Boolean{
        return false;
    }

    override fun isNeedListenSystemKeyBack(): Boolean {
        return false
    }

    override fun initViewModel() {
    }
}
