/*
 * Holds static graph settings for the data stream screens: paint colours for each series, and
 * limits on frame count, stream count, graph count and zoom. Two maps each give a data stream one
 * of the sixteen GraphColor_matco colours. The getters look a stream up with equalsByIDAndTitle
 * and otherwise claim the lowest free index, while the remove and clear methods free slots again.
 * The static flag isDataStreamFor94 switches the frame and stream limits to their larger values,
 * so it must be set before those getters are read.
 */
package com.evtavo.diagnosebase.ui.datastream.utils;

import android.graphics.Color;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;

import java.util.HashMap;
import java.util.Set;

public class GraphConfiguration {
	private static final int GraphFPSMax = 180;
	private static final int GraphFPSMaxFor94 = 240;
	private static int MaxDataStreamNum = 200;
	private static int MaxDataStreamNumFor94 = 400;
	private static final int GraphViewMax = 15;
	private static final int GraphZoomOutMin = 90;
	private static final int GraphZoomOutMinFor94 = 90;
	/**
	 * When true, getMaxGraphFPSNum returns 240 instead of 180 and getMaxDataStreamNum returns 400
	 * instead of 200; the zoom minimum is 90 either way.
	 */
	public static boolean isDataStreamFor94 = false;

	private static final int[] GraphColor = new int[] {
		Color.argb(255, 48, 129, 223),  
		Color.argb(255, 255, 145, 120),  
		Color.argb(255, 185, 36, 234),  
		Color.argb(255, 209, 187, 0),  
		Color.argb(255, 164, 12, 53),  
		Color.argb(255, 17, 200, 86),  
		Color.argb(255, 106, 31, 137),  
		Color.argb(255, 255, 120, 00),  
		Color.argb(255, 236, 16, 16),  
		Color.argb(255, 0, 215, 207),  
		Color.argb(255, 55, 34, 160),  
		Color.argb(255, 15, 155, 160),  
		Color.argb(255, 228, 30, 161),  
		Color.argb(255, 81, 132, 9),  
		Color.argb(255, 191, 108, 30) };
	
	private static final int[] GraphColorNew = new int[] {
			Color.argb(255, 255, 207, 36),
			Color.argb(255, 245, 98, 0),
			Color.argb(255, 95, 232, 154),
			Color.argb(255, 0, 147, 245),
			Color.argb(255, 164, 12, 53),  
			Color.argb(255, 17, 200, 86),  
			Color.argb(255, 106, 31, 137),  
			Color.argb(255, 255, 120, 00),  
			Color.argb(255, 236, 16, 16),  
			Color.argb(255, 0, 215, 207),  
			Color.argb(255, 55, 34, 160),  
			Color.argb(255, 15, 155, 160),  
			Color.argb(255, 228, 30, 161),  
			Color.argb(255, 81, 132, 9),
			Color.argb(255, 191, 108, 30) };

	private static final int[] GraphColor_matco = new int[] {
		Color.argb(255, 31, 249, 221),
		Color.argb(255, 233, 137, 35),
		Color.argb(255, 200, 22, 22),
		Color.argb(255, 21, 204, 47),
		Color.argb(255, 15, 117, 232),
		Color.argb(255, 209, 43, 234),
		Color.argb(255, 204, 192, 00),
		Color.argb(255, 131, 104, 10),
		Color.argb(255, 34, 148, 85),
		Color.argb(255, 123, 120, 255),
		Color.argb(255, 206, 27, 99),
		Color.argb(255, 167, 69, 30),
		Color.argb(255, 30, 164, 202),
		Color.argb(255, 241, 123, 123),
		Color.argb(255, 171, 79, 224),
		Color.argb(255, 97, 153, 37)
	};


	/**
	 * Maps a colour index into GraphColor_matco to the stream holding it, so a stream keeps the
	 * same colour on every redraw until it is removed or the map is cleared.
	 */
	private static HashMap<Integer, BasicDataStreamBean> mapColor2DataStream = new HashMap<Integer, BasicDataStreamBean>();

	public static void clearmapDataStream2Color(){
		synchronized (mapColor2DataStream){
			mapColor2DataStream.clear();
		}
	}
	
