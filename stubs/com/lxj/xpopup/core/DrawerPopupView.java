// Replaces XPopup 2.x (com.lxj.xpopup) for this build: a full-height drawer at the left (default)
// or right edge; a touch beside it counts as a touch outside.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.widget.PopupDrawerLayout;

public class DrawerPopupView extends BasePopupView {
    protected PopupDrawerLayout drawerLayout;
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(@NonNull Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawerLayout = new PopupDrawerLayout(context);
        drawerLayout.setOnClickListener(v -> onOutsideClick());
        addView(drawerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        drawerContentContainer = new FrameLayout(context);
        drawerContentContainer.setClickable(true);
        drawerLayout.addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        drawerLayout.setDrawerPosition(PopupPosition.Left);
    }

    @Override
    public View getPopupContentView() {
        return drawerContentContainer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (popupInfo.popupPosition != null) {
            drawerLayout.setDrawerPosition(popupInfo.popupPosition);
        }
    }

    @Override
    void applySize() {
        if (getPopupWidth() > 0) {
            LayoutParams lp = (LayoutParams) drawerContentContainer.getLayoutParams();
            lp.width = getPopupWidth();
            drawerContentContainer.setLayoutParams(lp);
        }
    }
}
