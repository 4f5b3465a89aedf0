// Replaces XPopup 2.x (com.lxj.xpopup) for this build: cancel button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
