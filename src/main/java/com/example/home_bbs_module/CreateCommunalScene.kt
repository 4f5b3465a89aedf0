/*
 * Checks both fields when next is tapped and pushes the style step with the trimmed values;
 * nothing is stored or sent from here.
 */
package com.example.home_bbs_module

import android.os.Bundle
import android.view.View
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.home_bbs.R
import com.evtavo.home_bbs.databinding.LayoutCreateCommunalBinding

/**
 * First step of creating a community ("b.create_communal"): the name and the brief are entered
 * here and handed to CreateCommunalStyleScene, which picks icon, board and tags and sends the
 * request. Both scenes are removed from the stack once the community exists.
 */
class CreateCommunalScene : MvvmScene<LayoutCreateCommunalBinding>() {

    override fun initViewModel() {
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_create_communal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle("Creating Communities")

        binding?.apply {
            createCommunalNext.setOnClickListener {
                // Both values are trimmed first, so whitespace-only input counts as empty: "  "
                // becomes "" and is rejected.
                val communityName = etCommunityName.text.toString().trim()
                val equipment = etEquipment.text.toString().trim()
                // Name and brief are both required by AddComunityData.
                if (communityName.isEmpty() || equipment.isEmpty()) {
                    // One message covers either missing field, and the user stays on this scene to
                    // correct it.
                    showShortToast(getString(com.evtavo.baseres.R.string.bbs_community_name_required))
                    return@setOnClickListener
                }
                // The trimmed values, not the raw field text, are what the next scene receives.
                pushScene(CreateCommunalStyleScene.newInstance(communityName, equipment))
            }
        }
    }
}
