/*
 * Shows a centered popup that scans for Bluetooth devices, lists them and connects either a
 * diagnostic device matched by serial number or a TPMS gun. Scan callbacks from
 * BluetoothScanManager reach the listener, which copies results into a shared list and posts
 * message codes to mHandler, and the handler then updates the views and, outside TPMS mode,
 * auto-connects entries named serialNo. Each connection goes through a connectDevice overload that
 * picks a manager, saves the device name and address with SPUtils and locks the buttons, and
 * connect() reads those saved keys on the next show to try a direct reconnect. A receiver
 * registered in the constructor closes the popup on a connect-success broadcast and resets the UI
 * on a final failure, while dismiss() unregisters it and stops scanning. Views exist only after
 * onCreate, and onShow starts the scan or the reconnect.
 */
package com.evtavo.diagnosebase.view

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.evtavo.connect.physics.DeviceFactoryManager
import com.evtavo.connect.physics.bluetooth.BluetoothManager
import com.evtavo.connect.physics.bluetooth.BluetoothScanManager
import com.evtavo.connect.physics.bluetooth.TpmsGunManager
import com.evtavo.connect.physics.bluetooth.remote.BluetoothManagerImpl
import com.evtavo.connect.physics.entity.BluetoothListDto
import com.evtavo.connect.physics.impl.IPhysics
import com.evtavo.connect.physics.listener.OnBluetoothListener
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.connect.physics.utils.PhysicsCommonUtils
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import com.evtavo.connect.physics.utils.Tools
import com.evtavo.diagnosebase.ui.tpms.TpmsGunUtil
import com.evtavo.tt.diagnosebases.R
import com.evtavo.connect.R as ConnectR
import com.evtavo.diagnosebase.R as BaseR

class BluetoothPop : CenterPopupView {
    /**
     * Factory helpers that build, configure and show the popup in one call, with dragging
     * disabled.
     */
    companion object{
        const val MSG_AUTO_CONNECT_DEVICE = 5632
        const val MESSAGE_DEVICE_CONNECTED_CHECK_ID = 20502
        const val TAG ="BluetoothPop"
        /**
         * Returns the shown popup so the caller can later call connectFail() or dismiss() on it;
         * result receives 0 when a connection succeeds.
         */
        fun commonConnect(context: Context, sn: String, isFix: Boolean = false, result: ((result: Int) -> Unit)? = null, cancelAction: () -> Unit): BluetoothPop {
            val pop = BluetoothPop(context, sn, result)
            pop.setFix(isFix)
            pop.setCancelAction { cancelAction.invoke() }
            val builder: XPopup.Builder =   XPopup.Builder(context).enableDrag(false)
            builder.asCustom(pop).show()
            return pop
        }

        /**
         * TPMS variant: it passes no serial number and no result callback, and returns nothing, so
         * only cancelAction reports back to the caller.
         */
        fun tpmsConnect(context: Context, isFix: Boolean = false,
                  cancelAction: () -> Unit) {
            val pop = BluetoothPop(context, true)
            pop.setFix(isFix)
            pop.setCancelAction { cancelAction() }
            XPopup.Builder(context).enableDrag(false)
                .asCustom(pop)
                .show()
        }
    }

    private var recyclerView: RecyclerView? = null
    private var mGroupRv: Group? = null
    private var mStateTextView: TextView? = null
    private var mIsTPMS = false
    var mBluetoothScanManager: BluetoothScanManager? = null
    private var mBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Shared scan results, replaced on every list callback except state 180; both filters below
     * read from it.
     */
    private val mBluetoothListAdapterArrayList: MutableList<BluetoothListDto>

    private var mBlueToothDeviceListener: OnBluetoothListener? = null

    /**
     * Name of the device to auto-connect to; connect() compares it with the saved name, and
     * connectDevice(dto) overwrites it with the chosen device's name.
     */
    var serialNo: String = ""

    /**
     * Passed to every manager; in TPMS mode it also decides which name the gun manager gets and
     * whether the frame matcher is installed.
     */
    private var isFix = false

    /**
     * Called with 0 on success, both from the scan listener and from the success broadcast.
     */
    var result :((result:Int)->Unit)? = null

