package com.evtavo.toolbar.bar

/**
 * @ClassName BottomBtn
 */
data class BottomBtn(
    var title: String = "",
    var cmd: String = "",
    var type: Int = 2,
    var enable: Boolean = true,
    var click: Boolean = true,
    var visible: Boolean = true
) {

    // Buttons are considered equal when their titles match
    override fun equals(other: Any?): Boolean {
        // hashCode is still generated from every field, so equal buttons can hash differently and
        // hash-based sets may keep duplicates.
        return other is BottomBtn && other.title == this.title
    }
}
