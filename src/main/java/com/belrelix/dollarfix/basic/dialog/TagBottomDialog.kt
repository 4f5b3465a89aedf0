/*
 * Bottom sheet that shows tags as a flow of toggleable items and returns the whole list as JSON.
 * setData fills tagArrays from a JSON array, and onCreate gives that same list to FastFlowAdapter,
 * so call setData before the popup is created. Each tap flips an item's isSelected and swaps its
 * background. The confirm button serializes every item, selected or not, with Gson.
 */
package com.belrelix.dollarfix.basic.dialog

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.R
import com.evtavo.baisc.databinding.DialogTagBottomBinding
import com.evtavo.baisc.widget.FastFlowAdapter
import org.json.JSONArray
import org.json.JSONObject

class TagBottomDialog(
    context: Context,
    var title: String = "",
    private val callback: ((String) -> Unit)? = null
) :
    BottomPopupView(context) {
    private lateinit var vb: DialogTagBottomBinding
    private lateinit var tagFlowAdapter: FastFlowAdapter<Data>
    /**
     * The adapter and the Gson output share this list by reference, and setData refills it in
     * place instead of replacing it.
     */
    private var tagArrays = arrayListOf<Data>()

    override fun getImplLayoutId(): Int = R.layout.dialog_tag_bottom
    override fun onCreate() {
        super.onCreate()
        vb = DialogTagBottomBinding.bind(popupImplView)
        tagFlowAdapter = FastFlowAdapter<Data>(
            R.layout.dialog_job_item,
            tagArrays,
            { view, tag, position ->
                view.findViewById<TextView>(R.id.tv_info).text = tag.classifyName
                if (tag.isSelected) {
                    view.findViewById<ViewGroup>(R.id.ll_root_view)
                        .setBackground(context.getDrawable(R.drawable.shape_dialog_tag_bg))
                } else {
                    view.findViewById<ViewGroup>(R.id.ll_root_view)
                        .setBackground(context.getDrawable(R.drawable.shape_unselect_tag_bg))
                }
            },
            { view, tag, position ->
                tag.isSelected = !tag.isSelected
                // Writes the toggled item back at its position, so the list sent on confirm
                // carries the new state.
                tagArrays[position] = tag
                if (tag.isSelected) {
                    view.findViewById<ViewGroup>(R.id.ll_root_view)
                        .setBackground(context.getDrawable(R.drawable.shape_dialog_tag_bg))
                } else {
                    view.findViewById<ViewGroup>(R.id.ll_root_view)
                        .setBackground(context.getDrawable(R.drawable.shape_unselect_tag_bg))
                }
            }
        )
        vb.layoutTag.apply {
            adapter = tagFlowAdapter
        }
        if (!TextUtils.isEmpty(title)) {
            vb.tv1.setText(title)
        }
        vb.close.setOnClickListener {
            dismiss()
        }
        vb.createTag.setOnClickListener {
            // When there is no callback, the result is dropped but the dialog still closes.
            callback?.invoke(Gson().toJson(tagArrays))
            dismiss()
        }

    }

    override fun getPopupHeight(): Int {
        // The sheet is half the screen height: for example, a 2400 px screen gives a 1200 px
        // sheet.
        return ScreenUtils.getScreenHeight() / 2
    }

    fun setData(arrays: String) {
        tagArrays.clear()
        // Throws JSONException if the string is not a JSON array, and by that point the old
        // entries have already been cleared.
        val jsonArray = JSONArray(arrays)
        for (i in 0 until jsonArray.length()) {
            val jsonObject: JSONObject = jsonArray.getJSONObject(i) // 提取JSONObject
            // entries of type 1 are skipped
            if (jsonObject.optInt("type") != 1) {
                // Missing keys fall back to the opt defaults, so an entry without a type reads as
                // 0 and is kept. For example, types 1, 2 and 0 give two Data items.
                val data = Data(
                    jsonObject.optString("classifyName"),
                    jsonObject.optInt("id"),
                    jsonObject.optBoolean("isCheck"),
                    jsonObject.optInt("type")
                )
                tagArrays.add(data)
            }
        }

    }
}
