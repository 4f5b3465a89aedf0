/*
 * Holds one merchant record that supports both kotlinx.serialization and Java serialization; only
 * id is required, and every other field may be null.
 */
package com.evtavo.baisc.entity

import com.evtavo.baisc.base.message.CommonMessage
import kotlinx.serialization.Serializable

/**
 * Serialized keys are the property names exactly as written, so renaming a property changes the
 * serialized format.
 */
@Serializable
data class MerchantBean (
    val id: Long,
    val logo_id: String?,
    val shop_name: String?,
    val phone_number: String?,
    val address: String?,
    val create_time : String?,
    val update_time : String?,
    val delete_time : String?,
    val user_id : String?,
    val localurl : String?,
): CommonMessage() ,java.io.Serializable
