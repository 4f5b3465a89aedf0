/*
 * Shows an active-test screen: a table of test items and a bottom toolbar built from bundle data,
 * sending the chosen item's command to the diagnose engine. It also listens for an IO test result
 * broadcast. It stores the two JSON strings it carries and parses them to collect the titles of
 * failed items. Then it either shows a failure dialog or uploads a report to the server, with a
 * retry dialog when the upload fails. mIoTestResult and mIoTestData are shared state: the receiver
 * writes them, and checkIoTestData reads them both on first delivery and on every retry. initData
 * fills the table only if initView has already found it, since every table call is null-safe.
 */
package com.evtavo.diagnosebase.ui.activetest

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.LinearLayout
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.JsonConstText
import com.renvenix.diagnosemodule.bean.BasicButtonBean
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.utils.ByteHexHelper
import com.renvenix.diagnosemodule.utils.DiagnoseConstants
import com.renvenix.diagnosemodule.utils.FuncfgUtil
import com.renvenix.diagnosemodule.wiget.DiagnoseAlertDialog
import com.renvenix.diagnosemodule.wiget.LoadDialog
import com.drake.brv.BindingAdapter
import com.evtavo.connect.physics.utils.ReceiverRegisterCompat
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.UploadIoTestBean
import com.evtavo.diagnosebase.utils.conversion.MeasureConversion
import com.evtavo.diagnosebase.utils.getDiagnoseBottomBtn
import com.evtavo.diagnosebase.view.table.ActiviteFunctionTable
import com.evtavo.tt.diagnosebases.R
import org.json.JSONObject

/**
 * Scene for one active test; the layout is a LinearLayout whose tag marks that a bottom toolbar
 * was already added.
 */
class ActiveTestFragment : BaseScene() {
    /**
     * Null until initView finds the table view; all later calls on it are null-safe.
     */
    var mRecyclerViewTab: ActiviteFunctionTable? = null
    private var mCurrentActiveType = ""

    /**
     * Rebuilds the table and toolbar from the bundle, and can run again; the layout tag and child
     * count stop a second toolbar from being added.
     */
    override fun initData(bundle: Bundle?) {
        if(bundle != null){
            activeTestList = bundle.getSerializable("ActiveTestList") as ArrayList<BasicDataStreamBean>
            activeTestButton = bundle.getSerializable("ActiveTestButton") as ArrayList<BasicButtonBean>
            mCurrentActiveType = bundle.getString("ActiveTestType", "")
            val size =
                    activeTestList!!.size
            // Builds one '1' per test item, so three items give ['1','1','1'].
            val cs = Array(size) { '1' }
            maskArray = cs
        }
        DiagnoseCreate.BottomBar()?.setTitle(mainTitle)
        // Registers only once, because initBroadcast returns early while a receiver is still held.
        initBroadcast()
        mRecyclerViewTab?.setTitle()
        mRecyclerViewTab?.setData(MeasureConversion.convertMeasure(0, activeTestList!!))
        val layout = requireView() as LinearLayout
        // True only when there is exactly one button bean.
        val maxIndex =
                if (activeTestButton != null && activeTestButton!!.size == 1) true else false
        // With one button and back supported, the toolbar gets an empty button string plus back,
        // and is added only if the layout is untagged.
        if (maxIndex && isSupportBack) {
            //只有一个按钮的话直接显示返回按钮。
            if (layout.tag == null) {
                layout.tag = linearLayoutTag
                layout.addView(DiagnoseCreate.BottomBar()
                                       ?.initBottomToolBar("", this, true))
            }
        } else {
            var addIndex: Int? =
                    activeTestButton?.size
            // When back is supported, the first button is dropped. For example, [A,B,C] becomes
            // [B,C], and the reversal below then gives [C,B].
            if (addIndex!! > 1 && isSupportBack) {
                activeTestButton = activeTestButton?.subList(1, activeTestButton!!.size)
            }
            var listBasicButton = ArrayList<BasicButtonBean>()
            listBasicButton.addAll(activeTestButton?.reversed() ?: emptyList())
            // If a tagged layout already holds the toolbar, it is refreshed in place instead of
            // appended again.
            if(layout.childCount > 1 && layout.tag != null) {
                DiagnoseCreate.BottomBar()?.refresh(listBasicButton.getDiagnoseBottomBtn())
            } else {
                layout.tag = linearLayoutTag
                layout.addView(DiagnoseCreate.BottomBar()?.initBottomToolBar(
                        listBasicButton.getDiagnoseBottomBtn(),
                        this, true))
            }
        }
    }

    private val mainTitle: String
        get() {
            return getString(R.string.diag_fragment_title_activetest)
        }

