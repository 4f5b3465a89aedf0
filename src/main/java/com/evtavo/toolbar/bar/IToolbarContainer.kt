/*
 * Implemented by hosts that expose their title bar interface.
 */
package com.evtavo.toolbar.bar

interface IToolbarContainer {
    val containerToolbar:ITitleBarInterface
}
