package com.evtavo.diagnosebase.view.widgets.keyboard

/**
 * Resource-id fields use 0 as "unset"; keyboard() fills background and textSize only when still 0
 * and overwrites color, height and margins always.
 */
data class Key(

    var tag : KeyTag = KeyTag.TEXT,

    /** Text to display if the key's tag is [KeyTag.TEXT] */
    var text: String,

    var textSize: Int = 0,

    var textBold: Boolean = false,

    var icon: Int = 0,

    var background: Int = 0,

    var textColor: Int = 0,

    /** Weight that represents the width of this key inside its row. */
    var widthWeight: Float = 1f,

    /** Height of the key as a dimension resource id. */
    var height: Int = 0,

    /** Spacing around the key, as dimension resource ids. */
    var top : Int = 0,
    var bottom : Int = 0,
    var left : Int = 0,
    var right : Int = 0,

    var paddingLeft: Int = 0,
    var paddingTop: Int = 0,
    var paddingRight: Int = 0,
    var paddingBottom: Int = 0,

    ) {

    /**
     * Applies one value to all four padding sides.
     */
    fun setPadding(padding: Int) {
        paddingLeft = padding
        paddingTop = padding
        paddingRight = padding
        paddingBottom = padding
    }

    /**
     * Vertical sets top and bottom, horizontal sets left and right; for example (4, 8) gives top
     * 4, left 8.
     */
    fun setPadding(verticalPadding: Int, horizontalPadding: Int) {
        paddingLeft = horizontalPadding
        paddingTop = verticalPadding
        paddingRight = horizontalPadding
        paddingBottom = verticalPadding
    }
}
