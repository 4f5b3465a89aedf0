/*
 * Shows the contact list and lets the user start a private chat. Tapping the title bar's right
 * action opens an input dialog, and confirming it sends a greeting to the entered id through the
 * IM client.
 */
package com.evtavo.thinkim.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.ThinkClient
import com.evtavo.thinkim.model.viewmodel.ContactViewModel
import com.evtavo.thinkim.ui.dialog.InputDialog
import com.evtavo.thinkim.ui.widget.CommonTitleView

class ContactFragment : ThinkIMBaseFragment<ContactViewModel>() {
    private lateinit var commonTitleView: CommonTitleView
    /**
     * Created on the first right click and then kept, so later clicks show the same dialog with
     * its listener already attached.
     */
    private var inputDialog: InputDialog?= null
    override fun getLayoutId(): Int {
        return R.layout.fragment_contact_list_layout
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        commonTitleView = view.findViewById<CommonTitleView>(R.id.ctv)
    }

    override fun setObserve() {
    }

    override fun initListener() {
        commonTitleView.setRightClickListener {
            if (inputDialog == null){
                inputDialog = InputDialog()
                inputDialog?.setListener(object : InputDialog.OnListener{
                    override fun onConfirm(dialog: DialogFragment, content: String) {
                        // With no logged-in IM user, nothing is sent and confirming does nothing.
                        if (ThinkClient.getInstance().currentIMUser != null){
                            var map = HashMap<String, Any>()
                            map["type"] = "chatMessagePrivate"

                            var dataMap = HashMap<String, Any?>()
                            dataMap["from_id"] = ThinkClient.getInstance().currentUser
                            dataMap["to_id"] = content
                            dataMap["content"] = "Hello"
                            map["data"] = dataMap

                            // The JSON has the shape {type, data:{from_id, to_id, content}}, and
                            // the typed text serves both as to_id and as the send target.
                            ThinkClient.getInstance().chatManager.sendTextMessage(Gson().toJson(map), content)
                        }
                    }
                })
            }
            inputDialog?.show(childFragmentManager, "input")
        }
    }

    override fun initData() {
    }
}
