/*
 * A text watcher for the register form's nickname field. Only afterTextChanged acts, and it
 * toggles ivNickNameClean on every edit. A null or empty text hides the icon with GONE, so the
 * icon takes no space.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.belrelix.dollarfix.df51.mine.databinding.SceneRegisterBinding

/**
 * Shows the nickname clean icon only while the nickname field holds text.
 */
class NickNameWatcher(private val binding: SceneRegisterBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        binding.ivNickNameClean.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
