/*
 * Callback interface that receives, for a given task ID, the latest grouped data stream bean
 * lists, a group list and a map of extra values.
 */
package com.evtavo.diagnosebase.ui.datastream.logic;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.diagnosebase.ui.datastream.utils.SerializableMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据流数据观察者接口。
 *
 */
public interface DataStreamObserver {

    /**
     * 更新最新的数据流数据。
     */
    void updateDataStream(long taskId, List<ArrayList<BasicDataStreamBean>> allDataStreamBeanList, List<BasicDataStreamBean> groupList, SerializableMap map);

    /**
     * Delivers a separate list of beans for the task, apart from the full grouped update.
     */
    void updateSpeciaDatastreamAddition(long taskId, List<BasicDataStreamBean> mSpciaDatastream);
}
