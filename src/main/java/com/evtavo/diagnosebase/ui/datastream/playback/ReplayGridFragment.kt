/*
 * Shows the replay data as a paged grid. The paging follows the same scheme as the combined view:
 * pages of `pageSize` items from the first frame, with page indices as models, and a "page/total"
 * label found in the grandparent `ContainerScene`. The adapter is refreshed with `frameIndex`
 * right after it is attached, on each `playback` call and whenever the scene becomes visible.
 */
package com.evtavo.diagnosebase.ui.datastream.playback

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentReplayGridBinding

/**
 * des：回放Grid样式Fragment
 */
class ReplayGridFragment : ReplayBaseScene() {

    private lateinit var vb: DiagFragmentReplayGridBinding

    private var pageSize = 4

    /**
     * Null unless the parent is a `DataStreamPlaybackFragment` inside a `ContainerScene`. The `?.`
     * calls then skip every label update.
     */
    private var pageNumber: TextView? = null

    private var page = 0

    private lateinit var adapter: GraphGridAdapter

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_replay_grid
    }

    override fun initView() {
        vb = DiagFragmentReplayGridBinding.bind(requireView())
        if (parentScene is DataStreamPlaybackFragment) {
            parentScene!!.parentScene?.let {
                if (it is ContainerScene) {
                    pageNumber = it.findViewById(R.id.pager_num)
                }
            }
        }

        vb.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                page = position
                // Converts the zero-based position to a 1-based label. For example, position 0 of
                // 2 shows "1/2".
                pageNumber?.text = "${page + 1}/${getTotalPage()}"
            }
        })

        if (allDataStreamList.isNotEmpty()) {
            pageNumber?.text = "1/${getTotalPage()}"
        }
        adapter = GraphGridAdapter(allDataStreamList, pageSize)
        val ids = mutableListOf<Int>()
        // Builds the page indices 0 until the total. An empty data list yields no pages.
        for (i in 0 until getTotalPage()) {
            ids.add(i)
        }
        adapter.models = ids
        vb.viewPager.adapter = adapter
        // Draws the current frame at once instead of waiting for the next `playback` call.
        adapter.refresh(frameIndex)
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        if (visible) {
            adapter.refresh(frameIndex)
        }
    }

    /**
     * Rounds up the item count of the first frame divided by `pageSize`. For example, 8 items give
     * exactly 2 pages, and 9 items give 3.
     */
    private fun getTotalPage(): Int {
        return if (allDataStreamList.isNotEmpty()) {
            val size = allDataStreamList[0].size
            if (size % pageSize == 0) {
                size / pageSize
            } else {
                size / pageSize + 1
            }
        } else {
            0
        }
    }

    /**
     * Relies on `adapter` having been set in `initView`. Calling this earlier throws, because the
     * property is lateinit.
     */
    override fun playback(isPlaying: Boolean, frameIndex: Int) {
        super.playback(isPlaying, frameIndex)
        adapter.refresh(frameIndex)
    }

}
