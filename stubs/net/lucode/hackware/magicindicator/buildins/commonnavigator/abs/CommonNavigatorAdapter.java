// Replaces MagicIndicator 1.7 (net.lucode.hackware.magicindicator) for this build: supplies a CommonNavigator
// with its titles and its indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * This stub has no notifyDataSetChanged, unlike the library's adapter; CommonNavigator reads the
 * count and views only when setAdapter or setAdjustMode rebuilds it.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null for no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
