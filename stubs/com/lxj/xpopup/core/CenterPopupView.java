// Replaces XPopup 2.x (com.lxj.xpopup) for this build: a popup in the middle of the screen. Content that
// asks for match_parent gets 86% of the screen's width, as XPopup's centre popups do, unless a popup
// width is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    void applySize() {
        View content = getPopupImplView();
        if (content != null && content.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            getLayoutParams().width = (int) (getResources().getDisplayMetrics().widthPixels * 0.86f);
        }
        super.applySize();
    }
}
