/*
 * Top-level string constants that name broadcasts, compared by their string value.
 */
package com.evtavo.baisc.config

/**
 * 广播定义
 */
val MAIN_APP_FOREGROUND = "MAIN_APP_FOREGROUND"

val MAIN_APP_BACKGROUND = "MAIN_APP_BACKGROUND"
val GURAD_WITE_PACK_NAME = "add_whitelist_package_name"
