package com.evtavo.thinkim.ui.helper.imageviewer

/**
 * Hooks of the media viewer's pages.
 */
object SimpleViewerCustomizer {

    interface ClickCallback {
        /** a long press on the page at position */
        fun onLongClick(position: Int)

        /** a tap on the page at position */
        fun onClick(position: Int)
    }
}
