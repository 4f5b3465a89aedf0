/*
 * This data holder can be serialized with both kotlinx.serialization and Java serialization, and
 * every field has a default, so an empty instance can be built.
 */
package com.evtavo.baisc.api.user.bean

import kotlinx.serialization.Serializable

@Serializable
data class FreeCarSoftwareBean(
    var canOptionalSoftIds: MutableList<Int> = mutableListOf(),
    var canOptionalSoftList: MutableList<CarSoftwareBean> = mutableListOf(),
    var isOptional: Int = 0,
    var selfSoftNum: Int = 0,
    var softIds: MutableList<Int> = mutableListOf()
):java.io.Serializable
