/*
 * Keeps one eagerly created instance, reached through get(). Its lastOnConnectType starts at NONE
 * (0), and GPT_BLUETOOTH (1) is the only other named value.
 */
package com.belrelix.dollarfix.df51.home.scene

/**
 * Remembers over which link the last firmware repair was started, so the finish handler knows
 * whether a Bluetooth OTA link has to be dropped first.
 */
class DisplayManager private constructor() {

    var lastOnConnectType = NONE

    companion object {
        const val NONE = 0
        const val GPT_BLUETOOTH = 1

        private val instance = DisplayManager()

        fun get(): DisplayManager = instance
    }
}