    private var btnCancel: Button? = null
    private var btnSearch: Button? = null
    private var mProgressBarLayout: LinearLayout? = null
    private var mProgressBar: ProgressBar? = null

    /**
     * Run after dismiss() when the cancel button is pressed.
     */
    private var mCancelAction: (() -> Unit)? = null


    /**
     * mIsTPMS is still false while the delegated constructor runs, so outside BLE mode the scan
     * manager is built a second time here with the real flag; in BLE mode the one built with true
     * is kept.
     */
    constructor(context: Context,isTpms:Boolean,serialNo: String = "",result: ((result: Int) -> Unit)?=null) : this(context,serialNo,result){
        mIsTPMS = isTpms
        if (!DeviceFactoryManager.getInstance().isBLEMode){
            mBluetoothScanManager = BluetoothScanManager(context,mIsTPMS)
        }
    }

    constructor(context: Context, serialNo: String = "",result: ((result: Int) -> Unit)?=null) : super(context) {
        this.serialNo = serialNo
        this.result = result
        mBluetoothListAdapterArrayList = ArrayList()
        // In BLE mode the scan manager is always created with the TPMS flag set to true.
        if (!DeviceFactoryManager.getInstance().isBLEMode){
            mBluetoothScanManager = BluetoothScanManager(context,mIsTPMS)
        }else{
            mBluetoothScanManager = BluetoothScanManager(context,true)
        }

        /*注册接收广播*/
        val intentFilter = IntentFilter()
        // Listens for both connect success and connect failure; the receiver stays registered from
        // construction until dismiss().
        intentFilter.addAction(IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS)
        intentFilter.addAction(BluetoothManagerImpl.ACTION_BT_DEVICE_CON_FAIL)
        val intent = Intent()
        intent.action = (IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS)
        mBroadcastReceiver = BluteBrocast()
        ReceiverRegisterCompat.registerReceiver(context, mBroadcastReceiver!!, intentFilter)
    }

    /**
     * Touches outside the popup do not close it, so it closes through dismiss() calls such as the
     * cancel button or the success broadcast.
     */
    override fun show(): BasePopupView {
        popupInfo.isDismissOnTouchOutside = false
        return super.show()
    }

    /**
     * Puts the UI back into a retry state: search is re-enabled, the progress row stays visible
     * with its spinner hidden, and a failure text is shown.
     */
    fun connectFail(){
        btnSearch?.isEnabled = true
        btnSearch?.text = context?.getText(ConnectR.string.bluetooth_scan_start)
        mProgressBarLayout?.visibility = View.VISIBLE
        mProgressBar?.visibility = View.GONE
        mStateTextView?.text = context?.getText(ConnectR.string.bluetooth_connect_fail_and_retry)
    }

    /**
     * The popup closes first, and then the receiver and the scan are released.
     */
    override fun dismiss() {
        super.dismiss()
        // unregisterReceiver throws IllegalArgumentException if the receiver is no longer
        // registered, as on a second dismiss; that exception is swallowed here.
        try {
            context.unregisterReceiver(mBroadcastReceiver)
        } catch (_: Exception) {
        }
        // Both constructors assign the scan manager, so the non-null assertion holds.
        mBluetoothScanManager!!.stopScan()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.diag_popup_blue_connect
    }

