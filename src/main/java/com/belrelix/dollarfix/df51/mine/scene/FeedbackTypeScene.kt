/*
 * Shows three feedback categories as clickable rows with matching radio buttons, keeps one of them
 * marked, and passes the chosen index to the submit screen. initData wires both row clicks and
 * radio checks to updateSelection. updateSelection writes the shared type field and repaints all
 * six views. The feedback button reads type when it pushes FeedbackSubmitScene. A toolbar button
 * tagged 1015 is matched in onCommonClick to open the history screen.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutFeedbackTypeBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.toolbar.bar.CommonBtn
import com.evtavo.baseres.R as BaseResR

class FeedbackTypeScene: MvvmScene<LayoutFeedbackTypeBinding>() {


    override fun initData() {
        super.initData()
        // The tag 1015 is what onCommonClick matches to tell this button apart from others.
        toolbar.addRightBtns(CommonBtn(BaseResR.drawable.ic_recording, tag = 1015))
        toolbar.setTitle("Feedback")
        binding?.let {
            // Both backgrounds are loaded once here and captured by every listener below; either
            // may be null, and updateSelection passes that straight to the views.
            val selectedBg = requireSceneContext().getDrawable(BaseResR.drawable.shape_feedback_type)
            val unSelectedBg = requireSceneContext().getDrawable(BaseResR.drawable.shape_home_bg_card)
            // Marks the first category before any input, so type and the views agree from the
            // start.
            updateSelection(it, selectedBg, unSelectedBg, 0)

            it.rlType1.setOnClickListener { _ ->
                updateSelection(it, selectedBg, unSelectedBg, 0)
            }
            it.rlType2.setOnClickListener { _ ->
                updateSelection(it, selectedBg, unSelectedBg, 1)
            }
            it.rlType3.setOnClickListener { _ ->
                updateSelection(it, selectedBg, unSelectedBg, 2)
            }

            // Only the checked event acts; the unchecks that updateSelection itself causes on the
            // other buttons are ignored here.
            it.rb1.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) updateSelection(it, selectedBg, unSelectedBg,0)
            }
            it.rb2.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) updateSelection(it, selectedBg, unSelectedBg, 1)
            }
            it.rb3.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) updateSelection(it, selectedBg, unSelectedBg, 2)
            }
            it.tvFeedback.setOnClickListener {
                val bundle = Bundle()
                // type holds 0, 1 or 2, the index last given to updateSelection.
                bundle.putInt("logType", type)
                requireNavigationScene().push(FeedbackSubmitScene::class.java, bundle)

            }
        }
    }

    private fun updateSelection(
        binding: LayoutFeedbackTypeBinding,
        selectedBg: Drawable?,
        unSelectedBg: Drawable?,
        index: Int
    ) {
        type = index
        binding.rb1.isChecked = index == 0
        binding.rb2.isChecked = index == 1
        binding.rb3.isChecked = index == 2
        binding.rlType1.background = if (index == 0) selectedBg else unSelectedBg
        binding.rlType2.background = if (index == 1) selectedBg else unSelectedBg
        binding.rlType3.background = if (index == 2) selectedBg else unSelectedBg
    }

    private var type: Int = 0

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_feedback_type)
    }

    override fun initViewModel() {

    }
    override fun onCommonClick(res: Int, btn: CommonBtn) {
        when(btn.tag){

            1015 -> {
                logEvent("fb_history_click")
                requireNavigationScene().push(FeedBackHistoryScene::class.java)
            }
            else -> super.onCommonClick(res, btn)
        }
    }
}
