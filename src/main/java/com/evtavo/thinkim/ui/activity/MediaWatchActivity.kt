/*
 * Shows a conversation's image and video messages in a four-column grid grouped by day, with a
 * sticky header naming the day of the section at the top. Messages for the current page are
 * fetched, bucketed into a day-keyed TreeMap sorted newest day first, then flattened into a title
 * row plus content rows for the adapter. Tapping an item opens a full-screen viewer over every
 * image and video message of that conversation. The viewer's long-click position indexes
 * mediaMessages, so showFullPic must have filled that list before onLongClick runs.
 */
package com.evtavo.thinkim.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.elvishew.xlog.XLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evtavo.thinkim.R
import com.evtavo.thinkim.adapter.MediaAdapter
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.core.im.chat.IMG
import com.evtavo.thinkim.core.im.chat.ThinkRawMessage
import com.evtavo.thinkim.core.im.chat.VIDEO
import com.evtavo.thinkim.core.im.utils.ext.dateFormatDay
import com.evtavo.thinkim.ui.dialog.FileBottomDialog
import com.evtavo.thinkim.ui.helper.imageviewer.MyData
import com.evtavo.thinkim.ui.helper.imageviewer.SimpleViewerCustomizer
import com.evtavo.thinkim.ui.helper.imageviewer.ViewerHelper
import com.evtavo.thinkim.ui.helper.imageviewer.ViewerTransitionHelper
import com.evtavo.thinkim.ui.view.ThinkBaseChatMessageListLayout
import com.evtavo.thinkim.ui.widget.StickyHeadContainer
import com.evtavo.thinkim.utils.AdjustQFileUtils
import com.evtavo.thinkim.utils.ResUtils

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.TreeMap

class MediaWatchActivity : BaseIMActivity(), SimpleViewerCustomizer.ClickCallback {
    private lateinit var rvMedia: RecyclerView
    private lateinit var mediaAdapter: MediaAdapter
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var sckHeader: StickyHeadContainer
    private lateinit var tvTime: TextView
    private lateinit var toId: String
    /**
     * Page index passed to both message queries; it starts at 0 and nothing here changes it.
     */
    private var page = 0
    private val mediaList = arrayListOf<MediaAdapter.Media>()
    /**
     * Keeps its day buckets across loadMoreMessage calls, and each call appends every bucket to
     * mediaList again.
     */
    val timeGroup = TreeMap<String, MutableList<MediaAdapter.Media>>(MediaComparator())
    /**
     * Same order as the viewer's data list, so a viewer position maps straight to a message here.
     */
    private var mediaMessages = arrayListOf<ThinkRawMessage>()