    /**
     * Reads the back-support flag from the library config path, then finds the table and makes any
     * tapped row the selected position.
     */
    override fun initView() {
        isSupportBack = FuncfgUtil.getBackFunctionBoolean(DiagnoseConstants.DIAGNOSE_LIB_PATH)
        mRecyclerViewTab = findViewById(R.id.table) as ActiviteFunctionTable?
        mRecyclerViewTab?.trRenderIntercept = { holder: BindingAdapter.BindingViewHolder ->
            val view = holder.itemView
            view.setOnClickListener { mRecyclerViewTab?.selectPosition = holder.modelPosition }
        }
    }

    /**
     * Non-null means registered; onDestroyView unregisters it and resets it to null so a later
     * initData can register again.
     */
    private var mBroadcastReceiver: IoTestBroadcastReceiver? = null

    //注册广播接收器
    private fun initBroadcast() {
        if (mBroadcastReceiver == null) {
            Log.e(TAG, "注册广播....")
            val intentFilter = IntentFilter()
            mBroadcastReceiver = IoTestBroadcastReceiver()
            intentFilter.addAction("action_demo_io_test_result")
            ReceiverRegisterCompat.registerReceiver(requireActivity(),
                                                    mBroadcastReceiver, intentFilter)
        }
    }

    /**
     * Kept from the last broadcast so that the retry dialog can run checkIoTestData again without
     * a new broadcast.
     */
    private var mIoTestResult: String? = null
    private var mIoTestData: String? = null

