/*
 * Tells whether a reflected method is a compiled Kotlin suspend function by checking the type of
 * its last parameter.
 */
package com.melbevan.ramessageservice.util

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

/**
 * 服务端反射工具
 */
object ServerUtil {
    /**
     * Kotlin 挂起函数编译后最后一个参数为 [Continuation]
     */
    @JvmStatic
    fun isSuspendMethod(method: Method): Boolean {
        val types = method.parameterTypes
        // A method with no parameters always gives false; fun f(x: Int) compiled as suspend has a
        // trailing Continuation and gives true.
        return types.isNotEmpty() && Continuation::class.java.isAssignableFrom(types[types.size - 1])
    }
}