    /** Orders day strings newest first; unparsable days count as 0. */
    class MediaComparator : Comparator<String> {
        override fun compare(o1: String, o2: String): Int {
            var l2 = 0L
            try {
                // A parse failure is caught and leaves the value at 0, so two unparsable day
                // strings compare equal and the TreeMap merges them into one key.
                l2 = dateFormatDay.parse(o2).time
            } catch (e: Exception) {
            }
            var l1 = 0L
            try {
                l1 = dateFormatDay.parse(o1)!!.time
            } catch (e: Exception) {
            }
            XLog.e("l2 $l2  l1 $l1")
            // If o2 is the later day, l2 - l1 is positive and 1 is returned, so o1 sorts after o2.
            return when {
                (l2 - l1) > 0 -> {
                    1
                }
                (l2 == l1) -> {
                    0
                }
                else -> -1
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_media_watch

    override fun initView() {
        intent?.let {
            // If the extra is missing, the nullable toString yields the text "null" instead of
            // throwing.
            toId = it.getStringExtra("toId").toString()
            // The adapter must exist before initRecyclerView and initListener, which both use it.
            mediaAdapter = MediaAdapter()
        }
        rvMedia = findViewById(R.id.rv_media)
        sckHeader = findViewById(R.id.sck_header)
        tvTime = findViewById(R.id.tv_time)
        initRecyclerView()
        initListener()
        // Runs last because it needs toId and the adapter already attached.
        loadMoreMessage()
    }

    private fun initRecyclerView() {
        // The decoration tracks rows of type MEDIA_TITLE to drive the sticky header.
        val mDecoration = StickyItemDecoration(sckHeader, MediaAdapter.MEDIA_TITLE)
        mDecoration.setOnStickyChangeListener(object :
            StickyHeadContainer.OnStickyChangeListener {
            // Shifts the pinned header by offset as the next title row pushes it up.
            override fun onScrollable(offset: Int) {
                sckHeader.scrollChild(offset)
                sckHeader.visibility = View.VISIBLE
            }

            override fun onInVisible() {
                sckHeader.reset()
                sckHeader.visibility = View.INVISIBLE
            }
        })
        // Copies the time of the row at pos into the header; the size check skips positions past
        // the data.
        sckHeader.setDataCallback(object : StickyHeadContainer.DataCallback {
            override fun onDataChange(pos: Int) {
                val mediaList = mediaAdapter.data
                if (mediaList.size > pos) {
                    tvTime.text = mediaList[pos].time
                }
            }

        })
        rvMedia.layoutManager = GridLayoutManager(this, 4)
        rvMedia.addItemDecoration(mDecoration)
        emptyView?.let {
            mediaAdapter.setEmptyView(it)
        }
        rvMedia.adapter = mediaAdapter
    }

    private fun initListener() {
        mediaAdapter.setOnItemClickListener { adapter, view, position ->
            val message = adapter.getItem(position) as MediaAdapter.Media
            // Title rows carry a null message, so tapping them does nothing.
            message.message?.let {
                view.findViewById<ImageView>(R.id.iv_media)?.let { imageView ->
                    showFullPic(imageView, it)
                }
            }
        }
    }

    fun loadMoreMessage() {
        // All images are added before all videos, and this order is kept inside each day's bucket.
        val allMessages = arrayListOf<ThinkRawMessage>()
        val imgList =
            ThinkClient.getInstance().chatManager.getMessagesByMessageType(toId, IMG, page)
        val videoList =
            ThinkClient.getInstance().chatManager.getMessagesByMessageType(toId, VIDEO, page)
        allMessages.addAll(imgList)
        allMessages.addAll(videoList)
        allMessages.forEach {
            val timeDay = dateFormatDay.format(it.timestamp)
            XLog.e("time day $timeDay")
            // This local shadows the field, so the insert below has to reach the map through
            // this@MediaWatchActivity.
            val timeGroup = timeGroup[timeDay]
            if (timeGroup != null) {
                timeGroup.add(MediaAdapter.Media(MediaAdapter.MEDIA_CONTENT, timeDay, it))
            } else {
                val mediaOne = arrayListOf<MediaAdapter.Media>()
                mediaOne.add(MediaAdapter.Media(MediaAdapter.MEDIA_CONTENT, timeDay, it))
                this@MediaWatchActivity.timeGroup[timeDay] = mediaOne
            }
        }
        // Example: days A with two items and B with one give title A, a1, a2, title B, b1.
        timeGroup.entries.forEach {
            mediaList.add(MediaAdapter.Media(MediaAdapter.MEDIA_TITLE, it.key, null))
            mediaList.addAll(it.value)
        }
        // Appends to the adapter rather than replacing its data.
        mediaAdapter.addData(mediaList)
    }


    private fun showFullPic(v: ImageView, message: ThinkRawMessage?) {
        if (message != null) {
            val conversation =
                ThinkClient.getInstance().chatManager.getConversation(message.conversationId)
            if (conversation != null) {
                // Registers the tapped view under the message's localId so the viewer can animate
                // from it.
                ViewerTransitionHelper.put(message.localId, v)

                val allImageMessages = ArrayList<ThinkRawMessage>(conversation.getAllMessageByType(IMG))
                val allVideoMessages = ArrayList<ThinkRawMessage>(conversation.getAllMessageByType(VIDEO))
                mediaMessages.clear()
                mediaMessages.addAll(allImageMessages)
                mediaMessages.addAll(allVideoMessages)
                Collections.sort(mediaMessages, ThinkBaseChatMessageListLayout.MediaComparator())
                // Stays 0 when the tapped message is not found in the list.
                var currPosition = 0
                val dataList = ArrayList<MyData>()
                mediaMessages.indices.forEach {
                    val data = MyData(mediaMessages[it].localId, mediaMessages[it])
                    if (mediaMessages[it].localId == message.localId) {
                        currPosition = it
                    }
                    dataList.add(data)
                }
                // Passing this as ClickCallback routes the viewer's clicks to onClick and
                // onLongClick.
                ViewerHelper.provideImageViewerBuilder(
                    this,
                    dataList[currPosition],
                    dataList,
                    this
                )
                    .show()
            }
        }
    }

    override fun onLongClick(position: Int) {
        val dialog = FileBottomDialog.newInstance(ResUtils.getString(R.string.im_save_to_local))
        dialog.setOnItemSelectListener {
            val message = mediaMessages[position]
            val fileBody = message.fileBody
            // A missing body gives an empty path, which fails the existence check, so nothing is
            // saved but the dialog still closes.
            val fileLocalPath = fileBody?.fileLocalPath ?: ""
            val file = File(fileLocalPath)
            if (FileUtils.isFileExists(file)) {
                AdjustQFileUtils.saveToLocalPic(this@MediaWatchActivity,file)
            }
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "file")
    }

    /**
     * Taps inside the viewer trigger no action.
     */
    override fun onClick(position: Int) {

    }


}
