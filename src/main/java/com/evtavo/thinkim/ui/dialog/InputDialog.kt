/*
 * Shows a centered dialog with a text field, confirm and cancel. onCreateView inflates the layout
 * and wires the buttons. Confirm passes non-empty text to the OnListener set through setListener,
 * and shows a toast when the field is empty. Both paths then dismiss the dialog. onStart runs
 * after the dialog exists and turns off cancel on touch outside and on back, dims the screen
 * behind it by half, and makes the window background transparent so the layout's own background
 * shows. The listener is lateinit and must be set before a non-empty confirm.
 */
package com.evtavo.thinkim.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.evtavo.thinkim.R

class InputDialog :DialogFragment(){
    private  lateinit var etInput:EditText
    private lateinit var confirm:TextView
    private lateinit var cancel:TextView

    interface OnListener{
        fun onConfirm(dialog: DialogFragment,content: String)
    }

    private lateinit var listener: OnListener

    fun setListener(listener: OnListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The local copy lets the null check smart-cast the dialog property.
        val dialog = dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            if (window != null) {
                window.setDimAmount(0.5f);
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // 设置点击外面和返回键不可取消
            dialog.setCancelable(false);
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view : View = inflater.inflate(R.layout.dialog_input_layout,container,false)
        etInput = view.findViewById(R.id.tv_input_message)
        confirm = view.findViewById(R.id.tv_ui_confirm)
        cancel = view.findViewById(R.id.tv_ui_cancel)

        confirm.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Only an empty string counts as empty, so input of just spaces is passed on.
                if(TextUtils.isEmpty(etInput.text.toString())){
                    ToastUtils.showShort("请输入用户账号");
                }else{
                    // The dialog is passed along with the text so the receiver can refer to it.
                    listener.onConfirm(this@InputDialog,etInput.text.toString())
                }
                // Runs after both branches, so an empty entry also closes the dialog after the
                // toast.
                dismiss()
            }

        })
        cancel.setOnClickListener{
            dismiss()
        }

        return view
    }
}
