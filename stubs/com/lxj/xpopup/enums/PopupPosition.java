// Replaces XPopup 2.x (com.lxj.xpopup) for this build: where a drawer or an attached popup shows.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * XPopup's enum also has Top, which this stub lacks.
     */
    Left, Right, Bottom
}
