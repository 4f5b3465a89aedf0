/*
 * Looks up a vehicle fault code typed on an on-screen keypad and routes the user to its details.
 * Key presses go through onClick into setText, which appends characters to pswEt and stops at
 * five. When pswEt's text-change listener reports a match, the keypad is hidden, a retype bar is
 * shown and the code is posted to the server inside a lifecycle-bound network scope. The number of
 * results picks the outcome: several results fill the brand list, a single result opens the
 * "s.DTC" scene directly, and none brings up a dialog offering a retype. retype resets the input,
 * the list and the panel visibility so a new lookup can start.
 */
package com.belrelix.dollarfix.df51.service.scene

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.df51.service.R
import com.belrelix.dollarfix.df51.service.databinding.LayoutDtcLibBinding
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.entity.DtcBean
import com.evtavo.baisc.utils.hideLoading
import com.evtavo.baisc.utils.showLoading

class DtcLibScene : MvvmScene<LayoutDtcLibBinding>(), View.OnClickListener {

    /**
     * Assigned at the start of initData; it must be created before the item-click and lookup
     * callbacks run, since both use it.
     */
    lateinit var vehicleAdapter: VehicleAdapter

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.layout_dtc_lib)

    override fun initData() {
        super.initData()
        toolbar.setTitle(getString(com.evtavo.baseres.R.string.fault_code_library))
        vehicleAdapter = VehicleAdapter(R.layout.item_vehicle_list)
        binding?.let {
            val mLayoutManager = LinearLayoutManager(requireActivity())
            mLayoutManager.orientation = LinearLayoutManager.VERTICAL
            it.rv.layoutManager = mLayoutManager
            it.rv.adapter = vehicleAdapter
            // Stops the system soft keyboard from opening, so characters enter the field only
            // through the on-screen keys.
            it.pswEt.inputType = InputType.TYPE_NULL
            it.keyP.setOnClickListener(this)
            it.keyC.setOnClickListener(this)
            it.keyD.setOnClickListener(this)
            it.keyB.setOnClickListener(this)
            it.keyU.setOnClickListener(this)
            it.key1.setOnClickListener(this)
            it.key2.setOnClickListener(this)
            it.key3.setOnClickListener(this)
            it.key4.setOnClickListener(this)
            it.key5.setOnClickListener(this)
            it.key6.setOnClickListener(this)
            it.key6.setOnClickListener(this)
            it.key7.setOnClickListener(this)
            it.key8.setOnClickListener(this)
            it.key9.setOnClickListener(this)
            it.key0.setOnClickListener(this)
            it.keyA.setOnClickListener(this)
            it.keySmallB.setOnClickListener(this)
            it.keySmallC.setOnClickListener(this)
            it.keyE.setOnClickListener(this)
            it.keyF.setOnClickListener(this)
            // Removes the last character, for example "P012" becomes "P01"; on an empty field it
            // does nothing.
            it.keyDel.setOnClickListener { _ ->
                var psw = it.pswEt.text.toString()
                if (psw.isNotEmpty()) {
                    psw = psw.substring(0, psw.length - 1)
                    it.pswEt.setText(psw)
                }
            }
            // A tap on a brand row sends that row's DtcData to the detail scene, using the same
            // bundle keys and page_from value of 3 as the single-result path below.
            vehicleAdapter.setOnItemClickListener { adapter, _, position ->
                val itemData = adapter.data[position] as DtcBean.DtcData
                val bundle = Bundle()
                bundle.putSerializable("data", itemData)
                bundle.putInt("page_from", 3)
                pushScene("s.DTC", bundle)
            }
            it.pswEt.setOnTextChangeListener { text, isMatch ->
                // once the code is complete, hide the keyboard and look it up
                if (isMatch) {
                    it.llKeybord.visibility = View.GONE
                    it.llRetype.visibility = View.VISIBLE
                    showLoading()
                    // The request is tied to the scene's lifecycle, and the finally block hides
                    // the loading indicator whether the call succeeds or fails.
                    scopeNetLife {
                        val getDtcData =
                            Post<DtcBean>("") {
                                setClient {
                                    // Adds a retry interceptor to the client that is built for
                                    // this request only.
                                    addInterceptor(RetryInterceptor(2))
                                }
                                param("method","dndsoft.faultcode.getInfoByFaultCodeAndBrand")
                                param("faultCode", text)
                            }.await()
                        val listData = getDtcData.list
                        // Several matches (one code shared by several brands) are listed so the
                        // user can choose one, while exactly one match skips the list and opens
                        // its details.
                        if (listData.size > 1) {
                            vehicleAdapter.setList(listData)
                        } else if (!listData.isNullOrEmpty()) {
                            val bundle = Bundle()
                            bundle.putSerializable("data", listData[0])
                            bundle.putInt("page_from", 3)
                            pushScene("s.DTC", bundle)
                        } else {
                            showXpopup(
                                CenterCustomDialog(requireActivity()).setMsg(com.evtavo.baseres.R.string.no_data_for_this_faultcode)
                                    .setTitleVisible(false).setCancelVisible(false)
                                    .setOk(com.evtavo.baseres.R.string.retype)
                                    .setOnActionListener(object : OnActionListener() {
                                        override fun onOk(basePopupView: BasePopupView) {
                                            // The retype click handler below uses the same reset,
                                            // so the dialog ends in the same state as a manual
                                            // retype.
                                            retype(it)
                                            basePopupView.dismiss()
                                        }
                                    })
                            )
                        }
                    }.finally {
                        this@DtcLibScene.hideLoading()
                    }
                }
            }
            it.llRetype.setOnClickListener { _ ->
                retype(it)
            }
        }
    }

    /**
     * Undoes what a lookup changed: it empties the code and the brand list and brings the keypad
     * back in place of the retype bar.
     */
    private fun retype(binding: LayoutDtcLibBinding) {
        binding.pswEt.setText("")
        vehicleAdapter.setList(null)
        binding.tvEmpty.visibility = View.GONE
        binding.llKeybord.visibility = View.VISIBLE
        binding.llRetype.visibility = View.GONE
    }

    override fun initViewModel() {

    }

    class VehicleAdapter(layoutResId: Int) :
        BaseQuickAdapter<DtcBean.DtcData, BaseViewHolder>(layoutResId) {

        /**
         * Each row shows only the entry's carBrand.
         */
        override fun convert(holder: BaseViewHolder, item: DtcBean.DtcData) {
            holder.setText(R.id.tv_title, item.carBrand)
        }
    }

    /**
     * Maps each key's view id to the character it appends. key_small_b and key_small_c append the
     * same "B" and "C" as key_b and key_c.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.key_p -> {
                setText("P")
            }
            R.id.key_c -> {
                setText("C")
            }
            R.id.key_b -> {
                setText("B")
            }
            R.id.key_u -> {
                setText("U")
            }
            R.id.key_1 -> {
                setText("1")
            }
            R.id.key_2 -> {
                setText("2")
            }
            R.id.key_3 -> {
                setText("3")
            }
            R.id.key_4 -> {
                setText("4")
            }
            R.id.key_5 -> {
                setText("5")
            }
            R.id.key_6 -> {
                setText("6")
            }
            R.id.key_7 -> {
                setText("7")
            }
            R.id.key_8 -> {
                setText("8")
            }
            R.id.key_9 -> {
                setText("9")
            }
            R.id.key_0 -> {
                setText("0")
            }
            R.id.key_a -> {
                setText("A")
            }
            R.id.key_small_b -> {
                setText("B")
            }
            R.id.key_small_c -> {
                setText("C")
            }
            R.id.key_d -> {
                setText("D")
            }
            R.id.key_e -> {
                setText("E")
            }
            R.id.key_f -> {
                setText("F")
            }
        }
    }

    /**
     * Appends str only while the field holds fewer than five characters, so the code is capped at
     * five. For example, "P012" plus "3" gives "P0123", and later presses are ignored until a
     * character is deleted or the field is reset.
     */
    fun setText(str: String) {
        binding?.let {
            val password = it.pswEt.text.toString()
            if (password.length < 5) {
                it.pswEt.setText("$password$str")
                // Puts the cursor after the last character so the field stays scrolled to the end
                // of the code.
                it.pswEt.setSelection(it.pswEt.text.toString().length)
            }
        }
    }
}
