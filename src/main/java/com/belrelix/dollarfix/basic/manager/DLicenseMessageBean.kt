/*
 * Carries five mutable string fields, each required at construction.
 */
package com.belrelix.dollarfix.basic.manager

class DLicenseMessageBean(var sn : String, var packageId: String, var path : String, var version : String,
    var zyVersion : String)
