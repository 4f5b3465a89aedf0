// Replaces com.hyman:flowlayout-lib 1.1.2 (com.zhy.view.flowlayout.TagAdapter): the tags' data and
// how each tag view is made.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is kept but never read in this stub, unlike the library's TagAdapter, which exposes it
 * through getCount and getItem.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
