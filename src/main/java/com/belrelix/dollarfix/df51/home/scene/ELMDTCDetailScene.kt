/*
 * Shows one DTC and lets a logged-in user like or dislike it. initArguments fills the code,
 * description, type and origin from the bundle. onViewCreated then resolves the selected vehicle's
 * soft package id and the user email, paints what the arguments already hold, and starts two
 * independent network loads: one for definition, reason and advice, and one for the counts, the
 * user's vote ids and the dislike comment. The vote state lives in mCurrentCommentStatus, mUpId,
 * mDownId, mUpSum and mDownSum. The click handlers, cancelComment, editDislikeComment and the
 * dialog callbacks change it, and adjustCommentUI and showCommentCount mirror it on screen.
 */
package com.belrelix.dollarfix.df51.home.scene

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import com.belrelix.dollarfix.basic.event.diag.TokenEvent
import com.belrelix.dollarfix.df51.home.databinding.LayoutElmDtcdetailBinding
import com.belrelix.dollarfix.df51.home.dialog.DtcSubmitDialog
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.entity.AddCommentParamBean
import com.evtavo.baisc.entity.CommentTypeBean
import com.evtavo.baisc.entity.DtcBean
import com.evtavo.baisc.utils.CarIconUtils
import com.evtavo.baseres.R
import com.evtavo.connect.physics.utils.MLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * DTC detail ("s.DTC"): the code, its definition, cause and repair advice, and the like/dislike
 * comments on it. Opened with "data" (DtcBean.DtcData) from the diagnosis and DTC library pages,
 * or with "dtcId"/"dtcDesc"/"dtcType" from the OBD scan (page_from 2).
 */
class ELMDTCDetailScene : MvvmScene<LayoutElmDtcdetailBinding>() {

    val TAG = "ELMDTCDetailScene"

    var dtcId = ""
    private var dtcDesc = ""
    private var dtcType = 0
    private var pageFrom = 0
    /**
     * Non-null only when opened with "data"; in that case showDetail runs at once in
     * onViewCreated, before the network detail arrives.
     */
    private var dtcData: DtcBean.DtcData? = null

    var mSoftPackageId = ""
    var mUserEmail = ""
    /**
     * Ids of the user's own like and dislike records, kept only when the count reply flags them.
     * cancelComment needs them, and a null or empty id makes the isComment…Valid checks fail.
     */
    var mUpId: String? = null
    var mDownId: String? = null

    /** 0: no vote, 1: liked, 2: disliked. */
    var mCurrentCommentStatus = 0
    var mCommentTypeBean: CommentTypeBean? = null
    var mCommentContent: String? = null
    private var mUpSum = 0
    private var mDownSum = 0