    /**
     * Binds the views and sets up the device list; a tap on a row starts connectDevice for that
     * row's model.
     */
    override fun onCreate() {
        super.onCreate()
        LogUtils.d("Dialog:BluetoothPop", "onCreate")
        recyclerView = findViewById(R.id.recycler_view)
        mGroupRv = findViewById(R.id.group_rv)
        mStateTextView = findViewById(R.id.tv_connect_state)
        mProgressBarLayout = findViewById(R.id.ll_loading_layout)
        mProgressBar = findViewById(R.id.pb_progress)
        btnCancel = findViewById(R.id.btn_cancel)
        btnSearch = findViewById(R.id.btn_search)
        recyclerView!!.linear().divider {
            setDrawable(R.drawable.diag_divider_item)
            endVisible = true
        }.setup {
            addType<BluetoothListDto>(R.layout.diag_item_list_bluetooth)
            onBind {
                findView<TextView>(R.id.bluetooth_name).text = (getModel<BluetoothListDto>()).bluetoothName
                findView<TextView>(R.id.bluetooth_address).text = (getModel<BluetoothListDto>()).bluetoothAddress
                findView<TextView>(R.id.bluetooth_conn_status).text = (getModel<BluetoothListDto>()).bluetoothConnWait
                // Shows the paired or unpaired text depending on the model's pair flag.
                findView<TextView>(R.id.bluetooth_pair_status).text = if ((getModel<BluetoothListDto>()).isBluetoothPairStatus) {
                    context.getString(BaseR.string.tv_paired)
                } else {
                    context.getString(BaseR.string.tv_unpair)
                }
            }
            onClick(R.id.item) {
                connectDevice(getModel<BluetoothListDto>())
            }
        }.models = mBluetoothListAdapterArrayList
    }

    /**
     * Runs every time the popup appears, so each show starts either a reconnect or a new scan.
     */
    protected override fun onShow() {
        super.onShow()
        connect()
    }

    /**
     * TPMS mode uses 65% of the screen width, for example 1920 px gives 1248; other modes scale
     * the width by a float from resources.
     */
    override fun getPopupWidth(): Int {
        if (mIsTPMS){
            return (ScreenUtils.getScreenWidth() * 0.65).toInt()
        } else{
            return (ScreenUtils.getScreenWidth() * ResourcesCompat.getFloat(context.resources,R.dimen.dialog_connect_width_scale)).toInt()
        }
    }
    /**
     * TPMS mode uses 60% of the screen height, for example 1080 px gives 648; other modes keep the
     * default height.
     */
    override fun getPopupHeight(): Int {
        if (mIsTPMS){
            return (ScreenUtils.getScreenHeight() * 0.6).toInt()
        }else{
            return super.getPopupHeight()
        }
    }

    /**
     * The listener must be attached before any scan starts so that no callbacks are lost.
     */
    private fun connect(){
        mBluetoothScanManager!!.setOnBluetoothListener(listener)
        // These keys are written by connectDevice(BluetoothManager, dto) after an earlier
        // connection.
        val addressSp = SPUtils.getInstance().getString("bluetooth_address")
        val bluetoothName = SPUtils.getInstance().getString("bluetooth_name")
        // A direct reconnect is tried only outside TPMS mode and only when the saved name equals
        // serialNo; every other case scans.
        if (bluetoothName != null && bluetoothName.equals(serialNo) && !mIsTPMS) {
           val deviceManager = DeviceFactoryManager.getInstance().CreateDeviceManager(context,isFix,serialNo)
            val blueToothManager: BluetoothManager? = if (deviceManager is BluetoothManager) deviceManager else null
            blueToothManager?.autoBluetoothConnect(bluetoothName,addressSp)
            mStateTextView?.text = context.getString(ConnectR.string.bluetooth_connecting) + " "+bluetoothName
            // If the factory returns something that is not a BluetoothManager, no reconnect is
            // started, so it falls back to scanning.
            if (blueToothManager==null)  mBluetoothScanManager?.scanBluetoothList()
        } else {
            mBluetoothScanManager?.scanBluetoothList()
        }

        btnSearch?.setOnClickListener { mBluetoothScanManager?.scanBluetoothList() }
        // The popup is dismissed before the caller's cancel action runs.
        btnCancel?.setOnClickListener {
            dismiss()
            mCancelAction?.invoke()
        }
    }

    fun setFix(fix: Boolean) {
        isFix = fix
    }

    fun setCancelAction(cancelAction: () -> Unit) {
        this.mCancelAction = cancelAction
    }

