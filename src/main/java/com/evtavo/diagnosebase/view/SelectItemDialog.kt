/*
 * Shows an abstract dialog in which the user picks one of two or three text items from a radio
 * group, and the confirm button reports that item to the subclass through yesOnClick. Every
 * constructor first goes through the context-only one, which inflates the shared layout. The item
 * constructors then find the radio buttons, fill in their texts, set an initial current item, and
 * register RadioChange. RadioChange keeps m_CurrentSelectItem equal to the text of whichever
 * button is checked. Callers build the dialog with an item constructor and then call showDialog,
 * which attaches the confirm and cancel buttons and shows it. The context-only constructor alone
 * leaves the lateinit fields unset.
 */
package com.evtavo.diagnosebase.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.evtavo.tt.diagnosebases.R

/**
 * Dialog that lets the user pick one of two or three items.
 */
abstract class SelectItemDialog : BaseDialog {
    constructor(context: Context) : super(context) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated with a null root here, before the other constructors look up their views in
        // contentView.
        contentView = inflater.inflate(R.layout.diag_dialog_select_item, null)
        LogUtils.dTag("SelectItemDialog", "init")
    }

    constructor(
        context: Context,
        selectItem_1: String,
        selectItem_2: String,
        isDefaultFirstItemSelected: Boolean
    ) : this(context) {
        mSelectItem_1 = selectItem_1
        mSelectItem_2 = selectItem_2
        radioGroup = contentView.findViewById(R.id.radioGroup)
        radioGroup.setOnCheckedChangeListener(RadioChange())
        btn_select_1 = contentView.findViewById(R.id.btn_select_1)
        btn_select_2 = contentView.findViewById(R.id.btn_select_2)
        tv_message = contentView.findViewById(R.id.tv_message)
        // When true, the button texts are swapped, yet the current item is still set to
        // selectItem_1. With "A" and "B" the buttons read "B" then "A", and "A" is reported until
        // the user checks a button. Nothing is checked here in code.
        if (isDefaultFirstItemSelected) {
            btn_select_1.setText(mSelectItem_2)
            btn_select_2.setText(mSelectItem_1)
            m_CurrentSelectItem = mSelectItem_1
        } else {
            btn_select_1.setText(mSelectItem_1)
            btn_select_2.setText(mSelectItem_2)
            m_CurrentSelectItem = mSelectItem_2
        }
        setTitle(R.string.diag_custom_diaglog_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the view already exists. Any message text is shown through
        // tv_message in the content layout instead.
        vb.message.setVisibility(View.GONE)
    }

    override fun createContentView(): View {
        return contentView
    }

    fun showDialog(autoDismiss: Boolean) {
        // Confirm passes the current item to yesOnClick before dismissing. Both handlers call
        // dismiss whatever autoDismiss is.
        setAlphaOnClickListener(
            R.string.diag_btn_confirm, autoDismiss
        ) { dialog ->
            yesOnClick(m_CurrentSelectItem)
            this.dismiss()
        }
        setBetaOnClickListener(
            getContext().getString(R.string.diag_app_cancel),
            autoDismiss
        ) { dialog -> this.dismiss() }
        // Touching outside does not close the dialog, so only the two buttons end it.
        setCanceledOnTouchOutside(false)
        show()
    }

    inner class RadioChange : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            if (checkedId == R.id.btn_select_1) {
                // Reads the button's displayed text, so the reported value is whatever the button
                // shows, not the mSelectItem fields.
                m_CurrentSelectItem = btn_select_1.getText().toString()
            } else if (checkedId == R.id.btn_select_2) {
                m_CurrentSelectItem = btn_select_2.getText().toString()
            } else if (checkedId == R.id.btn_select_3) {
                m_CurrentSelectItem = btn_select_3.getText().toString()
            }
        }
    }

    constructor(
        context: Context,
        selectItem_1: String,
        selectItem_2: String,
        message: String?,
        title: String?
    ) : this(context, selectItem_1, selectItem_2, "", message, title)

    constructor(
        context: Context,
        selectItem_1: String,
        selectItem_2: String,
        otherSel: String?,
        message: String?,
        title: String?
    ) : this(context) {
        mSelectItem_1 = selectItem_1
        mSelectItem_2 = selectItem_2
        radioGroup = contentView.findViewById(R.id.radioGroup)
        radioGroup.setOnCheckedChangeListener(RadioChange())
        btn_select_1 = contentView.findViewById(R.id.btn_select_1)
        btn_select_2 = contentView.findViewById(R.id.btn_select_2)
        tv_message = contentView.findViewById(R.id.tv_message)
        // The listener is already registered, so checking fires RadioChange before the texts are
        // set. The assignment of m_CurrentSelectItem below then restores selectItem_1.
        btn_select_1.setChecked(true)
        btn_select_1.setText(mSelectItem_1)
        btn_select_2.setText(mSelectItem_2)
        m_CurrentSelectItem = mSelectItem_1
        // TextUtils.isEmpty is true for both null and "", and btn_select_3 is initialised only in
        // this branch.
        if (!TextUtils.isEmpty(otherSel)) {
            btn_select_3 = contentView.findViewById(R.id.btn_select_3)
            btn_select_3.setText(otherSel)
            btn_select_3.setVisibility(View.VISIBLE)
        }
        setTitle(title)
        // A null or empty message hides tv_message completely rather than leaving a blank line.
        if (TextUtils.isEmpty(message)) {
            tv_message.setVisibility(View.GONE)
        } else {
            tv_message.setText(message)
        }
    }

    /**
     * Receives the text of the checked button, or the initial item chosen by the constructor if
     * the user never changed the selection.
     */
    abstract fun yesOnClick(input: String?)
    private lateinit var contentView: View
    private lateinit var radioGroup: RadioGroup
    private lateinit var btn_select_1: RadioButton
    private lateinit var btn_select_2: RadioButton
    private lateinit var btn_select_3: RadioButton

    private lateinit var tv_message: TextView

    /**
     * These are read only while the constructors fill in the button texts.
     */
    private lateinit var mSelectItem_1: String
    private lateinit var mSelectItem_2: String

    private lateinit var m_CurrentSelectItem: String
}
