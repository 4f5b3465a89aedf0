/*
 * Two required mutable strings, title and name, with no default values.
 */
package com.belrelix.dollarfix.df51.mine.scene.message

class DemoAdapterBean @JvmOverloads constructor(
    var title: String,
    var name: String
)
