// Replaces MagicIndicator 1.7 (net.lucode.hackware.magicindicator) for this build: the mark under (or behind) the
// selected title (a View), drawn from the titles' places and the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;

import java.util.List;

/**
 * This stub declares only these two calls; the library's IPagerIndicator also has onPageSelected
 * and onPageScrollStateChanged.
 */
public interface IPagerIndicator {

    /** For each title: its bounds, and the bounds of its text alone. */
    void onPositionDataProvide(List<RectF> titleBounds, List<RectF> contentBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
