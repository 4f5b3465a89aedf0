/*
 * Keeps the ranges marked in an edit box and keeps them in step with edits. Callers add ranges,
 * look up the range around a caret position, and report each text replacement through
 * onTextReplaced, which drops or moves the ranges it touches.
 */
package com.wt.mention.edit.util;

import com.wt.mention.bean.Range;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 管理输入框中的区间
 */
public class RangeManager {
    private final ArrayList<Range> ranges = new ArrayList<>();

    public void add(Range range) {
        ranges.add(range);
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes here change the manager's
     * state.
     */
    public ArrayList<Range> get() {
        return ranges;
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    public void clear() {
        ranges.clear();
    }

    /**
     * 包含该位置（不含两端）的区间
     */
    public Range getRangeOfPosition(int position) {
        for (Range range : ranges) {
            if (range.contains(position)) {
                return range;
            }
        }
        return null;
    }

    /**
     * 文本 [start, start + before) 被替换为 count 个字符：与其相交的区间删除，其后的区间移位
     */
    public void onTextReplaced(int start, int before, int count) {
        int end = start + before;
        Iterator<Range> iterator = ranges.iterator();
        while (iterator.hasNext()) {
            Range range = iterator.next();
            // With before 0 the replaced span [start, start) is empty, so the second test is what
            // drops a range that an insertion lands inside.
            if (range.isOverlap(start, end) || (before == 0 && range.contains(start))) {
                iterator.remove();
            } else if (range.getFrom() >= end) {
                // Only ranges at or after end move, by count minus before; earlier ranges stay.
                // Example: start 5, before 2, count 4 gives end 7, and a range from 9 moves to 11.
                range.shift(count - before);
            }
        }
    }
}
