/*
 * Paging callbacks that report the newly current group and the start and end of the shown range.
 */
package com.evtavo.diagnosebase.ui.datastream.logic;

/**
 * 数据流翻页时数据显示指示观察者接口。
 *
 */
public interface DataStreamPageObserver {

    void onDataStreamPageChanged(int currentGroup);

    void CurrentPageShowDataRange(int start, int end);
}
