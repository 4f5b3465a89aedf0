/*
 * Shows an auto-diagnosis result and its software package id, both read from the bundle, and hands
 * them to DiagnoseCreate when the start button is pressed. If the package's vehicle software is
 * not on the device, initData needs a network connection and requests the latest download list.
 * Each entry in that list becomes a SoftPackageBean, and beans matching the package id are marked
 * with type 3. A timer task steps a progress dialog from 0 to 100, and the back key pops the
 * navigation scene.
 */
package com.evtavo.diagnosebase.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.scene.group.GroupScene
import com.bytedance.scene.ktx.navigationScene
import com.renvenix.diagnosemodule.utils.AndroidToLan
import com.evtavo.connect.physics.utils.MLog
import com.evtavo.diagnosebase.DiagnoseCreate
import com.evtavo.diagnosebase.basic.logic.DiagnoseNetDataRequest
import com.evtavo.diagnosebase.basic.ui.BaseScene
import com.evtavo.diagnosebase.bean.AutoCarBean
import com.evtavo.diagnosebase.bean.NewSoftListModel
import com.evtavo.diagnosebase.bean.SoftPackageBean
import com.evtavo.diagnosebase.utils.CommonUtils
import com.evtavo.diagnosebase.utils.DiagnoseUtils
import com.evtavo.tt.diagnosebases.R
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class AutoDiagnoseResultFragment : BaseScene() {
    companion object {
        private const val TAG = "AutoAiDiagnoseFragment"
    }

    private var mAutoDiagnoseResultBean: AutoCarBean? = null
    private var mStartDiagnose: Button? = null
    private var mText: TextView? = null
    private var mSoftPackageId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.diag_fragment_auto_ai_diagnose
    }

    override fun initView() {
        mText = findViewById(R.id.tv_auto_diagnose_result)
        mStartDiagnose = findViewById(R.id.btn_start_diagnose)
        // The listener reads the fields at click time, so it sends the values initData stores
        // later rather than the nulls present now.
        mStartDiagnose?.setOnClickListener {
            val intent = Intent()
            intent.putExtra("softPackageId", mSoftPackageId)
            intent.putExtra("AUTO_DIAGNOSE_RESULT", mAutoDiagnoseResultBean)
            // Requires the parent scene to be a GroupScene. Otherwise the cast throws
            // ClassCastException.
            DiagnoseCreate.dealDiagnoseWithVin(getParentScene() as GroupScene, intent)
        }
    }

    override fun initData(bundle: Bundle?) {
        mAutoDiagnoseResultBean =
            bundle?.getParcelable("AUTO_DIAGNOSE_RESULT")
        mSoftPackageId = bundle?.getString("softPackageId")
        val userID = SPUtils.getInstance().getString("serialNo")
        // The bundle must carry softPackageId, because the !! throws NullPointerException when it
        // is absent.
        if (!DiagnoseUtils.checkVehicleSoftExist(mSoftPackageId!!)) {//Whether there isn't software
            // With no network the method returns early, so the result text at the end is never
            // set.
            if (!CommonUtils.isNetworkConnected(requireActivity())) {
                ToastUtils.showLong("need to download soft, please connect network download")
                return
            }
            val downloadDir = AndroidToLan.getLanguageCode()
            // The request is bound to this scene's lifecycle. Its callback ignores any result that
            // is not a NewSoftListModel.
            DiagnoseNetDataRequest(lifecycle).getLatestDownloadSoftList(userID, downloadDir, mSoftPackageId) {
                if (it is NewSoftListModel) {
                    // The !! on getSuccess and getResult throws if the response leaves either one
                    // null.
                    if (it.getSuccess()!!) {
                        val softList = ArrayList<SoftPackageBean>()
                        if (it.getResult()!!.isNotEmpty()) {
                            // Copies each result entry field by field. fileSize and softType are
                            // converted with toInt.
                            for (i in 0 until it.getResult()?.size!!) {
                                val bean = SoftPackageBean()
                                bean.setUrl(it.getResult()!![i].downloadLink)
                                bean.setSoftId(it.getResult()!![i].softId)
                                bean.setFileSize(it.getResult()!![i].fileSize.toInt())
                                bean.setSoftPackageID((it.getResult()!![i].softPackageID))
                                bean.setSoftName(it.getResult()!![i].softName)
                                bean.setType(it.getResult()!![i].softType.toInt())
                                bean.setLanId(it.getResult()!![i].lanId)
                                bean.setVersionNo(it.getResult()!![i].versionNo)
                                bean.setVersionDetailId(it.getResult()!![i].versionDetailId)
                                bean.setFreeUseEndTime(it.getResult()!![i].freeUseEndTime)
                                bean.setSoftUpdateTime(it.getResult()!![i].softUpdateTime)
                                bean.setIsNewPath(it.getResult()!![i].isNewPath)
                                softList.add(bean)
                            }
                            if (softList.isNotEmpty()) {
                                for (soft in softList) {
                                    MLog.i(TAG, "诊断软件：$soft")
                                    // Every entry whose softPackageID equals the requested id gets
                                    // type 3, so duplicates are all marked.
                                    if (soft.softPackageID.equals(mSoftPackageId)) {
                                        soft.setType(3)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        MLog.d(TAG, "mAutoDiagnoseResultBean:${mAutoDiagnoseResultBean}softpackageId:$mSoftPackageId")
        // Shows the bean's string form and the id. With no bean in the bundle and id "abc", this
        // reads "null" and then "softpackageId:abc" on the next line.
        mText?.text = "$mAutoDiagnoseResultBean\n" + "softpackageId:$mSoftPackageId"
    }

    /**
     * The dialog cannot be cancelled and is driven by a task scheduled at once and then every 1000
     * ms. Updates are posted to the UI thread because TimerTask runs on the Timer's own thread.
     */
    private fun showDownloadProgress() {
        val dialodProgress = DownloadProgressDialog(requireActivity())
        val downCountTimerTask = DownCountTimerTask { value ->
            MLog.d(TAG, "value:$value")
            // If the scene has no activity, that tick's update is skipped.
            activity?.runOnUiThread(Runnable {
                dialodProgress.setProgress(value)
                if (value == 100) {
                    // Turns off the dismiss notice before closing at 100, so finishing normally
                    // does not trigger it.
                    dialodProgress.setIsNeedNoticeWhenDismissDiaglog(false)
                    dialodProgress.dismiss()
                }
            })
        }
        Timer().schedule(downCountTimerTask, Date(), 1000)
        dialodProgress.setCancelable(false)
        dialodProgress.show()
    }


    override fun onKeyBack(): Boolean {
        navigationScene?.pop()
        // Returning true marks the back key as handled after popping this scene.
        return true
    }

    /**
     * Calls back with start*5 for start 0 to 20, which is 0, 5, and so on up to 100, in 21 calls.
     * On the 22nd run start is 21, so the task cancels itself. The Timer itself is left running.
     */
    class DownCountTimerTask(val callback: (Int) -> Unit): TimerTask() {
        private var start = 0
        private val end = 20
        override fun run() {
            if (start > end) {
                this.cancel()
                return
            }
            callback.invoke(start * 5)
            start++
        }
    }
}
