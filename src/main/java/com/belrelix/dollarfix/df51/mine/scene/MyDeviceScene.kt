/*
 * Lists the devices stored in the local device table and lets the user switch, disconnect or
 * rename them. elmViewBindingUtil shows either the empty-state panel or the RecyclerView,
 * depending on whether deviceListData has rows. On each resume the server device list replaces the
 * local table, keeping each matching device's softList and address, and the list is reloaded from
 * the table. Picking a device posts BTDisconnectAction and BTConnectAction over EventBus; a
 * searching dialog may stay open until a BTConnectAction event arrives. After initData hands
 * deviceListData to the adapter, later code edits that list in place and calls
 * notifyDataSetChanged instead of passing a new list.
 */
package com.belrelix.dollarfix.df51.mine.scene

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.CenterLoadDialog
import com.belrelix.dollarfix.basic.dialog.DeviceRenameInputDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.GoAnySceneEvent
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.event.constate.GetDiagCarModeEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.event.linkaction.BTDisconnectAction
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMyDeviceBinding
import com.belrelix.dollarfix.df51.mine.databinding.LayoutMyDeviceSuccBinding
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.DeviceListDataEntity
import com.evtavo.baisc.db.entity.DeviceListEntity
import com.evtavo.baisc.db.roomdao.DeviceListDao
import com.evtavo.baisc.extensions.preparePermissions
import com.evtavo.baisc.http.converter.ConverterEnum
import com.evtavo.baisc.http.converter.SerializationConverter1
import com.evtavo.baisc.http.url.CENTER_DEVICE_LIST
import com.evtavo.baisc.http.url.CENTER_DEVICE_RENAME
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baseres.databinding.LayoutInfoGlobalBinding
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.baseres.R as BaseResR
import com.evtavo.baisc.R as BaiscR

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc 已连接设备
 */

class MyDeviceScene : MvvmScene<LayoutMyDeviceBinding>() {

    /**
     * Sub-binding for the device list; bound in initEvent, and elmViewBindingUtil toggles it
     * against infoGlobalBinding.
     */
    private var myDeviceBinding: LayoutMyDeviceSuccBinding? = null
    /**
     * Sub-binding for the empty-state panel shown when deviceListData is empty.
     */
    private var infoGlobalBinding: LayoutInfoGlobalBinding? = null

    /**
     * Resolved on first access and shared by initData, getDeviceList, deleteLocal and every
     * adapter bind.
     */
    val deviceListDao: DeviceListDao by lazy {
        EvtaVoDBManager.db.carDeviceListDao
    }
    /**
     * Assigned in initEvent; any use before that throws UninitializedPropertyAccessException, so
     * initData and the event handlers depend on initEvent having run.
     */
    lateinit var myDeviceAdapter: MyDeviceAdapter
    /**
     * Created on the first showSearchingDialog call and reused afterwards, so only one searching
     * dialog exists per scene.
     */
    private var searchingDialog: CenterLoadDialog? = null
    private val elmViewBindingUtil = ELMViewBindingUtil(this)

