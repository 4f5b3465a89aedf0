/*
 * Lists the data stream values of the current replay frame, one row per item. Tapping a row opens
 * a single-item graph scene over the list in `fl_content`. While that graph is open, the back key
 * closes it instead of leaving, because this scene is registered with `ContainerBackManager`
 * between `onCreateView` and `onDestroyView`. Each `playback` call swaps the rows to the new
 * frame's list and, when the scene is visible, advances the open graph to the same frame.
 */
package com.evtavo.diagnosebase.ui.datastream.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.scene.ktx.replace
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.evtavo.diagnosebase.ui.container.ContainerBackListener
import com.evtavo.diagnosebase.ui.container.ContainerBackManager
import com.evtavo.diagnosebase.utils.translate.TranslateUtils
import com.evtavo.tt.diagnosebases.BR
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagFragmentReplayListBinding

/**
 * des：回播时List界面
 */
class ReplayListFragment : ReplayBaseScene(), ContainerBackListener {

    private lateinit var vb: DiagFragmentReplayListBinding

    /**
     * The graph scene currently shown over the list, or null when none is open. At most one is
     * attached at a time.
     */
    private var graphScene: DataStreamPlaybackGraphFragment? = null

    /**
     * Nullable so that `playback` can run safely before the list is built.
     */
    private var adapter: BindingAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_replay_list
    }

    override fun initView() {
        super.initView()
        vb = DiagFragmentReplayListBinding.bind(requireView())
        // Pull-to-refresh and load-more are both disabled, because the rows come only from replay
        // frames.
        vb.page.setEnableRefresh(false)
        vb.page.setEnableLoadMore(false)
        initRecyclerView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): ViewGroup {
        // Registered here and unregistered in `onDestroyView`, so back presses reach this scene
        // only while its view exists.
        ContainerBackManager.bindListener(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initRecyclerView() {
        vb.rvDataStream.linear().divider(R.drawable.diag_divider_table)
        BindingAdapter().apply {
            modelId = BR.data
            addType<BasicDataStreamBean>(R.layout.diag_item_datastream_playback_value)
            onBind {
                val model = getModel<BasicDataStreamBean>()
                val tvValue = findView<TextView>(R.id.tv_value)
                val tvStandardValue = findView<TextView>(R.id.standard_value)
                val tvStandardValueLabel = findView<TextView>(R.id.tv_standard_value_label)
                // Spaces are removed before the check, so a standard value of "  " counts as
                // empty. In that case both the label and the value are hidden.
                if (model.standardvalue?.replace(" ", "").isNullOrEmpty()) {
                    tvStandardValueLabel?.visibility = View.GONE //标准值
                    tvStandardValue.visibility = View.GONE
                } else {
                    tvStandardValue.visibility = View.VISIBLE //标准值
                    tvStandardValueLabel?.visibility = View.VISIBLE
                    tvStandardValue.text = model.standardvalue
                }
                val tvTitle = findView<TextView>(R.id.title)
                // The title is passed through the translation map only according to the
                // `isTranslate` flag.
                val fixTranslateContent =
                    TranslateUtils.fixTranslateContent(
                        translateMap,
                        model.title,
                        isTranslate
                    )
                tvTitle.text = fixTranslateContent
                findView<TextView>(R.id.tv_max).visibility = View.GONE
                findView<TextView>(R.id.tv_min).visibility = View.GONE
                // The value is drawn at 20dp and the unit at 18dp in the same TextView. A null
                // value or unit becomes empty text.
                SpanUtils.with(tvValue).append(model.value ?: "")
                    .setFontSize(ConvertUtils.dp2px(20f))
                    .append(model.unit ?: "").setFontSize(ConvertUtils.dp2px(18f)).create()
                // Any graph that is already open is removed first. A new one is then attached for
                // the tapped row, and `playback` is re-run so the graph shows the current frame
                // immediately.
                itemView.setOnClickListener {
                    graphScene?.let {
                        this@ReplayListFragment.remove(it)
                        graphScene = null
                    }
                    graphScene = DataStreamPlaybackGraphFragment.newInstance()
                    vb.flContent.visibility = View.VISIBLE
                    this@ReplayListFragment.replace(
                        R.id.fl_content,
                        graphScene!!,
                        "DataStreamGraphScene"
                    )
                    graphScene!!.singleGraphClick(modelPosition)
                    playback(isPlaying, frameIndex)
                }
            }
        }.also {
            adapter = it
            vb.rvDataStream.adapter = it
            // The outer list is indexed by frame, so the rows are that frame's items.
            it.models = allDataStreamList[frameIndex]
        }

    }

    /**
     * Returns true to consume the back press and hide the overlay when a graph is open. Returns
     * false so the container handles it otherwise.
     */
    override fun onKeyBack(): Boolean {
        graphScene?.let {
            this@ReplayListFragment.remove(it)
            graphScene = null
            vb.flContent.visibility = View.GONE
            return true
        }
        return false
    }

    override fun playback(isPlaying: Boolean, frameIndex: Int) {
        super.playback(isPlaying, frameIndex)
        graphScene?.let {
            // The graph is passed all frames plus the frame index as a Long, but only while this
            // scene is visible.
            if (isVisible) {
                it.updateGraph(allDataStreamList, frameIndex.toLong())
            }
        }
        // Replaces every row with the items of the given frame. Nothing happens while the adapter
        // is still null.
        adapter?.setModels(allDataStreamList[frameIndex])
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ContainerBackManager.unbindListener(this)
    }

}
