/*
 * Holds one software package's version, pricing, licensing and download details as a mutable
 * record that kotlinx.serialization can decode. Every property has a default, so keys absent from
 * the input keep these defaults, and toString prints each property for logging.
 */
package com.evtavo.baisc.api.user.bean

import kotlinx.serialization.Serializable

/**
 * The plugin builds the serializer from the property names, so input keys must match them exactly,
 * including snake_case ones such as is_high_level and expiration_end.
 */
@Serializable
class SoftWareVersionBean {
    /**
     * Empty-string defaults mean a missing text field reads as "" rather than null.
     */
    var softPackageID:String=""
    var softId: String = ""
    var softName: String=""
    var lanId: String = ""
    var freeUseEndTime: String = ""
    var serverCurrentTime: String = ""
    var versionDetailId: String = ""
    var zyVersion: String = ""
    var versionNo: String = ""
    /**
     * Numeric fields default to 0, which cannot be told apart from an explicit 0 in the input.
     */
    var innerVersion: Int = 0
    var isNewPath:Int = 0
    var diagVehicleType: String = ""
    var softApplicableArea: String = ""
    var softUpdateTime: String = ""
    /**
     * This flag and the other is* flags below are Strings, while isNewPath and isfree are Ints, so
     * each must be compared using its own type.
     */
    var is_high_level: String = ""
    var expiration_end: String = ""
    var price: Float = 0f
    var diag_price: Float = 0f
    var fullModelPrice: Float = 0f
    var fullResetPrice: Float = 0f
    var fullSoftwarePrice: Float = 0f
    var parentSoftId: Int = 0
    var parentSoftName: String = ""
    var softNameCn: String = ""
    var erpCode: String = ""
    var isfree:Int = 0
    var softType: Int = 0
    var vehicleType: Int = 0
    var purchase: Int = 0
    var downloadLink: String = ""
    var licenseUrls:String = ""
    /**
     * Declared as Long, so sizes beyond the Int range still decode.
     */
    var fileSize: Long = 0
    var priceUnit: Int = 0
    //是否限制
    var isRestrictions: String = ""

    //md5值
    var softMd5: String = ""

    //是否全系统清零
    var isFullReset: String = ""
    var isFullModel4System: String = ""
    //一车全系统
    var isFullModelFullSystem: String = ""
    var isModelFullSystems: String = ""
    var isTop: String = ""
    /**
     * String values are wrapped in single quotes and numbers are not, so an empty text field
     * prints as ''.
     */
    override fun toString(): String {
        return "SoftWareVersionBean(softPackageID='$softPackageID', softId='$softId', softName='$softName', lanId='$lanId', freeUseEndTime='$freeUseEndTime', serverCurrentTime='$serverCurrentTime', versionDetailId='$versionDetailId', zyVersion='$zyVersion', versionNo='$versionNo', innerVersion=$innerVersion, isNewPath=$isNewPath, diagVehicleType='$diagVehicleType', softApplicableArea='$softApplicableArea', softUpdateTime='$softUpdateTime', is_high_level='$is_high_level', expiration_end='$expiration_end', price=$price, diag_price=$diag_price, fullModelPrice=$fullModelPrice, fullResetPrice=$fullResetPrice, fullSoftwarePrice=$fullSoftwarePrice, parentSoftId=$parentSoftId, parentSoftName='$parentSoftName', softNameCn='$softNameCn', erpCode='$erpCode', isfree=$isfree, softType=$softType, vehicleType=$vehicleType, purchase=$purchase, downloadLink='$downloadLink', licenseUrls='$licenseUrls', fileSize=$fileSize, priceUnit=$priceUnit, isRestrictions='$isRestrictions', softMd5='$softMd5', isFullReset='$isFullReset', isFullModel4System='$isFullModel4System', isFullModelFullSystem='$isFullModelFullSystem', isModelFullSystems='$isModelFullSystems', isTop='$isTop')"
    }


}