    /**
     * Rows in display order; resetDeviceList refills it from the table, and a switch moves the
     * chosen device to the front.
     */
    private val deviceListData = mutableListOf<DeviceListEntity>()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_my_device)
    }

    override fun initViewModel() {
    }

    override fun initEvent() {
        super.initEvent()
        toolbar.setTitle(BaseResR.string.my_device)
        // Both sub-layouts are bound here before they are configured, so the null-safe blocks
        // below skip any layout that failed to bind.
        infoGlobalBinding = bindView<LayoutInfoGlobalBinding>(BaseResR.id.info_global)
        myDeviceBinding = bindView<LayoutMyDeviceSuccBinding>(R.id.rv_my_devices)

        // Configures the empty state: an icon, a hint, an action that opens the activation scene,
        // and a tappable "how to connect" span.
        infoGlobalBinding?.apply {
            InfoGlobalUtil(requireActivity(), view)
                .reset()
                .setIconImageRes(BaiscR.drawable.ic_empty_common)
                .setText(InfoGlobalUtil.Ids.tv3Id, BaseResR.string.no_device_add_warmmsg)
                .setTextGravity(InfoGlobalUtil.Ids.tv3Id, Gravity.LEFT)
                .setText(InfoGlobalUtil.Ids.actionId, BaseResR.string.activate_device)
                .setOnClickListener(InfoGlobalUtil.Ids.actionId) {
                    pushScene("m.activity_device")
                }
                .setSpannableText(InfoGlobalUtil.Ids.tv5Id, { activeLink ->
                    if ("0" == activeLink) {
                        preparePermissions {
                            pop()
                            GoAnySceneEvent("device_found_scene").post()
                        }
                    }
                }, BaseResR.string.how_to_connect, arrayOf(BaseResR.string.how_to_connect))
                .build()
                .setBackgroundColor(InfoGlobalUtil.Ids.root, Color.TRANSPARENT)
        }

        myDeviceAdapter = MyDeviceAdapter(R.layout.item_my_devices)
        myDeviceBinding?.apply {
            rvMyDevices.layoutManager =
                LinearLayoutManager(requireActivity()).apply { orientation = RecyclerView.VERTICAL }
            rvMyDevices.adapter = myDeviceAdapter
        }

        binding?.apply {
            tvAdd.setOnClickListener {
                pushScene("m.activity_device")
            }
        }

        // If the tapped device is the last connected one and the link is up, offer to disconnect.
        // In every other case (link down, or a different device) offer to switch to it.
        myDeviceAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as DeviceListEntity
            if (isLastConnectedDevice(item)) {
                if (LinkManager.isStateConnected()) {
                    askSureDisconnectCurrentDevice()
                } else {
                    //当前连接设备断开,提示是否要连接该设备
                    tipChangeConnectDevice(item)
                }
            } else {
                //提示是否断开当前连接的设备,转去连接这个设备
                tipChangeConnectDevice(item)

            }
        }
        // Registers both sub-bindings so that later setVisible calls can show one of them;
        // listOfNotNull drops a binding that failed to bind.
        elmViewBindingUtil
            .reset()
            .addDataBindings(
                listOfNotNull<ViewDataBinding>(infoGlobalBinding,
                myDeviceBinding).toTypedArray()
            )


    }


    /**
     * With no stored address the device matches by deviceSn against the last connected name;
     * otherwise it matches by address. Example: address "" compares deviceSn, and address "AA"
     * compares only "AA" with lastConnectAddress().
     */
    fun isLastConnectedDevice(device: DeviceListEntity): Boolean {
        return if (device.address.isNullOrEmpty()) {
            device.deviceSn == LinkManager.lastConnectName()
        } else {
            device.address == LinkManager.lastConnectAddress()
        }
    }

    /**
     * Clears and refills deviceListData from the table. The add button llAdd is hidden when the
     * table is empty, because the empty state has its own activate action.
     */
    private fun resetDeviceList() {
        deviceListData.clear()
        val allSerialNo = deviceListDao.getAllSerialNo()
        if (allSerialNo.isEmpty()) {
            binding?.apply {
                llAdd.visibility = View.GONE
            }
        } else {
            binding?.apply {
                llAdd.visibility = View.VISIBLE
            }
        }
        deviceListData.addAll(allSerialNo)
    }

    /**
     * Both branches hand the same list to the adapter; only the visible sub-binding differs, and
     * the analytics event is logged only for the empty case.
     */
    override fun initData() {

        super.initData()
        resetDeviceList()
        if (deviceListData.isEmpty()) {
            logEvent("device_no_device_view")
            myDeviceAdapter.setNewInstance(deviceListData)
            elmViewBindingUtil.setVisible(infoGlobalBinding)
        } else {
            myDeviceAdapter.setNewInstance(deviceListData)
            elmViewBindingUtil.setVisible(myDeviceBinding)
        }


    }

    private fun tipDisconnectCurrentDevice() {
        // Confirmation that only posts BTDisconnectAction when the user taps OK.
        showXpopup(
            CenterCustomDialog(requireActivity())
                .setTitle(BaseResR.string.baisc_common_title_tips)
                .setMsg(BaseResR.string.disconnect_device_first_before)
                .setOnActionListener(object : OnActionListener() {
                    override fun onOk(v: BasePopupView) {
                        BTDisconnectAction().post()
                        v.dismiss()
                    }
                }), false
        )
    }

    /**
     * Switch flow: make the item the default, drop the current link, connect to the item, persist
     * it as default and move it to the top.
     */
    private fun tipChangeConnectDevice(item: DeviceListEntity) {
        showXpopup(
            CenterCustomDialog(requireActivity())
                .setTitle(BaseResR.string.baisc_common_title_tips)
                .setMsg(BaseResR.string.ask_sure_to_switch_device)
                .setOnActionListener(object : OnActionListener() {
                    override fun onOk(v: BasePopupView) {
                        // The adapter highlights the row whose deviceSn equals defaultSn, so the
                        // default changes here and the rows are redrawn before any connect
                        // attempt.
                        CarIconUtils.getInstance().checkDefaultSn(item.deviceSn)
                        CarIconUtils.getInstance().notifyAllDevice()
                        myDeviceAdapter.notifyDataSetChanged()
                        GetDiagCarModeEvent().post()


                        // The disconnect is posted before either connect path below, so the old
                        // link is asked to close first.
                        BTDisconnectAction().post()

                        // For snType "900" the connect target is realDeviceSn; for any other type
                        // it is deviceSn.
                        val newAddress: String = if (item.snType == "900") {
                            item.realDeviceSn
                        } else {
                            item.deviceSn
                        }

                        // With no stored address, stop any running scan and search for newAddress,
                        // keeping the searching dialog open until onBTConnectAction. If the search
                        // cannot start, close the dialog and connect directly. With an address,
                        // connect directly.
                        if (item.address.isNullOrEmpty()) {
                            DeviceScanManager.unsearch()
                            showSearchingDialog()

                            if (!DeviceScanManager.search(newAddress)) {
                                //搜索失败直接连
                                dismissSearchingDialog()
                                BTConnectAction(
                                    newAddress,
                                    item.address,
                                    true
                                ).post()
                            }
                        } else {
                            BTConnectAction(
                                newAddress,
                                item.address,
                                true
                            ).post()
                        }

                        // 数据固话
                        EvtaVoDBManager.db.carDeviceListDao.setDefByDeviceName(item.deviceName)
                        // Moves the chosen item to index 0; for example [A, B, C] with C chosen
                        // becomes [C, A, B].
                        deviceListData.remove(item)
                        deviceListData.add(0, item)
                        myDeviceAdapter.notifyDataSetChanged()
                        v.dismiss()
                    }
                }), false
        )
    }

    private fun askSureDisconnectCurrentDevice() {
        // Confirmation for the device that is currently connected; OK posts a disconnect only.
        showXpopup(
            CenterCustomDialog(requireActivity())
                .setTitle(BaseResR.string.baisc_common_title_tips)
                .setMsg(BaseResR.string.ask_sure_to_disconnect_device)
                .setOnActionListener(object : OnActionListener() {
                    override fun onOk(v: BasePopupView) {
                        BTDisconnectAction().post()
                        v.dismiss()
                    }
                }), false
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Closes a searching dialog that is still open, so it does not outlive the view.
        dismissSearchingDialog()
    }

    private fun tipSureDeleteDevice(item: DeviceListEntity) {
        showXpopup(CenterCustomDialog(requireActivity())
            .setTitle(BaseResR.string.baisc_common_title_tips)
            .setMsg(BaseResR.string.ask_sure_to_delete_device)
            .setOnActionListener(object : OnActionListener() {
                override fun onOk(dialog: BasePopupView) {
                    logEvent("device_delete_click")

                    dialog.dismiss()
                }
            }), false
        )
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again on every resume, so changes made on other scenes appear on
        // return.
        getDeviceList()
    }

    /**
     * Posts to the device-list endpoint with up to two retries. The local table is cleared only
     * after the await succeeds, so a failed request leaves it intact and only prints the error.
     */
    private fun getDeviceList() {
        scopeNetLife {
            val data = Post<DeviceListDataEntity>(CENTER_DEVICE_LIST) {
                setClient {
                    addInterceptor(RetryInterceptor(2))
                }
                setConverter(SerializationConverter1(ConverterEnum.THINK_DEVICE))
            }.await()
            val deviceList = data.records
            // A null records field reloads the local rows and returns without changing which
            // sub-binding is visible.
            if (deviceList == null) {
                resetDeviceList()
                myDeviceAdapter.notifyDataSetChanged()
                return@scopeNetLife
            }
            //删除全部旧的数据
            val allSerialNo = deviceListDao.getAllSerialNo()
            deviceListDao.deleteAllSerialEntity()
            // Each server device takes softList and address from any old row with the same
            // deviceSn; if several old rows match, the last one wins. Each device is then
            // inserted.
            deviceList.forEach { newDevice ->
                allSerialNo.forEach { oldDevice ->
                    if (oldDevice.deviceSn == newDevice.deviceSn) {
                        newDevice.softList = oldDevice.softList
                        newDevice.address = oldDevice.address
                    }
                }
                deviceListDao.insertSerialEntity(newDevice)
            }
            // Notifies device listeners after the table has been rebuilt and before the scene
            // reloads its own list.
            CarIconUtils.getInstance().notifyAllDevice()
            resetDeviceList()
            myDeviceAdapter.notifyDataSetChanged()
            // Picks the visible panel from the rebuilt list, because the server may have added the
            // first device or removed the last one.
            if (deviceListData.isEmpty()) {
                elmViewBindingUtil.setVisible(infoGlobalBinding)
            } else {
                elmViewBindingUtil.setVisible(myDeviceBinding)
            }
        }.catch {
            it.printStackTrace()
        }
    }

    /**
     * Binds one row per DeviceListEntity. The highlight and the connected tag come from
     * CarIconUtils.defaultSn and LinkManager state, so notifyDataSetChanged refreshes them.
     */
    inner class MyDeviceAdapter(resId: Int) :
        BaseQuickAdapter<DeviceListEntity, BaseViewHolder>(resId) {
        override fun convert(holder: BaseViewHolder, item: DeviceListEntity) {
            holder.setText(R.id.tv_device_name, item.deviceName)
            holder.setText(R.id.tv_device_address, item.deviceSn)
            DiagNameUtil.getDeviceIconId(
                item.deviceSn,
                holder.getView<ImageView>(R.id.iv_icon)
            )
            deviceListDao.getDefDevice()
            val ivDel = holder.getView<ImageView>(R.id.iv_del)
            // The default row gets the selected card background and shows the connected tag only
            // while linked. Every other row gets the plain card with no tag.
            if (CarIconUtils.getInstance().defaultSn == item.deviceSn) {
                if (LinkManager.isStateConnected()) {
                    holder.getView<ImageView>(R.id.iv_connected_tag).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.iv_connected_tag).visibility = View.GONE
                }
                holder.getView<RelativeLayout>(R.id.rl_my_device)
                    .setBackgroundResource(BaseResR.drawable.shape_my_device_bg_card_select)
            } else {
                holder.getView<ImageView>(R.id.iv_connected_tag).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.rl_my_device).setBackgroundResource(BaseResR.drawable.shape_home_bg_card)
            }
            // The iv_del icon opens a popup anchored below it. Renaming updates the entity and the
            // row text only after renameDevice succeeds; activity!! throws if the scene is
            // detached.
            ivDel.setOnClickListener {
                MySpinnerPopWindow(activity!!,
                    { // 重命名
                        showXpopupAutoOpenInputIsDestroyOnDismiss(DeviceRenameInputDialog(
                            activity!!, {
                                // 重命名完成后刷新数据
                                renameDevice(item.deviceSn, it) {
                                    // Only the in-memory entity and this row change here; the
                                    // local table is not written.
                                    item.deviceName = it
                                    holder.setText(R.id.tv_device_name, item.deviceName)
                                }
                            }))
                    }).showAsDropDown(ivDel)// 指定展开的View
            }
        }


    }

    //自定义popWindow展示数据
    inner class MySpinnerPopWindow(val mContext: Context,val callback: () -> Unit) : PopupWindow() {

        init {
            init()
        }

        /**
         * Focusable and outside-touchable, so tapping outside dismisses the menu; the size wraps
         * the inflated content.
         */
        private fun init() {
            val popView = LayoutInflater.from(mContext).inflate(R.layout.my_devices_more_laytou, null)
            this.isFocusable = true
            this.isTouchable = true
            this.isOutsideTouchable = true
            this.contentView = popView
            this.width = ViewGroup.LayoutParams.WRAP_CONTENT
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT

            // 重命名
            val ckRename = popView.findViewById<View>(R.id.ll_rename)
            // Runs the rename action first, then closes the menu.
            ckRename.setOnClickListener {
                callback.invoke()
                dismiss()
            }
            // 固件升级
            val ckFirmware = popView.findViewById<View>(R.id.ll_firmware)
            // Opens the firmware upgrade scene and closes the menu.
            ckFirmware.setOnClickListener {
                //进入固件升级
                pushScene("d.fix")
                dismiss()
            }
        }
    }

    /**
     * Sends deviceSn and deviceDisplayName as a JSON body with up to two retries. The callback
     * runs only when the request completes without throwing; a failure skips it and nothing is
     * shown.
     */
    private fun renameDevice(sn: String, name: String, callback: () -> Unit) {
        scopeNetLife {
            val data = Post<String>(CENTER_DEVICE_RENAME) {
                setClient {
                    addInterceptor(RetryInterceptor(2))
                }
                val bodyMap = hashMapOf<String, String>().apply {
                    this["deviceSn"] = sn
                    this["deviceDisplayName"] = name
                }
                json(bodyMap)
                setConverter(SerializationConverter1(ConverterEnum.THINK_BBS))
            }.await()
            MLog.e(data)
            callback.invoke()
        }.catch {
        }
    }

    /**
     * Posts a disconnect first when the removed device is the last connected one. The table delete
     * runs on the IO dispatcher, then the list and the visible panel are updated through
     * safeRunMain.
     */
    private fun deleteLocal(item: DeviceListEntity) {
        if (isLastConnectedDevice(item)) {
            //删除的是当前连接的设备时先断开
            BTDisconnectAction().post()
        }

        CoroutineScope(Dispatchers.IO).launch {
            deviceListDao.deleteSerialEntityBySn(item.deviceSn)
            safeRunMain {
                deviceListData.remove(item)
                myDeviceAdapter.notifyDataSetChanged()
                val data = myDeviceAdapter.data
                if (data.isEmpty()) {
                    elmViewBindingUtil.setVisible(infoGlobalBinding)
                } else {
                    elmViewBindingUtil.setVisible(myDeviceBinding)
                }
            }
        }
    }


    override fun isNeedEventBus() = true

    /**
     * Builds the dialog once and shows it only when it is not already showing, so repeated
     * switches do not stack dialogs.
     */
    private fun showSearchingDialog() {
        if (searchingDialog == null) {
            searchingDialog = CenterLoadDialog(requireActivity()).apply {
                setMsg(BaseResR.string.searching)
            }

        }
        searchingDialog?.apply {
            if (!isShow) {
                showXpopup(this, true)
            }
        }
    }


    private fun dismissSearchingDialog() {
        searchingDialog?.dismiss()
    }

    /**
     * Redraws every row so the connected tag follows the new link state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBTConnectStateChangeEvent(e: BTConnectStateChangeEvent) {
        myDeviceAdapter.notifyDataSetChanged()
    }

    /**
     * Any BTConnectAction closes the searching dialog, including one posted by this scene.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBTConnectAction(event: BTConnectAction) {
        safeRunMain {
            dismissSearchingDialog()
        }
    }
}
