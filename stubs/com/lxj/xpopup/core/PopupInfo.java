// Replaces XPopup 2.x (com.lxj.xpopup) for this build: the settings a popup is shown with,
// filled by XPopup.Builder.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public int shadowBgColor = 0x6F000000;
    /** The view an attached popup shows next to. */
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public int popupWidth;
    public int popupHeight;
    public int offsetX;
    public int offsetY;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    /** 0 keeps the window's own navigation bar colour. */
    public int navigationBarColor;
    public boolean isRequestFocus = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput;
    public boolean isMoveUpToKeyboard = true;
    /** Shown as a view on the activity's decor view instead of in its own dialog window. */
    public boolean isViewMode;
    public boolean isDestroyOnDismiss;
    public XPopupCallback xPopupCallback;
}
