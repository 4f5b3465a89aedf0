/*
 * Shows and edits two alarm entries, one for speed and one for temperature, for the current user's
 * vehicle. It keeps them in step with a server copy. initData builds the list, resets AlarmManager
 * for the user's uid and vin, then either fetches the server copy through get() or, for a default
 * uid, goes straight to loadAlarmManagementEntity. get() keeps whichever side has the newer
 * updateTime: it either writes the server values into the local entity or pushes local values up
 * with post(). Edits from switches and the input dialog go into AlarmManager first, then post()
 * uploads them. The isGet and isPost flags, guarded by a lock on the scene, stop overlapping
 * requests.
 */
package com.belrelix.dollarfix.df51.mine.scene

import android.os.Bundle
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrelix.dollarfix.basic.dialog.AlarmInputDialog
import com.belrelix.dollarfix.basic.dialog.OnAlarmInputActionListener
import com.belrelix.dollarfix.basic.manager.AlarmManager
import com.belrelix.dollarfix.basic.manager.LocalUser
import com.belrelix.dollarfix.basic.manager.LocalUserManager
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.df51.mine.R
import com.belrelix.dollarfix.df51.mine.databinding.LayoutAlarmManagementBinding
import com.belrelix.dollarfix.elm327.constant.Pid
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNetLife
import com.evtavo.baisc.base.mvvm.common.DataBindingConfig
import com.evtavo.baisc.base.mvvm.scene.MvvmScene
import com.evtavo.baisc.db.EvtaVoDBManager
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import com.evtavo.baseres.R as BaseR

class AlarmManagementScene : MvvmScene<LayoutAlarmManagementBinding>() {