    /**
     * Acts only when the result JSON's data text reports an IO test that finished with an error or
     * failure. It then scans the menu data items and gathers the titles whose value shows a
     * failure.
     */
    private fun checkIoTestData() {
        try {
            val resultData = JSONObject(mIoTestResult)
            val iotestData = JSONObject(mIoTestData)
            if (resultData.has(JsonConstText.Const_Text_Data)) {
                val testIoResultValue = resultData.getString(JsonConstText.Const_Text_Data)
                // Matches a Chinese completion message containing error or failure, or any text
                // containing "Completed" or "Error".
                if ((testIoResultValue.contains("测试完成") && (testIoResultValue.contains(
                                "错误") || testIoResultValue.contains(
                                "失败"))) || testIoResultValue.contains(
                                "Completed") || testIoResultValue.contains(
                                "Error")) {
                    // Collect the titles of the failed test items
                    var errorSb = StringBuilder()
                    if (iotestData.has(JsonConstText.Const_Text_Data)) {
                        val mJsonData = iotestData.getString(JsonConstText.Const_Text_Data)
                        val jsonTitle = JSONObject(mJsonData)
                        val jsonArray = jsonTitle.getJSONArray(JsonConstText.Const_Text_Menudata)
                        val count = jsonArray.length()
                        // Each failed item adds "title,". Two failed items, "Relay1" and "Fan",
                        // give "Relay1,Fan,".
                        for (index in 0 until count) {
                            val jsonObject = jsonArray.getJSONObject(index)
                            if (jsonObject.has(JsonConstText.Const_Text_Value)) {
                                val testIoValue = jsonObject.getString(JsonConstText.Const_Text_Value)
                                val testTitle = jsonObject.getString(JsonConstText.Const_Text_Title)
                                if (testIoValue.contains("Failure") || testIoValue.contains("失败")) {
                                    errorSb.append(testTitle + ",")
                                }
                            }
                        }
                    }
                    // An error result shows the failure dialog first. A "Completed" result without
                    // error uploads directly with status "0", even when failed titles were
                    // collected.
                    if (testIoResultValue.contains("Error") || testIoResultValue.contains("错误")) {
                        showFactoryErroResult(errorSb.toString())
                    } else { //上传数据到服务器
                        uploadIoTestData(errorSb.toString(), "0")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs a serial number in shared preferences and quietly does nothing without one. isSuccess
     * is "0" from the direct path and "-1" from the failure dialog.
     */
    private fun uploadIoTestData(errorMsg: String, isSuccess: String) {
        val serialNo = SPUtils.getInstance().getString("serialNo", "")
        if (TextUtils.isEmpty(serialNo)) {
            Log.e(TAG, "empty serialNo")
            return
        }
        // The activity is captured before the asynchronous call, so the loading dialog is
        // dismissed on the same activity even if the fragment detaches.
        val hostActivity = requireActivity()
        LoadDialog.show(hostActivity, getString(R.string.diag_progress_loading), true)
        val uploadIoTestBeanRequest = DiagnoseCreate.getNetRequest()
        uploadIoTestBeanRequest?.uploadIoTestReport(serialNo, errorMsg,
                                                           isSuccess) { responseResult ->
            Log.e(TAG, "responseResult: $responseResult")
            LoadDialog.dismiss(hostActivity)
            // Stops here once the fragment is detached, since the toast and dialogs below need it
            // attached.
            if (!isAdded) return@uploadIoTestReport
            if (responseResult is UploadIoTestBean) {
                responseResult?.run {
                    // Success needs appCode "S0000" (case ignored) and success == true; anything
                    // else, or a non-UploadIoTestBean result, offers a retry.
                    if (responseResult.appCode.equals("S0000",
                                                      true) && responseResult.success == true) {
                        ToastUtils.showLong(getString(R.string.diag_upload_success))
                        DiagnoseCreate.sendDiagnoseMessage("6", "00", 3)
                    } else {
                        showRetryUploadDialog()
                    }
                }
            } else {
                showRetryUploadDialog()
            }
        }
    }

    /**
     * Cancel sends the same "6"/"00" message as a successful upload. OK reruns the whole check, so
     * an error result shows the failure dialog again before uploading.
     */
    private fun showRetryUploadDialog() {
        DiagnoseAlertDialog.Builder(requireActivity(),
                                                        com.evtavo.diagnosebase.R.style.DiagnoseMessageDialogTheme).setMessage(
                getString(R.string.diag_upload_failed_try_reupload)).setTitle(getString(
                R.string.diag_common_title_tips)).setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            DiagnoseCreate.sendDiagnoseMessage("6", "00", 3)
        }.setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
            checkIoTestData()
            dialog.dismiss()
        }.show()
    }

    /**
     * Lists the failed titles; confirming uploads them with status "-1".
     */
    private fun showFactoryErroResult(result: String) {
        DiagnoseAlertDialog.Builder(requireActivity(),
                                                        com.evtavo.diagnosebase.R.style.DiagnoseMessageDialogTheme).setMessage(
                result).setTitle(getString(
                R.string.diag_unqualified)).setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
            uploadIoTestData(result, "-1")
        }.show()
    }

    private var activeTestList: ArrayList<BasicDataStreamBean>? = null
    /**
     * Holds the button beans; initData may replace it with a sublist that drops the first button.
     */
    private var activeTestButton: List<BasicButtonBean>? = null

    private var maskArray: Array<Char>? = null
    private var isSupportBack = false


    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_active_function
    }

    /**
     * Inner class so that it can write the stored JSON strings and trigger the check on the
     * fragment.
     */
    inner class IoTestBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_demo_io_test_result" -> {
                    mIoTestResult = intent?.getStringExtra("io_test_result_data")
                    mIoTestData = intent?.getStringExtra("io_test_data")
                    checkIoTestData()
                }
                else -> {
                    Log.e(TAG, "Unknown broadcast action.")
                }
            }
        }
    }

    /**
     * Warns when the config disables back, but still defers to the base class for the actual
     * result.
     */
    override fun onKeyBack(): Boolean {
        if (!FuncfgUtil.getBackFunctionBoolean(
                        DiagnoseConstants.DIAGNOSE_LIB_PATH)) ToastUtils.showShort(R.string.diag_dialog_exit_function)
        return super.onKeyBack()
    }

    /**
     * Sends the item command as message type "9". cmd must be a decimal integer string; toInt
     * throws on anything else, and null fails at the !!.
     */
    override fun onDiagItemClick(title: String?, cmd: String?) {
        val hexCmd: String = ByteHexHelper.intToTwoHexString(cmd!!.toInt())
        DiagnoseCreate.sendDiagnoseMessage("9", hexCmd, 3)
    }

    override fun onResume() {
        super.onResume()
        DiagnoseConstants.ACTIVE_TEST_REFRESH = true
    }

    /**
     * Clears the active-test running flag and the demo auto preference, then unregisters the
     * receiver. Android throws IllegalArgumentException for a receiver that is not registered, so
     * that case is caught.
     */
    override fun onDestroyView() {
        DiagnoseCreate.getDiagnoseRunningInfo()?.isActiveTest = false
        super.onDestroyView()
        SPUtils.getInstance().put("demo_isauto", false)
        if (mBroadcastReceiver != null) {
            Log.e(TAG, "注册广播解除...")
            try {
                requireActivity().unregisterReceiver(mBroadcastReceiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mBroadcastReceiver = null
        }
    }

    /**
     * Order matters for translation: three column headers first, then each item title in list
     * order.
     */
    override fun getTranslateContent(): ArrayList<String?> {
        val list = ArrayList<String?>()
        list.add(getString(R.string.diag_tv_datastream_title))
        list.add(getString(R.string.diag_tv_datastream_value))
        list.add(getString(R.string.diag_tv_datastream_unit))
        val activeTestList = activeTestList ?: ArrayList()
        activeTestList.forEach { bean ->
            list.add(bean.title)
        }
        return list

    }

    /**
     * Applies the translated map to the table and then redraws its header row.
     */
    override fun translateFinish(map: Map<String, String>) {
        super.translateFinish(map)
        mRecyclerViewTab?.translate(translateMap, isTranslate)
        mRecyclerViewTab?.setTitle()
    }

    companion object {
        private val TAG = javaClass.simpleName
        /**
         * Value stored in the layout tag to mark that the bottom toolbar has been added.
         */
        private const val linearLayoutTag = "linearLayoutTag"
        const val IS_FACTORY_MODE_IO_TEST = "is_factory_mode"
        var bShowReportBtn = false
        var strIOTestTitle = ""
        var iIOTestState = 1
    }
}
