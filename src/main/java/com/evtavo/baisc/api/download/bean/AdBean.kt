/*
 * Data holder decoded by kotlinx.serialization and also java.io.Serializable, exposing one nested
 * object and two lists only through getters, without setters.
 */
package com.evtavo.baisc.api.download.bean

import kotlinx.serialization.Serializable

@Serializable
class AdBean : java.io.Serializable {
    private var customized: Customized? = null

    /**
     * Remains null when decoded input omits this key, so getter results need null checks.
     */
    private var advertising: MutableList<Advertising>? = null
    private var product: MutableList<Product>? = null

    val thinkeasy: String = ""

    val thinkdiag: String = ""

    val vip_url: String = ""

    val gpt_url: String = ""

    val lamp_url: String = ""

    fun getCustomized(): Customized? {
        return customized
    }

    fun getAdvertising(): MutableList<Advertising>? {
        return advertising
    }

    fun getProduct(): MutableList<Product>? {
        return product
    }
}
