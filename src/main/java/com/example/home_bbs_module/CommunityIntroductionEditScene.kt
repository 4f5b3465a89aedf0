/*
 * newInstance stores the starting text under the "introduction" argument key, which onViewCreated
 * reads back. initViewModel does nothing, so all behavior lives in the view callbacks.
 */
package com.example.home_bbs_module

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bytedance.scene.ktx.requireNavigationScene
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCommunityIntroductionEditBinding

/**
 * Edits a community's introduction: opens with the current text, shows its length, and "next"
 * hands the edited text back to the pushing scene as the push result.
 */
class CommunityIntroductionEditScene : MvvmScene<LayoutCommunityIntroductionEditBinding>() {

    /**
     * Builds a new scene rather than changing this one.
     */
    fun newInstance(introduction: String): CommunityIntroductionEditScene {
        return CommunityIntroductionEditScene().apply {
            arguments = Bundle().apply {
                putString("introduction", introduction)
            }
        }
    }

    override fun initViewModel() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_community_introduction_edit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Community Introduction")
        binding?.apply {
            etEquipment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Counts every character, spaces included, and a null Editable shows 0.
                    tvTextCount.text = (s?.length ?: 0).toString()
                }
            })
            // Set after the watcher is attached so the count also shows for the starting text.
            // Without the argument the field starts empty and the count reads 0.
            etEquipment.setText(arguments?.getString("introduction") ?: "")
            next.setOnClickListener {
                // The text goes back untrimmed, and the result is set before pop so it is in place
                // when this scene leaves the stack.
                requireNavigationScene().setResult(this@CommunityIntroductionEditScene, etEquipment.text.toString())
                requireNavigationScene().pop()
            }
        }
    }
}
