/*
 * Keeps two draggable reference lines, a maximum and a minimum, on a SlideGaugeLayout and converts
 * between their screen Y positions and measured values through a MeasureSubject. The layout
 * reports drags to this observer, which formats the value into the line's label, tightens both
 * lines' allowed drag areas and forwards the value to an optional listener. Values can also be set
 * from code with setReferenceLineValue. The last value of each line is remembered so that a resize
 * of the cursor panel can move each line back to its value.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtavo.diagnosebase.chart.widget.MeasureResultObserver;
import com.evtavo.diagnosebase.chart.widget.MeasureSubject;
import com.evtavo.diagnosebase.chart.widget.SlideGaugeLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ReferenceLineLayer implements MeasureResultObserver {


	private SlideGaugeLayout mRefLineLayout;
	private MeasureSubject mSubject = null;

	/**
	 * Holds the last value of each line view that was dragged or set; entries are only added after
	 * mSubject has been set, so notifyCursorPanelSizeChanged can use mSubject for every entry.
	 */
	private Map<View, Double> mView2ValueMap = new HashMap<View, Double>();

	/**
	 * Formats with at most two decimals, no grouping and '.' as separator, for example 1234.567
	 * becomes "1234.57".
	 */
	public DecimalFormat mDF;
	private TextView tv_Max;
	private TextView tv_Min;
	/**
	 * The current values of the two lines; SetMaxMin uses each one as the limit for how far the
	 * other line may be dragged.
	 */
	private double mMaxLineValue;
	private double mMinLineValue;


	public interface OnLineLayerCursorChangeListener {
		public static final int TYPE_MAX = 1;
		public static final int TYPE_MIN = 2;

		public void OnLineLayerCursorChanged(int type, double value);
	}

	private OnLineLayerCursorChangeListener mOnLineLayerCursorChangeListener = null;


	public ReferenceLineLayer(SlideGaugeLayout refLineLayoutL, Context ctx) {
		mRefLineLayout = refLineLayoutL;
		mRefLineLayout.setMeasureResultObserver(this);
		mDF = new DecimalFormat();
		mDF.setMaximumFractionDigits(2); //小数点后最多保留2位
		mDF.setGroupingUsed(false);
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
		symbols.setDecimalSeparator('.');
		mDF.setDecimalFormatSymbols(symbols);
	}

	public void setOnLineLayerCursorChangeListener(
			OnLineLayerCursorChangeListener listener) {
		mOnLineLayerCursorChangeListener = listener;
	}

	@Override
	public void notifyVerticalCursorChanged(MeasureSubject subject,
			ViewGroup cursorSliderLayout, View changedView, int curYPosition) {
		// The subject reported here replaces the stored one, and later resize handling converts
		// values through it.
		if (mSubject != subject)
			mSubject = subject;
		double measureValue = subject.getValueByCursorY(curYPosition);

		TextView tvMatchTast = (TextView) changedView.findViewById(com.evtavo.tt.diagnosebases.R.id.measureValue);
		if (tvMatchTast != null) {
			tvMatchTast.setText(
					 mDF.format(measureValue)
					);
		}
		// A drag keeps the other line's stored value, so moving the max line to 80 while the min
		// sits at 20 calls SetMaxMin(80, 20).
		if (changedView.getId() == com.evtavo.tt.diagnosebases.R.id.rlMax) {
			SetMaxMin(subject, measureValue, mMinLineValue);
			if(mOnLineLayerCursorChangeListener != null){
				mOnLineLayerCursorChangeListener.OnLineLayerCursorChanged(OnLineLayerCursorChangeListener.TYPE_MAX, measureValue);
			}
		} else if (changedView.getId() == com.evtavo.tt.diagnosebases.R.id.rlMin) {
			SetMaxMin(subject, mMaxLineValue, measureValue);
			if(mOnLineLayerCursorChangeListener != null){
				mOnLineLayerCursorChangeListener.OnLineLayerCursorChanged(OnLineLayerCursorChangeListener.TYPE_MIN, measureValue);
			}
		}
		mView2ValueMap.put(changedView, measureValue);
	}

	@Override
	public void notifyHorizontalCursorChanged(MeasureSubject subject,
			ViewGroup cursorSliderLayout, View changedView, int curXPosition) {
	}

	@Override
	public void notifyCursorPanelSizeChanged(int left, int top, int right,
			int bottom) {
		Set<View> keys = mView2ValueMap.keySet();
		for (View k : keys) {
			Double value = mView2ValueMap.get(k);
			// Converts each stored value back to a Y position in the resized panel, so a line
			// stays on its value rather than on its old pixel position.
			int correctYPos = (int) (mSubject.getCursorYByValue(value.doubleValue()));
			mRefLineLayout.forceUpdateChildPosition(k, k.getLeft(), correctYPos);
		}
	}

	public boolean checkValueCanShow(MeasureSubject subject, int regionType, double value)
	{
		int viewId = 0;
		if (regionType == OnLineLayerCursorChangeListener.TYPE_MAX)
		{
			viewId = com.evtavo.tt.diagnosebases.R.id.rlMax;
		}
		else if (regionType == OnLineLayerCursorChangeListener.TYPE_MIN)
		{
			viewId = com.evtavo.tt.diagnosebases.R.id.rlMin;
		}

		boolean bSuitable = true;
		View regionNeedToChange = mRefLineLayout.findViewById(viewId);
		// The negated comparisons also treat NaN as out of range, because every comparison with
		// NaN is false.
		if (!(value <= subject.getMaxMeasureValue()) || !(value >= subject.getMinMeasureValue()))
			bSuitable = false;

		// Hides the line when its value falls outside the subject's min to max range and shows it
		// otherwise; the result is returned even if the view is not found.
		if (regionNeedToChange != null)
		{
			if(!bSuitable)
			{
				regionNeedToChange.setVisibility(View.GONE);
			}
			else
				regionNeedToChange.setVisibility(View.VISIBLE);
		}

		return bSuitable;
	}

	public void setReferenceLineValue(MeasureSubject subject, double value,
			int regionType, boolean bForceUpdate) {
		if (mSubject != subject)
			mSubject = subject;
		int viewId = 0;
		if (regionType == OnLineLayerCursorChangeListener.TYPE_MAX)
		{
			viewId = com.evtavo.tt.diagnosebases.R.id.rlMax;
		}
		else if (regionType == OnLineLayerCursorChangeListener.TYPE_MIN)
		{
			viewId = com.evtavo.tt.diagnosebases.R.id.rlMin;
		}
		else
		{
			// An unknown region type leaves every view and the value map unchanged.
			return;
		}

		View regionNeedToChange = mRefLineLayout.findViewById(viewId);
		int correctYPos = (int) (mSubject.getCursorYByValue(value));
		mRefLineLayout.forceUpdateChildPosition(regionNeedToChange,
				regionNeedToChange.getLeft(), correctYPos);
		TextView tvMatchTast = (TextView) regionNeedToChange
				.findViewById(com.evtavo.tt.diagnosebases.R.id.measureValue);

		tvMatchTast.setText(mDF.format(value)
				);

		// Moving the child only repositions it; a layout pass is requested only when the caller
		// asks for it.
		if (bForceUpdate) {
			mRefLineLayout.requestLayout();
		}
		mView2ValueMap.put(regionNeedToChange, value);
	}

	public boolean bShowReferenceLine() {
		return mRefLineLayout.isShown();
	}

	/**
	 * Showing clears both labels but keeps the stored values, so a later panel resize still
	 * repositions the lines.
	 */
	public void resetReferenceLine(boolean bShow) {
		if (bShow) {
			mRefLineLayout.setVisibility(View.VISIBLE);
			View rlMax = mRefLineLayout.findViewById(com.evtavo.tt.diagnosebases.R.id.rlMax);
			tv_Max = (TextView)rlMax.findViewById(com.evtavo.tt.diagnosebases.R.id.measureValue);
			tv_Max.setText("");
			View rlMin = mRefLineLayout.findViewById(com.evtavo.tt.diagnosebases.R.id.rlMin);
			tv_Min = (TextView)rlMin.findViewById(com.evtavo.tt.diagnosebases.R.id.measureValue);
			tv_Min.setText("");
		} else {
			mRefLineLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets each line's allowed drag area: the max line from the subject's maximum value down to
	 * the current min line, and the min line from the current max line down to the subject's
	 * minimum value, so the two lines cannot cross.
	 */
	public void SetMaxMin(MeasureSubject subject, double maxValue, double minValue) {
		if (mSubject != subject)
			mSubject = subject;
		mMaxLineValue = maxValue;
		mMinLineValue = minValue;

		View rlMax = mRefLineLayout
				.findViewById(com.evtavo.tt.diagnosebases.R.id.rlMax);
		int rlMax_top = (int) mSubject.getCursorYByValue(mSubject.getMaxMeasureValue());
		int rlMax_bottom = (int) mSubject.getCursorYByValue(mMinLineValue);
		mRefLineLayout.setValidTopArea(rlMax, rlMax_top, rlMax_bottom);
		
		View rlMin = mRefLineLayout
				.findViewById(com.evtavo.tt.diagnosebases.R.id.rlMin);
		int rlMin_top = (int) mSubject.getCursorYByValue(mMaxLineValue);
		int rlMin_bottom = (int) mSubject.getCursorYByValue(mSubject.getMinMeasureValue());
		mRefLineLayout.setValidTopArea(rlMin, rlMin_top, rlMin_bottom);
	}
	
}
