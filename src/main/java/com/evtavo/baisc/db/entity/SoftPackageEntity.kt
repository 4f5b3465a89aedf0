package com.evtavo.baisc.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Soft package entity class
 * Used for receiving server response data, implements Serializable interface
 *
 * @SerialName annotation explanation:
 * Where the JSON field name differs from the property name (soft_pack_id, package_soft_name, curVersion, etc.),
 * @SerialName tells the serialization library the mapping relationship.
 * Fields without @SerialName use the property name as the JSON field name.
 *
 * Field list:
 *
 * @property iid Unique ID
 * @property id ID
 * @property softName Software name
 * @property softType Software type
 * @property vehicleType Vehicle type
 * @property area Region/brand
 * @property vid Vehicle ID
 * @property versionNo Version number
 * @property md5Link MD5 link
 * @property langType Language type
 * @property size Package size information
 * @property link Download address
 * @property lid Language ID
 * @property sid Software ID
 * @property isDownload Whether downloaded
 * @property path Save path
 * @property cur_version Current version
 * @property sn Device serial number
 * @property isFree Whether free
 * @property hotModel Whether hot model
 * @property price Price
 * @property plusPrice Additional price
 * @property sku SKU ID
 * @property plusSku Additional SKU ID
 * @property zyVersion ZY version
 * @property isSelect Whether selected in the list
 * @property languageList Language list
 * @property top Top flag
 * @property isItemSelect Whether selected in the recently updated list
 *
 * Fields using snake_case in JSON (need @SerialName):
 * @property softPackId Software package ID
 * @property packageSoftName Package software name
 * @property pdtCode Product code
 * @property sonSoftPackId Sub software package ID
 * @property parentSoftPackId Parent software package ID
 * @property freeUseEndTime Free usage end time
 * @property serverTime Server time
 * @property versionDetailId Version detail ID
 * @property downloadLink Download address
 * @property isPurchased Whether purchased
 * @property softId Software ID
 *
 **/
