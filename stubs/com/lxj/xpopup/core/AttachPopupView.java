// Replaces XPopup 2.x (com.lxj.xpopup) for this build: a popup shown next to the view given to
// XPopup.Builder.atView: below it, or above it when there is no room below (PopupPosition.Bottom
// keeps it below), moved by the builder's offsets and kept on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(new FrameLayout(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    void placeOnScreen() {
        View anchor = popupInfo.atView;
        View layer = (View) getParent();
        if (anchor == null || layer == null) {
            // With no atView, this stub leaves the popup where it is, while XPopup places it at
            // the touch point from watchView.
            return;
        }
        int[] at = new int[2];
        int[] origin = new int[2];
        anchor.getLocationOnScreen(at);
        layer.getLocationOnScreen(origin);
        int x = at[0] - origin[0] + popupInfo.offsetX;
        int below = at[1] - origin[1] + anchor.getHeight() + popupInfo.offsetY;
        int above = at[1] - origin[1] - getHeight() - popupInfo.offsetY;
        boolean up = popupInfo.popupPosition != PopupPosition.Bottom
                && below + getHeight() > layer.getHeight() && above >= 0;
        setTranslationX(Math.max(0, Math.min(x, layer.getWidth() - getWidth())));
        setTranslationY(up ? above : below);
    }
}
