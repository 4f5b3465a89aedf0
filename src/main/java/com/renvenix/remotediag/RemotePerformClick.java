/*
 * Routes remote click and scroll commands, given as function-name strings, to whichever local
 * listeners are registered. onClick first tests the graph keys by exact, case-insensitive match,
 * then tests the item and key-down commands by substring, and returns at the first case it
 * handles. When the matching listener is missing, that command does nothing.
 */
package com.renvenix.remotediag;

public class RemotePerformClick {
	
	private OnDataStreamGraphClickListener graphListener = null;
	private OnPageScrollListener onScrollListener = null;
	private OnButtonClickListener btnClick = null;
	private OnItemClickListener btnItemClick = null;
	
	public void setOnDataStreamGraphClickListener(
			OnDataStreamGraphClickListener listener) {
		graphListener = listener;
	}

	public void setOnBtnClick(OnButtonClickListener listener) {
		btnClick = listener;
	}
	public void setOnItemClick(OnItemClickListener listener) {
		btnItemClick = listener;
	}
	
	public void removeDataStreamGraphClickListener() {
		graphListener = null;
	}
	public void onClick(String functionName) {
		if (functionName.equalsIgnoreCase(RemoteDiagCMD.Key_Graph_Vaule)) {
			if (graphListener != null)
				graphListener.OnValueClick();
			return;
		}
		if (functionName.equalsIgnoreCase(RemoteDiagCMD.Key_Graph_Combine)) {
			if (graphListener != null)
				graphListener.OnCombineClick();
			return;
		}
		if (functionName.equalsIgnoreCase(RemoteDiagCMD.Key_Graph_Multiple)) {
			if (graphListener != null)
				graphListener.OnMultipleClick();
			return;
		}
		if (functionName.equalsIgnoreCase(RemoteDiagCMD.Key_Graph_Free_Combine)) {
			if (graphListener != null)
				graphListener.onFreeCombineClick();
			return;
		}
		// The index is whatever remains after removing the key, so "graph_item_click3" gives 3,
		// and a non-numeric remainder throws NumberFormatException. Without btnClick this case is
		// skipped and the later checks still run.
		if(functionName.contains(RemoteDiagCMD.Key_Graph_Item_click) && btnClick != null){
			int index = Integer.valueOf(functionName.replace(RemoteDiagCMD.Key_Graph_Item_click, ""));
			btnClick.OnGraphBtnClick(index);
			return;
		}
		// With no btnClick the method does not return here and goes on to the grid item check.
		if(functionName.contains(RemoteDiagCMD.Key_Down_Click)){
			if(btnClick != null){
				btnClick.OnKeyDown();
				return;
			}
		}
		if(functionName.contains(RemoteDiagCMD.Key_Grid_Graph_Item_Click)){
			if(btnItemClick != null){
				// Uses the same suffix parsing as above, so "onGridGraphItemClick2" gives 2.
				int index = Integer.valueOf(functionName.replace(RemoteDiagCMD.Key_Grid_Graph_Item_Click, ""));
				btnItemClick.onGridGraphItemClick(index);
			}
		}
	}
	
	/**
	 * Does nothing until a scroll listener is set.
	 */
	public void onScroll(int pageNo){
		if(onScrollListener != null){
			onScrollListener.OnScrollPage(pageNo);
		}
	}

	public OnPageScrollListener getOnScrollListener() {
		return onScrollListener;
	}

	public void setOnScrollListener(OnPageScrollListener onScrollListener) {
		this.onScrollListener = onScrollListener;
	}
	
	public void removeOnScrollListener(){
		onScrollListener = null;
	}
	
	public interface OnPageScrollListener {
		void OnScrollPage(int pageNo);
	}

	public interface OnDataStreamGraphClickListener {
		void OnValueClick();
		void OnCombineClick();
		void OnMultipleClick();
		void onFreeCombineClick();
	}
	public interface OnButtonClickListener{
		void OnKeyDown();
		void OnGraphBtnClick(int index);
	}
	
	public interface OnItemClickListener {
		void onGridGraphItemClick(int id);
	}
}