    /**
     * Read once when the scene is built; its uid and vin feed the AlarmManager reset and every
     * request.
     */
    val localUser: LocalUser = LocalUserManager.export()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.layout_alarm_management)
    }

    override fun initViewModel() {

    }

    /**
     * Stays null until initData creates it, which is why later code reaches it through rv.adapter
     * or the non-null assertion.
     */
    private var alarmManagementAdapter: AlarmManagementAdapter? = null
    /**
     * True while a fetch is running; it is checked and set under the scene's lock so a second
     * get() returns at once, and both the success and failure paths clear it.
     */
    private var isGet: Boolean = false
    /**
     * Same guard as isGet, but for uploads made by post().
     */
    private var isPost: Boolean = false
    /**
     * This one list object is given to the adapter, so loadAlarmManagementEntity clears and
     * refills it in place and then calls notifyDataSetChanged instead of handing over a new list.
     */
    private val alarmManagementBeans = mutableListOf<AlarmManagementBean>()
    override fun initData() {
        super.initData()
        toolbar.setTitle(BaseR.string.alarm_management)

        binding?.run {

            alarmManagementAdapter = AlarmManagementAdapter(R.layout.item_alarm_management)
            val layoutManager =
                LinearLayoutManager(this@AlarmManagementScene.requireActivity())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            rv.adapter = alarmManagementAdapter

            alarmManagementAdapter!!.setNewInstance(alarmManagementBeans)

        }

        // Runs before any read of AlarmManager, so both get() and loadAlarmManagementEntity see
        // values for this uid and vin.
        AlarmManager.reset(localUser.uid, localUser.vin)

        // A default uid never contacts the server; post() has the same early return for it.
        if (!localUser.isDefUid()) {
            get()
        } else {
            loadAlarmManagementEntity()
        }

    }

    /**
     * Fetches the server copy of the alarm settings and merges it into the local entity by
     * updateTime; every path ends in loadAlarmManagementEntity, which also hides the spinner that
     * loading() shows.
     */
    private fun get() {
        synchronized(this) {
            if (isGet) {
                return
            }
            isGet = true
        }

        loading()

        scopeNetLife {
            //执行http请求
            val result = Get<String>("") {

                // Calls and reads each time out after 30 seconds, and RetryInterceptor(2) sets the
                // retry count for a failed call.
                setClient {
                    callTimeout(30, TimeUnit.SECONDS)
                    readTimeout(30, TimeUnit.SECONDS)
                    addInterceptor(RetryInterceptor(2))
                }

                param("vin", localUser.vin)
                param(
                    "method",
                    "usercenter.alertinfobyuseridandvin.get"
                )

            }.await()
            // An empty body skips parsing and falls through to the local reload.
            if (result.isNotEmpty()) {
                // Any JSONException, such as a missing key or a value of the wrong type, drops the
                // whole merge, but execution still reaches the local reload below.
                try {
                    val responseJson =
                        JSONObject(result)
                    val code = responseJson.getString("code")

                    // Only the code string "10000" is merged; any other code leaves the local
                    // entity untouched.
                    if ("10000" == code) {
                        val jsonObject = responseJson.getJSONObject("data")
                        if (jsonObject != null) {
                            val speedAlertValue = jsonObject.getInt("speedAlertValue")
                            val speedAlertState = jsonObject.getInt("speedAlertState")
                            val coolFluidAlertValue = jsonObject.getInt("coolFluidAlertValue")
                            val coolFluidAlertState = jsonObject.getInt("coolFluidAlertState")
                            val updateTime = jsonObject.getLong("updateTime")

                            // Example: local updateTime 100 and server 200 means the server values
                            // overwrite the entity and are saved; local 300 and server 200 means
                            // post() uploads the local values; equal times do nothing, and so does
                            // a missing entity.
                            AlarmManager.getAlarmManagementEntity()?.let {
                                if (it.updateTime < updateTime) {
                                    it.let { alarmEntity ->
                                        alarmEntity.updateTime = updateTime
                                        alarmEntity.speedvalue = speedAlertValue
                                        // Blanking the cached converted string makes
                                        // loadAlarmManagementEntity recompute the display value
                                        // from the new metric value instead of showing stale text.
                                        alarmEntity.imperialspeedvalue = ""
                                        // Only a state of 1 counts as on; any other number is
                                        // stored as 0.
                                        alarmEntity.speedcheck = if (speedAlertState == 1) 1 else 0

                                        alarmEntity.tempvalue = coolFluidAlertValue
                                        alarmEntity.imperialtempvalue = ""
                                        alarmEntity.tempcheck =
                                            if (coolFluidAlertState == 1) 1 else 0
                                        EvtaVoDBManager.db.alarmManagementDao
                                            .insertAlarmManagementEntity(alarmEntity)
                                    }

                                } else if (it.updateTime > updateTime) {
                                    // This upload runs while isGet is still true; the two flags
                                    // are separate, so it is not blocked.
                                    post()
                                }

                            }

                        }
                    }

                } catch (e: JSONException) {

                }
            }

            // Rebuilds the list from AlarmManager's entity after the merge and hides the spinner.
            loadAlarmManagementEntity()
            // Qualified with the scene because a bare this inside the coroutine block would not
            // refer to the same lock used at the start of get().
            synchronized(this@AlarmManagementScene) {
                isGet = false
            }
        }.catch {
            // A failed request still shows local values and clears the flag so a later get() can
            // run.
            loadAlarmManagementEntity()
            synchronized(this@AlarmManagementScene) {
                isGet = false
            }
        }

    }

    private fun loading() {
        // Goes through safeRunMain, and binding may already be null, in which case nothing
        // changes.
        safeRunMain {
            binding?.apply {
                pb.visibility = View.VISIBLE
                rv.visibility = View.GONE
            }
        }
    }

    private fun loadfinish() {
        safeRunMain {
            binding?.apply {
                pb.visibility = View.GONE
                rv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Uploads the current AlarmManager switch states and values; the response is awaited but not
     * read, and isPost is cleared whether the call succeeds or fails.
     */
    internal fun post() {
        if (localUser.isDefUid()) {
            return
        }

        synchronized(this) {
            if (isPost) {
                return
            }
            isPost = true
        }

        scopeNetLife {
            //执行http请求
            Post<String>("") {

                param("vin", localUser.vin)
                // Booleans go out as 1 or 0, the same encoding get() reads back.
                param(
                    "coolFluidAlertState",
                    if (AlarmManager.isTempCheck()) 1 else 0
                )
                param("coolFluidAlertValue", AlarmManager.getTempValue())
                param(
                    "speedAlertState",
                    if (AlarmManager.isSpeedCheck()) 1 else 0
                )
                param("speedAlertValue", AlarmManager.getSpeedValue())
                param("method", "usercenter.alertinfobyuseridandvin.save")

            }.await()

            synchronized(this@AlarmManagementScene) {
                isPost = false
            }
        }.catch {
            synchronized(this@AlarmManagementScene) {
                isPost = false
            }
        }
    }

    /**
     * Hides the spinner, then rebuilds both beans from AlarmManager's entity; if there is no
     * entity, the list and the adapter are left as they were.
     */
    private fun loadAlarmManagementEntity() {
        loadfinish()

        AlarmManager.getAlarmManagementEntity()?.let { entity ->
            alarmManagementBeans.clear()

            val metric2ImperialUtil = object : Metric2ImperialUtil() {}

            // Default bounds are 0 to 255 in the speed unit; they stay as they are when
            // Metric2ImperialUnits does not support that unit.
            var minValue = "0"
            var maxValue = "255"
            var outputUnit = AlarmManager.getSpeedUnit()
            // When the unit is supported, both bounds go through the converter; the minimum's
            // callback also sets outputUnit, so the label, bounds and value all use the converted
            // unit.
            val speedSupported = Metric2ImperialUnits.support("0", AlarmManager.getSpeedUnit())
            if (speedSupported) {
                metric2ImperialUtil.setValue(
                    0f,
                    AlarmManager.getSpeedUnit(),
                    "0",
                    null,
                    false
                ) { outputValue, unit ->
                    minValue = outputValue
                    outputUnit = unit
                }
                metric2ImperialUtil.setValue(
                    255f,
                    AlarmManager.getSpeedUnit(),
                    "0",
                    null,
                    false
                ) { outputValue, _ ->
                    maxValue = outputValue
                }
            }

            // shared by the speed and temperature entries
            var outvalue: String? = null
            // A cached converted value is reused only if it is non-empty and was stored for the
            // same output unit; otherwise the metric value is converted again, or shown as a plain
            // integer when conversion is unsupported.
            if (entity.imperialspeedunit == outputUnit && !entity.imperialspeedvalue.isNullOrEmpty()) {
                outvalue = entity.imperialspeedvalue
            } else {
                if (speedSupported) {
                    metric2ImperialUtil.setValue(
                        AlarmManager.getSpeedValue().toFloat(),
                        AlarmManager.getSpeedUnit(),
                        "0",
                        null,
                        false
                    ) { outputValue, _ ->
                        outvalue = outputValue
                    }
                } else {
                    outvalue = AlarmManager.getSpeedValue().toString()
                }
            }

            // The bounds go back to floats for the input dialog; the hint message is filled with
            // the same min and max strings, so with an unsupported unit it reads 0 and 255.
            alarmManagementBeans.add(
                AlarmManagementBean(
                    Pid.p0D,
                    BaseR.string.overspeed_alarm,
                    BaseR.string.overspeed_alarm_warmmsg,
                    AlarmManager.isSpeedCheck(),
                    outvalue!!,
                    outputUnit,
                    minValue.toFloat(),
                    maxValue.toFloat(),
                    resources.getString(BaseR.string.overspeed_input_warmmsg, minValue, maxValue),
                    speedSupported,
                    AlarmManager.getSpeedUnit(),
                    BaseR.string.speed
                )
            )


            // The shared variables are reset for the temperature entry, with default bounds of -40
            // to 215 in the temperature unit.
            minValue = "-40"
            maxValue = "215"
            outputUnit = AlarmManager.getTempUnit()
            // Same flow as the speed entry: convert the bounds if the unit is supported, and take
            // outputUnit from the minimum's callback.
            val tempSupported = Metric2ImperialUnits.support("0", AlarmManager.getTempUnit())
            if (tempSupported) {
                metric2ImperialUtil.setValue(
                    -40f,
                    AlarmManager.getTempUnit(),
                    "0",
                    null,
                    false
                ) { outputValue, unit ->
                    minValue = outputValue
                    outputUnit = unit
                }
                metric2ImperialUtil.setValue(
                    215f,
                    AlarmManager.getTempUnit(),
                    "0",
                    null,
                    false
                ) { outputValue, _ ->
                    maxValue = outputValue
                }
            }

            // Same cache rule as for speed, this time checked against imperialtempunit and
            // imperialtempvalue.
            if (entity.imperialtempunit == outputUnit && !entity.imperialtempvalue.isNullOrEmpty()) {
                outvalue = entity.imperialtempvalue
            } else {
                if (tempSupported) {
                    metric2ImperialUtil.setValue(
                        AlarmManager.getTempValue().toFloat(),
                        AlarmManager.getTempUnit(),
                        "0",
                        null,
                        false
                    ) { outputValue, _ ->
                        outvalue = outputValue
                    }
                } else {
                    outvalue = AlarmManager.getTempValue().toString()
                }
            }

            // This is always the second row, after speed; the adapter tells rows apart by pid, not
            // by position.
            alarmManagementBeans.add(
                AlarmManagementBean(
                    Pid.p05,
                    BaseR.string.temperature_alarm,
                    BaseR.string.temperature_alarm_warmmsg,
                    AlarmManager.isTempCheck(),
                    outvalue!!,
                    outputUnit,
                    minValue.toFloat(),
                    maxValue.toFloat(),
                    resources.getString(BaseR.string.temperature_input_warmmsg, minValue, maxValue),
                    tempSupported,
                    AlarmManager.getTempUnit(),
                    BaseR.string.temperature
                )
            )

            // The list has already been refilled; only the adapter refresh goes through
            // safeRunMain.
            safeRunMain {
                binding?.run {

                    rv.adapter?.notifyDataSetChanged()

                }

            }
        }

    }

    /**
     * Binds each bean to a row and turns switch toggles and dialog confirmations into AlarmManager
     * updates followed by post().
     */
    inner class AlarmManagementAdapter(layoutResId: Int) :
        BaseQuickAdapter<AlarmManagementBean, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, bean: AlarmManagementBean) {
            holder.setText(R.id.alarm, bean.titleResId)
                ?.setText(R.id.desc, bean.descResId)
            holder.setText(R.id.value, bean.value)
                ?.setText(R.id.unit, bean.unit)
            holder.getView<Switch>(R.id.check).run {
                isChecked = bean.check
                // A toggle first updates the bean so a rebind shows the new state, then the
                // matching AlarmManager flag by pid; a pid that matches neither branch only
                // updates the bean before the upload.
                setOnCheckedChangeListener { _, isChecked ->
                    bean.check = isChecked

                    if (bean.pid == Pid.p05) {
                        if (isChecked) {
                            // The click event is logged only when the switch is turned on; turning
                            // it off logs nothing.
                            this@AlarmManagementScene.logEvent("alarm_coolant_on_click")
                        }
                        AlarmManager.setTempCheck(isChecked)
                    } else if (bean.pid == Pid.p0D) {
                        if (isChecked) {
                            this@AlarmManagementScene.logEvent("alarm_speed_on_click")
                        }
                        AlarmManager.setSpeedCheck(isChecked)
                    }
                    this@AlarmManagementScene.post()
                }
            }

            // Captured so onOk can update the text at once without rebinding the row.
            val valueView = holder.getView<TextView>(R.id.value)
            holder.getView<View>(R.id.edit).setOnClickListener {
                // The dialog gets the bean's bounds, its display unit and metric unit, and whether
                // conversion is active for this entry.
                val xPopup = AlarmInputDialog(
                    this@AlarmManagementScene.requireActivity(),
                    bean.min,
                    bean.max,
                    bean.unit,
                    bean.metricUnit,
                    bean.imperial
                )
                    .setTitle(bean.dlgTitleResId)
                    .setMsg(bean.alarmMsg)
                    .setOnActionListener(object : OnAlarmInputActionListener() {
                        // rawValue is the text shown to the user; mvalue is parsed with toInt and
                        // stored as the metric value, and a non-integer string would throw here.
                        override fun onOk(
                            imperial: Boolean,
                            mvalue: String,
                            unit: String,
                            rawValue: String
                        ) {
                            bean.value = rawValue
                            valueView.text = rawValue
                            if (bean.pid == Pid.p05) {
                                val bundle = Bundle()
                                // The event string joins value and unit with no separator.
                                bundle.putString("alarm_coolant_string", "$rawValue$unit")
                                logEvent("alarm_coolant_edit_click", bundle)
                                AlarmManager.setTempValue(mvalue.toInt(), rawValue, unit)
                            } else if (bean.pid == Pid.p0D) {
                                val bundle = Bundle()
                                bundle.putString("alarm_speed_string", "$rawValue$unit")
                                logEvent("alarm_speed_edit_click", bundle)
                                AlarmManager.setSpeedValue(mvalue.toInt(), rawValue, unit)
                            }
                            // Called after AlarmManager holds the new value, so the upload carries
                            // the edit.
                            post()
                        }
                    })
                showXpopup(xPopup)
            }
        }

    }

    /**
     * Holds one row's data; only check and value change after creation, both updated in place by
     * the adapter.
     */
    class AlarmManagementBean(
        val pid: String,
        val titleResId: Int,
        val descResId: Int,
        var check: Boolean,
        var value: String,
        val unit: String,
        val min: Float,
        val max: Float,
        val alarmMsg: String,
        val imperial: Boolean,
        val metricUnit: String,
        val dlgTitleResId: Int
    )


}
