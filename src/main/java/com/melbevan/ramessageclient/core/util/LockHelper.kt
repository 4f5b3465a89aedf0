/*
 * Holds two shared objects used as locks for synchronized blocks.
 */
package com.melbevan.ramessageclient.core.util

/**
 * 用于加锁的空对象
 */
internal object LockHelper {
    val BIND_RESULT_OBJ_LOCK = Any()
    val BIND_IN_PROGRESS_OBJ_LOCK = Any()
}
