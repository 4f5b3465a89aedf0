/*
 * Turns touch gestures on a data-stream chart into DataStreamUpdatingUtils zoom and pan calls. A
 * one-finger vertical drag held past spanTime pans Y by one step per gesture. A two-finger pinch
 * zooms X or Y, depending on whether the fingers are farther apart horizontally or vertically. A
 * lift ends the gesture with a click callback. The mode field tracks NONE, DRAG, DRAG_MOVE and
 * ZOOM, and mRenderer must be set through setDefaultRenderer or setDataStreamGraphicalView before
 * any pinch.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.evtavo.diagnosebase.chart.DataStreamGraphicalView;
import com.evtavo.diagnosebase.chart.renderer.DefaultRenderer;

public class DiagnoseGraphTouchUtil implements View.OnTouchListener{

	DefaultRenderer mRenderer;
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	private static final int DRAG_MOVE = 3;
	private int mode = NONE;
	/**
	 * Set after the first pan so that a gesture calls moveYPos at most once.
	 */
	private boolean isChagePos = false;
	/**
	 * In milliseconds; it is the delay before a drag may pan, the minimum time between pinch
	 * steps, and the click threshold on cancel.
	 */
	private int spanTime = 100;
	private float lestMoveDis = 5.0f;
	private PointF startPoint = new PointF();
	private float oriDis = 1f;
	private boolean changeForY = false;
	/**
	 * Set on finger down and reset after each pinch step, which spaces zoom steps at least
	 * spanTime apart.
	 */
	private long fristActionDown = 0;
	public interface OnDiagnoseGraphTouchUtilListener
	{
		public void OnSingleClickListener(View v);
		/**
		 * Receives true when a finger goes down and false on up or cancel.
		 */
		public void onACTION_DOWNListener(View v,boolean dStreamPauseValue);
	}
	OnDiagnoseGraphTouchUtilListener mListener;
	public void setOnDiagnoseGraphTouchUtilListener(OnDiagnoseGraphTouchUtilListener listener)
	{
		mListener = listener;
	}
	public void setDefaultRenderer(DefaultRenderer r){
		mRenderer = r;
	}
	DataStreamGraphicalView graphView;
	public void setDataStreamGraphicalView(DataStreamGraphicalView view){
		graphView = view;
		if(graphView != null)
		mRenderer = graphView.getChart().getRenderer();
	}
	public void setSpenTime(int spantime)
    {
    	spanTime = spantime;
    }
	public void setLestMoveDis(float lestMoveDis)
    {
    	this.lestMoveDis = lestMoveDis;
    }
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final int action = event.getAction();
		long currentDown = System.currentTimeMillis();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			fristActionDown = currentDown;
			startPoint.set(event.getX(), event.getY());
			if(mListener != null)
				mListener.onACTION_DOWNListener(v,true);
			
			mode = DRAG;
			isChagePos = false;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			oriDis = distance(event);
			mode = ZOOM;
			break;
		case MotionEvent.ACTION_MOVE:
			// The first move only switches to DRAG_MOVE; panning is judged on later moves.
			if (mode == DRAG) {
				mode = DRAG_MOVE;
				break;
			}
			if (mode == DRAG_MOVE){
				if(!isChagePos)
				{
					if(currentDown-fristActionDown<spanTime)
						break;
					isChagePos = true;
				    PointF movePos = new PointF();
				    movePos.set(event.getX(), event.getY());
					// Screen y grows downward, so dragging down yields 1 and pans with moveUp
					// true.
					int  moveInfo = ValueNeedMoveYPos(movePos,startPoint);
					if(moveInfo == 0)
						break;
					DataStreamUpdatingUtils.moveYPos(v, moveInfo == 1? true : false) ; 
				}
				break;
			}
			if (mode == ZOOM) {
				if(currentDown-fristActionDown<spanTime)
					break;
				fristActionDown = currentDown;
				final float newDist = distance(event);
				// Example: a distance going from 200 to 150 gives a factor of 0.75, so the
				// pinch-in branch runs: ZoomInX doubles the X range, or ZoomInY halves the Y
				// level.
				if (Math.abs(newDist - oriDis) > lestMoveDis) {
				final float	scale_factor = newDist / oriDis;
				mRenderer.getXGridRange();
				if(scale_factor<1)
				{
					if(!changeForY){
					DataStreamUpdatingUtils.ZoomInX(v,mRenderer);
					}else
					{
					DataStreamUpdatingUtils.ZoomInY(v);
					}
				}else
				{
					if(!changeForY){
			       DataStreamUpdatingUtils.ZoomOutX(v, mRenderer);
					}else
					{
			           DataStreamUpdatingUtils.ZoomOutY(v);
					}
				}
				// The next step is measured from this distance, so each further step needs another
				// change larger than lestMoveDis.
				oriDis = newDist;
				v.invalidate();
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if(mListener != null)
				mListener.onACTION_DOWNListener(v,false);
			// After more than spanTime a drag counts as a click. Between spanTime/2 and spanTime,
			// a moved drag counts only if it ended exactly at its start point. The early returns
			// leave mode unchanged.
			if(currentDown-fristActionDown>spanTime){
				if (mode == DRAG || mode == DRAG_MOVE) {
					if(mListener != null)
						mListener.OnSingleClickListener(v);
					return true;
				}
			}else if(currentDown-fristActionDown>spanTime/2&&mode == DRAG_MOVE)
			{
			    PointF nowPos = new PointF();
			    nowPos.set(event.getX(), event.getY());
			    if(nowPos.equals(startPoint))
			    {
			    	if(mListener != null)
						mListener.OnSingleClickListener(v);
			    }
			    return true;
			}
			mode = NONE;
			break;
		case MotionEvent.ACTION_UP:
		// Lifting any finger ends the gesture: a drag or pan reports a click, and a pinch resets
		// mode to NONE, so moves of the remaining finger are ignored until the next down.
		case MotionEvent.ACTION_POINTER_UP:
			if(mListener != null)
				mListener.onACTION_DOWNListener(v,false);
            if (mode == DRAG || mode == DRAG_MOVE) {
				if(mListener != null)
					mListener.OnSingleClickListener(v);
				return true;
			}
            
            mode = NONE;
			break;	
		}
		return true;
	}
	
	/**
	 * Returns the straight-line distance between the first two pointers and records whether the
	 * gap is mostly vertical. If a lookup throws, it returns oriDis, which makes the difference 0
	 * and so no zoom step happens.
	 */
	private float distance(MotionEvent ceneEvent) {
		float x = 0;
		float y = 0;
		try {
			 x = ceneEvent.getX(ceneEvent.getPointerId(0))
					- ceneEvent.getX(ceneEvent.getPointerId(1));
			 y = ceneEvent.getY(ceneEvent.getPointerId(0))
					- ceneEvent.getY(ceneEvent.getPointerId(1));
			if(Math.abs(y)>Math.abs(x)){ //zoom y
				changeForY = true;
			}else                         //zoom x
			{
				changeForY = false;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return oriDis;
		}
		return (float) Math.sqrt(x * x + y * y);
		
	}
	
	/**
	 * Returns 0 when the movement is mostly horizontal or its vertical part is under lestMoveDis,
	 * 1 for downward and -1 for upward. Example: a move of (2, 20) returns 1.
	 */
	private int ValueNeedMoveYPos(PointF nowPout,PointF startPoint)
	{
		float del_y = nowPout.y-startPoint.y;
		float del_x =nowPout.x-startPoint.x;
		if(Math.abs(del_y)<=Math.abs(del_x)||Math.abs(del_y)<lestMoveDis)
			return 0;
		
		if(del_y>0)
		{
		return 1;	
		}
		return -1;
	}
}
