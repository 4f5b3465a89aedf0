/*
 * Nested data classes describe a response whose code, message and time wrap a Data payload of
 * advertising entries, customised device details and several URL strings.
 */
package com.evtavo.baisc.db.entity

data class ADBean(
    val code: Int,
    val `data`: Data,
    val message: String,
    val time: Int
) {
    data class Data(
        val advertising: List<Advertising>,
        val customized: Customized,
        val gpt_url: String,
        val product: List<Any>,
        val thinkdiag: String,
        val thinkeasy: String,
        val vip_url: String
    ) {
        /**
         * One advertising entry; duration, interval and timing are plain Ints with no units fixed
         * here, and img holds several image strings.
         */
        data class Advertising(
            val duration: Int,
            val id: Int,
            val img: List<String>,
            val interval: Int,
            val route_type: Int,
            val sn_segment: List<Any>,
            val timing: Int,
            val title: String,
            val type: String,
            val url: String
        )

        /**
         * Groups the cc, device_sn and token strings delivered together in the payload.
         */
        data class Customized(
            val cc: String,
            val device_sn: String,
            val token: String
        )
    }
}