    /**
     * Receives scan callbacks and forwards them to mHandler by message code, passing them first to
     * any external listener.
     */
    private val listener: OnBluetoothListener = object : OnBluetoothListener {
        override fun onBluetooth(
            mAdapter: BluetoothAdapter?,
            state: Int,
            list: ArrayList<BluetoothListDto>?,
            result: Any?
        ) {
            if (mBlueToothDeviceListener != null) mBlueToothDeviceListener!!.onBluetooth(
                mAdapter,
                state,
                list,
                result
            )
            // 180: several connection attempts failed, 110: device list refresh
            if (state != 180) {
                // A null list leaves the previous results in place, but the refresh message is
                // still sent.
                if (list != null) {
                    mBluetoothListAdapterArrayList.clear()
                    mBluetoothListAdapterArrayList.addAll(list)
                }
                // The state is carried as msg.obj; the handler reads it back as an Int.
                val message: Message =
                    mHandler.obtainMessage(110, state)
                mHandler.sendMessage(message)
            } else {
                // For state 180 the shared list is not replaced, so the handler rebuilds the rows
                // from the previous results.
                val message: Message =
                    mHandler.obtainMessage(180, state)
                mHandler.sendMessage(message)
            }
        }

        // This callback is not forwarded to the external listener; the popup stays open until the
        // success broadcast dismisses it.
        override fun onBluetoothConnSuccess(address: String?) {
            MLog.d(TAG, "connect bluetooth success, address:$address")
            result?.invoke(0)
            if(mBluetoothScanManager!=null){
                mBluetoothScanManager?.stopScan()
            }
        }

        // Message 160 disables search and shows the spinner.
        override fun onBluetoothScanStart() {
            if (mBlueToothDeviceListener != null) mBlueToothDeviceListener!!.onBluetoothScanStart()
            mHandler.sendEmptyMessage(160)
        }

        // Message 170 re-enables search and reports a failure if the list is empty.
        override fun onBluetoothScanFinish() {
            if (mBlueToothDeviceListener != null) mBlueToothDeviceListener!!.onBluetoothScanFinish()
            mHandler.sendEmptyMessage(170)
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the popup; all view changes for scan events happen here.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            // Any exception in a branch, including a failed cast of msg.obj, is printed and the
            // message is dropped.
            try {
                MLog.d("Blute", msg.what.toString())
                when (msg.what) {
                    // List refresh: getBluetoothList is always called, so outside TPMS mode it
                    // also starts connections to entries named serialNo.
                    110 -> {
                        MLog.d(TAG, "BT_DEVICE_LIST_REFERSH")
                        val list = getBluetoothList((msg.obj as Int?)!!)
                        // Only TPMS mode puts the filtered rows on screen; an empty filter result
                        // hides the list and shows the spinner.
                        if (mIsTPMS){
                            recyclerView?.models = list
                            if (list.isEmpty()) {
                                mGroupRv?.visibility = View.GONE
                                mProgressBarLayout?.visibility = View.VISIBLE
                                mProgressBar?.visibility = View.VISIBLE
                            } else {
                                mGroupRv?.visibility = View.VISIBLE
                                mProgressBarLayout?.visibility = View.GONE
                                mProgressBar?.visibility = View.GONE
                            }
                        }else{
                            // Outside TPMS mode the rows stay hidden and the spinner stays on
                            // while the matching device connects.
                            mGroupRv?.visibility = View.GONE
                            mProgressBarLayout?.visibility = View.VISIBLE
                            mProgressBar?.visibility = View.VISIBLE
                        }
                    }

                    160 -> {
                        MLog.d(TAG, "BT_DEVICE_SCAN")
                        btnSearch?.isEnabled = false
                        btnSearch?.setText(ConnectR.string.bluetooth_scaning)
                        mStateTextView?.text = context.resources.getText(ConnectR.string.bluetooth_scaning)
                        mProgressBarLayout?.visibility = View.VISIBLE
                        mProgressBar?.visibility = View.VISIBLE
                    }

                    170 -> {
                        MLog.d(TAG, "BT_DEVICE_SCAN_FINISH")
                        btnSearch?.setText(ConnectR.string.bluetooth_scan_start)
                        btnSearch?.isEnabled = true
                        // Reads what the RecyclerView currently holds, not the shared list, to
                        // decide whether nothing suitable was found.
                        if (recyclerView?.models?.isEmpty() == true) {
                            mProgressBarLayout?.visibility = View.VISIBLE
                            mProgressBar?.visibility = View.GONE
                            mStateTextView?.text = context.getText(
                                ConnectR.string.bluetooth_pair_serial_no_fail
                            )
                        }

                    }

                    // Connects the device in msg.obj; an arg1 of zero or less first closes the
                    // current physical link.
                    MESSAGE_DEVICE_CONNECTED_CHECK_ID -> {
                       MLog.d(TAG, "MESSAGE_DEVICE_CONNECTED_CHECK_ID: " + msg.arg1)
                        val selectDevice = msg.obj as BluetoothListDto
                        if (msg.arg1 <= 0) {
                            disconnectBluetoothPhysicalLink()
                        }

                        // Without BLUETOOTH_CONNECT granted, the branch returns silently, before
                        // any connection or UI change.
                        if (ActivityCompat.checkSelfPermission(
                                context,
                                Manifest.permission.BLUETOOTH_CONNECT
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return
                        }
                        // TPMS mode reuses the gun manager stored in TpmsGunUtil and creates and
                        // stores a new one only when none exists.
                        if (mIsTPMS) {
                            var manager = TpmsGunUtil.getInstance().currentDevice
                            if (manager == null) {
                                manager = TpmsGunManager(
                                    context,
                                    isFix,
                                    if (isFix) serialNo else selectDevice.bluetoothDevice.name,
                                    "49535343-FE7D-4AE5-8FA9-9FAFD205E455"
                                )
                            }
                            // The manager is stored back so that later lookups find the same
                            // instance.
                            TpmsGunUtil.getInstance().currentDevice = manager

                            connectDevice(manager as TpmsGunManager, selectDevice)
                        } else {
                            var manager = DeviceFactoryManager.getInstance().currentDevice
                            if (manager != null) {
                                manager = DeviceFactoryManager.getInstance().CreateDeviceManager(context, isFix, selectDevice.bluetoothDevice.name)
                            }
                            // A manager that is not a BluetoothManager becomes null here, and the
                            // connect call then does nothing.
                            connectDevice(manager as? BluetoothManager, selectDevice)
                        }
                        mProgressBarLayout?.visibility = View.VISIBLE
                        mStateTextView?.text = context.resources.getText(ConnectR.string.bluetooth_connecting)
                    }

                    // After repeated connection failures the rows are rebuilt from the previous
                    // results and the progress row is hidden.
                    180 -> {
                        MLog.d(TAG, "BT_DEVICE_MORE_CON_FAIL")
                        recyclerView?.models = getBluetoothList(msg.obj as Int)
                        mProgressBarLayout?.visibility = View.GONE
                    }

                    // msg.obj must be a BluetoothListDto; the branch connects it and hides the
                    // progress row.
                    MSG_AUTO_CONNECT_DEVICE -> {
                        MLog.d(TAG, "MSG_AUTO_CONNECT_DEVICE")
                        val bluetoothListDto = msg.obj as BluetoothListDto
                        connectDevice(bluetoothListDto)
                        mProgressBarLayout?.visibility = View.GONE
                    }

                    else -> {}
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Picks the TPMS prefix filter or the serial-number pass; pos is passed on but not read by the
     * callee.
     */
    private fun getBluetoothList(pos: Int): List<BluetoothListDto> {
        return if (mIsTPMS) {
            getBluetoothListDtoForTPMS()!!
        } else {
            getBluetoothListDtoWithSerialNo(pos)!!
        }
    }

    /**
     * For each entry named serialNo it marks the row as connecting, stops the scan and connects
     * it, then returns the whole unfiltered list. For example, with serialNo X and entries [X, Y],
     * X is connected and [X, Y] is returned with X marked; if two entries match, connectDevice
     * runs for each in list order.
     */
    private fun getBluetoothListDtoWithSerialNo(group: Int): List<BluetoothListDto> {
        // With an empty serialNo nothing is connected and the list is returned unchanged.
        if (!TextUtils.isEmpty(serialNo)) {
            val addressArray: MutableList<BluetoothListDto> = mBluetoothListAdapterArrayList.filter {
                it.bluetoothName.equals(serialNo)
            }.toMutableList()
            for (dto in addressArray) {
                dto.bluetoothConnWait = context.getString(ConnectR.string.bluetooth_connecting) as String
                mStateTextView?.text =  context.getString(ConnectR.string.bluetooth_connecting) + " "+dto.bluetoothName
                mBluetoothScanManager?.stopScan()
                connectDevice(dto)
            }
        }
        return mBluetoothListAdapterArrayList
    }

    /**
     * Returns a new list of entries whose names pass Tools.isMatchPrefixRule against the TPMS gun
     * prefix; the shared list is not changed.
     */
    private fun getBluetoothListDtoForTPMS(): MutableList<BluetoothListDto> =
         mBluetoothListAdapterArrayList.filter {
            Tools.isMatchPrefixRule(
                it.bluetoothName,
                PhysicsCommonUtils.getInstance().tpms_gun_prefix
            )
        }.toMutableList()

    /**
     * Entry point for a row tap, the auto-connect message and the serial-number pass.
     */
    internal fun connectDevice(bluetoothListDto: BluetoothListDto) {
        // While DiagnoseConstants.driviceConnStatus is true, every connect request is ignored.
        if (DiagnoseConstants.driviceConnStatus) {
            return
        }

        // serialNo now follows the chosen device, so later list passes match this device's name.
        serialNo  =  bluetoothListDto.bluetoothDevice.name
        if (mIsTPMS) {
            // TPMS mode always builds a fresh gun manager here, unlike the check-message branch,
            // which reuses a stored one.
            var tpmsGunManager = TpmsGunManager(
                context,
                isFix,
                serialNo,
                "49535343-FE7D-4AE5-8FA9-9FAFD205E455"
            )
            TpmsGunUtil.getInstance().currentDevice = tpmsGunManager

            connectDevice(tpmsGunManager, bluetoothListDto)
            mBluetoothScanManager?.stopScan()
            // Rows with the chosen name are marked as connecting, and the models are reassigned so
            // the list redraws.
            val data = recyclerView?.models
            data?.forEach {
                it as BluetoothListDto
                if (it.bluetoothName == serialNo) {
                    it.bluetoothConnWait =
                        context.getString(ConnectR.string.bluetooth_connecting) as String
                }
            }
            recyclerView?.models = data
        } else {
            // The factory supplies the device manager for this serial; only a BluetoothManager can
            // be connected here.
            val mDeviceManager = DeviceFactoryManager.getInstance().CreateDeviceManager(context,isFix,serialNo)
            val mBluetoothManager: BluetoothManager? = if (mDeviceManager is BluetoothManager) mDeviceManager else null
            if (mBluetoothManager != null) {
                // a link that is already connected is closed first
                if (mBluetoothManager.state == IPhysics.STATE_CONNECTED){
                    // The current physical link is closed before connecting again on the same
                    // manager.
                    disconnectBluetoothPhysicalLink()
                    connectDevice(mBluetoothManager, bluetoothListDto)
                }
                else connectDevice(mBluetoothManager, bluetoothListDto)
            }
            // The scan stops in both branches once a connection has been requested.
            mBluetoothScanManager?.stopScan()
        }
    }

    /**
     * A null manager does nothing; with a non-null manager, bluetoothListDto must be non-null or
     * the assertion throws.
     */
    fun connectDevice(bluetoothManager: BluetoothManager?, bluetoothListDto: BluetoothListDto?) {
        if (bluetoothManager != null) {
            bluetoothManager.setIsFix(isFix)
            bluetoothManager.connectBluetoothDevice(bluetoothListDto!!.getBluetoothDevice())
            // The list and the search button stay disabled until scan finish, connectFail or a
            // final-failure broadcast enables search again.
            recyclerView?.isEnabled = false
            btnSearch?.isEnabled = false
            val strBluetoothName = bluetoothListDto.bluetoothName
            val strBluetoothAdress = bluetoothListDto.bluetoothAddress
            //保存连接设备的信息（名称，地址，串号）
            SPUtils.getInstance().put("bluetooth_address", strBluetoothAdress)
            // Together with the address saved above, this feeds the direct reconnect in connect()
            // on the next show.
            SPUtils.getInstance().put("bluetooth_name", strBluetoothName)
            //保存连接设备的信息（名称，地址，串号）
        }
    }

    /**
     * Connects the TPMS gun and saves its data under separate keys, so the main device's saved
     * keys read by connect() stay unchanged.
     */
    private fun connectDevice(tpmsGunManager: TpmsGunManager, bluetoothListDto: BluetoothListDto) {
        // The matcher is installed only when isFix is false.
        if (!isFix)
        // The bounds test runs first and && short-circuits, so bytes at start+7 to start+11 are
        // compared only when start+11 is inside the assembled length; for example, start 0 with
        // length 12 is checked, while length 11 returns false without reading.
        tpmsGunManager.setAssitsPhysicsMatcher { buf, start, assembledLen -> start + 11 < assembledLen &&
                buf[start + 7] == 0x27.toByte() &&
                buf[start + 8] == 0x01.toByte() &&
                buf[start + 9] == 0x61.toByte() &&
                buf[start + 10] == 0x2A.toByte() &&
                buf[start + 11] == 0x03.toByte()}

        tpmsGunManager.connectBluetoothDevice(bluetoothListDto.getBluetoothDevice())
        // Clickable is cleared here instead of enabled; the final-failure broadcast sets cancel
        // and search clickable again.
        recyclerView?.setClickable(false)
        btnCancel?.setClickable(false)
        btnSearch?.setClickable(false)

        // The gun's name is also saved on its own as its serial number.
        SPUtils.getInstance().put("TpmsGunSerialNo", bluetoothListDto.bluetoothName)
        //保存连接设备的信息（名称，地址，串号）
        val strBluetoothName = bluetoothListDto.bluetoothName
        val strBluetoothAdress = bluetoothListDto.bluetoothAddress

        SPUtils.getInstance().put("bluetooth_address_tpmsgun", strBluetoothAdress)
        SPUtils.getInstance().put("bluetooth_name_tpmsgun", strBluetoothName)
        //保存连接设备的信息（名称，地址，串号）
    }


     /**
      * Closes whatever device DeviceFactoryManager currently holds, not necessarily the one shown
      * in this popup.
      */
     fun disconnectBluetoothPhysicalLink() {
        DeviceFactoryManager.getInstance().physicalCloseCurrentDevice()

    }

    /**
     * An inner class, so it can change this popup's views and call dismiss().
     */
    inner class BluteBrocast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action

            // On success it reports 0 and dismisses the popup, which also unregisters this
            // receiver.
            if (action == IPhysics.ACTION_DPU_DEVICE_CONNECT_SUCCESS) {
                MLog.d(TAG, "ACTION_DPU_DEVICE_CONNECT_SUCCESS")
                result?.invoke(0)
                dismiss()
            } else if (action == BluetoothManagerImpl.ACTION_BT_DEVICE_CON_FAIL) {
                MLog.d(TAG, "ACTION_BT_DEVICE_CON_FAIL")
                // A failure without the extras bundle, or with reconnect_fail false, is only
                // logged, so the UI keeps waiting while retries are pending.
                if (intent != null && intent.hasExtra("customBluetoothBroadcastIntentExtraBundle")) {
                    MLog.d(TAG, "ACTION_BT_DEVICE_CON_FAIL1")
                    val bundle: Bundle? =
                        intent.getBundleExtra("customBluetoothBroadcastIntentExtraBundle")
                    // Only the final failure restores the buttons and shows the retry text.
                    if (bundle?.getBoolean("reconnect_fail") == true) {
                        btnCancel?.isClickable = true
                        btnSearch?.isClickable = true
                        btnSearch?.isEnabled = true
                        btnSearch?.text = context?.getText(ConnectR.string.bluetooth_scan_start)
                        mProgressBarLayout?.visibility = View.VISIBLE
                        mProgressBar?.visibility = View.GONE
                        mStateTextView?.text =
                            context?.getText(ConnectR.string.bluetooth_connect_fail_and_retry)

                    }
                }
            }
        }
    }

    /**
     * The external listener receives list updates and scan start and finish events before the
     * popup handles them, but not connection success.
     */
    fun setOnBlueToothDeviceListener(listener: OnBluetoothListener) {
        mBlueToothDeviceListener = listener
    }
}
