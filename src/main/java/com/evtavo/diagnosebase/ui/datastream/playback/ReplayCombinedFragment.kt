/*
 * Shows the replay data as combined graphs spread over swipeable pages. Each frame's list is split
 * into pages of `pageSize` items, and each page's model is just its page index. `initView` builds
 * the adapter; after that, `playback` and visibility changes push the current `frameIndex` into
 * it. A page counter such as "2/3" is written into a TextView owned by the container scene, which
 * is two levels above this scene.
 */
package com.evtavo.diagnosebase.ui.datastream.playback

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentReplayCombinedBinding

class ReplayCombinedFragment : ReplayBaseScene() {

    private lateinit var vb: DiagFragmentReplayCombinedBinding

    /**
     * Number of data items shown on each page; used both for the page count and by the adapter.
     */
    private var pageSize = 4

    /**
     * Stays null unless the parent is a `DataStreamPlaybackFragment` whose own parent is a
     * `ContainerScene`. In that case every label update is skipped.
     */
    private var pageNumber: TextView? = null

    private var page = 0

    private lateinit var adapter: GraphCombinedAdapter

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_replay_combined
    }

    override fun initView() {
        vb = DiagFragmentReplayCombinedBinding.bind(requireView())
        // The label lives in the grandparent scene, so it is looked up there rather than in this
        // scene's layout.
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
                // `position` is zero-based, so position 1 with 3 pages shows "2/3".
                pageNumber?.text = "${page + 1}/${getTotalPage()}"
            }
        })

        // With no data the label is left as it was, because there are no pages.
        if (allDataStreamList.isNotEmpty()) {
            pageNumber?.text = "1/${getTotalPage()}"
        }
        adapter = GraphCombinedAdapter(allDataStreamList, pageSize)
        val ids = mutableListOf<Int>()
        // One model per page, holding only the page index. For example, 3 pages give models [0, 1,
        // 2].
        for (i in 0 until getTotalPage()) {
            ids.add(i)
        }
        adapter.models = ids
        vb.viewPager.adapter = adapter
    }

    /**
     * Counts the items in the first frame and divides by `pageSize`, rounding up. For example, 10
     * items give 10/4=2 with remainder 2, so 3 pages. An empty list gives 0.
     */
    private fun getTotalPage(): Int {
        if (allDataStreamList.isEmpty()) {
            return 0
        }
        val size = allDataStreamList[0].size
        return if (size % pageSize == 0) {
            size / pageSize
        } else {
            size / pageSize + 1
        }
    }

    /**
     * `adapter` is lateinit, so this must only run after `initView`.
     */
    override fun playback(isPlaying: Boolean, frameIndex: Int) {
        super.playback(isPlaying, frameIndex)
        adapter.refresh(frameIndex)
    }

    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        // The label belongs to the container scene, so it is blanked while this scene is hidden.
        // When the scene is shown again, the pages are redrawn for the current frame.
        if (!visible) {
            pageNumber?.text = ""
        } else {
            adapter.refresh(frameIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageNumber?.text = ""
    }

}
