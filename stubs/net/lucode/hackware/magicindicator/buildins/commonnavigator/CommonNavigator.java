// Replaces MagicIndicator 1.7 (net.lucode.hackware.magicindicator) for this build: the row of
// titles and the indicator from a CommonNavigatorAdapter. In adjust mode the titles share the
// width equally; otherwise they keep their own widths and the row scrolls to show the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean reselectWhenLayout = true;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        // The stub rebuilds at once; the library only stores the flag, and it takes effect when
        // the navigator is attached to a MagicIndicator.
        build();
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    /** Whether each layout pass applies the selected state to the titles again. */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) return;
        int count = titleContainer.getChildCount();
        if (position < count) {
            // The stub always passes leftToRight as true, leaving position and moving onto
            // position + 1; the library works out the scroll direction from the change in offset,
            // and for a right-to-left scroll it calls these the other way round, with 1 -
            // positionOffset.
            title(position).onLeave(position, count, positionOffset, true);
        }
        if (position + 1 < count) {
            title(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        if (titleContainer == null) return;
        select();
        if (scrollView != null && position < titleContainer.getChildCount()) {
            View child = titleContainer.getChildAt(position);
            scrollView.smoothScrollTo(child.getLeft() + child.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
    }

    /**
     * This stub leaves the body empty; the library's CommonNavigator keeps the scroll state and
     * passes it on to the indicator.
     */
    public void onPageScrollStateChanged(int state) {
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    private void select() {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == currentIndex) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
    }

    private void build() {
        removeAllViews();
        scrollView = null;
        titleContainer = null;
        indicator = null;
        if (adapter == null) return;
        Context context = getContext();
        FrameLayout strip = new FrameLayout(context);
        if (adjustMode) {
            addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        titleContainer = new LinearLayout(context);
        strip.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(context, i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
        }
        select();
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onTitlesLaidOut());
    }

    /** Hands the titles' places to the indicator, and selects the current title again if asked. */
    private void onTitlesLaidOut() {
        List<RectF> bounds = new ArrayList<>();
        List<RectF> content = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            RectF box = new RectF(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            bounds.add(box);
            if (child instanceof TextView) {
                TextView text = (TextView) child;
                Paint paint = text.getPaint();
                float width = paint.measureText(text.getText().toString());
                float left = box.left + (box.width() - width) / 2f;
                content.add(new RectF(left, box.top, left + width, box.bottom));
            } else {
                content.add(box);
            }
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(bounds, content);
            indicator.onPageScrolled(currentIndex, 0f, 0);
        }
        if (reselectWhenLayout) {
            select();
        }
    }
}
