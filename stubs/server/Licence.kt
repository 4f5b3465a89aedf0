// The app's server replacement for this build: licences and activation. Every licence, licence
// file, activation or paid-validity call is refused (HTTP 403 with an error envelope that each of
// the app's converters reads as a failure); no licence is ever issued.
package stubs.server

object Licence {
    /** Path parts of the licence hosts (ApiConfig's D_LICENSE_*, DIAG_*_LICENSE, NEW_DIAG*, *_LICENSE_BIN, activation). */
    private val PATHS = listOf(
        "encryptinfo/", "zyonline/", "licence", "license", "downloadpublicsoftbin", "softinfo/getapkfirmware",
        "api/device/active", "activeuserdevice", "registerproductforpad", "device_active_and_login",
        "fcabuyinfo/",
    )

    private val METHODS = setOf("dndcore.encryptinfo.getLicense")

    /** What was asked and refused: the path, or the gateway method, with the serial number sent. */
    val refused = java.util.concurrent.CopyOnWriteArrayList<String>()

    fun refusal(req: Req): Res? {
        val path = req.path.lowercase()
        if (PATHS.any { path.contains(it) } || req.p("method") in METHODS) {
            refused += (req.p("method") ?: path) + " sn=" + (req.p("sn") ?: req.p("device_sn")).orEmpty()
            return refuse()
        }
        return null
    }

    fun refuse(): Res = jsonRes(
        linkedMapOf(
            "code" to "40003",
            "msg" to "licence refused",
            "sub_code" to "licence.refused",
            "sub_msg" to "licence refused",
            "message" to "licence refused",
            "appCode" to "E0403",
            "appMesg" to "licence refused",
            "result" to null,
            "data" to null,
        ),
        403,
    )
}
