// Replaces loperSeven DateTimePicker (com.loper7.date_time_picker.DateTimePicker): columns of
// year, month, day, hour, minute and second that together pick a time between a minimum and a
// maximum.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends LinearLayout {
    public static final int YEAR = 0;
    public static final int MONTH = 1;
    public static final int DAY = 2;
    public static final int HOUR = 3;
    public static final int MIN = 4;
    public static final int SECOND = 5;

    /** Labels: 0 numbers only, 1 Chinese unit after each number. */
    public static final int GLOBAL_LOCAL = 0;
    public static final int GLOBAL_CHINA = 1;

    private static final int[] CALENDAR_FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] CHINA_UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final NumberPicker[] pickers = new NumberPicker[6];
    private int[] displayType = {YEAR, MONTH, DAY, HOUR, MIN, SECOND};
    private int global = GLOBAL_LOCAL;
    private long minMillisecond = 0;
    private long maxMillisecond = Long.MAX_VALUE;
    private boolean wrapSelectorWheel = true;
    private final Calendar calendar = Calendar.getInstance();

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            final int field = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> onPickerChanged(field, newVal));
            pickers[i] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        applyDisplayType();
        refresh();
    }

    public void setGlobal(int global) {
        this.global = global;
        refresh();
    }

    /**
     * Which columns show, from YEAR to SECOND.
     */
    public void setDisplayType(int[] types) {
        if (types == null || types.length == 0) return;
        this.displayType = types;
        applyDisplayType();
        refresh();
    }

    public void setMinMillisecond(long time) {
        minMillisecond = time;
        if (maxMillisecond < minMillisecond) maxMillisecond = minMillisecond;
        setMillisecond(calendar.getTimeInMillis());
    }

    public void setMaxMillisecond(long time) {
        maxMillisecond = time;
        if (minMillisecond > maxMillisecond) minMillisecond = maxMillisecond;
        setMillisecond(calendar.getTimeInMillis());
    }

    public void setWrapSelectorWheel(boolean wrap) {
        wrapSelectorWheel = wrap;
        for (NumberPicker picker : pickers) picker.setWrapSelectorWheel(wrap);
    }

    public void setTextColor(int color) {
        // Below API 29 this stub ignores the colour, because Android's NumberPicker has no
        // setTextColor there; the library colours the text on every version.
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            for (NumberPicker picker : pickers) picker.setTextColor(color);
        }
    }

    /**
     * Colour of the selected value and its dividers.
     */
    public void setThemeColor(int color) {
        for (NumberPicker picker : pickers) picker.setSelectionLineColor(color);
    }

    public void setMillisecond(long millisecond) {
        calendar.setTimeInMillis(Math.max(minMillisecond, Math.min(millisecond, maxMillisecond)));
        refresh();
    }

    public long getMillisecond() {
        return calendar.getTimeInMillis();
    }

    private void applyDisplayType() {
        for (int i = 0; i < pickers.length; i++) {
            boolean shown = false;
            for (int type : displayType) if (type == i) shown = true;
            pickers[i].setVisibility(shown ? VISIBLE : GONE);
        }
        // Columns that are not shown take their lowest value, so the time is the start of the
        // shown unit (a day picker gives midnight).
        for (int i = 0; i < pickers.length; i++) {
            if (pickers[i].getVisibility() == GONE && i > DAY) {
                calendar.set(CALENDAR_FIELDS[i], 0);
            }
        }
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private void onPickerChanged(int field, int newVal) {
        int value = field == MONTH ? newVal - 1 : newVal;
        if (field == MONTH || field == YEAR) {
            // Keep the day inside the new month: 31 March to February becomes 28/29 February.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(CALENDAR_FIELDS[field], value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(CALENDAR_FIELDS[field], value);
        }
        setMillisecond(calendar.getTimeInMillis());
    }

    /**
     * Sets each column's range from the minimum and maximum and shows the current time.
     */
    private void refresh() {
        if (pickers[0] == null) return;
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(minMillisecond);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxMillisecond);
        boolean sameUpToMin = true;
        boolean sameUpToMax = true;
        for (int i = 0; i < pickers.length; i++) {
            int f = CALENDAR_FIELDS[i];
            int lo = sameUpToMin ? min.get(f) : calendar.getActualMinimum(f);
            int hi = sameUpToMax ? max.get(f) : calendar.getActualMaximum(f);
            if (minMillisecond == 0 && i == YEAR) lo = Math.min(calendar.get(f), 1900);
            if (maxMillisecond == Long.MAX_VALUE && i == YEAR) hi = Math.max(calendar.get(f), 2100);
            int value = calendar.get(f);
            int offset = i == MONTH ? 1 : 0;
            NumberPicker picker = pickers[i];
            picker.setDisplayedValues(null);
            picker.setMinValue(lo + offset);
            picker.setMaxValue(Math.max(lo, hi) + offset);
            picker.setValue(value + offset);
            picker.setWrapSelectorWheel(wrapSelectorWheel);
            if (global == GLOBAL_CHINA) {
                String[] labels = new String[picker.getMaxValue() - picker.getMinValue() + 1];
                for (int v = 0; v < labels.length; v++) {
                    labels[v] = (picker.getMinValue() + v) + CHINA_UNITS[i];
                }
                picker.setDisplayedValues(labels);
            }
            sameUpToMin = sameUpToMin && value == min.get(f);
            sameUpToMax = sameUpToMax && value == max.get(f);
        }
    }
}
