package com.melbevan.ramessageclient.core.listener

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * [Int] 断开连接.
 * 服务器挂了或者客户端主动断开
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
@IntDef(RA_DISCONNECTED_MANUAL, RA_DISCONNECTED_ABNORMAL)
annotation class DisconnectedReason

/** 客户端主动断开 */
const val RA_DISCONNECTED_MANUAL = 0x01

/** 服务器挂了断开连接 */
const val RA_DISCONNECTED_ABNORMAL = 0x02
