// Replaces AndroidPicker WheelView 4.1 (contract.OnWheelChangedListener): wheel scroll and selection
// events.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /**
     * The wheel moved; offset is its scroll position in pixels.
     */
    void onWheelScrolled(WheelView view, int offset);

    /**
     * The wheel came to rest on an item.
     */
    void onWheelSelected(WheelView view, int position);

    /**
     * The scroll state changed: WheelView.SCROLL_STATE_IDLE, _DRAGGING or _SCROLLING.
     */
    void onWheelScrollStateChanged(WheelView view, int state);

    /**
     * The wheel went past an end.
     */
    void onWheelLoopFinished(WheelView view);
}
