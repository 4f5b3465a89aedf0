/*
 * Keeps the end compound drawable in step with focus, enabled state and text. The focus listener
 * and a TextWatcher both call updateClearIcon, which shows the icon only when all three hold. A
 * touch-up on the icon's band clears the text, and the watcher then hides the icon again.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evtavo.tt.diagnosebases.R;

/**
 * An edit text with a clear icon at its end; the icon shows while the field has focus and text,
 * and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int iconSize = 0;
        if (attrs != null) {
            // Both attributes are optional; without them the default icon and its intrinsic width
            // are used.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
            try {
                clearIcon = a.getDrawable(R.styleable.ClearEditText_cet_clearIcon);
                iconSize = a.getDimensionPixelSize(R.styleable.ClearEditText_cet_clearIconSize, 0);
            } finally {
                a.recycle();
            }
        }
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, R.drawable.app_icon_delete);
        }
        if (clearIcon != null) {
            if (iconSize <= 0) {
                // An icon with no intrinsic width falls back to the text size, so 42px text gives
                // a 42x42 icon.
                iconSize = clearIcon.getIntrinsicWidth() > 0 ? clearIcon.getIntrinsicWidth() : (int) getTextSize();
            }
            // Bounds must be set here because setCompoundDrawablesRelative, unlike its
            // WithIntrinsicBounds form, draws with the drawable's own bounds.
            clearIcon.setBounds(0, 0, iconSize, iconSize);
        }
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Text from XML is set inside super before the watcher exists, so this first call sets the
        // initial state.
        updateClearIcon();
    }

    private void updateClearIcon() {
        setClearIconVisible(isFocused() && isEnabled() && getText() != null && getText().length() > 0);
    }

    /**
     * Shows or hides the clear icon; it is shown or hidden again as focus and text change.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The relative array is start, top, end, bottom, and only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            // Returning true keeps the up event from reaching the base class.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
