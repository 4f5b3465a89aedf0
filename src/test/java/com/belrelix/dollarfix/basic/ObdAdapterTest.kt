package com.belrelix.dollarfix.basic

import android.Manifest
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.os.Looper
import com.belrelix.dollarfix.BuildConfig
import com.belrelix.dollarfix.basic.elm327job.ClsCodeJob
import com.belrelix.dollarfix.basic.elm327job.PidDataJob
import com.belrelix.dollarfix.basic.elm327job.PidTestJob
import com.belrelix.dollarfix.basic.elm327job.ReadCodeJob
import com.belrelix.dollarfix.basic.manager.DeviceScanManager
import com.belrelix.dollarfix.basic.manager.LinkManager
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.OBDMode
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.util.pid.M01PidUtil
import com.evtavo.baisc.BaseApplication
import com.evtavo.connect.physics.DeviceFactoryManager
import com.renvenix.diagnosemodule.utils.ProjectConfigProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.adapter.ObdAdapter
import stubs.adapter.ShadowObdBluetoothDevice
import stubs.adapter.Vehicle

/**
 * The app's scan, connect and OBD code against the OBD adapter stand-in (stubs/adapter): a named
 * scan finds the paired "OBDII", BTStrategyManager connects it over RFCOMM, LinkManagerProxy's
 * probe chain identifies a plain ELM327 (protocol, VIN, voltage); then the jobs the diagnosis tab
 * runs read and clear the stored codes and read the RPM through the data-stream path.
 *
 * One test: LinkManager and its jobs are process-wide objects bound to the first Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ObdAdapterTest.App::class, shadows = [ShadowObdBluetoothDevice::class])
class ObdAdapterTest {

    /**
     * BaseApplication with the version name that the app's build writes into the manifest; the
     * manifest here has none, and BaseApplication's request interceptor needs it.
     */
    class App : BaseApplication() {
        override fun onCreate() {
            val info = shadowOf(packageManager).getInternalMutablePackageInfo(packageName)
            if (info.versionName == null) info.versionName = BuildConfig.VERSION_NAME
            super.onCreate()
        }
    }

    /** Runs the main looper until get() gives a value, for at most timeoutMs. */
    private fun <T> await(what: String, timeoutMs: Long = 30_000, get: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun readCodes(): List<String> {
        var result: Pair<List<String>?, Boolean>? = null
        object : ReadCodeJob(OBDMode.m03) {
            override fun onResponse(dtcs: List<String>?, succ: Boolean, errorCode: String?) {
                result = dtcs to succ
            }
        }.post()
        val (dtcs, succ) = await("mode 03") { result }
        assertTrue("mode 03 failed", succ)
        return dtcs!!
    }

    @Test
    fun scanConnectReadAndClearCodesAndReadRpm() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The app's paths (ELMLog's log file) start at the root folder that the assets'
        // project.properties names; the tree has no assets yet.
        ProjectConfigProperties.getInstance().apply { if (rootPath == null) rootPath = "evtavo" }
        // Nor the pre-packaged database that Room copies on first use: an empty file in its place
        // makes Room build the schema itself.
        app.getDatabasePath("dbdollarFixDF51.db").let {
            if (!it.exists() && app.assets.list("database")?.isNotEmpty() != true) {
                it.parentFile?.mkdirs()
                SQLiteDatabase.openOrCreateDatabase(it, null).close()
            }
        }
        val vehicle = Vehicle()
        val adapter = ObdAdapter.install("OBDII", vehicle = vehicle)
        LinkManager.initLinkManager()
        // The diagnose engine's local socket relay cannot bind on the JVM; the link itself does
        // not need it.
        DeviceFactoryManager.getInstance().setIsNeedCheckLocalServerSocket(false)

        // Scan and connect, as the device list does for a named device
        assertTrue(DeviceScanManager.search("OBDII"))
        await("the adapter check", 60_000) { LinkManager.getVin().takeIf { LinkManager.isCheckTarget() } }
        assertTrue(LinkManager.isStateConnected())
        assertTrue(LinkManager.isSupport327Mode())
        assertEquals(adapter.address, LinkManager.lastConnectAddress())
        assertEquals("6", LinkManager.get327DPN())
        assertEquals(vehicle.vin, LinkManager.getVin())
        assertEquals("14.2", await("the voltage") { LinkManager.getVoltage() })

        // Stored codes: read, clear (mode 04), read again
        assertEquals(listOf("P0133", "P0171", "P0420"), readCodes())
        var cleared: Boolean? = null
        object : ClsCodeJob() {
            override fun onResponse(succ: Boolean, errorCode: String?) {
                cleared = succ
            }
        }.post()
        assertTrue(await("mode 04") { cleared })
        assertEquals(emptyList<String>(), readCodes())

        // Data stream: the supported PIDs first, then the RPM
        var tested: Boolean? = null
        object : PidTestJob(OBDMode.m01, M01PidUtil.pids) {
            override fun onResponse(succ: Boolean, errorCode: String?) {
                tested = succ
            }
        }.post()
        assertTrue(await("the supported PIDs") { tested })
        M01PidUtil.initPidws(app)
        assertEquals(
            listOf(Pid.p01, Pid.p05, Pid.p0C, Pid.p0D, "42"),
            M01PidUtil.dsPidws.map { it.pid() }
        )
        val rpm = M01PidUtil.dsPidws.first { it.pid() == Pid.p0C }
        var read: PIDW? = null
        object : PidDataJob(OBDMode.m01, listOf(rpm), true) {
            override fun onResponse(pidw: PIDW?, succ: Boolean, errorCode: String?) {
                if (succ) read = pidw
            }
        }.post()
        assertEquals("1726", await("the RPM") { read }.getPIDV("ab")!!.value)
    }
}
