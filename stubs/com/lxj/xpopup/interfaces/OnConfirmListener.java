// Replaces XPopup 2.x (com.lxj.xpopup) for this build: confirm button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
