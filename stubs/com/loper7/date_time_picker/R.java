// Replaces loperSeven DateTimePicker's resource class (com.loper7.date_time_picker.R): its resources
// are linked into the app's one table, so the ids are the app's.
package com.loper7.date_time_picker;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int shape_bg_round_white_5 = com.tcar.bbs.R.drawable.shape_bg_round_white_5;

        private drawable() {
        }
    }
}
