// Replaces XPopup 2.x (com.lxj.xpopup) for this build: the full-screen layer of a drawer popup;
// its first child is the drawer, held at the left or right edge.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupDrawerLayout extends FrameLayout {

    public PopupDrawerLayout(Context context) {
        super(context);
    }

    /**
     * Only gravity places the drawer here, and it neither slides in nor follows a drag, unlike
     * XPopup's PopupDrawerLayout.
     */
    public void setDrawerPosition(PopupPosition position) {
        View drawer = getChildAt(0);
        LayoutParams lp = (LayoutParams) drawer.getLayoutParams();
        lp.gravity = (position == PopupPosition.Right ? Gravity.END : Gravity.START) | Gravity.FILL_VERTICAL;
        drawer.setLayoutParams(lp);
    }
}
