/*
 * Lists the keys a report record can carry, each pairing a field name with the Java class its
 * value should be read as. Most keys are plain strings. Fault codes, related reports, address
 * lines and the four BMS lists use array classes. ADAS, IM readiness, EOBD test info, OBFCM and
 * BMS pack data use single bean classes. HAS_SIGNATURE is the only key typed as Int.
 */
package com.evtavo.thinkfile.enums

import com.evtavo.thinkfile.entity.Adas
import com.evtavo.thinkfile.entity.BatteryPackBasicInfoBean
import com.evtavo.thinkfile.entity.BatteryPackFaultCodeDtcBean
import com.evtavo.thinkfile.entity.BatteryPackInfoBean
import com.evtavo.thinkfile.entity.EobdItemBean
import com.evtavo.thinkfile.entity.EobdTestInfo
import com.evtavo.thinkfile.entity.FastChargeBean
import com.evtavo.thinkfile.entity.FaultCode
import com.evtavo.thinkfile.entity.GrpBatterBean
import com.evtavo.thinkfile.entity.OBFCMInfo
import com.evtavo.thinkfile.entity.ThinkReport

/**
 * Each value is spelled exactly as written, including mixed case such as oBFCMInfo, and it need
 * not match the constant name: FAULT_CODE_LIST uses faultCode and RELATION_LIST uses relationData.
 * Each clazz is a Class object. Array entries therefore hold the array class, so Array<FaultCode>
 * gives FaultCode[]. Int::class.java gives the primitive int class rather than Integer.
 */
enum class ThinkReportKey(val value : String, val clazz : Class<*>) {
    /**
     * 报告pdf路径
     */
    PDF_PATH("pdfPath", String::class.java),
    /**
     * 报告pdf类型
     */
    PDF_REPORT_TYPE("pdfReportType", String::class.java),

    /**
     * 数据流录像文件本地路径
     */
    DATA_STREAM_RECORD_PATH("dataStreamRecordPath", String::class.java),
    /**
     * 图片路径
     */
    IMAGE_PATH("imagePath", String::class.java),
    /**
     * 视频路径
     */
    VIDEO_PATH("videoPath", String::class.java),

    /**
     * 故障码列表
     */
    FAULT_CODE_LIST("faultCode", Array<FaultCode>::class.java),

    /**
     * ThinkReport关联数据
     */
    RELATION_LIST("relationData", Array<ThinkReport>::class.java),

    /**
     * ADAS报告数据
     */
    ADAS("adas", Adas::class.java),

    /**
     * OBD eobdItemBean报告数据
     */
    IM_READINESS("imReadiness", EobdItemBean::class.java),

    /**
     * test information
     */
    EOBD_TEST_INFO("eobdTestInfo", EobdTestInfo::class.java),

    /**
     * OBFCM报告数据
     */
    OBFCM_INFO("oBFCMInfo", OBFCMInfo::class.java),


    /**
     * 检测人
     */
    TESTER("tester", String::class.java),

    /**
     * 客户
     */
    CUSTOMER("customer", String::class.java),

    /**
     * 报告链接
     */
    REPORT_URL("reportUrl", String::class.java),

    /**
     * 备注
     */
    REMARKS("remarks", String::class.java),


    /**
     * 诊所名称
     */
    SHOP_NAME("shopName", String::class.java),

    /**
     * 诊所头像
     */
    SHOP_AVATAR("shopAvatar", String::class.java),

    /**
     * 诊所手机号码
     */
    TELEPHONE("telephone", String::class.java),

    /**
     * 几个地址
     */
    ADDRESS("address", Array<String>::class.java),

    /**
     * 诊所邮箱
     */
    EMAIL("email", String::class.java),

    /**
     * 城市
     */
    CITY("city", String::class.java),

    /**
     * 州
     */
    ADDRESS_STATE("addressState", String::class.java),

    /**
     * 国家
     */
    COUNTRY("country", String::class.java),

    /**
     * 邮编
     */
    ZIP_CODE("zipCode", String::class.java),

    /**
     * 签名
     */
    HAS_SIGNATURE("hasSignature", Int::class.java),

    /**
     * BMS 基础信息
     */
    BMS_BASE_INFO("bmsBaseInfo", Array<BatteryPackInfoBean>::class.java),
    /**
     * BMS 单体信息
     */
    BMS_SINGLE_DATA("bmsSingleData", Array<GrpBatterBean>::class.java),
    /**
     * BMS PACK信息
     */
    BMS_PACK_DATA("bmsPackData", BatteryPackBasicInfoBean::class.java),
    /**
     * BMS 故障码信息
     */
    BMS_FAULT_CODE_DATA("bmsFaultCodeData", Array<BatteryPackFaultCodeDtcBean>::class.java),
    /**
     * BMS 快充信息
     */
    BMS_FAST_CHARGE_DATA("bmsFastChargeData", Array<FastChargeBean>::class.java),

}
