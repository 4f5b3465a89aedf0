/*
 * Maps each report field's string key to the Java class of the value stored under it, so a caller
 * can look up a key and know what type to read or parse its value as. Most values are String, and
 * a few are arrays or bean classes.
 */
package com.evtavo.baisc.api.thinkfile.enums

import com.evtavo.baisc.api.app.bean.EobdItemBean
import com.evtavo.baisc.api.diagnose.bean.EobdTestInfo
import com.evtavo.baisc.api.diagnose.bean.OBFCMInfo
import com.evtavo.baisc.api.thinkfile.bean.Adas
import com.evtavo.baisc.api.thinkfile.bean.FaultCode
import com.evtavo.baisc.db.entity.ThinkReport

enum class ThinkReportKey(val value:String,val clazz: Class<*>) {
    PDF_PATH("pdfPath",String::class.java),
    PDF_REPORT_TYPE("pdfReportType",String::class.java),
    DATA_STREAM_RECORD_PATH("dataStreamRecordPath",String::class.java),
    IMAGE_PATH("imagePath",String::class.java),
    VIDEO_PATH("videoPath",String::class.java),
    /**
     * The class given is an array class, so the value under this key is a whole array of
     * FaultCode, not a single one.
     */
    FAULT_CODE_LIST("faultCode",Array<FaultCode>::class.java),
    RELATION_LIST("relationData",Array<ThinkReport>::class.java),
    ADAS("adas",Adas::class.java),
    IM_READINESS("imReadiness",EobdItemBean::class.java),
    EOBD_TEST_INFO("eobdTestInfo",EobdTestInfo::class.java),
    OBFCM_INFO("oBFCMInfo",OBFCMInfo::class.java),
    TESTER("tester",String::class.java),
    CUSTOMER("customer",String::class.java),
    REPORT_URL("reportUrl",String::class.java),
    REMARKS("remarks",String::class.java),
    SHOP_NAME("shopName",String::class.java),
    SHOP_AVATAR("shopAvatar",String::class.java),
    TELEPHONE("telephone",String::class.java),
    ADDRESS("address",Array<String>::class.java),
    EMAIL("email",String::class.java),
    CITY("city",String::class.java),
    ADDRESS_STATE("addressState",String::class.java),
    COUNTRY("country",String::class.java),
    ZIP_CODE("zipCode",String::class.java),
    /**
     * Int::class.java is the primitive int class, not java.lang.Integer, and this is the only key
     * whose value is not a string, array or bean.
     */
    HAS_SIGNATURE("hasSignature",Int::class.java),
}
