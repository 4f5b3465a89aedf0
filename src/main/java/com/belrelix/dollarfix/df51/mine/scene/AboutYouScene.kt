/*
 * Shows an editor prefilled with the text passed to newInstance, under a live count label. The
 * confirm button returns the trimmed text through the navigation scene's result and closes the
 * scene. No view model is used, and all wiring happens in initData.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.bytedance.scene.ktx.requireNavigationScene
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAboutYouBinding
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene

/**
 * Edits the "about you" text of the profile; confirming hands the text back to the scene that
 * pushed this one as its push result.
 */
class AboutYouScene : MvvmScene<LayoutAboutYouBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_about_you)
    }

    override fun initViewModel() {
    }

    override fun initData() {
        super.initData()
        binding.apply {
            // The watcher is added before setText below, so the prefilled text already updates the
            // counter. For example, a 12-character text shows "12/200", and a null Editable shows
            // 0.
            etAboutYou.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    tvTextCount.text = "${s?.length ?: 0}/$MAX_LENGTH"
                }
            })
            // Missing arguments or a missing key give an empty field.
            etAboutYou.setText(arguments?.getString(KEY_ABOUT, "") ?: "")
            // Puts the cursor after the last character.
            etAboutYou.setSelection(etAboutYou.length())
            createAboutOk.setOnClickListener {
                // The result is the trimmed text, so surrounding spaces are dropped. It is set
                // before pop() removes this scene.
                requireNavigationScene().setResult(this@AboutYouScene, etAboutYou.text.toString().trim())
                pop()
            }
        }
    }

    companion object {
        private const val KEY_ABOUT = "about"
        private const val MAX_LENGTH = 200

        /**
         * The text given here is shown for editing.
         */
        fun newInstance(about: String): AboutYouScene {
            val scene = AboutYouScene()
            scene.arguments = Bundle().apply { putString(KEY_ABOUT, about) }
            return scene
        }
    }
}
