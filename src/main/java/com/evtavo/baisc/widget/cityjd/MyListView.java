/*
 * A ListView subclass with no behavior of its own: all three constructors only delegate to
 * ListView, so it inflates and acts like a plain ListView.
 */
package com.evtavo.baisc.widget.cityjd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * List of the city picker's current level (provinces, cities, districts).
 */
public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
