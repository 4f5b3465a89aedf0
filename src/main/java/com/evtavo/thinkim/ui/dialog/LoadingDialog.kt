/*
 * Builds a loading dialog through BaseDialog.Builder. The init block fixes the layout, uses the
 * toast animation, turns off background dim and makes the dialog non-cancelable. setMessage then
 * fills the message view.
 */
package com.evtavo.thinkim.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.evtavo.thinkim.R

class LoadingDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder?>(context) {

        private val mMessageView: TextView

        init {
            setContentView(R.layout.dialog_loading_layout)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(false)
            setCancelable(false)
            mMessageView = findViewById(R.id.tv_wait_message)
        }

        fun setMessage(id: Int): Builder {
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            mMessageView.text = text
            // A null message hides the view entirely, while any other text, even empty, keeps it
            // visible.
            mMessageView.visibility = if (text == null) View.GONE else View.VISIBLE
            return this
        }
    }

}
