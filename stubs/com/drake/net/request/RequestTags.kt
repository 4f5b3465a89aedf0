// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: tags on OkHttp requests.
package com.drake.net.request

import okhttp3.Request
import kotlin.reflect.KType

/** Stores the Kotlin type the response is converted to (read back with [getKType]). */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The Kotlin type stored with [setKType], or null. */
fun Request.getKType(): KType? = tag(KType::class.java)

/** The builder's tags by class (OkHttp keeps them in a field with no public getter). */
@Suppress("UNCHECKED_CAST")
fun Request.Builder.tags(): MutableMap<Class<*>, Any?> {
    val field = Request.Builder::class.java.getDeclaredField("tags")
    field.isAccessible = true
    return field.get(this) as MutableMap<Class<*>, Any?>
}
