/*
 * A compound input view that pairs a text field with a clear icon and a drop arrow that opens a
 * popup of saved user names. Picking a name fills the field, loads the stored name-to-password map
 * off the main thread, and passes the matching password to the selection listener. Each row's
 * delete icon removes that name from the popup's list, updates the field if it showed that name,
 * and then rewrites the persisted name list and password map on an IO coroutine. setDataList must
 * be called first, because the arrow does nothing while the list is null or empty.
 */
package com.evtavo.baisc.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.R
import com.evtavo.baisc.utils.StringUtils
import java.io.IOException
import java.io.StreamCorruptedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DropDownEditText : LinearLayout {

    private var editText: EditText? = null
    private var dropArrow: ImageView? = null
    private var clearIcon: ImageView? = null
    private var mDropdownUsernameAdapter: DropdownUsernameAdapter? = null
    private var mListView: ListView? = null
    private var mClearListener: ClearListener? = null
    /**
     * This is the source for the popup. Each time the popup opens it is copied, so deleting rows
     * in the popup changes only the copy, and this list keeps those names.
     */
    private var mListData: List<String>? = null
    private var mUserNameSelectListener: OnUserNameSelectListener? = null
    private var popupWindow: PopupWindow? = null

    constructor(context: Context) : super(context){
        initializeViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initializeViews(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        initializeViews(context)
    }

    /**
     * Inflates the layout into this LinearLayout itself, then wires the arrow, the clear icon and
     * the text watcher.
     */
    private fun initializeViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.base_drop_edit_view, this)
        editText = findViewById(R.id.edit_password)
        dropArrow = findViewById(R.id.iv_drop_arrow)
        clearIcon = findViewById(R.id.iv_clear)
        dropArrow?.setOnClickListener {
            // A null or empty list means there is nothing to show, so the click is ignored.
            if (mListData.isNullOrEmpty()) {
                return@setOnClickListener
            }
            showPopupWindow()
        }
        // After the text is cleared, the listener is notified and focus goes back to the field so
        // the user can type again.
        clearIcon?.setOnClickListener {
            editText?.setText("")
            mClearListener?.clearContent()
            editText?.requestFocus()
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // INVISIBLE, not GONE, keeps the icon's space reserved, so the field does not
                // shift when text appears or disappears.
                if ((s?.length ?: 0) > 0) {
                    clearIcon?.visibility = View.VISIBLE
                } else {
                    clearIcon?.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The watcher fires only on later edits, so the initial visibility is set here from
        // whatever text the field already holds.
        val length = editText?.getText()?.length ?: 0
        clearIcon?.visibility = if (length > 0) View.VISIBLE else View.INVISIBLE

    }

    fun getEditText(): EditText? {
        return editText
    }


    /**
     * Builds a new popup, list and adapter on every call. The popup takes this view's current
     * width and is focusable.
     */
    private fun showPopupWindow() {
        val inflater = LayoutInflater.from(context)
        val linearLayout =
            inflater.inflate(R.layout.base_layout_lonin_dropdown_view, null, false)
        mListView = linearLayout.findViewById<View>(R.id.lv_list) as ListView
        // Works on a fresh mutable copy of mListData. Callers reach this only when the list is
        // non-empty.
        val list: ArrayList<String> = mListData?.toMutableList() as ArrayList<String>
        mDropdownUsernameAdapter = DropdownUsernameAdapter(list)
        mListView?.adapter = mDropdownUsernameAdapter
        mListView?.setOnItemClickListener { parent, view, position, id ->
            val name = list[position]
            scopeNetLife {
                editText?.setText(name)
                val map = withContext(Dispatchers.IO) {
                   RegisterInfoRecord().getUserPassword()
                }
                editText?.setText(name)
                editText?.setSelection(editText?.getText()?.length ?: 0)
                // A name with no stored password is reported as an empty string.
                mUserNameSelectListener?.onUserNameSelect(map[name] ?: "")
                popupWindow!!.dismiss()
            }
        }

        popupWindow = PopupWindow(
            linearLayout,
            width,
            LayoutParams.WRAP_CONTENT, true
        )
        // A background drawable lets the focusable popup close when the user touches outside it.
        popupWindow?.setBackgroundDrawable(BitmapDrawable())
        popupWindow?.showAsDropDown(this)
    }

    /**
     * Only the reference is kept. The list is read, and copied, when the popup next opens.
     */
    fun setDataList(list: ArrayList<String>) {
        mListData = list
    }

     fun getText(): String {
        return editText!!.text.toString()
    }

    fun setText(text: String) {
        editText!!.setText(text)
    }

    fun setUserNameSelectListener(listener: OnUserNameSelectListener) {
        mUserNameSelectListener = listener
    }

     interface OnUserNameSelectListener {
        fun onUserNameSelect(password: String)
    }

    interface ClearListener {
        fun clearContent()
    }


    fun setClearListener(clearListener: ClearListener) {
        mClearListener = clearListener
    }

    /**
     * Backs the popup rows with the copied name list. Delete clicks change this list in place.
     */
    inner class DropdownUsernameAdapter(var list: ArrayList<String>) : BaseAdapter() {

         /**
          * Called with the same list reference, so its main effect is to make the ListView redraw.
          */
         private  fun refreshData(list: ArrayList<String>){
                this.list = list
             notifyDataSetChanged()
         }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner class ViewHolder {
            var text: TextView? = null
            var icon: ImageView? = null
        }

        /**
         * Reuses convertView through the ViewHolder stored in its tag. Otherwise it inflates a new
         * row and caches its views.
         */
        override fun getView(position: Int, convertView: View?, parentViewGroup: ViewGroup?): View {
            val inflater = LayoutInflater.from(this@DropDownEditText.context)
            val view: View
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                view = inflater.inflate(R.layout.item_list_login_dropdown, null)
                holder.text = view.findViewById(R.id.tv_user_name)
                holder.icon = view.findViewById(R.id.delete)
                view.tag = holder
            } else {
                view = convertView
                holder = view.tag as ViewHolder
            }
            holder.text!!.text = list[position]
            // The listener is set again on every bind, and it reads the name from the row's
            // TextView rather than from position. A recycled row therefore deletes the name it
            // currently shows.
            holder.icon!!.setOnClickListener {
                val s = holder.text!!.text.toString()
                list.remove(s)
                mDropdownUsernameAdapter?.refreshData(list)
                // Only when the field shows the deleted name is it replaced: with the first
                // remaining name, for example "b" after deleting "a" from [a, b], or with empty
                // text when no names remain.
                if (editText?.getText().toString() == s) {
                    if (list.isNotEmpty()) {
                        editText?.setText(list[0])
                    } else {
                        editText?.setText("")
                    }
                }
                // Drop the removed user name and its stored password from the saved records
                GlobalScope.launch(Dispatchers.IO) {
                    // The saved name list is stored under USERNAMELIST as a base64-encoded
                    // serialized list. Any decode or read failure ends the coroutine before
                    // anything is written back. This local list shadows the adapter's list.
                    val string = SPUtils.getInstance().getString(USERNAMELIST)
                    var list: MutableList<String>? = null
                    var map = HashMap<String, String>()
                    val record = RegisterInfoRecord()
                    try {
                        list = StringUtils.base64Decode(string) as MutableList<String>
                        map = record.userPassword
                    } catch (e: StreamCorruptedException) {
                        e.printStackTrace()
                        return@launch
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                        return@launch
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return@launch
                    }
                    // The name is removed from both the persisted list and the password map. Both
                    // are then written back, and the preference keyed by the name itself is
                    // removed as well.
                    list?.remove(s)
                    map.remove(s)
                    try {
                        val map2String = record.hashMap2String(map)
                        record.setUsernamePassword(map2String)
                        SPUtils.getInstance().put(USERNAMELIST, StringUtils.base64Encode(list))
                        SPUtils.getInstance().remove(s)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return view
        }
    }

    companion object {
        /**
         * Preference key for the encoded user name list, read and rewritten when a row is deleted.
         */
        const val USERNAMELIST = "username_list"
    }
}
