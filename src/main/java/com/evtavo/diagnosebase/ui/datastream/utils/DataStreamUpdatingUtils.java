/*
 * Holds one shared, static Y zoom and pan state for data-stream charts and turns it, together with
 * each series' value range, into axis limits on the chart renderers. ZoomInY, ZoomOutY and
 * moveYPos change currentYLevel and movePos and redraw the view. resetAxis later reads that state
 * to size the Y window from the grid step chosen by caculateInterVal. ZoomInX and ZoomOutX double
 * or halve the renderer's X grid range, and the reset methods slide the X window so it ends at the
 * latest time. Text streams are mapped to integer levels by addTextDataItem and get a fixed 0 to
 * 6-step axis. Since the state is static, every caller shares one Y zoom level until
 * resetUtilsValue restores it.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.evtavo.diagnosebase.chart.model.XYSeries;
import com.evtavo.diagnosebase.chart.renderer.DataStreamSeriesRenderer;
import com.evtavo.diagnosebase.chart.renderer.DefaultRenderer;
import com.evtavo.diagnosebase.chart.renderer.XYMultipleSeriesRenderer;
import com.evtavo.diagnosebase.chart.renderer.XYSeriesRenderer;
import com.evtavo.tt.diagnosebases.R;

import java.text.NumberFormat;
import java.util.Map;

public abstract class DataStreamUpdatingUtils {
	/**
	 * Y magnification factor, taking the values 1, 2 and 4; resetAxis divides the grid step by it.
	 * The zoom methods compare it with MIN_Y_LEVEL and MAX_Y_LEVEL for equality, so both limits
	 * must be reachable by halving or doubling from 1.
	 */
	public  static 	  int currentYLevel = 1;
	public  static 	  int MIN_Y_LEVEL     =1;
	public  static 	  int MAX_Y_LEVEL    = 4;
	/**
	 * Pan offset counted in sub-steps of interval/currentYLevel; setMaxMinMovePos keeps it within
	 * [MinMovePos, MaxMovePos].
	 */
	public  static 	  int movePos         = 0;// 0
	public  static	  int MinMovePos     = 0;//-(currentYLevel-1)*3
	public  static 	  int MaxMovePos      = 0;//(currentYLevel-1)*3

	/**
	 * MinMovePos and MaxMovePos keep their old values here, but moveYPos does nothing while the
	 * level is 1, and the next zoom recomputes them.
	 */
	public static void resetUtilsValue()
	{
		currentYLevel = 1;
		movePos = 0;
	}

	// recomputes the move bounds for the current zoom level and clamps movePos into them
	private static void setMaxMinMovePos()
	{
		// The pan range grows with zoom: level 2 gives -3..3 and level 4 gives -9..9. Clamping
		// matters when zooming back in, for example from movePos 9 at level 4 to 3 at level 2.
		MinMovePos = 0-(currentYLevel-1)*3;
		MaxMovePos = (currentYLevel-1)*3;
		if(movePos<MinMovePos )
		{
			movePos =MinMovePos;
		}
		if(movePos>MaxMovePos )
		{
			movePos =MaxMovePos;
		}
	}

	public static void ZoomOutY(View graph_view) {

		if(currentYLevel==MAX_Y_LEVEL)
		{
			return;
		}
		// Doubling the level halves the visible Y height in resetAxis, so this magnifies the plot:
		// 1 becomes 2, then 4.
		currentYLevel *= 2;
		setMaxMinMovePos();
		graph_view.invalidate();
	}
	public static void ZoomInY(View graph_view) 
	{
		if(currentYLevel==MIN_Y_LEVEL)
		{
			return;
		}
		currentYLevel /= 2;
		setMaxMinMovePos();
		graph_view.invalidate();
	}
	public static void moveYPos(View graph_view,boolean moveUp) {
	
		// At level 1 the pan range is 0..0, so there is nothing to move.
		if(currentYLevel==MIN_Y_LEVEL)
		{
			return;
		}
		if(moveUp)
		{
			if(movePos==MaxMovePos)return;
			movePos++;
		}else
		{
			if(movePos==MinMovePos)return;
			movePos--;
		}
		graph_view.invalidate();
		
	}

	/**
	 * Doubles how many X units the window spans, for example 100 to 200. Once the range reaches
	 * getMaxDataStreamNum it is left as is, but the view is still redrawn.
	 */
	public static void ZoomInX(View graph_view, DefaultRenderer mRenderer) {
		int MaxDataStreamNum = GraphConfiguration.getMaxDataStreamNum();
		int grid_range = mRenderer.getXGridRange();
		if (grid_range < MaxDataStreamNum) {
			mRenderer.setXGridRange(grid_range * 2);
		}

		graph_view.invalidate();
	}

	public static void ZoomOutX(View graph_view, DefaultRenderer mRenderer) {
		int minZoomOutDSNum = GraphConfiguration.getMinZoomOutDSNum();
		int grid_range = mRenderer.getXGridRange();

		// Halves the span while it is above getMinZoomOutDSNum. On a multi-series renderer the X
		// label count is picked from the span as it was before halving.
		if (grid_range > minZoomOutDSNum) {
			mRenderer.setXGridRange(grid_range / 2);
			if (mRenderer instanceof XYMultipleSeriesRenderer) {
				if (grid_range < GraphConfiguration.getMaxGraphFPSNum())
				{
					if (GraphConfiguration.isDataStreamFor94)
					{
						((XYMultipleSeriesRenderer) mRenderer).setXLabels(12);
					} else
					{
						((XYMultipleSeriesRenderer) mRenderer).setXLabels(9);
					}
				}

				else
				{
					if (GraphConfiguration.isDataStreamFor94)
					{
						((XYMultipleSeriesRenderer) mRenderer).setXLabels(24);
					} else
					{
						((XYMultipleSeriesRenderer) mRenderer).setXLabels(18);
					}

				}

			}
		}

		graph_view.invalidate();
	}

	/**
	 * Configures a single-series chart: sizes, margins and colours come from integer resources,
	 * and the X window starts at 0..getMaxGraphFPSNum. Exactly one series renderer with the given
	 * colour is added, so the plotted line is series 0.
	 */
	public static void initSingleDataStreamRenderer(
			DataStreamSeriesRenderer renderer, int mColor, Context context) {

		renderer.setInScroll(true);
		renderer.setAntialiasing(true);
		renderer.setBackgroundColor(Color.TRANSPARENT);
		renderer.setApplyBackgroundColor(true);

		// set text size
		renderer.setAxisTitleTextSize(context.getResources().getInteger(R.integer.grap_AxisTitleTextSize));
		renderer.setChartTitleTextSize(context.getResources().getInteger(R.integer.grap_ChartTitleTextSize));
		renderer.setLabelsTextSize(context.getResources().getInteger(R.integer.grap_LabelsTextSize));
		// set margins
		int[] margins = new int[] { context.getResources().getInteger(R.integer.grap_Margins_top), context.getResources().getInteger(R.integer.grap_Margins_left),
			                       context.getResources().getInteger(R.integer.grap_Margins_bottom), context.getResources().getInteger(R.integer.grap_Margins_right) };

		renderer.setMargins(margins);
		// grid color
		renderer.setShowGrid(true);
		renderer.setGridColor(Color.argb(
				context.getResources().getInteger(R.integer.graph_grid_alpha),
				context.getResources().getInteger(R.integer.graph_grid_red),
				context.getResources().getInteger(R.integer.graph_grid_green),
				context.getResources().getInteger(R.integer.graph_grid_blue)));
		renderer.setAxesColor(Color.argb(
				context.getResources().getInteger(R.integer.graph_axes_alpha),
				context.getResources().getInteger(R.integer.graph_axes_red),
				context.getResources().getInteger(R.integer.graph_axes_green),
				context.getResources().getInteger(R.integer.graph_axes_blue)));
		renderer.setLabelsColor(Color.BLACK);

		renderer.setXLabelsColor(Color.argb(
				context.getResources().getInteger(R.integer.graph_XLables_alpha),
				context.getResources().getInteger(R.integer.graph_XLables_red),
				context.getResources().getInteger(R.integer.graph_XLables_green),
				context.getResources().getInteger(R.integer.graph_XLables_blue)));
		renderer.setYLabelsColor(Color.argb(
				context.getResources().getInteger(R.integer.graph_YLables_alpha),
				context.getResources().getInteger(R.integer.graph_YLables_red),
				context.getResources().getInteger(R.integer.graph_YLables_green),
				context.getResources().getInteger(R.integer.graph_YLables_blue)));
		renderer.setYLabelsPadding(3.f);
		renderer.setShowTickMarks(false);
		renderer.setYLabelsAlign(Paint.Align.RIGHT);
		renderer.setYLabels(6);
		renderer.setYInnerLabels(5);

		renderer.setYLabelsAngle(0);

		NumberFormat y_format = NumberFormat.getInstance();
		y_format.setGroupingUsed(false);
		renderer.setYLabelFormat(y_format);

		NumberFormat x_format = NumberFormat.getInstance();
		x_format.setMaximumFractionDigits(0);
		renderer.setXLabelFormat(x_format);

		// The 94 mode shows 12 X labels with seconds; otherwise 9 labels are shown.
		if (GraphConfiguration.isDataStreamFor94)
		{
			renderer.setXLabels(12);
			renderer.setXLabelsShowSec(true);

		} else
		{
			renderer.setXLabels(9);

		}

		renderer.setXLabelsAngle(30);

		renderer.setXAxisMin(0);
		renderer.setXAxisMax(GraphConfiguration.getMaxGraphFPSNum());
		renderer.setXGridRange(GraphConfiguration.getMaxGraphFPSNum());

		renderer.setPointSize(3f);
		renderer.setShowLegend(false);

		XYSeriesRenderer r = new XYSeriesRenderer();
		r.setColor(mColor);
		r.setLineWidth(3f);
		r.setDisplayChartValues(false);
		r.setFillPoints(false);
		renderer.addSeriesRenderer(r);
	}

	// picks the Y grid step from the value range of the series
	private static double caculateInterVal(double minY, double maxY) {
		// Picks a Y grid step so that about six steps cover the data. For series with maxY > 0 and
		// minY >= 0 it looks at maxY; otherwise it looks at the total span |maxY|+|minY|.
		// Examples: maxY 2000 gives 500, maxY 5 gives 1, maxY 0.5 gives 0.2. Every branch assigns
		// a value, so the initial 250000 is always overwritten.
		double interVal = 250000.0f;
		if (maxY > 0 && minY >= 0) {
			if (maxY > 600000) {
				if (maxY < 3000000) {
					if (maxY < 1500000)
						interVal = 250000.0f;
					else
						interVal = 500000.0f;
				} else {
					interVal = 1000000;
				}
			} else {
				if (maxY > 60000) {
					if (maxY < 150000)
						interVal = 25000;
					else if (maxY < 300000)
						interVal = 50000;
					else
						interVal = 100000;
				} else {
					if (maxY > 6000) {
						if (maxY < 15000)
							interVal = 2500;
						else if (maxY < 30000)
							interVal = 5000;
						else
							interVal = 10000;
					} else {
						if (maxY > 600) {
							if (maxY < 1500)
								interVal = 250;
							else if (maxY < 3000)
								interVal = 500;
							else {
								// Between 3000 and 6000, a maxY of 5000 or more gets 1250, so 6
								// steps reach 7500; below 5000 the step is 1000.
								if (maxY >= 5000 && maxY < 7500)
									interVal = 1250;
								else {
									interVal = 1000;
								}

							}
						} else {
							if (maxY > 60) {
								if (maxY < 180)
									interVal = 30;
								else if (maxY < 300)
									interVal = 50;
								else
									interVal = 100;
							} else {
								if (maxY > 6) {
									if (maxY < 30)
										interVal = 5;
									else if (maxY < 60)
										interVal = 10;
									else
										interVal = 20;
								} else {
									if (maxY < 6) {
										if (maxY <= 1)
											interVal = 0.2;
										else if (maxY <= 2) {
											interVal = 0.4;
										} else if (maxY <= 4) {
											interVal = 0.8;
										} else
											interVal = 1;
									} else
										interVal = 1;
								}

							}
						}
					}
				}
			}
		} else {
			// With negative values the whole span decides the step: minY -40 and maxY 100 give a
			// span of 140 and a step of 30. A series that is all zeros also lands here, with span
			// 0 and step 0.2.
			double totalPos = Math.abs(maxY) + Math.abs(minY);
			if (totalPos > 600000) {
				if (totalPos < 3000000) {
					if (totalPos < 1500000)
						interVal = 250000.0f;
					else
						interVal = 500000.0f;
				} else {
					interVal = 1000000;
				}
			} else {
				if (totalPos > 60000) {
					if (totalPos < 150000)
						interVal = 25000;
					else if (totalPos < 300000)
						interVal = 50000;
					else
						interVal = 100000;
				} else {
					if (totalPos > 6000) {
						if (totalPos < 15000)
							interVal = 2500;
						else if (totalPos < 30000)
							interVal = 5000;
						else
							interVal = 10000;
					} else {
						if (totalPos > 600) {
							if (totalPos < 1500)
								interVal = 250;
							else if (totalPos < 3000)
								interVal = 500;
							else {
								// Here the span is at most 6000, so 1250 is chosen only when maxY
								// itself is above 5000, for example minY -500 and maxY 5200.
								if (maxY > 5000 && totalPos < 7500)
									interVal = 1250;
								else {
									interVal = 1000;
								}

							}
						} else {
							if (totalPos > 60) {
								if (totalPos < 180)
									interVal = 30;
								else if (totalPos < 300)
									interVal = 50;
								else
									interVal = 100;
							} else {
								if (totalPos > 6) {
									if (totalPos < 30)
										interVal = 5;
									else if (totalPos < 60)
										interVal = 10;
									else
										interVal = 20;
								} else {
									if (totalPos < 6) {
										if (totalPos <= 1)
											interVal = 0.2;
										else if (totalPos <= 2) {
											interVal = 0.4;
										} else if (totalPos <= 4) {
											interVal = 0.8;
										} else
											interVal = 1;
									} else
										interVal = 1;
								}

							}
						}
					}
				}
			}

		}
		return interVal;
	}
	/**
	 * renderer get XGridRange; 
	 */public static void resetAxis(DataStreamSeriesRenderer renderer, final XYSeries series,long mmsec) {
		// Holds the series lock so that minY and maxY are read together while other code
		// synchronizing on the same series waits.
		synchronized (series)
		{
		int xGridRange = renderer.getXGridRange();
		double zoom_minY = 0.0f;
		double zoom_maxY = 0.0f;
		double minY = series.getMinY();
		double maxY = series.getMaxY();
		//set x
		double minX =0 ;
		double maxX =xGridRange;
		// The X window trails the newest time: with a range of 300 and mmsec 1000 it is 700..1000.
		// Before mmsec passes the range it stays 0..300.
		if(mmsec>xGridRange)
		{
			minX = mmsec-xGridRange;
			maxX= mmsec;
		}else {
			minX = 0;
			maxX =xGridRange;
		}
		//---set x
		renderer.setXAxisMin(minX);
		renderer.setXAxisMax(maxX);

		double interval = caculateInterVal(minY, maxY);
		double interval_single = interval / currentYLevel;
		double real_single = interval_single * 3;
		double base_top = interval * 3;
		// For non-negative data the full window is 0..6*interval; zoom divides the half-height and
		// pan shifts the centre. Example: interval 500, level 2, movePos 1 gives a sub-step of
		// 250, a half-height of 750 and a centre of 1750, so the window is 1000..2500.
		double base_center = base_top + movePos * interval_single;

		if(maxY>=0&&minY>=0){
			zoom_minY = base_center - real_single;
			zoom_maxY = base_center + real_single;
			renderer.setYAxisMin(zoom_minY);
			renderer.setYAxisMax(zoom_maxY);
		}else
		{
			// Finds the smallest i from 0 to 6 with |minY| <= i*interval and anchors a 6-step
			// window at -i*interval. If maxY lies above that window, the window is widened by 3
			// steps at each end, giving 12 steps. Example: minY -40, maxY 100, step 30 gives i = 2
			// and a window of -60..120. If no i fits, both limits are set to 0.
			boolean findBasePoint= false;
			for(int i=0;i<=6;i++)
			{
				if(Math.abs(minY)<=(i*interval))
				{
					zoom_minY = -(i*interval);
					zoom_maxY = zoom_minY+6*interval;
					if(zoom_maxY<maxY)
					{zoom_maxY += base_top;
					 zoom_minY -= base_top;
					}
					findBasePoint = true;
					break;
				}
			}
			if(findBasePoint)
			{
				// The base step is the original interval, or twice it after widening; zoom and pan
				// are then applied around the window's midpoint, as in the non-negative case.
				double base_interval = (zoom_maxY-zoom_minY)/6;
				double one_interval_single = base_interval/currentYLevel;
				double one_real_single = one_interval_single * 3;
				double one_top = base_interval * 3;
				double center = zoom_minY+one_top+movePos*one_interval_single;
				zoom_minY = center - one_real_single;
				zoom_maxY = center + one_real_single;
				renderer.setYAxisMin(zoom_minY);
				renderer.setYAxisMax(zoom_maxY);
			}else
			{
				renderer.setYAxisMin(zoom_minY);
				renderer.setYAxisMax(zoom_maxY);
			}
		}

		renderer.setYInnerLabels(5);
	}
	}
	

	/**
	 * Returns ceil(maxLevel/6) capped at 10, so that 6 inner steps cover every level. Example: 14
	 * gives 3 and an axis of 0..18. Values of 0 or below give 0.
	 */
	private static int getTextDataStreamInterval(int interval) {
		int value = 0;
		if (interval % 6 > 0)
			value = interval / 6 + 1;
		else
			value = interval / 6;
		if (value > 10) {
			value = 10;
		}
		return value;
	}
	/**
	 * renderer get XGridRange;
	 */public static void resetTextDataStreamAxis(DataStreamSeriesRenderer renderer, XYSeries series,long mmsec) {
		// Unlike resetAxis, this takes no lock and ignores the Y zoom and pan state.
		int xGridRange = renderer.getXGridRange();
		//set x
		double minX =0 ;
		double maxX =xGridRange;
		if(mmsec>xGridRange)
		{
			minX = mmsec-xGridRange;
			maxX= mmsec;
		}else {
			minX = 0;
			maxX =xGridRange;
		}
		//---set x
		renderer.setXAxisMin(minX);
		renderer.setXAxisMax(maxX);
		// The levels come from addTextDataItem as integers, so truncating maxY drops nothing.
		int interval = (int) series.getMaxY();
		int iInterval = getTextDataStreamInterval(interval);
		renderer.setYInnerLabels(iInterval);
		renderer.setYAxisMin(0);
		renderer.setYAxisMax(iInterval * 6);
	}
	
	
	/**
	 * renderer get XGridRange;for xymulti
	 */public static void resetTextDataStreamAxis(XYMultipleSeriesRenderer renderer,XYSeries series,long mmsec,int index) {
		// Same as the single-renderer version, but the limits are written to the scale numbered
		// index.
		int xGridRange = renderer.getXGridRange();
		//set x
		if(mmsec>xGridRange)
		{
			renderer.setXAxisMin(mmsec-xGridRange,index);
			renderer.setXAxisMax(mmsec,index);
		}else {
			renderer.setXAxisMin(0,index);
			renderer.setXAxisMax(xGridRange,index);
		}
		int interval = (int) series.getMaxY();
		int iInterval = getTextDataStreamInterval(interval);
		renderer.setYInnerLabels(iInterval,index);
		renderer.setYAxisMin(0,index);
		renderer.setYAxisMax(iInterval * 6,index);
	}
	
	
	/**
	 * renderer get XGridRange;for xymulti
	 */public static void resetAxis(XYMultipleSeriesRenderer renderer,XYSeries series,double mmsec,int index) {
		 // Same computation as the single-renderer resetAxis, but the limits go to the scale
		 // numbered index, the lock is taken on the renderer rather than the series, and the
		 // inner-label count is not set.
		 synchronized (renderer)
		 {
		int xGridRange = renderer.getXGridRange();
		double zoom_minY = 0.0f;
		double zoom_maxY = 0.0f;
		double minY = series.getMinY();
		double maxY = series.getMaxY();
		//set x
		double minX =0 ;
		double maxX =xGridRange;
		if(mmsec>xGridRange)
		{
			minX = mmsec-xGridRange;
			maxX= mmsec;
		}else {
			minX = 0;
			maxX =xGridRange;
		}
		//---set x
		renderer.setXAxisMin(minX,index);
		renderer.setXAxisMax(maxX,index);

		double interval = caculateInterVal(minY, maxY);
		double interval_single = interval / currentYLevel;
		double real_single = interval_single * 3;
		double base_top = interval * 3;
		double base_center = base_top + movePos * interval_single;

		if(maxY>=0&&minY>=0){
			zoom_minY = base_center - real_single;
			zoom_maxY = base_center + real_single;
			renderer.setYAxisMin(zoom_minY,index);
			renderer.setYAxisMax(zoom_maxY,index);
		}else
		{
			boolean findBasePoint= false;
			for(int i=0;i<=6;i++)
			{
				if(Math.abs(minY)<=(i*interval))
				{
					zoom_minY = -(i*interval);
					zoom_maxY = zoom_minY+6*interval;
					if(zoom_maxY<maxY)
					{zoom_maxY += base_top;
					 zoom_minY -= base_top;
					}
					findBasePoint = true;
					break;
				}
			}
			if(findBasePoint)
			{
				double base_interval = (zoom_maxY-zoom_minY)/6;
				double one_interval_single = base_interval/currentYLevel;
				double one_real_single = one_interval_single * 3;
				double one_top = base_interval * 3;
				double center = zoom_minY+one_top+movePos*one_interval_single;
				zoom_minY = center - one_real_single;
				zoom_maxY = center + one_real_single;
				renderer.setYAxisMin(zoom_minY,index);
				renderer.setYAxisMax(zoom_maxY,index);
			}else
			{
				renderer.setYAxisMin(zoom_minY,index);
				renderer.setYAxisMax(zoom_maxY,index);
			}
		}
	}
	}


	
	
	/*
	 * maps each distinct text value to a level number and adds that level to the series
	 */
	public static void  addTextDataItem(XYSeries data_series,Map<String,Integer> mDateStreamItemMapIndex,double mmsec,String item)
	{
		// Each new text gets the next level, size+1, and repeated text reuses its stored level:
		// "ON", "OFF", "ON" plot as 1, 2, 1. The caller must keep the same map for all samples of
		// one stream.
		if(!mDateStreamItemMapIndex.containsKey(item))
		{
			int index = (mDateStreamItemMapIndex.size())+1;
			mDateStreamItemMapIndex.put(item, index);
			data_series.add(mmsec, index);
		}else
		{
			data_series.add(mmsec, mDateStreamItemMapIndex.get(item));
		}
	}
}