	public static void removeMapColorByDataStream(BasicDataStreamBean ds){
		// Matching runs on a copy built from title, id and source unit, the same shape that the
		// colour getters store, so stored and probe beans compare alike.
		BasicDataStreamBean bean = new BasicDataStreamBean();
		bean.setTitle(ds.getTitle());
		bean.setId(ds.getId());
		bean.setUnit(ds.getSrcUnit());
		Set<Integer> keys = mapColor2DataStream.keySet();
		for (Integer k : keys) {
			BasicDataStreamBean value = mapColor2DataStream.get(k);
			if (bean.equalsByIDAndTitle(value)) {
				// Breaking right after the removal leaves the key-set loop before its iterator is
				// advanced past the change; only the first matching slot is freed.
				mapColor2DataStream.remove(k);
				break;
			}
		}
	}
	
	public static int getPaintColorForMatcoMultiGrap(BasicDataStreamBean ds){
		BasicDataStreamBean bean = new BasicDataStreamBean();
		bean.setTitle(ds.getTitle());
		bean.setId(ds.getId());
		bean.setUnit(ds.getSrcUnit());
		// This first lookup runs without holding the lock, and only the allocation below is
		// synchronized.
		Set<Integer> keys = mapColor2DataStream.keySet();
		for (Integer k : keys) {
			BasicDataStreamBean value = mapColor2DataStream.get(k);
			if (bean.equalsByIDAndTitle(value)) {
				return GraphColor_matco[k];
			}
		}
		synchronized (mapColor2DataStream) {
			// Takes the lowest free index, for example with indices 0 to 2 taken a new stream gets
			// index 3.
			for (int i = 0; i < GraphColor_matco.length; i++) {
				if (!mapColor2DataStream.containsKey(i)) {
					mapColor2DataStream.put(i, bean);
					return GraphColor_matco[i];
				}
			}
			// 所有颜色都已占用时复用第二个颜色
			if (mapColor2DataStream.containsKey(1)) {
				mapColor2DataStream.remove(1);
			}
			mapColor2DataStream.put(1, bean);
		}
		return Color.argb(255, 233, 137, 35);
	}
	
	private static HashMap<Integer, BasicDataStreamBean> mapColor2CustomCombined = new HashMap<Integer, BasicDataStreamBean>();

	public static void clearmapColor2CustomCombined(){
		mapColor2CustomCombined.clear();
	}
	
	public static void removeMapCustomCombinedColorByDataStream(BasicDataStreamBean ds){
		Set<Integer> keys = mapColor2CustomCombined.keySet();
		for (Integer k : keys) {
			BasicDataStreamBean value = mapColor2CustomCombined.get(k);
			if (ds.equalsByIDAndTitle(value)) {
				mapColor2CustomCombined.remove(k);
				break;
			}
		}
	}
	
	/**
	 * Works like getPaintColorForMatcoMultiGrap but on its own map, so the combined view and the
	 * multi-graph view number their colours independently.
	 */
	public static int getPaintColorForMatcoCustomCombined(BasicDataStreamBean ds){

		BasicDataStreamBean bean = new BasicDataStreamBean();
		bean.setTitle(ds.getTitle());
		bean.setId(ds.getId());
		bean.setUnit(ds.getSrcUnit());
		Set<Integer> keys = mapColor2CustomCombined.keySet();
		for (Integer k : keys) {
			BasicDataStreamBean value = mapColor2CustomCombined.get(k);
			if (bean.equalsByIDAndTitle(value)) {
				return GraphColor_matco[k];
			}
		}
		for (int i = 0; i < GraphColor_matco.length; i++) {
			if (!mapColor2CustomCombined.containsKey(i)) {
				mapColor2CustomCombined.put(i, bean);
				return GraphColor_matco[i];
			}
		}
		// Reached only when all sixteen indices are in use; the stream is then not stored and is
		// drawn in opaque black.
		return Color.argb(255, 0, 0, 0);
	}

	/**
	 * For example nSeries 3 gives the fourth GraphColorNew entry, and nSeries 15 or above gives
	 * opaque black.
	 */
	public static int getPaintColor(int nSeries) {
		if (nSeries < GraphColorNew.length)
			return GraphColorNew[nSeries];
		else
			return Color.argb(255, 0, 0, 0);
	}

	public static int getMaxGraphFPSNum() {
		if(isDataStreamFor94){
			return GraphFPSMaxFor94;
		}
		return GraphFPSMax;
	}
	
	public static int getMaxDataStreamNum() {
		if(isDataStreamFor94){
			return MaxDataStreamNumFor94;
		}
		return MaxDataStreamNum;
	}
	
	public static int getMaxGraphLimitNum() {
		return GraphViewMax;
	}
	
	public static int getMinZoomOutDSNum() {
		if(isDataStreamFor94){
			return GraphZoomOutMinFor94;
		}
		return GraphZoomOutMin;
	}
}
