/*
 * A drawer popup for editing shop details. onCreate binds the layout, then fills the fields from
 * ShopInfoProperties, where a stored empty value leaves its field blank. Confirm copies the form
 * into the shared jsonObject, writes it back to ShopInfoProperties and then invokes the confirm
 * callback. Skip passes jsonObject on as it stands. Choosing a logo dismisses the popup and hands
 * an external chooser a callback; that callback stores the path and shows the popup again, so the
 * chooser must call it.
 */
package com.evtavo.diagnosebase.ui.popup

import android.content.Context
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.enums.PopupPosition
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.utils.base64DecodeList
import com.evtavo.diagnosebase.utils.base64EncodeList
import com.evtavo.diagnosebase.view.spinner.materialspinner.MaterialSpinnerAdapter
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DiagPopupEditShopInfoBinding
import java.io.File
import org.json.JSONObject

class EditShopInfoPopup(context: Context) : DrawerPopupView(context) {
    private var confirmListener: ((info: JSONObject) -> Unit)? = null
    private var skipListener: ((info: JSONObject) -> Unit)? = null
    /**
     * Receives a callback that it should invoke with the chosen image file path.
     */
    private var choosePhotoListener: ((onSelectFileCallback: (String) -> Unit) -> Unit)? = null

    /**
     * Assigned in onCreate; initShopInfo and every click handler read it, so touching it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var vb: DiagPopupEditShopInfoBinding
    /**
     * Starts empty unless setJsonObject replaces it. Confirm adds keys to this same object, so a
     * caller-supplied object is changed in place.
     */
    private var jsonObject = JSONObject()

    /**
     * 商户logo
     */
    var shopAvatar = ""

    /**
     * 测试人列表
     */
    var testerList:MutableList<String> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.diag_popup_edit_shop_info
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.dTag(TAG, "onCreate")
        // Must run before initShopInfo, which writes into the bound views.
        vb = DiagPopupEditShopInfoBinding.bind(popupImplView)

        initShopInfo()

        vb.tvAddTester.setOnClickListener {
            val editTechnicianPopup = EditTechnicianPopup(context)
            editTechnicianPopup.setConfirmListener {
                // The tester list is persisted as soon as the tester popup confirms, so it stays
                // saved even if this popup is later skipped.
                testerList = it
                ShopInfoProperties.put("testers", base64EncodeList(it))
                vb.etTester.setAdapter(MaterialSpinnerAdapter(context,it))
                // Index 0 is only selected when the list has an entry to select.
                if(it.isNotEmpty()){
                    vb.etTester.setSelectedIndex(0)
                }
                editTechnicianPopup.dismiss()
            }
            XPopup.Builder(context).popupPosition(PopupPosition.Right).asCustom(editTechnicianPopup).show()
        }

        vb.btnSkip.setOnClickListener {
            this.skipListener?.invoke(jsonObject)
        }

        vb.btnOk.setOnClickListener {
            jsonObject.put("shopName", vb.etShopName.text.toString())
            jsonObject.put("shopAvatar", shopAvatar)
            jsonObject.put("telephone", vb.etTelephone.text.toString())

            // A missing text becomes "", so the list always holds exactly two entries.
            val list = arrayListOf<String>(
                vb.etAddress1.text?.toString() ?: "",
                vb.etAddress2.text?.toString() ?: "",
            )
            for (i in list.indices) {
                // Only a value of exactly one space is blanked: " " becomes "", while "  " is
                // kept.
                if (list[i] == " ") {
                    list[i] = ""
                }
            }

            // Stored as a JSON string rather than a nested array, e.g. the string ["1 Main
            // St",""].
            jsonObject.put("address", GsonUtils.toJson(list))
            jsonObject.put("email", vb.etEmail.text.toString())
            jsonObject.put("tester", vb.etTester.text.toString())
            jsonObject.put("customer", vb.etCustomer.text.toString())
            jsonObject.put("city", vb.etCity.text.toString())
            jsonObject.put("addressState", vb.etAddressState.text.toString())
            jsonObject.put("zipCode", vb.etZipCode.text.toString())
            jsonObject.put("country", vb.tvCountry.text.toString())

            // Persisting first means the stored values are already updated when the confirm
            // callback runs.
            saveShopInfoToProperties()
            this.confirmListener?.invoke(jsonObject)
        }

