// Replaces com.hyman:flowlayout-lib 1.1.2 (com.zhy.view.flowlayout.TagFlowLayout): a FlowLayout of
// tags.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * This stub takes no adapter, unlike the library's TagFlowLayout, which has setAdapter(TagAdapter)
 * and builds its tags from it.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
