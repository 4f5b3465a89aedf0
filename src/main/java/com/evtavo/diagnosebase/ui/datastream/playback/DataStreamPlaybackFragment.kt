/*
 * Plays back recorded data stream frames in one of three switchable pages, advancing a frame index
 * once per second through a Handler on the current looper. newInstance packs the frame lists into
 * arguments and initView unpacks them, then builds the pages and wires the tabs and the play,
 * previous and next buttons. Each button posts RENDER_FRAME, and the handler draws the current
 * index into the selected page and the progress bar. The handler reschedules itself only while
 * isPlaying is set.
 */
package com.evtavo.diagnosebase.ui.datastream.playback

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bytedance.scene.ktx.addAndHide
import com.bytedance.scene.ktx.requireNavigationScene
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.ui.container.ContainerScene
import com.evtavo.diagnosebase.utils.extend.caseArray
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentDataStreamPlaybackBinding

class DataStreamPlaybackFragment : BaseScene() {

    companion object {
        /**
         * The bundle keys must match the ones initView reads back; both lists go in as
         * Serializable.
         */
        fun newInstance(
            dataStreamSelectList: ArrayList<BasicSelectMenuBean>,
            allDataStreamList: ArrayList<ArrayList<BasicDataStreamBean>>
        ): DataStreamPlaybackFragment {
            val fragment = DataStreamPlaybackFragment()
            val bundle = Bundle()
            bundle.putSerializable("dataStreamSelectList", dataStreamSelectList)
            bundle.putSerializable("allDataStreamList", allDataStreamList)
            fragment.arguments = bundle
            return fragment
        }

        private const val RENDER_FRAME = 1
    }

    private var isPlaying = false
    /**
     * Index of the frame drawn by the next RENDER_FRAME; during playback it already points past
     * the frame on screen.
     */
    private var index = 0
    private var dataStreamSelectList = ArrayList<BasicSelectMenuBean>()
    private var allDataStreamList = ArrayList<ArrayList<BasicDataStreamBean>>()
    private lateinit var vb: DiagFragmentDataStreamPlaybackBinding
    private val pageList = mutableListOf<ReplayBaseScene>()
    /**
     * Starts at 1, so the second page (list) is the one selected first.
     */
    private var pageIndex = 1


    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                RENDER_FRAME -> {
                    // A frame is drawn before index++, so with 5 frames the ticks draw 0,1,2,3,4;
                    // the sixth tick sees index 5 and falls into the wrap branch.
                    if (index < allDataStreamList.size) {
                        renderFrame()
                        if (isPlaying) {
                            mHandler.sendEmptyMessageDelayed(RENDER_FRAME, 1000)
                            index++
                        }
                    } else {
                        // Wraps to the first frame and redraws it, continuing the loop only while
                        // playing.
                        index = 0
                        vb.pbPlay.setProgress(0f)
                        vb.tvProgressIndicator.text = "0/${allDataStreamList.size - 1}"
                        pageList[pageIndex].playback(isPlaying, index)
                        if (isPlaying) {
                            mHandler.sendEmptyMessageDelayed(RENDER_FRAME, 1000)
                        }
                    }
                }
            }
        }
    }

    /**
     * The progress maximum is size-1, so with 5 frames the indicator runs from 0/4 to 4/4.
     */
    fun renderFrame() {
        pageList[pageIndex].playback(isPlaying, index)
        vb.pbPlay.setProgress(index.toFloat())
        vb.tvProgressIndicator.text = "$index/${allDataStreamList.size - 1}"
    }


    override fun initData(bundle: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_data_stream_playback
    }

    override fun initView() {
        arguments?.let {
            dataStreamSelectList = it.getSerializable("dataStreamSelectList").caseArray()
            allDataStreamList = it.getSerializable("allDataStreamList").caseArray()
        }

        vb = DiagFragmentDataStreamPlaybackBinding.bind(requireView())

        vb.horizontalTabGroup.addImageTextTabView(
            R.drawable.diag_selector_ic_data_stream_playback_graph,
            getString(R.string.diag_btn_graph)
        )
        vb.horizontalTabGroup.addImageTextTabView(
            R.drawable.diag_selector_ic_data_stream_playback_value,
            getString(R.string.diag_btn_value)
        )
        vb.horizontalTabGroup.addImageTextTabView(
            R.drawable.diag_selector_ic_data_stream_playback_combine,
            getString(R.string.diag_btn_custom)
        )

        val pageOne = ReplayGridFragment()
        val pageTwo = ReplayListFragment()
        val pageCombined = ReplayCombinedFragment()

        pageList.add(pageOne)
        pageList.add(pageTwo)
        pageList.add(pageCombined)
        // Every page receives the full frame list up front; playback later passes only the index.
        pageList.map { it.initData(allDataStreamList) }

        // All pages are added hidden; the tab listener shows exactly one at a time.
        addAndHide(R.id.fl_child_content, pageOne, pageOne.javaClass.name)
        addAndHide(R.id.fl_child_content, pageTwo, pageTwo.javaClass.name)
        addAndHide(R.id.fl_child_content, pageCombined, pageCombined.javaClass.name)

        // Hides the old page before pageIndex changes, because both calls index pageList through
        // the same field.
        vb.horizontalTabGroup.setTabSelectChangeListener {
            hide(pageList[pageIndex])
            pageIndex = it
            show(pageList[pageIndex])
        }

        // An empty frame list gives a maximum of -1 and an indicator of 0/-1.
        vb.pbPlay.setMaxProgress((allDataStreamList.size - 1).toFloat())
        vb.tvProgressIndicator.text = "0/${allDataStreamList.size - 1}"

        vb.horizontalTabGroup.selectTab(pageIndex)

        // isPlaying flips after the message is posted. Since sendEmptyMessage only queues it, the
        // handler already sees the new value and keeps rescheduling.
        vb.ivPlay.setOnClickListener {
            if (isPlaying) {
                vb.ivPlay.setImageResource(R.drawable.diag_ic_playback_stop)
                mHandler.removeMessages(RENDER_FRAME)
            } else {
                vb.ivPlay.setImageResource(R.drawable.diag_ic_playback_play)
                mHandler.sendEmptyMessage(RENDER_FRAME)
            }
            isPlaying = !isPlaying
        }
        // Stepping clears isPlaying, so the posted message draws one frame and does not
        // reschedule.
        vb.ivLast.setOnClickListener {
            isPlaying = false
            if (index > 0) {
                index -= 1
            }
            if (index < 0) {
                index = 0
            }
            vb.ivPlay.setImageResource(R.drawable.diag_ic_playback_stop)
            mHandler.sendEmptyMessage(RENDER_FRAME)
        }
        vb.ivNext.setOnClickListener {
            isPlaying = false
            // Index may reach size here; the handler then treats that as past the end and wraps to
            // frame 0.
            if (index < allDataStreamList.size) {
                index += 1
            }
            vb.ivPlay.setImageResource(R.drawable.diag_ic_playback_stop)
            mHandler.sendEmptyMessage(RENDER_FRAME)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (parentScene is ContainerScene) {
            (parentScene as ContainerScene).containerToolbar
                .setTitle(getString(R.string.diag_mine_tv_diagnosis_playback))
        }
    }

    override fun onKeyBack(): Boolean {
        requireNavigationScene().pop()
        return true
    }

    override fun onStop() {
        super.onStop()
        // Drops any queued frame so no rendering happens while stopped, and shows the same icon
        // used when pausing.
        mHandler.removeMessages(RENDER_FRAME)
        vb.ivPlay.setImageResource(R.drawable.diag_ic_playback_stop)
    }
}
