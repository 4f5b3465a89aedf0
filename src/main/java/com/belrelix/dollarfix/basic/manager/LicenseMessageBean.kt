/*
 * Holds serial, package, path, version and optional random for license requests.
 */
package com.belrelix.dollarfix.basic.manager

class LicenseMessageBean (
    var sn: String,
    var packageId: String,
    var path: String,
    var version: String,
    var zyVersion: String,
    var isLocal: Boolean,
    var random: String? = null,
)