    private val userInfoDao by lazy(userInfoDaoProvider)
    private val userVehicleDao by lazy(userVehicleDaoProvider)

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.belrelix.dollarfix.df51.home.R.layout.layout_elm_dtcdetail)
    }

    override fun initViewModel() {
    }

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)
        // A "data" extra wins: its faultCode and define override the dtcId and dtcDesc extras. The
        // as? cast leaves dtcData null when that extra is missing or of another type.
        dtcData = bundle.getSerializable("data") as? DtcBean.DtcData
        dtcId = dtcData?.faultCode ?: bundle.getString("dtcId", "")
        dtcDesc = dtcData?.define ?: bundle.getString("dtcDesc", "")
        dtcType = bundle.getInt("dtcType", 0)
        pageFrom = bundle.getInt("page_from", 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looks up the manufacturer's soft info first and falls back to getSelectVehiclePSoftInfo.
        // If both return null, or no vehicle is selected, mSoftPackageId stays empty.
        val vehicle = userVehicleDao.getSelectVehicle()
        vehicle?.let {
            val softPackageDao = SoftPackageDaoProvider()
            mSoftPackageId = (softPackageDao.getSelectVehicleSoftInfo(it.manufacturer)
                ?: softPackageDao.getSelectVehiclePSoftInfo(it.manufacturer))?.softPackId ?: ""
        }
        mUserEmail = userInfoDao.getUserInfo().firstOrNull()?.email ?: ""

        binding.dtcTitle.text = dtcId
        binding.tvDescription.text = dtcDesc
        showDtcType()
        dtcData?.let { showDetail(it) }

        binding.llLike.setOnClickListener { onLikeClick() }
        binding.llDislike.setOnClickListener { onDislikeClick() }
        binding.tvTipShareResult.setOnClickListener {
            showXpopup(DtcSubmitDialog(requireActivity(), mCommentTypeBean, mCommentContent,
                DislikeCommentCallback(this, binding)))
        }
        loadDetail(vehicle?.manufacturer)
        loadLikeCount()
    }

    private fun showDtcType() {
        // Only the three OBDScanScene type constants get an icon and a label; any other value
        // hides both views.
        when (dtcType) {
            OBDScanScene.comfirmDTCType -> {
                binding.dtcTypeIcon.setImageResource(R.drawable.ic_obdscan_comfirm)
                binding.dtcTypeTxt.setText(R.string.comfirm_dtc)
            }
            OBDScanScene.pendingDTCType -> {
                binding.dtcTypeIcon.setImageResource(R.drawable.ic_obdscan_pending)
                binding.dtcTypeTxt.setText(R.string.pending_dtc)
            }
            OBDScanScene.permanentDTCType -> {
                binding.dtcTypeIcon.setImageResource(R.drawable.ic_obdscan_pernanent)
                binding.dtcTypeTxt.setText(R.string.permanent_dtc)
            }
            else -> {
                binding.dtcTypeIcon.visibility = View.GONE
                binding.dtcTypeTxt.visibility = View.GONE
            }
        }
    }

    private fun showDetail(data: DtcBean.DtcData) {
        // Prefers define over description and keeps the current text when both are empty, while
        // reason and repair advice are set even when empty.
        if (data.define.isNotEmpty()) binding.tvDescription.text = data.define
        else if (data.description.isNotEmpty()) binding.tvDescription.text = data.description
        binding.dtcReason.text = data.reason
        binding.dtcSuggest.text = data.repairSuggestions
    }

    /**
     * The OBD scan asks for the generic OBD code info; the other pages ask by code and the
     * selected vehicle's brand.
     */
    private fun loadDetail(brand: String?) {
        scopeNetLife {
            val data = if (pageFrom == 2) {
                postDtcData(block = OBDDetailsRequestBlock(this@ELMDTCDetailScene))
            } else {
                postDtcBean(block = DetailsRequestBlock(brand, this@ELMDTCDetailScene)).list.firstOrNull()
            }
            // A null result, such as an empty list reply, leaves the screen as it is. Failures are
            // only logged.
            data?.let { showDetail(it) }
        }.catch {
            MLog.e(TAG, "loadDetail " + it.message)
        }
    }

    private fun loadLikeCount() {
        scopeNetLife {
            val detail = getLikeCountGet(COMMENT_HOST + "detail", configs = LikeCountParams(this@ELMDTCDetailScene))
            mUpSum = detail.up_sum
            mDownSum = detail.down_sum
            mUpId = if (detail.is_up == 1) detail.up_id else null
            mDownId = if (detail.is_down == 1) detail.down_id else null
            if (detail.is_down == 1) {
                mCommentTypeBean = CommentTypeBean(detail.down_comment_type)
                mCommentContent = detail.down_comment
            }
            // is_up is tested first, so a reply flagging both votes gives status 1, yet the
            // dislike comment fields are still filled above.
            mCurrentCommentStatus = when {
                detail.is_up == 1 -> 1
                detail.is_down == 1 -> 2
                else -> 0
            }
            showCommentCount()
            adjustCommentUI()
        }.catch {
            MLog.e(TAG, "loadLikeCount " + it.message)
        }
    }

    private fun isLogin(): Boolean {
        // Reads IS_LOGIN from the default SPUtils store. When it is false, the method posts a
        // TokenEvent on the default EventBus and the calling action stops.
        if (!SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            EventBus.getDefault().post(TokenEvent())
            return false
        }
        return true
    }

    private fun onLikeClick() {
        if (!isLogin()) return
        // A second tap on an active like with a known id removes it. Otherwise a like is
        // submitted, and with status 2 the last argument is true so submitComment also undoes the
        // dislike. Example: status 2 leads to submitComment(bean, true, true).
        if (mCurrentCommentStatus == 1 && isCommentLikeInfoValid()) {
            cancelComment(mUpId!!, 0, true)
        } else {
            submitComment(getAddCommentParamBean(1, null, null), true, mCurrentCommentStatus == 2)
        }
    }

    private fun onDislikeClick() {
        if (!isLogin()) return
        // An active dislike with a known id is cancelled. A current like opens the dialog with
        // SubmitDialogCallback, and no vote opens it with DtcSubmitCallback; both start with no
        // preset type or text.
        when {
            mCurrentCommentStatus == 2 && isCommentDisLikeInfoValid() -> cancelComment(mDownId!!, 0, false)
            mCurrentCommentStatus == 1 ->
                showXpopup(DtcSubmitDialog(requireActivity(), null, null, SubmitDialogCallback(this)))
            else ->
                showXpopup(DtcSubmitDialog(requireActivity(), null, null, DtcSubmitCallback(this)))
        }
    }

    /**
     * Adds the device serial and the selected vehicle's VIN, model and year, which are null when
     * no vehicle is selected, plus the cached email.
     */
    fun getAddCommentParamBean(status: Int, commentType: CommentTypeBean?, commentContent: String?): AddCommentParamBean {
        val vehicle = userVehicleDao.getSelectVehicle()
        return AddCommentParamBean(dtcId, mSoftPackageId, status).apply {
            deviceSn = CarIconUtils.getInstance().defaultSn
            vin = vehicle?.vin
            car_model = vehicle?.vehicleModel
            car_year = vehicle?.year
            email = mUserEmail
            comment_type = commentType
            comment = commentContent
        }
    }

    fun submitComment(paramBean: AddCommentParamBean, isLike: Boolean, isNeedCancelAnother: Boolean) {
        scopeNetLife {
            submitComment(isLike, isNeedCancelAnother, paramBean)
        }.catch {
            MLog.e(TAG, "submitComment " + it.message)
        }
    }

    /**
     * Removes a vote; on success the count drops, the id is forgotten and the status becomes
     * [newStatus].
     */
    fun cancelComment(id: String, newStatus: Int, isLike: Boolean) {
        scopeNetLife {
            // Example: cancelling a like with up_sum 5 and code "0" leaves 4 likes. Cancelling a
            // dislike also clears the stored comment and hides the share tip. Any code other than
            // "0" toasts the reply's message and changes no state.
            val result = postCancelComment(COMMENT_HOST + "cancel", configs = CancelCommentParams(id))
            JSONObject(result).apply {
                if (optString("code") == "0") {
                    setCommentCount(isLike, false)
                    if (isLike) {
                        mUpId = null
                    } else {
                        mDownId = null
                        mCommentTypeBean = null
                        mCommentContent = null
                        binding.tvTipShareResult.visibility = View.GONE
                    }
                    mCurrentCommentStatus = newStatus
                    adjustCommentUI()
                } else {
                    showShortToast(optString("message"))
                }
            }
        }.catch {
            MLog.e(TAG, "cancelComment " + it.message)
        }
    }

    fun editDislikeComment(id: String?, commentType: String, commentContent: String) {
        // Returns early without a dislike id. On code "0" only the local type and text change, and
        // the counts and status stay as they are.
        if (id.isNullOrEmpty()) return
        scopeNetLife {
            val result = postEditDislikeComment(COMMENT_HOST + "edit",
                configs = EditDislikeCommentParams(id, commentType, commentContent))
            JSONObject(result).apply {
                if (optString("code") == "0") {
                    mCommentTypeBean = CommentTypeBean(commentType)
                    mCommentContent = commentContent
                } else {
                    showShortToast(optString("message"))
                }
            }
        }.catch {
            MLog.e(TAG, "editDislikeComment " + it.message)
        }
    }

    fun isCommentLikeInfoValid(): Boolean = !mUpId.isNullOrEmpty()

    fun isCommentDisLikeInfoValid(): Boolean = !mDownId.isNullOrEmpty()

    fun setCommentCount(isLike: Boolean, isAdd: Boolean) {
        // Example: mDownSum 0 with isAdd false gives -1, which is clamped to 0.
        val step = if (isAdd) 1 else -1
        if (isLike) {
            mUpSum = (mUpSum + step).coerceAtLeast(0)
        } else {
            mDownSum = (mDownSum + step).coerceAtLeast(0)
        }
        showCommentCount()
    }

    private fun showCommentCount() {
        binding.tvLike.text = mUpSum.toString()
        binding.tvDislike.text = mDownSum.toString()
    }

    fun adjustCommentUI() {
        // Status 1 selects only the like icon and count, status 2 only the dislike ones, and 0
        // clears all four.
        binding.imgLike.isSelected = mCurrentCommentStatus == 1
        binding.tvLike.isSelected = mCurrentCommentStatus == 1
        binding.imgDislike.isSelected = mCurrentCommentStatus == 2
        binding.tvDislike.isSelected = mCurrentCommentStatus == 2
    }

    fun vibrator() {
        // Vibrates for 50 ms. When the service is absent, the as? cast yields null and nothing
        // happens.
        val vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        vibrator?.vibrate(50L)
    }

    companion object {
        /** Same host as the comment "add" call in ELMDTCDetailSceneSubmitComment.kt. */
        private const val COMMENT_HOST = "https://user.vendor.example/api/fault_code_comment/"
    }
}
