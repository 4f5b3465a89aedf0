// BaseQuickAdapter.data has an internal setter
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.util.ViewFitUtil
import com.belrelix.dollarfix.basic.util.spannabletext.ITextListener
import com.belrelix.dollarfix.basic.util.spannabletext.SpannableText
import com.belrelix.dollarfix.df51.home.R
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.constants.carType
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.db.roomdao.UserVehicleDao

/**
 * Bottom sheet that lists the user's vehicles from the local Room DAO. Tapping a row marks that
 * vehicle as checked by its VIN and reports it to the listener. When there are no vehicles it
 * shows an empty placeholder, and also a login prompt if the user is not logged in.
 */
class VehicleDialog(private var context: Context) : BottomPopupView(context), ITextListener {

    private var fitCallback: ViewFitUtil.FitCallback? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vehicle_list
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewFitUtil.Helper.removeCallback(activity, fitCallback)
    }

    override fun addInnerContent() {
        super.addInnerContent()
        fitCallback = object : ViewFitUtil.FitCallback(
            bottomPopupContainer.getChildAt(0),
            haveCutout = false
        ) {

        }
        ViewFitUtil.Helper.addCallback(activity, fitCallback)
    }

    private lateinit var vehicleListAdapter: VehicleListAdapter
    /**
     * Caps the sheet at 509 dp, which AutoSize converts to pixels, so a long list cannot make the
     * popup grow past that height.
     */
    override fun getMaxHeight(): Int {
        return me.jessyan.autosize.utils.AutoSizeUtils.dp2px(
            context,
            509f
        )
    }

    private var onVehicleDialogListener: OnVehicleDialogListener? = null

    /**
     * Taken from the shared database manager when the dialog is built. The vehicle list is
     * re-queried on every load, never cached.
     */
    private val userVehicleDao: UserVehicleDao = EvtaVoDBManager.db.userVehicleDao

    override fun onCreate() {
        super.onCreate()

        val rv = findViewById<RecyclerView>(R.id.rv)
        val llEmpty = findViewById<LinearLayout>(R.id.ll_empty)
        val tvEdit = findViewById<TextView>(R.id.tv_edit)
        val tvLoginNow = findViewById<TextView>(R.id.tv_login_now)
        // This query only decides which branch to show. initRecyclerView queries the DAO again to
        // fill the adapter.
        if (userVehicleDao.getAllVehicle().isNotEmpty()) {
            rv.visibility = View.VISIBLE;
            llEmpty.visibility = View.GONE;
            initRecyclerView(rv);
        } else {
            // A missing IS_LOGIN flag counts as false, so in that case the login prompt is shown.
            if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
                tvLoginNow.visibility = View.GONE;
            } else {
                tvLoginNow.visibility = View.VISIBLE;
                // Example: if the two strings were "A" and "B", the text would be "A  B" with two
                // spaces. SpannableText then gets the whole text, "B" as the part to mark, and "1"
                // as its third argument.
                var str =
                    context.getString(com.evtavo.baseres.R.string.sync_data_to_any_device_after_login) + "  " + context.getString(
                        com.evtavo.baseres.R.string.login_now
                    )
                tvLoginNow.text = str
                val text: SpannableText = SpannableText(context, this)
                text.setParam(str, context.getString(com.evtavo.baseres.R.string.login_now), "1")
                text.setTextView(tvLoginNow)
            }
            rv.visibility = View.GONE;
            llEmpty.visibility = View.VISIBLE;
        }

        // Edit and login taps reach the listener only if one is set, and neither tap closes the
        // dialog.
        tvEdit.setOnClickListener {
            if (onVehicleDialogListener != null) {
                onVehicleDialogListener!!.onClick()
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        tvLoginNow.setOnClickListener {
            if (onVehicleDialogListener != null) {
                onVehicleDialogListener!!.login()
            }
        }
        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    override fun onClickText(url: String?) {

    }

    private fun initRecyclerView(rv: RecyclerView) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = linearLayoutManager
        // vehicleListAdapter is assigned only here, so it stays uninitialized when the dialog
        // opens with no vehicles.
        vehicleListAdapter = VehicleListAdapter(R.layout.item_vehicle)
        rv.adapter = vehicleListAdapter
        vehicleListAdapter.setList(userVehicleDao.getAllVehicle())
        // The DAO first marks the tapped VIN as checked, then the adapter reloads every row so the
        // check marks match the database. The entity passed on is the row read before that update.
        // The dialog dismisses and reports only when a listener is set; otherwise it stays open
        // and shows the new selection.
        vehicleListAdapter.setOnItemClickListener { adapter, view, position ->
            val entity: UserVehicleEntity = adapter.data[position] as UserVehicleEntity;
            userVehicleDao.setUserVehicleCheckByVin(entity.vin)
            vehicleListAdapter.setList(userVehicleDao.getAllVehicle())
            if (onVehicleDialogListener != null) {
                dismiss()
                onVehicleDialogListener!!.onResult(entity)
            }
        }

    }

    fun setOnVehicleDialogListener(onVehicleDialogListener: OnVehicleDialogListener) {
        this.onVehicleDialogListener = onVehicleDialogListener

    }

    class VehicleListAdapter(layoutResId: Int) :
        BaseQuickAdapter<UserVehicleEntity, BaseViewHolder>(layoutResId) {
        /**
         * Selection drives both marks: if isSelect is false, setGone(true) hides the check icon
         * and the checkbox is unchecked.
         */
        override fun convert(holder: BaseViewHolder, item: UserVehicleEntity) {
            holder.setImageDrawable(
                R.id.iv_icon,
                context.resources.getDrawable(getIconIdByUserVehicle(item))
            )
            holder.setText(R.id.tv_car_name, item.vehicleName)
                .setText(R.id.tv_vin, "VIN:" + item.vin)
                .setGone(R.id.iv_check, !item.isSelect)
            holder.getView<CheckBox>(R.id.cb).setChecked(item.isSelect)
        }

        /**
         * Compares vehicleType for equality against carType entries 1 through 6 in order, and the
         * first match wins. A value equal to none of them keeps the sedan default.
         */
        fun getIconIdByUserVehicle(item: UserVehicleEntity): Int {
            var icon = com.evtavo.baseres.R.drawable.sedan
            val vehicleType = item.vehicleType

            if (vehicleType == carType[1]) {
                icon = com.evtavo.baseres.R.drawable.truck
            } else if (vehicleType == carType[2]) {
                icon = com.evtavo.baseres.R.drawable.minivan
            } else if (vehicleType == carType[3]) {
                icon = com.evtavo.baseres.R.drawable.van
            } else if (vehicleType == carType[4]) {
                icon = com.evtavo.baseres.R.drawable.suv
            } else if (vehicleType == carType[5]) {
                icon = com.evtavo.baseres.R.drawable.motorcycle
            } else if (vehicleType == carType[6]) {
                icon = com.evtavo.baseres.R.drawable.station_wagon
            }
            return icon
        }
    }

    /**
     * login and onClick come from the login text and the edit button. onResult receives the tapped
     * vehicle after dismiss() has been called.
     */
    interface OnVehicleDialogListener {
        fun login()
        fun onClick()
        fun onResult(userVehicleEntity: UserVehicleEntity)
    }
}
