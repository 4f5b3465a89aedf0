/*
 * Shows a bottom sheet for the VIN from LinkManager, with its decoded maker and model year, and
 * offers to save it as a user vehicle. onCreate decodes the VIN and binds the views. onClick hands
 * off to the OnJumpTOAddVehicle callback when no maker code was decoded, and otherwise calls
 * addVehicleOnline. That method saves the vehicle locally, posts a refresh event and closes the
 * sheet; for a logged-in user it also logs Firebase events and sends an update or store request.
 * The callback must be set through setOnJumpTOAddVehicle before the user taps, or the hand-off
 * calls do nothing.
 */
package com.belrelix.dollarfix.df51.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.event.constate.CommonEvent
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.basic.util.SoftNameUtils
import com.belrelix.dollarfix.df51.home.R
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNet
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lxj.xpopup.core.BottomPopupView
import com.evtavo.baisc.base.core.scene.BaseScene
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.MakerEntity
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.utils.ToastUtil
import com.evtavo.baisc.utils.VinDecodeUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CreateVehicleDialog(context: Context) : BottomPopupView(context),
    View.OnClickListener {
    /**
     * vin, carMake and years are filled once in onCreate; carMake stays null when decoding finds
     * no maker.
     */
    lateinit var vin: String
    var carMake: MakerEntity? = null
    lateinit var years: String

    lateinit var iv_close: ImageView
    lateinit var tv_vin: TextView
    lateinit var tv_make_year: TextView
    lateinit var ll_make_year: LinearLayout
    lateinit var tv_create: TextView
    private var onJumpTOAddVehicle: OnJumpTOAddVehicle? = null

    override fun onCreate() {
        super.onCreate()
        // A missing VIN becomes an empty string, so the decoders and string code below always get
        // a non-null value; it is uppercased before decoding.
        vin = LinkManager.getVin()?.uppercase() ?: ""
        carMake = VinDecodeUtils.getCarMake(vin)
        // years is empty when no model year is decoded, and that empty value is then shown, saved
        // and uploaded.
        years = VinDecodeUtils.getModelYear(vin) ?: ""

        iv_close = findViewById(R.id.iv_close)
        tv_vin = findViewById(R.id.tv_vin)
        tv_make_year = findViewById(R.id.tv_make_year)
        ll_make_year = findViewById(R.id.ll_make_year)
        tv_create = findViewById(R.id.tv_create)

        tv_vin.text = "VIN: $vin"
        // A missing maker or year shows "-" in its slot, so a VIN with only a decoded year of 2015
        // gives "- | 2015 " before getSoftManufacturer is applied.
        tv_make_year.text =
            SoftNameUtils.getSoftManufacturer("${carMake?.makerCode ?: "-"} | ${if (years.isNotEmpty()) years else "-"} ")

        iv_close.setOnClickListener(this)
        ll_make_year.setOnClickListener(this)
        tv_create.setOnClickListener(this)

        BaseScene.setDefaultNavigatorBarColor(context, hostWindow)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_create_vehicle
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            // The maker/year row always goes to the manual add flow, whatever the decode result.
            R.id.ll_make_year -> {
                onJumpTOAddVehicle?.jump()
                dismiss()
            }
            R.id.tv_create -> {
                // A vehicle cannot be named without a maker code, so this falls back to manual
                // add; the non-null assertions on makerCode in addVehicleOnline depend on this
                // check.
                if (carMake?.makerCode.isNullOrEmpty()) {
                    onJumpTOAddVehicle?.jump()
                    dismiss()
                } else {
                    addVehicleOnline()
                }
            }
        }
    }

    private fun addVehicleOnline() {
        // The name is the manufacturer name plus the last four VIN characters, so a manufacturer
        // "X" and a VIN ending in "1234" give "X-1234".
        val vehicleName = "${SoftNameUtils.getSoftManufacturer(carMake?.makerCode!!)}-${
            vin.substring(vin.length - 4, vin.length)
        }"
        val car = UserVehicleEntity(
            vin,
            vehicleName,
            years,
            SoftNameUtils.getSoftManufacturer(carMake?.makerCode!!),
            "",
            "Sedan",
            false
        )
        // The local row is written before any network call, so the vehicle exists locally even
        // when the user is not logged in or the upload fails.
        val dao = EvtaVoDBManager.db.userVehicleDao
        dao.insertUserVehicleEntity(car)
        // The refresh event is posted after both DAO writes so that listeners read the new row.
        dao.setUserVehicleCheckByVin(vin)
        EventBus.getDefault().post(CommonEvent.USER_VEHICLE_REFRESH)
        ToastUtil.show(context, "Success")
        dismiss() //关闭dialog
        if (SPUtils.getInstance().getBoolean("IS_LOGIN", false)) {
            //已登录时上报统计并把车辆提交到服务器
            val vehicle = JSONObject().apply {
                accumulate("manufacturer", SoftNameUtils.getSoftManufacturer(carMake?.makerCode!!))
                accumulate("vehicleModel", "")
                accumulate("year", years)
            }
            val bundle = Bundle().apply {
                putString(
                    "vehicle_detail_string",
                    vehicle.toString()
                )
            }
            // logEvent adds the sn, the download version and, when logged in, the user id to this
            // bundle.
            logEvent("vehicle_add_click", bundle)
            val bundleType = Bundle().apply {
                putString("vehicle_type_string", "Sedan")
            }
            logEvent("vehicle_type_count", bundleType)
            val userVehicleDao = EvtaVoDBManager.db.userVehicleDao
            //已上线的车辆更新，否则新增
            scopeNet {
                // The update path identifies the server record by car.id and writes the row again
                // with the new name.
                if (car.isOnline) {
                    Post<String>("") {
                        setClient {
                            addInterceptor(RetryInterceptor(2)) // 添加重试拦截器
                        }
                        param("method", "usercenter.uservehicles.update")
                        param("id", car.id)
                        param("vehicleName", vehicleName)
                        param("vin", vin)
                        param("year", years)
                        param("manufacturer", SoftNameUtils.getSoftManufacturer(carMake?.makerCode!!))
                        param("vehicleModel", "")
                        param("vehicleType", "Sedan")
                    }.await()
                    car.vehicleName = vehicleName
                    userVehicleDao.insertUserVehicleEntity(car)
                } else {
                    val response = Post<String>("") {
                        setClient {
                            addInterceptor(RetryInterceptor(2)) // 添加重试拦截器
                        }
                        param("method", "usercenter.uservehicles.store")
                        param("vehicleName", vehicleName)
                        param("vin", vin)
                        param("year", years)
                        param("manufacturer", SoftNameUtils.getSoftManufacturer(carMake?.makerCode!!))
                        param("vehicleModel", "")
                        param("vehicleType", "Sedan")
                    }.await()
                    // The store response is JSON whose "data" field holds an integer id; it is
                    // saved as a string against this VIN, and the row is flagged online.
                    val jsonObject = JSONObject(response)
                    val onlineId = jsonObject.getInt("data")
                    userVehicleDao.setUserVehicleIsOnline(vin)
                    userVehicleDao.setOnlineId(onlineId.toString(), vin)
                }
            }
        }
    }


    /**
     * Implemented by the host to open the manual add vehicle screen.
     */
    interface OnJumpTOAddVehicle {
        fun jump()
    }

    /**
     * This writes into the caller's bundle when one is given, or into a new one, then adds the sn,
     * the download version and userID, but userID only while IS_LOGIN is true.
     */
    fun logEvent(keyEvent: String, params: Bundle? = null) {
        val bundle = params ?: Bundle()
        bundle.putString("sn", LinkManager.getLetterSn())
        bundle.putString("downloadVer", LinkManager.getDownloadVer())
        if (SPUtils.getInstance().getBoolean("IS_LOGIN")) bundle.putString(
            "userID",
            SPUtils.getInstance().getString("user_id")
        )
        Firebase.analytics.logEvent(keyEvent, bundle)
    }

    /**
     * Must be called before the dialog is shown for either hand-off to have an effect.
     */
    fun setOnJumpTOAddVehicle(onJumpTOAddVehicle: OnJumpTOAddVehicle) {
        this.onJumpTOAddVehicle = onJumpTOAddVehicle
    }
}
