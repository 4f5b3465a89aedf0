/*
 * Shows the file messages of one conversation as a list grouped by day, loading one page at a time
 * as the user pulls up. Each page from the chat manager is merged into a day-keyed TreeMap that
 * persists across loads. That map is then flattened into title and content rows that replace the
 * adapter's data. A sticky header shows the day of the row at the top, and tapping a file row
 * opens it in FileActivity.
 */
package com.evtavo.thinkim.ui.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvishew.xlog.XLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.FileListAdapter
import com.evtavo.thinkim.adapter.MediaAdapter
import com.evtavo.thinkim.adapter.MediaAdapter.Companion.MEDIA_CONTENT
import com.evtavo.thinkim.adapter.MediaAdapter.Companion.MEDIA_TITLE
import com.evtavo.thinkim.adapter.MediaAdapter.Media
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.FILE
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.utils.ext.dateFormatDay
import com.evtavo.thinkim.ui.widget.EmptyView
import com.evtavo.thinkim.ui.widget.StickyHeadContainer
import com.evtavo.thinkim.ui.widget.StickyHeadContainer.DataCallback
import com.evtavo.thinkim.ui.widget.StickyHeadContainer.OnStickyChangeListener
import com.evtavo.thinkim.utils.IMFileUtils

import java.util.ArrayList
import java.util.TreeMap

class FileListActivity : BaseIMActivity(), OnLoadMoreListener {

    private lateinit var toId: String
    private lateinit var fileListAdapter: FileListAdapter
    private lateinit var rvFile: RecyclerView
    /**
     * Index of the next page to request. It advances only after a page returns messages, so an
     * empty page is asked for again on the next pull.
     */
    private var page = 0
    private lateinit var srlLayout: SmartRefreshLayout
    private lateinit var sckHeader: StickyHeadContainer
    private lateinit var tvTime: TextView

    override fun getLayoutId(): Int {
        return R.layout.activity_file_list
    }

    override fun initView() {
        intent?.let {
            toId = it.getStringExtra("toId").toString()
            fileListAdapter = FileListAdapter(toId)
        }
        rvFile = findViewById(R.id.rv_file)
        srlLayout = findViewById(R.id.srl_layout)
        sckHeader = findViewById(R.id.sck_header)
        tvTime = findViewById(R.id.tv_time)
        // Only pull-up loading is enabled, and each load-more event calls loadMessage for the next
        // page.
        srlLayout.setEnableRefresh(false)
        srlLayout.setEnableLoadMore(true)
        srlLayout.setOnLoadMoreListener(this)
        // Order matters: the adapter and sticky header must be set up before the click listener
        // and the first load use them.
        initRecyclerView()
        initListener()
        loadMessage()
    }

    private fun initRecyclerView() {
        rvFile.setLayoutManager(LinearLayoutManager(this))
        fileListAdapter = FileListAdapter(toId)
        val mediaTitle = MediaAdapter.MEDIA_TITLE
        // The decoration treats MEDIA_TITLE rows as headers and reports through the listener when
        // the pinned header should shift or hide.
        val itemDecoration = StickyItemDecoration(sckHeader, mediaTitle)
        itemDecoration.setOnStickyChangeListener(object : OnStickyChangeListener {
            override fun onScrollable(offset: Int) {
                sckHeader.scrollChild(offset)
                sckHeader.visibility = View.VISIBLE
            }

            override fun onInVisible() {
                sckHeader.reset()
                sckHeader.visibility = View.INVISIBLE
            }
        })

        sckHeader.setDataCallback(object : DataCallback {
            override fun onDataChange(pos: Int) {
                // The size check skips positions beyond the current data instead of throwing.
                if (fileListAdapter.data.size > pos) {
                    tvTime.setText(fileListAdapter.data[pos].time)
                }
            }
        })
        rvFile.addItemDecoration(itemDecoration)
        val emptyView: EmptyView? = emptyView
        if (emptyView != null) fileListAdapter.setEmptyView(emptyView)
        rvFile.setAdapter(fileListAdapter)
    }

    private fun initListener() {
        fileListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val media =
                adapter.getItem(position) as Media
            // Title rows carry a null message, so only content rows with a file body open
            // FileActivity, with the size passed as display text.
            media?.let {
                it.message?.let { message ->
                    message.fileBody?.let { body ->
                        FileActivity.start(
                            this,
                            body.fileUrl,
                            body.fileLocalPath,
                            body.fileName,
                            IMFileUtils.getSizeStr(body.fileSize)
                        )
                    }
                }
            }
        }
    }
    /**
     * Maps a day string to that day's rows. It is kept across pages, so later loads add to days
     * already seen.
     */
    val timeGroup = TreeMap<String, MutableList<Media>>(MediaWatchActivity.MediaComparator())
    /**
     * Scratch list of flattened rows: makeMediaList fills it, and each load copies it into the
     * adapter and clears it.
     */
    private val mediaList: MutableList<Media> = ArrayList()
    private fun loadMessage() {
        val chatManager = ThinkClient.getInstance().chatManager
        val messages = chatManager.getMessagesByMessageType(toId, FILE, page)
        // Example: if page 0 returns three files from one day, the adapter gets one title plus
        // three rows and page becomes 1. An empty later page leaves both the list and page
        // unchanged.
        if (!messages.isEmpty()) {
            makeMediaList(messages)
            fileListAdapter.setNewInstance(ArrayList(mediaList))
            mediaList.clear()
            page++
        } else {
            // An empty first page still sets an empty list so the adapter can show its empty view.
            if (page == 0) {
                fileListAdapter.setNewInstance(ArrayList())
            }
        }
        // Called on every path so the footer stops loading even when nothing new came back.
        srlLayout.finishLoadMore(true)
    }

    private fun makeMediaList(messages: List<ThinkRawMessage>) {
        for (message in messages) {
            val timestamp = message.timestamp
            val day = dateFormatDay.format(timestamp)
            XLog.e("time day $day")
            // This local shadows the field of the same name and holds the day bucket, while the
            // loop below writes to the field.
            var mediaList = timeGroup[day]
            if (mediaList != null) {
                mediaList.add(Media(MEDIA_CONTENT, day, message))
            } else {
                mediaList = ArrayList()
                mediaList.add(Media(MEDIA_CONTENT, day, message))
                timeGroup[day] = mediaList
            }
        }
        // Walks every day group, not only the days in this page, so each load rebuilds a title and
        // all rows for every day seen so far.
        for (entry in timeGroup.entries) {
            mediaList.add(Media(MEDIA_TITLE, entry.key, null))
            mediaList.addAll(entry.value)
            XLog.e("mediaList size " + mediaList.size)
        }
    }

    /**
     * Orders day strings newest first: if o2 parses to a later time than o1 it returns 1, placing
     * o1 after o2. A string that fails to parse counts as time 0, so it sorts after every real
     * day, and two unparseable strings compare equal.
     */
    class MediaComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            var l1 = 0L
            var l2 = 0L
            try {
                l2 = dateFormatDay.parse(o2).time
            } catch (e: Exception) {
            }
            try {
                l1 = dateFormatDay.parse(o1).time
            } catch (e: Exception) {
            }
            XLog.e("l2 $l2  l1 $l1")
            return if ((l2 - l1) > 0) {
                1
            } else if ((l2 - l1) == 0L) {
                0
            } else {
                -1
            }
        }
    }

    /**
     * Fired by the refresh layout's pull-up, it loads the next page using the current page index.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMessage()
    }
}
