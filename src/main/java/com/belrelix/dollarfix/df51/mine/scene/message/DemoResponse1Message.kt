package com.belrelix.dollarfix.df51.mine.scene.message

/**
 * Demo reply from DemoMessenger; value is the text shown by the demo screen.
 */
class DemoResponse1Message(val value: String)
