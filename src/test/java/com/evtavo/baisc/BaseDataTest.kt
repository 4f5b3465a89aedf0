package com.evtavo.baisc

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cn.gardario.utils.MessageHandler
import com.evtavo.baisc.api.thinkfile.bean.Dtc
import com.evtavo.baisc.api.thinkfile.bean.FaultCode
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportKey
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType
import com.evtavo.baisc.config.DeviceConfig
import com.evtavo.baisc.db.EvtaVoDBManager
import com.evtavo.baisc.db.entity.CarLogoEntity
import com.evtavo.baisc.db.entity.ThinkReport
import com.evtavo.baisc.db.entity.UserVehicleEntity
import com.evtavo.baisc.db.entity.WmiEntity
import com.evtavo.baisc.entity.AddCommentParamBean
import com.evtavo.baisc.entity.CommentTypeBean
import com.evtavo.baisc.eventmodel.MediaPhoto
import com.evtavo.baisc.eventmodel.SettingDownloadMessenger
import com.evtavo.baisc.eventmodel.SettingDownloadedDataMessage
import com.evtavo.baisc.eventmodel.ShareToEmailMessage
import com.evtavo.baisc.eventmodel.ShareToEmailMessenger
import com.evtavo.baisc.eventmodel.UploadFileMessage
import com.evtavo.baisc.eventmodel.UploadFileMessenger
import com.kunminx.architecture.data.config.utils.KeyValueProvider
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The app's database (EvtaVoDBManager.db, built by Room from the packaged asset) through the DAOs
 * the scenes use, and a Messenger reading it through MviDispatcher. EvtaVoDBManager.db is one per
 * process, so each test works on rows of its own (its VINs, report ids, serial number, WMI row).
 * Then the base layer's email and upload messengers, comment request body, photo model and
 * message handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseDataTest {

    /** Runs the main looper until get() gives a value, for at most timeoutMs. */
    private fun <T> await(what: String, timeoutMs: Long = 20_000, get: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /**
     * The vehicle list of the Me tab: two vehicles added (the first selected), read back by VIN
     * and as the list; the selection moved as an edited row is saved; the second uploaded
     * (UploadVehicles: marked online, the server's id in place of the local one); the first
     * deleted by VIN.
     */
    @Test
    fun vehiclesStoredSelectedUploadedAndDeleted() = runBlocking {
        val dao = EvtaVoDBManager.db.userVehicleDao
        dao.deleteUserVehicleEntity()
        val golf = UserVehicleEntity(
            vin = "WVWZZZ1KZAW000001", vehicleName = "My Golf", year = "2010",
            manufacturer = "VW", vehicleModel = "Golf VI", vehicleType = "car", isSelect = true
        )
        val civic = UserVehicleEntity(
            vin = "2HGFA16598H000002", vehicleName = "Civic", year = "2008",
            manufacturer = "Honda", vehicleModel = "Civic", vehicleType = "car"
        )
        dao.insertUserVehicleEntity(golf)
        dao.insertUserVehicleEntity(civic)

        assertEquals(golf, dao.getVehicleForVin(golf.vin))
        assertEquals(setOf(golf.vin, civic.vin), dao.getAllVehicle().map { it.vin }.toSet())
        assertEquals(golf.vin, dao.getSelectVehicle()?.vin)

        dao.updateSelectStatus(golf.copy(isSelect = false))
        dao.updateSelectStatus(civic.copy(isSelect = true))
        assertEquals(civic.vin, dao.getSelectVehicle()?.vin)
        assertFalse(dao.getVehicleForVin(golf.vin)!!.isSelect)

        dao.setUserVehicleIsOnline(civic.vin)
        dao.setOnlineId("345", civic.vin)
        val uploaded = dao.getVehicleForVin(civic.vin)!!
        assertTrue(uploaded.isOnline)
        assertEquals(345, uploaded.id)
        assertFalse(dao.getVehicleForVin(golf.vin)!!.isOnline)

        dao.deleteUserVehicleEntityByVin(golf.vin)
        assertNull(dao.getVehicleForVin(golf.vin))
        assertEquals(listOf(civic.vin), dao.getAllVehicle().map { it.vin })
    }

    /**
     * A fault-code report as the diagnosis saves it (built by ThinkReport.buildFaultCodeReport,
     * keyed by its time stamp, stored offline), read back by VIN with its codes; then uploaded as
     * MainSceneUploadReports does: no longer offline, found under the server's id.
     */
    @Test
    fun reportStoredReadBackAndMarkedUploaded() = runBlocking {
        val dao = EvtaVoDBManager.db.thinkReportDao
        val vin = "WBA3A5C50CF000003"
        val codes = listOf(
            FaultCode(
                "ENG", "Engine", "7E0", 1, 0,
                mutableListOf(Dtc("1", "P0171", "System too lean (bank 1)", "current", "Engine")),
                mutableListOf()
            )
        )
        val report = ThinkReport.buildFaultCodeReport(codes).apply {
            report_id = "1765700000003"
            reportName = "BMW 328i fault codes"
            reportTime = "1765700000"
            this.vin = vin
            device_sn = "989890000003"
            car_brand = "BMW"
            car_style = "328i"
            car_year = "2012"
            fault_count = 1
        }
        dao.insertThinkReport(report)

        val read = dao.selectByVin(vin).single()
        assertEquals(report, read)
        assertEquals(ThinkReportType.FAULT_CODE, read.report_type)
        val dtc = JSONObject(read.dataJson).getJSONArray(ThinkReportKey.FAULT_CODE_LIST.value)
            .getJSONObject(0).getJSONArray("dtcs").getJSONObject(0)
        assertEquals("P0171", dtc.getString("code"))
        assertTrue(dao.getOfflineReports().any { it.report_id == report.report_id })

        dao.setIsOnline(report.report_id)
        dao.setOfflineIdToOnlineId("9001", report.report_id)
        assertFalse(dao.getOfflineReports().any { it.vin == vin })
        val online = dao.selectByReportId("9001")
        assertNotNull(online)
        assertTrue(online!!.isOnline)
        assertEquals(vin, online.vin)
        assertEquals(1, dao.deleteThinkReportByVin(vin))
        assertTrue(dao.selectByVin(vin).isEmpty())
    }

    /**
     * The settings' downloaded software list: SettingDownloadMessenger takes the intent through
     * MviDispatcher.input, reads this device's top-level car packages (not another device's, nor a
     * package's sub-packages) and sends them, sorted by name, to the observer its owner
     * registered with output.
     */
    @Test
    fun downloadedSoftwareMessengerSendsThisDevicesPackagesSorted() {
        val sn = "989890000004"
        KeyValueProvider.get<DeviceConfig>(DeviceConfig::class.java).sn().set(sn)
        val logos = EvtaVoDBManager.db.carLogoDao
        runBlocking {
            logos.deleteAllCarLogoEntityBySn(sn)
            logos.insertCarLogoEntityList(
                listOf(
                    CarLogoEntity(softPackageId = "TOYOTA", carName = "Toyota", serialNo = sn),
                    CarLogoEntity(softPackageId = "AUDI", carName = "Audi", serialNo = sn),
                    CarLogoEntity(softPackageId = "AUDI_A4", carName = "A4", serialNo = sn, parentsId = "AUDI"),
                    CarLogoEntity(softPackageId = "BMW", carName = "BMW", serialNo = sn),
                    CarLogoEntity(softPackageId = "FORD", carName = "Ford", serialNo = "989890000099"),
                )
            )
        }
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val messenger = SettingDownloadMessenger()
        var result: SettingDownloadedDataMessage? = null
        messenger.output(owner) { result = it }

        messenger.input(SettingDownloadedDataMessage())

        val sent = await("the downloaded list") { result }
        assertEquals(listOf("Audi", "BMW", "Toyota"), sent.data!!.map { it.carName })
        assertEquals(listOf(sn, sn, sn), sent.data!!.map { it.serialNo })
    }

    /** A code is looked up against the stored WMI patterns and gives the maker code of the one it matches. */
    @Test
    fun wmiPatternGivesItsMakerCode() {
        val dao = EvtaVoDBManager.db.wmiDao
        dao.insertSerialEntity(WmiEntity(wmiCode = "WV_", wmiValue = "Volkswagen", makerCode = "VW", wmiUpdateTime = "1"))
        assertEquals("VW", dao.getMakerCode("WVW"))
        dao.deleteAll()
    }

    /** An email whose sending fails on the network (its host does not resolve) is answered with the error. */
    @Test
    fun emailSendFailureIsAnswered() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val messenger = ShareToEmailMessenger()
        var result: ShareToEmailMessage? = null
        messenger.output(owner) { result = it }
        messenger.input(ShareToEmailMessage().apply { email = "me@test.example"; title = "Report" })
        assertNotNull(await("the send's answer") { result }.errorMsg)
    }

    /** A file whose upload fails on the network (its host does not resolve) is answered with the error. */
    @Test
    fun fileUploadFailureIsAnswered() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val messenger = UploadFileMessenger()
        var result: UploadFileMessage? = null
        messenger.output(owner) { result = it }
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        messenger.input(UploadFileMessage().apply { filePath = file.path })
        assertNotNull(await("the upload's answer") { result }.errorMsg)
    }

    /**
     * A fault-code comment's request body names its comment type by the type's id, the value the
     * server takes.
     */
    @Test
    fun commentRequestWritesTheCommentTypeId() {
        val bean = AddCommentParamBean("P0171", "BMW", 2).apply {
            vin = "WBA3A5C50CF000005"
            comment_type = CommentTypeBean(CommentTypeBean.TYPE_FAULT_CODE_WRONG)
            comment = "Wrong code"
        }
        assertEquals(CommentTypeBean.TYPE_FAULT_CODE_WRONG, JSONObject(bean.toString()).getString("comment_type"))
    }

    /**
     * A photo in a hash set is found and removed by an equal photo (same id) whose selection
     * state, order and path differ.
     */
    @Test
    fun photoFoundInSetByItsId() {
        val photo = MediaPhoto(id = 6, filePath = "/sdcard/DCIM/6.jpg")
        val selected = hashSetOf(photo)
        val picked = photo.copy(filePath = "/sdcard/DCIM/thumb/6.jpg", order = 1, checked = true)
        assertTrue(selected.contains(picked))
        assertTrue(selected.remove(picked))
        assertTrue(selected.isEmpty())
    }

    /** A plain MessageHandler hands the messages sent to it to its listener. */
    @Test
    fun messageHandlerDeliversToItsListener() {
        val handler = MessageHandler()
        var got: Int? = null
        handler.setMessageLisenter { got = it.what }
        handler.sendMessage(7)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(7, got)
    }
}
