// Replaces XPopup 2.x (com.lxj.xpopup) for this build: the popup life cycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /** Returns true when the callback has handled the back key itself. */
    boolean onBackPressed(BasePopupView popupView);

    /**
     * BasePopupView in this stub never calls onKeyBoardStateChanged or onDrag, while XPopup
     * reports keyboard height changes and drag progress through them.
     */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    void onClickOutside(BasePopupView popupView);
}
