/*
 * Measures timed distance splits from live vehicle readings and turns them into a report. Callers
 * open a step with newStepTest, then give it rpm, air flow and speed. Each putSpeed adds the
 * distance covered since the previous step and, through setTestResult, records the step that first
 * passes 100, 200, 300 or 400 m; collection stops once 400 m is recorded. buildUploadReport pads
 * the splits to all four distances and formats them as unit-converted strings, and uploadReport
 * sends them when the login flag is set, otherwise or on failure saving them to the local
 * database. reset clears the shared lists and the finish flag for a new run.
 */
package com.belrelix.dollarfix.df51.service.scene

import android.os.SystemClock
import com.blankj.utilcode.util.SPUtils
import com.belrelix.dollarfix.basic.metric2imperial.unit.Metric2ImperialUnits
import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil
import com.belrelix.dollarfix.basic.view.SpeedClockView
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.util.resolver.ResolverUtil
import com.drake.net.Post
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.SpeedClockEntity
import com.evtavo.baisc.db.roomdao.SpeedClockDao
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class SpeedClockUtil {
    companion object {
        /**
         * Ordered largest first, so setTestResult records the largest distance a step has passed.
         * If one sample takes the run from 180 m to 320 m, only 300 is recorded, and
         * buildUploadReport later fills the skipped 200 slot.
         */
        val speedClockThreshold = arrayOf<Long>(400, 300, 200, 100)
    }

    /**
     * Set when the 400 m split is recorded; while it is true every put method does nothing until
     * reset.
     */
    var testFinish = false
        private set
    /**
     * One entry per sample; the entry being filled is always the last one.
     */
    private val stepTests = mutableListOf<StepTestEntity>()
    /**
     * Recorded splits, appended in increasing threshold order.
     */
    private val testResult = mutableListOf<StepTestEntity>()
    /**
     * Unrounded running distance, index-aligned with stepTests; newStepTest appends to both lists
     * so they stay the same length.
     */
    private val preciseDistances = mutableListOf<Double>()
    fun stepSize() = stepTests.size
    fun newStepTest() {
        stepTests.add(StepTestEntity())
        preciseDistances.add(0.0)
    }

    private val metric2ImperialUtil: Metric2ImperialUtil = object : Metric2ImperialUtil() {}

    /**
     * Modifies testResult in place before formatting, so the returned list has at least four rows,
     * one per distance in ascending order.
     */
    fun buildUploadReport(): MutableList<SpeedReportEntity> {
        val speedReportList = mutableListOf<SpeedReportEntity>()
        //按阈值补齐
        if (testResult.isNotEmpty()) {
            val arr = arrayOf<Long>(100, 200, 300, 400)
            arr.forEachIndexed { index, aLong ->
                var speedClockItem =
                    if (index >= testResult.size) null else testResult.get(index)
                // A missing trailing split gets a row with only a title; its markMillis stays
                // null, so its values print as units only.
                if (speedClockItem == null) {
                    speedClockItem = StepTestEntity().apply { this.title = aLong.toString() }
                    testResult.add(speedClockItem)
                } else {
                    // Example: splits [200, 400] become [100, 200, 400] at index 0 (a copy of the
                    // 200 data titled 100), then [100, 200, 300, 400] at index 2 (a copy of the
                    // 400 data). Inserting shifts the real split to the next index, where it is
                    // compared again.
                    if (aLong != speedClockItem.threshold) {
                        //阈值不一致，则空位要补齐
                        val tmp = StepTestEntity()
                        tmp.title = aLong.toString()
                        tmp.mSpeed = speedClockItem.mSpeed
                        tmp.mRpm = speedClockItem.mRpm
                        tmp.mAirFlowSpeed = speedClockItem.mAirFlowSpeed
                        tmp.markMillis = speedClockItem.markMillis
                        testResult.add(index, tmp)
                    }
                }
            }
        }
        testResult.forEach {
            it?.let {
                var s = SpeedReportEntity()

                var suV = it.mSpeed.toString()
                var suU = M01Unit.vehicleSpeedUnit
                if (Metric2ImperialUnits.support("0", M01Unit.vehicleSpeedUnit)) {
                    metric2ImperialUtil.setValue(it.mSpeed.toFloat(), M01Unit.vehicleSpeedUnit, "0.##", null, false) { v, u ->
                        suV = v
                        suU = u
                    }
                }
                // A row without a time shows only the unit, with no value.
                s.speed = (if (it.markMillis == null) "" else suV) + suU

                var ruV = it.mRpm.toString()
                var ruU = M01Unit.rpmUnit
                if (Metric2ImperialUnits.support("0", M01Unit.rpmUnit)) {
                    metric2ImperialUtil.setValue(it.mRpm.toFloat(), M01Unit.rpmUnit, "0", null) { v, u ->
                        ruV = v
                        ruU = u
                    }
                }
                s.engineRPM = (if (it.markMillis == null) "" else ruV) + ruU

                var titleV = it.title ?: "0"
                var titleU = M01Unit.mUnit
                if (Metric2ImperialUnits.support("0", M01Unit.mUnit)) {
                    metric2ImperialUtil.setValue(it.title?.toFloat() ?: 0f, M01Unit.mUnit, "0.##", null, false) { v, u ->
                        titleV = v
                        titleU = u
                    }
                }
                s.title = titleV + titleU

                // Horsepower is derived from the step's air flow and formatted to two decimals;
                // the string is parsed back to Float for conversion.
                val horsepower = SpeedClockView.horsepower(it.mAirFlowSpeed)
                val horsepowerStr = ResolverUtil.Helper.format(horsepower, "0.##")

                var hpsV = horsepowerStr
                var hpsU = M01Unit.psUnit
                if (Metric2ImperialUnits.support(hpsV, hpsU)) {
                    metric2ImperialUtil.setValue(hpsV.toFloat(), hpsU, "0.##", null, false) { v, u ->
                        hpsV = v
                        hpsU = u
                    }
                }
                s.horsepower = (if (it.markMillis == null) "" else hpsV) + hpsU
                // Torque is derived from both air flow and rpm.
                val torque = SpeedClockView.lbftTorque(it.mAirFlowSpeed, it.mRpm)
                val torqueStr = ResolverUtil.Helper.format(torque, "0.##")

                var tqV = torqueStr
                var tqU = M01Unit.nmLengthUnit
                if (Metric2ImperialUnits.support(tqV, tqU)) {
                    metric2ImperialUtil.setValue(tqV.toFloat(), tqU, "0.##", null, false) { v, u ->
                        tqV = v
                        tqU = u
                    }
                }
                s.torque = (if (it.markMillis == null) "" else tqV) + tqU
                // markMillis is in milliseconds and is shown in seconds; padded rows show 0.0.
                s.time = (if (it.markMillis == null) "0.0" else ResolverUtil.Helper.format(it.markMillis!! / 1000f, "0.##")) + M01Unit.secondTimeUnit
                speedReportList.add(s)
            }
        }
        return speedReportList
    }

    /**
     * 上传数据
     */
    fun uploadReport(speedReportEntitys: MutableList<SpeedReportEntity>, callback: (entity: SpeedClockEntity) -> Unit) {
        val entity = SpeedClockEntity()
        // Epoch seconds, not milliseconds.
        entity.time = System.currentTimeMillis() / 1000
        entity.data = Gson().toJson(speedReportEntitys)
        val dao: SpeedClockDao = EvtaVoDBManager.db.speedClockDao
        val sp = SPUtils.getInstance()
        val isLogin = sp.getBoolean("IS_LOGIN", false)
        if (isLogin) {
            scopeNet {
                val u = Post<String>("") {
                    param("method", "usercenter.speed.store")
                    // Encoding the JSON string again gives a quoted, escaped string; the substring
                    // strips the outer quotes, so the parameter carries the escaped JSON text.
                    param("data", Gson().toJson(entity.data).let { it.substring(1, it.length - 1) })
                    setClient {
                        // One retry with 2-second connect and write timeouts.
                        addInterceptor(RetryInterceptor(1))
                        connectTimeout(2, TimeUnit.SECONDS)
                        writeTimeout(2, TimeUnit.SECONDS)
                    }
                }
                val s = u.await()
                val code = JSONObject(s).getInt("code")
                // Any code other than 10000 keeps a local copy. The callback gets the same entity
                // on every path.
                if (code != 10000) {
                    dao.insertSpeedClockEntity(entity)
                }
                callback(entity)
            }.catch {
                dao.insertSpeedClockEntity(entity)
                callback(entity)
            }
        } else {
            dao.insertSpeedClockEntity(entity)
            callback(entity)
        }
    }

    /**
     * Returns the step if it set a new split, otherwise null. A threshold counts only if it is
     * above the last recorded one, so each distance is recorded at most once.
     */
    private fun setTestResult(stepTestEntity: StepTestEntity): StepTestEntity? {
        var last: StepTestEntity? = if (testResult.isEmpty()) null else testResult.last()
        for (j in speedClockThreshold.indices) {
            val threshold = speedClockThreshold[j]
            if (stepTestEntity.totalDistance >= threshold && (last == null || last.threshold < threshold)) {
                if (j == 0) {
                    testFinish = true
                }
                testResult.add(stepTestEntity)
                stepTestEntity.threshold = threshold
                // An exact hit uses the elapsed time as is. Otherwise the time spent past the
                // threshold at the current speed is subtracted: excess metres * 3600 / km/h gives
                // milliseconds, so 5 m over at 72 km/h removes 250 ms (Long arithmetic,
                // truncated).
                if (stepTestEntity.totalDistance == threshold) {
                    //计算总时间
                    stepTestEntity.markMillis = stepTestEntity.totalMillis
                } else {

                    //计算超出距离
                    val excessDistance = stepTestEntity.totalDistance - threshold
                    //速度是km/h考单位
                    stepTestEntity.markMillis = stepTestEntity.totalMillis - excessDistance * 3600 / stepTestEntity.mSpeed
                }
                stepTestEntity.title = threshold.toString()
                return stepTestEntity
            }
        }

        return null
    }

    /**
     * Requires newStepTest to have been called first, since last() throws on an empty list. The
     * first step only gets a timestamp and speed, while later steps add time and distance from the
     * step before.
     */
    fun putSpeed(speed: Int): StepTestEntity? {
        if (!testFinish) {
            //采集速度
            var last = stepTests.last()
            last?.let {
                it.mTimestamp = SystemClock.elapsedRealtime()
                it.mSpeed = speed
            }

            //速度开始计算
            if (stepTests.size > 1) {
                //SystemClock.elapsedRealtime()当前开机到当前所用毫秒数（包含休眠时间）
                val newStepSpeedMode = stepTests.last()
                val preStepSpeedMode = stepTests[stepTests.size - 2]
                //时间差（毫秒）
                val diff = newStepSpeedMode.mTimestamp - preStepSpeedMode.mTimestamp
                // Elapsed time since the run started, in milliseconds of elapsedRealtime.
                newStepSpeedMode.totalMillis = preStepSpeedMode.totalMillis + diff
                // Distance in metres from km/h and milliseconds: 0.28 approximates 1000/3600, so
                // 60 km/h held for 500 ms adds 60*500*0.28/1000 = 8.4 m. The running sum is kept
                // as a Double, and only totalDistance is truncated to Long.
                val preciseDistance = preciseDistances[stepTests.size - 2] + speed * diff * 0.28 / 1000
                preciseDistances[stepTests.size - 1] = preciseDistance
                // Only the whole-metre value is compared with thresholds; the fraction is kept in
                // preciseDistances, so it is not lost between samples.
                newStepSpeedMode.totalDistance = preciseDistance.toLong()
                return setTestResult(newStepSpeedMode)
            }
        }
        return null
    }

    /**
     * Stores the value on the current step; buildUploadReport uses it for horsepower and torque.
     */
    fun putAirFlowSpeed(airFlowSpeed: Int) {
        if (!testFinish) {
            var last = stepTests.last()
            last?.let {
                it.mAirFlowSpeed = airFlowSpeed
            }
        }
    }


    /**
     * Stores the value on the current step; it appears in the report and feeds torque.
     */
    fun putRpm(rpm: Int) {
        if (!testFinish) {
            var last = stepTests.last()
            last?.let {
                it.mRpm = rpm
            }
        }
    }

    /**
     * All three lists are cleared together, so stepTests and preciseDistances stay aligned and a
     * new newStepTest is needed before putSpeed.
     */
    fun reset() {
        testFinish = false
        testResult.clear()
        stepTests.clear()
        preciseDistances.clear()
    }
}
