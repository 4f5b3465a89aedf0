/*
 * Draws a horizontal progress bar as a rounded outline with a rounded fill whose length follows
 * the progress between a minimum and maximum. It can also show a bitmap at the fill's end, a
 * percentage near the bar's centre and a row of evenly spaced value labels under the bar. Settings
 * come from XML attributes in the constructor and can be changed through the setters. onDraw first
 * calls drawProgressbar, which returns the outline rectangle, and then, when the label count is
 * positive, drawProgressbarLabels places labels against that rectangle. Both drawing helpers
 * borrow the one shared Paint and restore the colour and style they change.
 */
package com.evtavo.diagnosebase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;

import com.evtavo.tt.diagnosebases.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ProgressbarGraduation extends View {

	private Context mContext = null;

	private float mProgressMax = 10;
	private float mProgressMin = 0;
	private int mColor = Color.argb(0xff, 0xf6, 0x8b, 0x00);
	private int mBacgroundColor = 0x00000000;
	private float mProgress = 0;
    private float mRadius = 0;
	private Paint mPaint;

	public ProgressbarGraduation(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		// setAttributes reads through mContext, so the context must be stored first. Field
		// initializers such as mLabelCount = 0 have already run at this point, so they do not
		// overwrite the XML values.
		setAttributes(attrs);

		// Grouping is off, so a label value of 1000 prints as "1000" with no separator. The
		// formatter is non-null once constructed, so getLabel always takes its first branch when
		// called from getProgressbarLabels.
		mNumberFormat = NumberFormat.getInstance();
		mNumberFormat.setGroupingUsed(false);
	}

	private int mLabelCount = 0;
	private float mLabelTextSize = 11;
	private int mLabelTextColor = Color.BLACK;
	private float mMargin = 2;
	private float mLabelTopSpacing = 2;
	private NumberFormat mNumberFormat = null;

	private boolean textIsDisplayable = false;

	public void setTextIsDisplayable(boolean textIsDisplayable) {
		this.textIsDisplayable = textIsDisplayable;
	}

	/**
	 * Missing attributes fall back to the same defaults as the field initializers, except the
	 * radius, which defaults to 5 pixels here instead of 0. The label text size is read as a plain
	 * float rather than a dimension, so it reaches the paint as raw pixels.
	 */
	private void setAttributes(AttributeSet attrs) {
		TypedArray typedArray = mContext.obtainStyledAttributes(attrs,
				R.styleable.ProgressbarGraduationAttributes);

		mProgressMax = typedArray.getFloat(
				R.styleable.ProgressbarGraduationAttributes_graduation_max, 10);
		mProgressMin = typedArray.getFloat(
				R.styleable.ProgressbarGraduationAttributes_graduation_min, 0);
		mProgress = typedArray.getFloat(
				R.styleable.ProgressbarGraduationAttributes_graduation_progress, 0);
		mColor = typedArray.getColor(
				R.styleable.ProgressbarGraduationAttributes_graduation_color,
				Color.argb(0xff, 0xf6, 0x8b, 0x00));
        mRadius = typedArray.getDimension(
                R.styleable.ProgressbarGraduationAttributes_graduation_radius, 5);
        mLabelCount = typedArray.getInt(
				R.styleable.ProgressbarGraduationAttributes_graduation_label_count, 0);
		mLabelTextSize = typedArray.getFloat(
				R.styleable.ProgressbarGraduationAttributes_graduation_label_textSize, 11);
		mLabelTextColor = typedArray.getInt(
				R.styleable.ProgressbarGraduationAttributes_graduation_label_textColor, Color.BLACK);
		typedArray.recycle();
	}

	@Override
	@ViewDebug.ExportedProperty(
			prefix = "layout_",
			deepExport = true
	)
	public ViewGroup.LayoutParams getLayoutParams() {
		// -2 is ViewGroup.LayoutParams.WRAP_CONTENT. Such a dimension is replaced in place on the
		// params object with a fixed pixel size, 45 high or 150 wide, so later readers of the same
		// params see the fixed value. The view must already have layout params.
		ViewGroup.LayoutParams layoutParams = super.getLayoutParams();
		if (layoutParams.height == -2) {
			layoutParams.height = 45;
		}

		if (layoutParams.width == -2) {
			layoutParams.width = 150;
		}

		return layoutParams;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		RectF rectF = this.drawProgressbar(getWidth(), getHeight(), canvas, this.mPaint);

		// A count of zero or less skips the labels, which also keeps getProgressbarLabels from
		// dividing by zero.
		if (this.getLabelCount() > 0) {
			this.drawProgressbarLabels(rectF, canvas, this.mPaint);
		}
	}

	/**
	 * Places labelCount + 1 labels at ticks w apart across the outline. drawXLabelTextAlignCenter
	 * centres text on x + textWidth / 2, so the offsets below left-align the first label at the
	 * left edge, right-align the last at the right edge and centre the rest on their tick.
	 * Example: a 200-wide outline with 4 labels gives w = 50 and ticks at left + 0, 50, 100, 150
	 * and 200.
	 */
	private void drawProgressbarLabels(RectF rectF, Canvas canvas, Paint paint) {
		List<String> labels = this.getProgressbarLabels();
		int size = labels.size();
		float w = rectF.width() / this.getLabelCount();
		for (int i=0; i<size; i++) {
			String s = labels.get(i);
			float textWidth = paint.measureText(s);
			float x = rectF.left + w * i;
			if (0 == i) {
			} else if ((size-1) == i) {
				x -= textWidth;
			} else {
				x -= (textWidth/2);
			}
			float fontSize = this.getLabelTextSize();
			float fontColor = this.getLabelTextColor();
			float textX = x;
			// The text box starts mLabelTopSpacing below the outline, in the strip that
			// drawProgressbar kept free by taking the label text size and spacing off the bar
			// height.
			float textY = rectF.bottom + this.mLabelTopSpacing;
			this.drawXLabelTextAlignCenter(s, fontSize, fontColor, false, textX, textY, canvas, paint);
		}
	}

    /**
     * Lays out the outline inside mMargin on every side. It keeps room on the right for the bitmap
     * if one is set and, when labels are shown, room at the bottom for one line of label text plus
     * its spacing. Paint colour, style and stroke width are saved here and put back at the end.
     */
    private RectF drawProgressbar(float width, float height, Canvas canvas, Paint paint) {
		int backColor = paint.getColor();
		Paint.Style backStyle = paint.getStyle();
		float spcae = paint.getStrokeWidth();

        float left = 0 + this.mMargin;
        float top = 0 + this.mMargin;
        float barWidth = width - this.mMargin * 2 - (null == bitmap ? 0 : bitmap.getWidth());
        float barHeight = height - this.mMargin * 2 - this.getLabelTextSize() - this.mLabelTopSpacing;
        if (this.getLabelCount() <= 0) {
            barHeight = height - this.mMargin * 2;
        }
        float right = left + barWidth;
        float bottom = top + barHeight;

		paint.setColor(this.mColor);
		paint.setStyle(Paint.Style.STROKE);
		// The outline is stroked 2 wide. The fill below is moved 2 right and 2 down and made 4
		// shorter, so it sits inside that stroke.
		paint.setStrokeWidth(2);
		RectF rectF = new RectF(left, top, right, bottom);
		canvas.drawRoundRect(rectF, mRadius, mRadius, this.mPaint);

		// The cast truncates, so a progress of 37.9 shows as "37%". The raw progress is printed,
		// not a share of the min-to-max range.
		int textSize = (int)this.getProgress();

		paint.setColor(this.mColor);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(1);
        left+=2;
		top+=2;
		// the filled part is scaled by the outer bar's right edge
		right = left + (this.getProgress() - this.getProgressMin()) / (this.getProgressMax() - this.getProgressMin()) * rectF.right;
		bottom = top + barHeight - 4;

		// The fill's right edge is kept at least at the minimum value. When it would pass the
		// outline's right edge, it is pulled back to 2 inside that edge.
		if (right < this.getProgressMin()) {
            right = this.getProgressMin();
        }else if(right > rectF.right){
            right = rectF.right - 2;
        }
		RectF progressRect = new RectF(left, top, right, bottom);
		canvas.drawRoundRect(progressRect, mRadius-1, mRadius, paint);
		// The bitmap is drawn at full size from the fill's right edge and the view's top, so it
		// moves with the progress. Its width was already reserved out of barWidth.
		if (bitmap != null) {
			int bWidth = bitmap.getWidth();
			int bHeight = bitmap.getHeight();
			Rect src = new Rect(0, 0, bWidth, bHeight);
			RectF bitmapRect = new RectF(right , 0, right + bitmap.getWidth(), bitmap.getHeight());
			canvas.drawBitmap(this.bitmap, src, bitmapRect, paint);
		}

		if (this.textIsDisplayable) {
			paint.setColor(this.mLabelTextColor);
			paint.setTextSize(this.mLabelTextSize);

			// The x value is the bar's horizontal centre. The baseline is half the bar height plus
			// half the text size.
			canvas.drawText(textSize + "%", rectF.left + barWidth / 2, barHeight / 2 + this.mLabelTextSize / 2 ,  paint);
		}
		paint.setColor(backColor);
		paint.setStyle(backStyle);
		paint.setStrokeWidth(spcae);

        return rectF;
	}

	/**
	 * Centres xLabel horizontally in a box that starts at (x, y), is as wide as the text and is
	 * fontSize tall, and centres it vertically through a baseline taken from the font metrics. The
	 * colour arrives as a float and is cast back to an int. Style, alignment, flags and colour are
	 * restored afterwards, but the text size is left as set.
	 */
	private void drawXLabelTextAlignCenter(String xLabel, float fontSize, float fontColor, boolean isSetUnderLine, float x, float y, Canvas canvas, Paint paint) {
		Paint.Style backStyle = paint.getStyle();
		Paint.Align backAlign = paint.getTextAlign();
		int backFlags = paint.getFlags();
		int bacColor = paint.getColor();

		paint.setTextAlign(Paint.Align.CENTER);
		if (isSetUnderLine) {
			paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
		}
		paint.setColor((int)fontColor);
		paint.setTextSize(fontSize);

		float textWidth = paint.measureText(xLabel);
		float textHeight = fontSize;
		RectF rectF = new RectF(x, y, x + textWidth, y + textHeight);

		Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
		// The baseline is the box top plus half the space left over after the font's top-to-bottom
		// extent, minus the negative metrics top, which centres the glyph extent in the box.
		float baseline = rectF.top + (rectF.bottom - rectF.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
		canvas.drawText(xLabel, rectF.centerX(), baseline, paint);

		paint.setStyle(backStyle);
		paint.setTextAlign(backAlign);
		paint.setFlags(backFlags);
		paint.setColor(bacColor);
	}

	/**
	 * Without a formatter, whole values drop the decimal part, so 4.0 gives "4" and 2.5 gives
	 * "2.5".
	 */
	private String getLabel(NumberFormat format, float x) {
		String xLabel;
		if (null != format) {
			xLabel = format.format(x);
		} else if (x == Math.round(x)) {
			xLabel = "" + Math.round(x);
		} else {
			xLabel = "" + x;
		}

		return xLabel;
	}

	private List<String> getProgressbarLabels() {
		List<String> labels = new ArrayList<String>();

		// Example: min 0, max 10 and 4 labels give step 2.5 and the five labels 0, 2.5, 5, 7.5 and
		// 10.
		float step = (this.getProgressMax() - this.getProgressMin()) / this.getLabelCount();
		int len = this.getLabelCount() + 1;
		for (int i = 0; i < len; i++) {
			float value = this.getProgressMin() + (step * i);
			String label = this.getLabel(this.mNumberFormat, value);
			labels.add(label);
		}

		return labels;
	}

	
	public float getProgressMax() {
		return this.mProgressMax;
	}
	
	public void setProgressMax(float max) {
		this.mProgressMax = max; 
	}
	
	public float getProgressMin() {
		return this.mProgressMin;
	}

	public void setProgressMin(float min) {
		this.mProgressMin = min;
	}
	
	public float getProgress() {
		return this.mProgress;
	}

	/**
	 * Only this setter calls invalidate. The other setters store their value, and it shows at the
	 * next redraw.
	 */
	public void setProgress(float progress) {
		this.mProgress = progress;
		this.invalidate();
	}

    private Bitmap bitmap;

	/**
	 * A bitmap's width shrinks the bar at the next draw, and setting null gives back the full
	 * width.
	 */
	public void setBitmap(Bitmap bitmap1) {
		this.bitmap = bitmap1;
	}

	public void setmRadius(float radius) {
		this.mRadius = radius;
	}

	public int getColor() {
		return this.mColor;
	}

	public void setColor(int color) {
		this.mColor = color;
	}
	
	public int getLabelCount() {
		return this.mLabelCount;
	}

	public void setLabelCount(int labelCount) {
		this.mLabelCount = labelCount;
	}

	public float getLabelTextSize() {
		return mLabelTextSize;
	}

	public void setLabelTextSize(float labelTextSize) {
		this.mLabelTextSize = labelTextSize;
	}

	public float getLabelTextColor() {
		return this.mLabelTextColor;
	}

	public void setLabelTextColor(int labelTextColor) {
		this.mLabelTextColor = labelTextColor;
	}
}
