// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: generic type capture.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass it with a type argument (`object : TypeToken<List<X>>() {}`) to read that type as [type]. */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

/** The Java type of [T], generics kept. */
inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
