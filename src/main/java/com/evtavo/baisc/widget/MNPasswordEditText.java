/*
 * Draws an EditText as a row of equal rounded boxes, one per allowed character, in place of the
 * platform's own text and background. The constructor reads android:maxLength and the psw_
 * attributes, caps input with a LengthFilter of that size, and turns off the cursor, long clicks
 * and the selection menu. After each edit, the text watcher invalidates the view and notifies the
 * listener. onDraw then rebuilds every box from the current text, and the box after the last
 * character gets the selected border while focused, which takes the place of the hidden cursor.
 */
package com.evtavo.baisc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

import com.evtavo.baisc.R;

/**
 * Code input drawn as one box per character (maxLength boxes, 6 by default). The listener hears
 * every change, with isComplete true once all boxes are filled. psw_mode 1 covers each character
 * with a dot; otherwise the characters show.
 */
public class MNPasswordEditText extends AppCompatEditText {

    /**
     * Runs from afterTextChanged on every edit, deletions included, so it also fires with
     * isComplete false when a full code loses a character.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isComplete);
    }

    /**
     * Lets the constructor read android:maxLength straight from the AttributeSet, since the
     * styleable covers only the psw_ attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * boxPaint strokes the borders; fillPaint paints both the box backgrounds and the mode 1 dots,
     * so onDraw sets its color before each use; textPaint draws the characters centered on x.
     */
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every box, so onDraw allocates no rectangle per frame.
     */
    private final RectF rect = new RectF();

    /**
     * Fixed at construction: it sets both the LengthFilter and the number of boxes drawn.
     */
    private int maxLength;
    private int backgroundColor;
    private int borderColor;
    private int borderSelectedColor;
    /**
     * Stroke width, and also twice the inset that keeps each stroke inside its box.
     */
    private float borderWidth;
    private float borderRadius;
    private float itemMargin;
    /**
     * 1 draws a dot over each entered character; any other value draws the character itself.
     */
    private int mode;
    private float coverCircleRadius;
    private int coverCircleColor;
    private OnTextChangeListener onTextChangeListener;

    public MNPasswordEditText(Context context) {
        this(context, null);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        // Uses the EditText style attribute, so views created in code or from XML without a style
        // get the same defaults as a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MNPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // With no attribute set, or no android:maxLength in it, six boxes are used.
        maxLength = attrs == null ? 6 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 6);
        // The dimension defaults below scale with density: a 1dp border, a 4dp radius, an 8dp gap
        // and a 5dp dot.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MNPasswordEditText);
        try {
            backgroundColor = a.getColor(R.styleable.MNPasswordEditText_psw_background_color, Color.WHITE);
            borderColor = a.getColor(R.styleable.MNPasswordEditText_psw_border_color, 0xFFCCCCCC);
            borderSelectedColor = a.getColor(R.styleable.MNPasswordEditText_psw_border_selected_color, 0xFF333333);
            borderWidth = a.getDimension(R.styleable.MNPasswordEditText_psw_border_width, density);
            borderRadius = a.getDimension(R.styleable.MNPasswordEditText_psw_border_radius, 4 * density);
            itemMargin = a.getDimension(R.styleable.MNPasswordEditText_psw_item_margin, 8 * density);
            mode = a.getInt(R.styleable.MNPasswordEditText_psw_mode, 0);
            coverCircleRadius = a.getDimension(R.styleable.MNPasswordEditText_psw_cover_circle_radius, 5 * density);
            coverCircleColor = a.getColor(R.styleable.MNPasswordEditText_psw_cover_circle_color, Color.BLACK);
            textPaint.setColor(a.getColor(R.styleable.MNPasswordEditText_psw_text_color, Color.BLACK));
        } finally {
            // Recycled in finally, so the TypedArray is released even if a lookup throws.
            a.recycle();
        }
        // Keeps the EditText's text size when one is set (for example from android:textSize), else
        // 18sp, so textPaint matches it.
        textPaint.setTextSize(getTextSize() > 0 ? getTextSize()
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(borderWidth);
        fillPaint.setStyle(Paint.Style.FILL);
        // setFilters replaces any filters given in XML, so only this length cap applies.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Removes the default EditText background, so only the boxes show.
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        // Returning false from onCreateActionMode cancels the selection action mode, so no copy or
        // paste bar appears.
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws first, so the boxes already match the text when the listener runs.
                invalidate();
                if (onTextChangeListener != null) {
                    // Example with maxLength 6: typing the sixth digit passes the code with true;
                    // deleting one then passes five characters with false.
                    onTextChangeListener.onTextChange(s.toString(), s.length() == maxLength);
                }
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The caret always stays after the last character.
        CharSequence text = getText();
        // A tap or key that moves the caret or selects a range is undone; setSelection calls back
        // here with both ends at the length, which reaches super, so this happens only once per
        // change.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Content area inside the padding; the boxes span its full width and height.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: width 300, maxLength 6 and itemMargin 8 give (300 - 5 * 8) / 6 = 43.33 per box,
        // so box i starts i * 51.33 from the left padding.
        float itemWidth = (width - itemMargin * (maxLength - 1)) / maxLength;
        String text = getText() == null ? "" : getText().toString();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centers glyphs vertically: with ascent -20 and descent 5, the baseline sits 7.5 below
        // the middle, which places the glyph's midpoint on the center line.
        float baseline = getPaddingTop() + height / 2f - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < maxLength; i++) {
            float left = getPaddingLeft() + i * (itemWidth + itemMargin);
            // Insets by half the stroke on every side, because strokes are drawn centered on the
            // path.
            rect.set(left + borderWidth / 2, getPaddingTop() + borderWidth / 2,
                    left + itemWidth - borderWidth / 2, getPaddingTop() + height - borderWidth / 2);
            fillPaint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, borderRadius, borderRadius, fillPaint);
            // Index text.length() is the next box to fill; once all boxes are full, no index
            // matches and none is highlighted.
            boxPaint.setColor(i == text.length() && isFocused() ? borderSelectedColor : borderColor);
            canvas.drawRoundRect(rect, borderRadius, borderRadius, boxPaint);
            // Boxes past the end of the text stay empty, with only background and border.
            if (i < text.length()) {
                if (mode == 1) {
                    fillPaint.setColor(coverCircleColor);
                    canvas.drawCircle(rect.centerX(), rect.centerY(), coverCircleRadius, fillPaint);
                } else {
                    canvas.drawText(String.valueOf(text.charAt(i)), rect.centerX(), baseline, textPaint);
                }
            }
        }
    }
}
