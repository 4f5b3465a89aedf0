/*
 * Scans for Bluetooth devices, lists them with a connect or disconnect button per row, and
 * switches to a "no devices found" view when nothing turns up. Entering the list view registers a
 * Bluetooth-off receiver, arms a 10-second empty-list check and starts a scan. Scan results flow
 * through onBluetooth into otherDevices, then stateSort rebuilds deviceList, which is the
 * adapter's own backing list. Connection events, resume and scan results all re-sort and redraw
 * the list. The fail view unregisters the receiver, cancels the check and stops the scan; its
 * action button re-enters the list view.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.scene.ktx.isDestroyed
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.CenterCustomDialog
import com.belrelix.dollarfix.basic.dialog.OnActionListener
import com.belrelix.dollarfix.basic.event.constate.BTConnectStateChangeEvent
import com.belrelix.dollarfix.basic.event.constate.SupportModeEvent
import com.belrelix.dollarfix.basic.event.linkaction.BTConnectAction
import com.belrelix.dollarfix.basic.event.linkaction.BTDisconnectAction
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.DiagNameUtil
import com.belrelix.dollarfix.basic.util.ELMViewBindingUtil
import com.belrelix.dollarfix.basic.util.InfoGlobalUtil
import com.belrelix.dollarfix.basic.view.WaveView
import com.belrelix.dollarfix.df51.home.R as HomeR
import com.belrelix.dollarfix.df51.home.bean.DeviceBean
import com.belrelix.dollarfix.df51.home.databinding.LayoutDevicesFoundBinding
import com.belrelix.dollarfix.df51.home.databinding.LayoutDevicesFoundExistBinding
import com.belrelix.dollarfix.df51.home.databinding.LayoutDevicesFoundFailBinding
import com.lxj.xpopup.core.BasePopupView
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.extensions.preparePermissions
import com.evtavo.baseres.R
import com.evtavo.connect.physics.bluetooth.BluetoothScanManager
import com.evtavo.connect.physics.entity.BluetoothListDto
import com.evtavo.connect.physics.listener.OnBluetoothListener
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DevicesFoundSence : MvvmScene<LayoutDevicesFoundBinding>(),
    OnBluetoothListener {

    companion object {

        fun newInstance(): DevicesFoundSence {
            return DevicesFoundSence()
        }
    }

    private var isReceiverRegister = false
    /**
     * Any switch of the adapter to STATE_OFF moves the scene to the fail view. A missing
     * EXTRA_STATE defaults to STATE_OFF, so it is treated the same way.
     */
    private val receiver =  object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    BluetoothAdapter.STATE_OFF
                )
                if (state == BluetoothAdapter.STATE_OFF) {
                    showDevicesFoundFail()
                }
            }
        }
    }

    private var elmViewBindingUtil = ELMViewBindingUtil(this)

    /**
     * DND and other devices are held apart so stateSort can rebuild deviceList with DND entries
     * first; deviceList is only ever rebuilt from these two lists.
     */
    private val dndDevices = mutableListOf<DeviceBean>()
    private val otherDevices = mutableListOf<DeviceBean>()
    private val deviceList = mutableListOf<DeviceBean>()
    private var devicesFoundExistBinding: LayoutDevicesFoundExistBinding? = null
    private var devicesFoundFailBinding: LayoutDevicesFoundFailBinding? = null
    private var bluetoothScanManager: BluetoothScanManager? = null
    /**
     * Pixel sizes for the collapsed and expanded wave container, resolved from dimensions in
     * initData; they stay 0 until then.
     */
    var shrink: Int = 0
    var expend: Int = 0

    /**
     * Each scope holds the coroutine of the last start or stop request so the opposite request can
     * cancel it.
     */
    private var startJop: CoroutineScope? = null
    private var stopJop: CoroutineScope? = null

    private val btDtos: ArrayList<BluetoothListDto> = ArrayList()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The flag keeps the receiver from being registered twice when showDevicesFoundExist is called
     * again. It also keeps unregisterReceiver from seeing an unregistered receiver, which Android
     * rejects with IllegalArgumentException.
     */
    private fun registerReceiver() {
        if(!isReceiverRegister) {
            isReceiverRegister = true
            val intent = IntentFilter()
            intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            ReceiverRegisterCompat.registerReceiver(requireActivity(), receiver, intent)
        }
    }

    private fun unregisterReceiver() {
        if(isReceiverRegister) {
            isReceiverRegister = false
            requireActivity().unregisterReceiver(receiver)
        }
    }

    /**
     * Runs 10 s after startCheckTask. If no device has been listed by then and the scene is still
     * alive, it shows the fail view. Any update that lists a device cancels it first.
     */
    private val checkTask = Runnable {
        if (!isDestroyed) {
            if (deviceList.isEmpty())
                showDevicesFoundFail()
        }
    }

    private fun findDNDDevice(bluetoothName: String?): DeviceBean? {
        for (device in dndDevices) {
            if (device.name == bluetoothName) {
                return device
            }
        }
        return null
    }

    private fun findOtherDevice(bluetoothAddress: String?): DeviceBean? {
        for (device in otherDevices) {
            if (device.address == bluetoothAddress) {
                return device
            }
        }
        return null
    }

    /**
     * Rejects a null or empty name or address and skips addresses already in otherDevices. It
     * returns true only when a new entry was appended, which callers use to decide whether to
     * redraw.
     */
    private fun addDeviceBean(bluetoothName: String?, bluetoothAddress: String?): Boolean {
        if (bluetoothName.isNullOrEmpty() || bluetoothAddress.isNullOrEmpty())
            return false
        if (findOtherDevice(bluetoothAddress) == null) {
            otherDevices.add(DeviceBean(1, bluetoothName, bluetoothAddress))
            return true
        }
        return false
    }

    /**
     * 连接状态排序
     */
    private fun stateSort(): Boolean {
        // When a link exists, the last-connected device is moved to the head. Example: other
        // [A,B,C], list [A,B,C], last address is C's; C sits at index 2, so the list becomes
        // [C,A,B] and otherDevices becomes [C,A,B] as well, keeping that order on later rebuilds.
        if (!LinkManager.isStateNone()) {
            LinkManager.lastConnectName()
            val lastAddress = LinkManager.lastConnectAddress()
            val findDevice = otherDevices.firstOrNull { it.address == lastAddress }
            if (findDevice != null && deviceList.indexOf(findDevice) != 0) {
                otherDevices.remove(findDevice)
                deviceList.clear()
                deviceList.add(findDevice)
                deviceList.addAll(dndDevices)
                deviceList.addAll(otherDevices)
                otherDevices.add(0, findDevice)
                return true
            }
        }
        // Otherwise the list is rebuilt only when an entry was added since the last build.
        // Example: other [C,A,B,D] against a 3-item list gives [C,A,B,D] and true; equal sizes
        // give false.
        if (deviceList.size != dndDevices.size + otherDevices.size) {
            deviceList.clear()
            deviceList.addAll(dndDevices)
            deviceList.addAll(otherDevices)
            return true
        }
        return false
    }

    /**
     * Runs under the scene's lock so a start and a stop cannot interleave. A pending stop is
     * cancelled first, so it cannot halt the new scan. The listener is attached before scanning so
     * results reach onBluetooth.
     */
    internal fun startScan() {
        synchronized(this) {
            stopJop?.cancel()
            stopJop = null
            startJop?.cancel()
            startJop = CoroutineScope(Dispatchers.Default).apply {
                launch {
                    bluetoothScanManager?.setOnBluetoothListener(this@DevicesFoundSence)
                    bluetoothScanManager?.scanBluetoothList()
                }
            }
        }
    }

    /**
     * Mirror of startScan. The listener is detached before stopping, so results that arrive during
     * shutdown are not added.
     */
    private fun stopScan() {
        synchronized(this) {
            startJop?.cancel()
            startJop = null
            stopJop?.cancel()
            stopJop = CoroutineScope(Dispatchers.Default).apply {
                launch {
                    bluetoothScanManager?.setOnBluetoothListener(null)
                    bluetoothScanManager?.stopScan()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectStateChangeEvent(event: BTConnectStateChangeEvent) {
        // Rows are redrawn even when the order is unchanged, because each row's button text
        // depends on the link state.
        stateSort()
        safeRunMain {
            devicesFoundAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSupportModeEvent(event: SupportModeEvent) {
        pop()
    }

    override fun onBluetoothScanFinish() {
    }

    override fun onBluetoothScanStart() {

    }

    /**
     * Each callback carries a full list. It is copied into btDtos and every entry is offered to
     * addDeviceBean, so repeated addresses add nothing. List changes happen on the calling thread;
     * the view work is passed to safeRunMain.
     */
    override fun onBluetooth(
        mAdapter: BluetoothAdapter?,
        state: Int,
        list: ArrayList<BluetoothListDto>?,
        result: Any?
    ) {
        var isUpdate = false
        if (list != null) {
            btDtos.clear()
            btDtos.addAll(list)
            for (b in btDtos) {
                if (b != null && addDeviceBean(b.bluetoothName, b.bluetoothAddress)) {
                    if (!isUpdate) isUpdate = true
                }
            }
        }
        val sorted = stateSort()
        // A redraw collapses the wave, because at least one device is now listed. It also cancels
        // the empty-list check so the fail view cannot replace a non-empty list.
        if (isUpdate || sorted) {
            safeRunMain {
                shrink()
                devicesFoundAdapter.notifyDataSetChanged()
            }
            cancelCheckTask()
        }
    }

    override fun onBluetoothConnSuccess(address: String?) {

    }

    @Suppress("INVISIBLE_SETTER")
    override fun initData() {
        // Must run before any other member uses the scan manager, the bindings, the sizes or
        // devicesFoundAdapter. Everything after this depends on it.
        bluetoothScanManager = BluetoothScanManager(requireActivity(), false, false)
        devicesFoundExistBinding = bindView(HomeR.id.devices_found_exist)
        devicesFoundFailBinding = bindView(HomeR.id.devices_found_fail)

        shrink = resources.getDimensionPixelSize(R.dimen.dp_50)
        expend = resources.getDimensionPixelSize(R.dimen.dp_296)

        devicesFoundAdapter = DevicesFoundAdapter(HomeR.layout.item_devices_found)

        devicesFoundExistBinding?.apply {
            vWave.fillColor = resources.getColor(R.color.color_withe)
            vWave.strokeColor = resources.getColor(R.color.bg_color_ffcf24)
            vWave.strokeWidth = resources.getDimensionPixelSize(R.dimen.dp_2).toFloat()
            vWave.minRadius = resources.getDimensionPixelSize(R.dimen.dp_2).toFloat()
            (animDevicefound.drawable as AnimationDrawable).start()
            rvDevicesFound.apply {
                layoutManager = LinearLayoutManager(requireActivity()).apply {
                    orientation = RecyclerView.VERTICAL
                }
                adapter = devicesFoundAdapter
            }
            // The adapter receives deviceList itself, so stateSort's changes appear after
            // notifyDataSetChanged without handing the adapter a new list.
            devicesFoundAdapter.setNewInstance(deviceList)
            // Rescan only restarts the scan after the permission check; it neither re-registers
            // the receiver nor rearms the empty-list check.
            rescan.setOnClickListener{
                preparePermissions {
                    startScan()
                }
            }
        }



        devicesFoundFailBinding?.apply {
            InfoGlobalUtil(requireActivity(), view)
                .reset()
                .setIconImageRes(R.drawable.icon_null)
                .setText(InfoGlobalUtil.Ids.tv2Id, R.string.no_devices_found)
                .setSpannableText(InfoGlobalUtil.Ids.tv4Id, {
                    pushScene("h.HOW_TO_CONNECT")
                }, R.string.confirm_device_hint,
                    arrayOf(R.string.how_connect_device),
                    arrayOf(R.string.how_connect_device)
                )
                .setText(InfoGlobalUtil.Ids.actionId, R.string.rescan)
                .setOnClickListener(InfoGlobalUtil.Ids.actionId){
                    // Going back through showDevicesFoundExist re-registers the receiver, rearms
                    // the 10-second check and restarts the scan, not just the visible view.
                    preparePermissions {
                        showDevicesFoundExist()
                    }
                }
                .build()
                .setBackgroundColor(InfoGlobalUtil.Ids.root, Color.TRANSPARENT)
        }

        elmViewBindingUtil.reset()
            .addDataBindings(listOfNotNull<ViewDataBinding>(devicesFoundExistBinding, devicesFoundFailBinding).toTypedArray())
        // The list view is the starting state, so opening the scene starts scanning at once.
        showDevicesFoundExist()
    }

    protected override fun initViewModel() {

    }

    override fun initEvent() {


    }

    /**
     * Removing any pending run first means only one check is queued, counted from the latest call.
     */
    private fun startCheckTask() {
        cancelCheckTask()
        mainHandler.postDelayed(checkTask, 10000)
    }

    private fun cancelCheckTask() {
        mainHandler.removeCallbacks(checkTask)
    }

    internal fun showDevicesFoundExist(){
        // An empty list shows the large wave. A list that already has entries keeps its collapsed
        // layout.
        if(deviceList.isEmpty()){
            expend()
        }
        registerReceiver()
        elmViewBindingUtil.setVisible(devicesFoundExistBinding)
        startCheckTask()
        startScan()
    }

    private fun showDevicesFoundFail(){
        unregisterReceiver()
        cancelCheckTask()
        stopScan()
        elmViewBindingUtil.setVisible(devicesFoundFailBinding)
    }

    /**
     * Shrinks the wave to 2 rings in a left-aligned square of size shrink. It also cancels the
     * empty-list check, because it is only called once devices are listed.
     */
    private fun shrink() {
        findViewById<WaveView>(HomeR.id.v_wave)?.count = 2
        findViewById<View>(HomeR.id.cl)?.apply {
            layoutParams?.apply {
                width = shrink
                height = shrink
                (this as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
        }
        cancelCheckTask()
    }

    /**
     * Enlarges the wave to 5 rings, filling the width at a height of expend, for the empty-list
     * state.
     */
    private fun expend() {
        findViewById<WaveView>(HomeR.id.v_wave)?.count = 5
        findViewById<View>(HomeR.id.cl)?.apply {
            layoutParams?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = expend
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(HomeR.layout.layout_devices_found)
    }

    private fun showDisconnectDialog() {
        showXpopup(
            CenterCustomDialog(requireActivity())
                .setTitle(R.string.baisc_common_title_tips)
                .setMsg(R.string.bt_disconnect_warmmsg)
                .setOnActionListener(object : OnActionListener() {
                    // After disconnecting, the scene goes back to searching: the empty-list check
                    // is rearmed and a new scan starts.
                    override fun onOk(v: BasePopupView) {
                        v.dismiss()
                        BTDisconnectAction().post()
                        startCheckTask()
                        startScan()
                    }
                })
            ,
            true
        )
    }

    private fun setTvAddTxt(icon: ImageView, tv: TextView, item: DeviceBean) {
        DiagNameUtil.getDeviceIconId(item.name, icon)
        val lastName = LinkManager.lastConnectName()
        val lastAddress = LinkManager.lastConnectAddress()
        // DND devices are matched to the last link by name, other devices by address. Example: a
        // non-DND row with the last-connected address while the link is connecting shows the
        // connecting text.
        val linked = if (DiagNameUtil.isDNDDevice(item.name))
            item.name == lastName
        else
            item.address == lastAddress
        // Three button states: a disconnect button when the link is in 327 mode, a connecting or
        // disconnect button while the link is in progress or up, and a connect button otherwise.
        // Only the first two open the disconnect dialog.
        if (LinkManager.isSupport327Mode() && linked) {
            tv.setText(R.string.mine_wifi_disconnect)
            tv.setBackgroundResource(R.drawable.shape_btn_bg_btadd)
            tv.setTextColor(resources.getColor(R.color.text_color_2E2E33))
            tv.setOnClickListener {
                showDisconnectDialog()
            }
        } else if ((LinkManager.isStateConnecting() || LinkManager.isStateConnected()) && linked) {
            if (LinkManager.isStateConnected() && LinkManager.isSupportDiagSnMode())
                tv.setText(R.string.mine_wifi_disconnect)
            else
                tv.setText(R.string.mine_wifi_connecting)
            tv.setBackgroundResource(R.drawable.shape_btn_bg_cancel)
            tv.setTextColor(resources.getColor(R.color.text_color_2E2E33))
            tv.setOnClickListener {
                showDisconnectDialog()
            }
        } else {
            tv.setText(R.string.mine_wifi_connect)
            tv.setBackgroundResource(R.drawable.shape_btn_bg_btadd)
            tv.setTextColor(resources.getColor(R.color.text_color_2E2E33))
            tv.setOnClickListener {
                // The check and the scan stop before the connect request is posted, so the list is
                // not replaced by the fail view while the connection is made.
                cancelCheckTask()
                stopScan()
                BTConnectAction(item.name, item.address, true).post()
            }
        }
    }

    inner class DevicesFoundAdapter(layoutResId: Int) :
        BaseQuickAdapter<DeviceBean, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: DeviceBean) {
            holder.setText(HomeR.id.tv_device_name, item.name)
                .setText(HomeR.id.tv_device_address,
                    if (item.address.isNullOrEmpty()) "00:00:00:00:00:00"
                    else item.address
                )
            val tvAdd = holder.itemView.findViewById<TextView>(HomeR.id.tv_add)
            val iconAdd = holder.itemView.findViewById<ImageView>(HomeR.id.iv_icon)
            setTvAddTxt(iconAdd, tvAdd, item)
        }
    }


    /**
     * Assigned only in initData; an event or callback that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var devicesFoundAdapter: DevicesFoundAdapter


    override fun isNeedEventBus(): Boolean {
        return true
    }

    override fun onPostResume() {
        super.onPostResume()
        setDefaultNavigatorBarColor()
        // Adds the last-connected device, so it is listed even if the current scan has not seen
        // it. An address that is already listed is left as is and only re-sorted.
        val changed = addDeviceBean(LinkManager.lastConnectName(), LinkManager.lastConnectAddress())
        val sorted = stateSort()
        if (changed || sorted) {
            shrink()
            devicesFoundAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Stops the timer, the scan and the receiver before the scene's views go away, so none of them
     * calls into this scene later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cancelCheckTask()
        stopScan()
        unregisterReceiver()
        DeviceScanManager.unlockAndSearch()
    }
}
