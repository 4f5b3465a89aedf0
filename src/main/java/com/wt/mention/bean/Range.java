/*
 * Represents a half-open interval [from, to) that can be tested for overlap, tested for an
 * interior point, shifted, and ordered by start.
 */
package com.wt.mention.bean;

/**
 * 文本中一段区间 [from, to)
 */
public class Range implements Comparable<Range> {
    protected int from;
    protected int to;

    public Range(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getTo() {
        return to;
    }

    public void setTo(int to) {
        this.to = to;
    }

    /**
     * 区间与 [start, end) 有交集
     */
    public boolean isOverlap(int start, int end) {
        // For example, [3,7) overlaps [6,9) but not [7,9), because the end is exclusive.
        return from < end && start < to;
    }

    /**
     * 位置在区间内部（不含两端）
     */
    public boolean contains(int position) {
        // For example, for [3,7): contains(3) and contains(7) are false, and contains(4) is true.
        return from < position && position < to;
    }

    public void shift(int offset) {
        from += offset;
        to += offset;
    }

    @Override
    public int compareTo(Range o) {
        // Ordering compares only the start positions. Two ranges with the same start compare as
        // equal even if their ends differ.
        return from - o.from;
    }
}