@Serializable
data class SoftPackageEntity(
	var iid: Int = 0,
	// Need @SerialName: JSON uses snake_case (soft_pack_id), Java property uses camelCase (softPackId)
	@SerialName(value = "soft_pack_id")
	var softPackId: String = "",
	// Need @SerialName: JSON uses snake_case (package_soft_name), Java property uses camelCase (packageSoftName)
	@SerialName(value = "package_soft_name")
	var packageSoftName: String = "",
	var id: Int = 0,
	var softName: String = "",
	var softType: String = "",
	var vehicleType: String = "",
	var area: String = "",
	var vid: Int = 0,
	var versionNo: String = "",
	var md5Link: String = "",
	var langType: String = "",
	var size: String = "",
	var link: String = "",
	var lid: Int = 0,
	var sid: Int = 0,
	// Need @SerialName: JSON uses snake_case (pdt_code), Java property uses camelCase (pdtCode)
	@SerialName(value = "pdt_code")
	var pdtCode: String = "",
	// Need @SerialName: JSON uses snake_case (son_soft_pack_id), Java property uses camelCase (sonSoftPackId)
	@SerialName(value = "son_soft_pack_id")
	var sonSoftPackId: String = "",
	// Need @SerialName: JSON uses snake_case (parent_soft_pack_id), Java property uses camelCase (parentSoftPackId)
	@SerialName(value = "parent_soft_pack_id")
	var parentSoftPackId: String = "",

	/**
	 * Whether downloaded
	 */
	var isDownload : Boolean = false,

	/**
	 * Save path
	 */
	var path : String = "",

	/**
	 * Current version number
	 * Need @SerialName: JSON uses camelCase (curVersion), property uses snake_case (cur_version)
	 */
	@SerialName(value = "curVersion")
	var cur_version : String = "",

	/**
	 * Device serial number
	 */
	var sn : String = "",

	/**
	 * Whether free
	 * Need @SerialName: JSON uses snake_case (is_free), Java property uses camelCase (isFree)
	 */
	@SerialName(value = "is_free")
	var isFree : Int = 0,

	/**
	 * Whether hot model
	 * Need @SerialName: JSON uses snake_case (hot_model), Java property uses camelCase (hotModel)
	 */
	@SerialName(value = "hot_model")
	var hotModel : Int = 0,
	/**
	 * Download address
	 * Need @SerialName: JSON uses snake_case (download_link), Java property uses camelCase (downloadLink)
	 */
	@SerialName(value = "download_link")
	var downloadLink : String = "",

	/**
	 * Whether purchased
	 * Need @SerialName: JSON uses snake_case (is_purchased), Java property uses camelCase (isPurchased)
	 */
	@SerialName(value = "is_purchased")
	var isPurchased : String = "",

	/**
	 * Software ID
	 * Need @SerialName: JSON uses snake_case (soft_id), Java property uses camelCase (softId)
	 */
	@SerialName(value = "soft_id")
	var softId : String = "",

	/**
	 * Price
	 */
	var price: String = "",

	/**
	 * Additional price
	 * Need @SerialName: JSON uses snake_case (plus_price), Java property uses camelCase (plusPrice)
	 */
	@SerialName(value = "plus_price")
	var plusPrice: String = "",

	/**
	 * SKU ID
	 */
	var sku: String = "",

	/**
	 * Additional SKU ID
	 * Need @SerialName: JSON uses snake_case (plus_sku), Java property uses camelCase (plusSku)
	 */
	@SerialName(value = "plus_sku")
	var plusSku: String = "",

	/**
	 * ZY version
	 * Need @SerialName: JSON uses snake_case (zy_version), Java property uses camelCase (zyVersion)
	 */
	@SerialName(value = "zy_version")
	var zyVersion: String = "",
	/**
	 * Free usage end time
	 * Need @SerialName: JSON uses snake_case (free_use_end_time), Java property uses camelCase (freeUseEndTime)
	 */
	@SerialName(value = "free_use_end_time")
	var freeUseEndTime: String = "",

	/**
	 * Server time
	 * Need @SerialName: JSON uses snake_case (server_time), Java property uses camelCase (serverTime)
	 */
	@SerialName(value = "server_time")
	var serverTime: String = "",

	/**
	 * Version detail ID
	 * Need @SerialName: JSON uses snake_case (version_detail_id), Java property uses camelCase (versionDetailId)
	 */
	@SerialName(value = "version_detail_id")
	var versionDetailId: String = "",

	/**
	 * Whether selected software in the list
	 */
	var isSelect: Int = 0,
	var languageList: String = "",
	var top: Int = 0,

	/**
	 * Whether selected software in the recently updated list
	 */
	var isItemSelect: Int = 0

):java.io.Serializable {
	/**
	 * Determines whether the current soft package has expired
	 * 1. Free packages (free_use_end_time == "-100") never expire, return false
	 * 2. Other packages: compare free_use_end_time and server_time, if free_use_end_time < server_time, return true
	 * 3. If the end time is missing or "0", return false
	 * @return true expired, false not expired
	 */
	fun isExpired(): Boolean {
		// Free package never expires
		if (isFreeType()) {
			// The free check must come first: "-100" sorts before any digit string, because '-'
			// (45) is less than '1' (49). Without this early return, a free package would compare
			// as earlier than the server time and be reported as expired.
			return false
		}

		// Other packages, compare timestamps
		val endTime = this.freeUseEndTime
		// Both times are read once into locals, so the whole check below uses the same pair of
		// values.
		val serverTime = this.serverTime
	// compareTo is a lexicographic String comparison, not a numeric one. It orders times correctly
	// only when both values use the same format and the same number of digits. An end time of "0"
	// is treated as having no end and is never expired.
	return if (endTime != null && serverTime != null && "0" != endTime && endTime.compareTo(serverTime) < 0) {
			// Expired only when the end time is strictly before the server time. For example, end
			// "1700000000" against server "1700000001" gives true, while equal values give false.
			true
		} else {
			false
		}
}

	/**
	 * Determines whether it's a free package
	 * Free package identifier: free_use_end_time is "-100"
	 * @return true free, false paid package
	 */
	fun isFreeType(): Boolean {
		// Calling equals on the literal keeps the sentinel "-100" as the single marker for a free
		// package. The isFree field plays no part in this check.
		return "-100".equals(this.freeUseEndTime)
	}

	// This override replaces the data class toString, so a new constructor property does not
	// appear in the output until it is added here by hand.
	override fun toString(): String {
		// The output stops at top, and isItemSelect is not printed. The values are placed in the
		// string as they are, so anything that logs this entity will show sn, the links and the
		// prices.
		return "SoftPackageEntity(iid=$iid, softPackId='$softPackId', packageSoftName='$packageSoftName'" +
				", id=$id, softName='$softName', softType='$softType', vehicleType='$vehicleType'" +
				", area='$area', vid=$vid, versionNo='$versionNo', md5Link='$md5Link'" +
				", langType='$langType', size='$size', link='$link', lid=$lid" +
				", sid=$sid, pdtCode='$pdtCode', sonSoftPackId='$sonSoftPackId'" +
				", parentSoftPackId='$parentSoftPackId', isDownload=$isDownload, path='$path'" +
				", cur_version='$cur_version', sn='$sn', isFree=$isFree, hotModel=$hotModel" +
				", downloadLink='$downloadLink', isPurchased='$isPurchased', softId='$softId'" +
				", price='$price', plusPrice='$plusPrice', sku='$sku', plusSku='$plusSku'" +
				", zyVersion='$zyVersion', freeUseEndTime='$freeUseEndTime', serverTime='$serverTime'" +
				", versionDetailId='$versionDetailId', isSelect=$isSelect, languageList='$languageList'" +
				", top=$top)"
	}

}