        vb.tvCountry.setOnClickListener {
            XPopup.Builder(context).asCustom(
                ChooseCountryPopup(context).apply {
                    setConfirmListener {
                        vb.tvCountry.text = it
                    }
                }).show()
        }
        vb.ivShopPicture.setOnClickListener {
            try {
                // The popup is hidden while the chooser is open. It only reappears through the
                // show() call in the callback below.
                dismiss()
                choosePhotoListener?.invoke {
                    shopAvatar = it
                    // An empty path keeps the old image on screen, but shopAvatar is still
                    // overwritten with "".
                    if (shopAvatar.isNotEmpty()) {
                        vb.ivShopPicture.setImageURI(Uri.fromFile(File(shopAvatar)))
                    }
                    show()
                }
            } catch (e: NoClassDefFoundError) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 填充商户信息
     */
    private fun initShopInfo() {
        ShopInfoProperties.get("company_zipcode")?.let {
            // ifEmpty maps a stored "" to null, so the field is left with no text.
            vb.etZipCode.setText(it.ifEmpty { null })
        }
        ShopInfoProperties.get("address_country")?.let {
            vb.tvCountry.setText(it.ifEmpty { null })
        }

        val base64Str = ShopInfoProperties.get("testers")
        if (base64Str!=null && base64Str.isNotEmpty()){
            // The decoded names are appended to testerList, which starts empty on a fresh popup.
            base64DecodeList(base64Str)?.let { testerList.addAll(it) }
            vb.etTester.setAdapter(MaterialSpinnerAdapter(context,testerList))
            if(testerList.isNotEmpty()){
                vb.etTester.setSelectedIndex(0)
            }
        }
        // Restores the last saved tester by selecting the first matching name. With no match, the
        // selection from above stays.
        ShopInfoProperties.get("report_tester")?.let {
            if(testerList.isNotEmpty()){
                for (i in testerList.indices){
                    if (testerList[i] == it){
                        vb.etTester.setSelectedIndex(i)
                        break
                    }
                }
            }
        }

        // Loaded before shopAvatar, so a valid shopAvatar file replaces this image.
        ShopInfoProperties.get("report_logo_path")?.let {
            if (FileUtils.isFileExists(it)) {
                vb.ivShopPicture.setImageURI(Uri.fromFile(File(it)))
            }
        }

        // shopAvatar is only adopted when its file exists, so a stale path is not resubmitted on
        // confirm.
        ShopInfoProperties.get("shopAvatar")?.let {
            if (it.isNotEmpty() && FileUtils.isFileExists(it)) {
                shopAvatar = it
                vb.ivShopPicture.setImageURI(Uri.fromFile(File(shopAvatar)))
            }
        }

        ShopInfoProperties.get("address_line1")?.let {
            vb.etAddress1.setText(it.ifEmpty { null })
        }
        ShopInfoProperties.get("address_line2")?.let {
            vb.etAddress2.setText(it.ifEmpty { null })
        }
        ShopInfoProperties.get("address_province")?.let {
            vb.etAddressState.setText(it.ifEmpty { null })
        }
        ShopInfoProperties.get("companyPhoneNumber")?.let {
            vb.etTelephone.setText(it.ifEmpty { null })
        }
        ShopInfoProperties.get("address_city")?.let {
            vb.etCity.setText(it.ifEmpty { null })
        }
        ShopInfoProperties.get("report_customer_name")?.let {
            vb.etCustomer.setText(it.ifEmpty { null })
        }
        ShopInfoProperties.get("companyEmail")?.let {
            vb.etEmail.setText(it.ifEmpty { null })
        }
        ShopInfoProperties.get("companyName")?.let {
            vb.etShopName.setText(it.ifEmpty { null })
        }
    }

    /**
     * 保存商户信息到缓存
     */
    private fun saveShopInfoToProperties(){
        // Every key is rewritten on each confirm. Several are set to fixed empty strings, which
        // replaces whatever they held before.
        ShopInfoProperties.put("shopAvatar",shopAvatar)
        ShopInfoProperties.put("company_zipcode",vb.etZipCode.text.toString())
        //商户Fax
        ShopInfoProperties.put("companyFax","")
        //门店类型
        ShopInfoProperties.put("store_type","")
        //序列号
        ShopInfoProperties.put("serialNo",DiagnoseCreate.diagnoseRunningInfo?.serialNum.orEmpty())
        ShopInfoProperties.put("address_country",vb.tvCountry.text.toString())
        ShopInfoProperties.put("address_district","")
        //商户所在省份或城市中文
        ShopInfoProperties.put("address_province_zh","")
        //测试人
        ShopInfoProperties.put("testers",base64EncodeList(testerList))
        // The tester text is saved twice; report_tester is the key initShopInfo reads back to
        // restore the selection.
        ShopInfoProperties.put("last_tester",vb.etTester.text.toString())
        // Cleared on each save, so after a confirm the logo shown on the next open comes from
        // shopAvatar alone.
        ShopInfoProperties.put("report_logo_path","")
        ShopInfoProperties.put("report_tester",vb.etTester.text.toString())
        //商户地址第1行
        ShopInfoProperties.put("address_line1",vb.etAddress1.text.toString())
        ShopInfoProperties.put("address_line2",vb.etAddress2.text.toString())
        ShopInfoProperties.put("report_diag_service_fee","")
        ShopInfoProperties.put("start_time","")
        ShopInfoProperties.put("end_time","")
        ShopInfoProperties.put("address_province",vb.etAddressState.text.toString())
        ShopInfoProperties.put("companyPhoneNumber",vb.etTelephone.text.toString())
        ShopInfoProperties.put("address_city",vb.etCity.text.toString())
        //商户地址
        ShopInfoProperties.put("companyAddress","")
        ShopInfoProperties.put("factory_saved_state","")
        ShopInfoProperties.put("report_customer_name",vb.etCustomer.text.toString())
        ShopInfoProperties.put("factory_uploaded_serial_list",DiagnoseCreate.diagnoseRunningInfo?.serialNum.orEmpty())
        ShopInfoProperties.put("companyEmail",vb.etEmail.text.toString())
        ShopInfoProperties.put("companyName",vb.etShopName.text.toString())
    }

    fun setConfirmListener(body: (info: JSONObject) -> Unit) {
        this.confirmListener = body
    }

    fun setSkipListener(body: (info: JSONObject) -> Unit) {
        this.skipListener = body
    }

    /**
     * Replaces the object that skip passes on and that confirm fills.
     */
    fun setJsonObject(jsonObject: JSONObject) {
        this.jsonObject = jsonObject
    }

    /**
     * The body gets a callback; calling it with a file path updates the logo and shows this popup
     * again.
     */
    fun setChoosePhoneListener(body: (onSelectFileCallback: (String) -> Unit) -> Unit) {
        this.choosePhotoListener = body
    }

    override fun getPopupWidth(): Int {
        // Sixty percent of the screen width, truncated: a 1080 px screen gives 648.
        return (ScreenUtils.getScreenWidth() * 0.6).toInt()
    }

    companion object {
        private const val TAG = "EditShopInfoPopup"
    }
}
