// Replaces XPopup 2.x (com.lxj.xpopup) for this build: the show animations the app asks for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * This is the only value, while XPopup's enum has many more, such as NoAnimation and the
     * translate animations.
     */
    ScaleAlphaFromCenter
}
