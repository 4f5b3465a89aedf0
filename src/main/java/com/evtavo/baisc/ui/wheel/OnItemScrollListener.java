/*
 * Receives a LoopView's selected index and offset on every scroll step, and again, with the
 * states, whenever the wheel comes to rest.
 */
package com.evtavo.baisc.ui.wheel;

/**
 * Scroll callbacks of a LoopView; currentPassItem is the index of the item at the centre line.
 */
public interface OnItemScrollListener {
    void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState, int scrollState, int totalScrollY);

    void onItemScrolling(LoopView loopView, int currentPassItem, int scrollState, int totalScrollY);
}
