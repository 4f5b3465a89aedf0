package com.belrelix.dollarfix.df51.mine.scene.message

/**
 * Demo request sent to DemoMessenger; value is the text the demo screen passes along.
 */
class DemoRequest2Message(val value: String)
