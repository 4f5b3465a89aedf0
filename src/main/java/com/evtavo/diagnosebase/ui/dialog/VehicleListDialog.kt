/*
 * Shows a bottom popup listing the user's saved vehicles, read from the local database, with an
 * icon, name and VIN for each. When there are none, an empty layout appears instead, and
 * logged-out users also get a login prompt. An OnVehicleDialogListener receives the edit tap, the
 * chosen vehicle and the login tap. A ViewFitUtil callback is registered when the content is added
 * and removed in onDestroy.
 */
package com.evtavo.diagnosebase.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.belrelix.dollarfix.basic.util.spannabletext.ITextListener
import com.belrelix.dollarfix.basic.util.spannabletext.SpannableText
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.constants.carType
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.tt.diagnosebases.R
import com.evtavo.tt.diagnosebases.databinding.DialogItemVehicleListBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class VehicleListDialog(context: Context) : BottomPopupView(context),
    ITextListener {

    private var fitCallback: ViewFitUtil.FitCallback? = null
    private var onVehicleDialogListener: OnVehicleDialogListener? = null

    private val userVehicleDao = EvtaVoDBManager.db.userVehicleDao

    private var context: Context = context

    override fun getImplLayoutId(): Int {
        return R.layout.vehicle_list_dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in addInnerContent, so the activity keeps no reference
        // to this popup's content view.
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        val contentView = bottomPopupContainer.getChildAt(0)
        // Wraps the first child of bottomPopupContainer, which is the inflated dialog layout, so
        // ViewFitUtil adjusts that view.
        fitCallback = object : ViewFitUtil.FitCallback(contentView) {}
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv)
        val llEmpty = findViewById<LinearLayout>(R.id.ll_empty)
        val tvEdit = findViewById<TextView>(R.id.tv_edit)
        val tv= findViewById<TextView>(R.id.tv_login_now)
        val vehicleList =userVehicleDao.getAllVehicle()
        if (vehicleList.isNotEmpty()) {
            rv.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
            initRecyclerView(rv)
        } else {
            // A missing "IS_LOGIN" key counts as logged out, so the login prompt is shown by
            // default.
            val isLogin = SPUtils.getInstance().getBoolean("IS_LOGIN", false)
            if (isLogin) {
                tv.visibility = View.GONE
            } else {
                tv .visibility = View.VISIBLE
                val login = context.getString(com.evtavo.baseres.R.string.sync_data_to_any_device_after_login)
                val login_now = context.getString(com.evtavo.baseres.R.string.login_now)
                // The two strings are joined with two spaces, and setParam then styles the
                // login_now part of that combined text.
                val content = "$login  $login_now"
                tv.text = content
                val text = SpannableText(context, this)
                text.setParam(content, login_now, "1")
                text.setTextView(tv)
            }
            rv.visibility = View.GONE
            llEmpty.visibility = View.VISIBLE
        }
        tvEdit.setOnClickListener {
            onVehicleDialogListener?.onClick()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // The listener is attached in every state, but it can only fire when the login text is
        // visible, i.e. the list is empty and the user is logged out.
        tv.setOnClickListener {
            onVehicleDialogListener?.login()
        }
        val hostWindow = hostWindow
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    /**
     * The adapter is created with the dialog, so the row click handler reads
     * onVehicleDialogListener at tap time rather than bind time.
     */
    private val vehicleListAdapter= BindingAdapter().apply {
        addType<UserVehicleEntity>(R.layout.dialog_item_vehicle_list)
        onBind {
            val item = getModel<UserVehicleEntity>()
            val itemBinding = getBinding<DialogItemVehicleListBinding>()
            val iconId = getIconIdByUserVehicle(item)
            itemBinding.ivIconVe.setImageResource(iconId)
            itemBinding.tvCarName.text = item.vehicleName
            itemBinding.tvVin.text = "VIN:${item.vin}"
            itemBinding.rlMyDevice.setOnClickListener {
                // With no listener set, tapping a row does nothing and the dialog stays open. With
                // a listener, the dialog dismisses before onResult receives the vehicle.
                onVehicleDialogListener?.let {
                    dismiss()
                    it.onResult(item)
                }
            }
        }
    }
    private fun initRecyclerView(rv:RecyclerView){
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layoutManager
        rv.adapter = vehicleListAdapter
        // The models come from a second call to getAllVehicle() rather than the list already
        // checked in onCreate.
        vehicleListAdapter.models = userVehicleDao.getAllVehicle()
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 509dp, converted to pixels for the current screen.
        return AutoSizeUtils.dp2px(context, 509f)
    }

    fun getIconIdByUserVehicle(item: UserVehicleEntity): Int {
        // Matches vehicleType against carType entries 1 through 6. Any other value falls through
        // to the sedan icon.
        return when (item.vehicleType) {
            carType[1] -> com.evtavo.baseres.R.drawable.truck
            carType[2] -> com.evtavo.baseres.R.drawable.minivan
            carType[3] -> com.evtavo.baseres.R.drawable.van
            carType[4] -> com.evtavo.baseres.R.drawable.suv
            carType[5] -> com.evtavo.baseres.R.drawable.motorcycle
            carType[6] -> com.evtavo.baseres.R.drawable.station_wagon
            else -> com.evtavo.baseres.R.drawable.sedan
        }
    }

    fun setOnVehicleDialogListener(onVehicleDialogListener: OnVehicleDialogListener) {
        this.onVehicleDialogListener = onVehicleDialogListener
    }

    /**
     * onClick fires from the edit text, onResult from a tapped row after dismissal, and login from
     * the login prompt text.
     */
    interface OnVehicleDialogListener {
        fun onClick()
        fun onResult(userVehicleEntity:UserVehicleEntity)
        fun login()
    }

    /**
     * The callback from the spannable text is left empty. Login is triggered through the
     * TextView's own click listener instead.
     */
    override fun onClickText(url: String?) {

    }
}
