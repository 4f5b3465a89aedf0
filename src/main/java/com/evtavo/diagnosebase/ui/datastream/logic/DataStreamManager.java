/*
 * Keeps one shared history of data stream frames. addDataStreamItem files the i-th bean of each
 * frame under item i, stores the frame as the latest, stamps the time and notifies every
 * registered observer. All list changes happen under the instance lock. Observers are called
 * outside that lock, with snapshots taken under it. clear drops the data but keeps the observers,
 * while reset drops the observers and flags but keeps the data.
 */
package com.evtavo.diagnosebase.ui.datastream.logic;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.diagnosebase.ui.datastream.utils.SerializableMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the data stream frames of the running diagnosis: per item its history, and the latest
 * frame; observers (the graph scenes) are told each time a frame is added.
 */
public class DataStreamManager {
    private static DataStreamManager sInstance;

    public static synchronized DataStreamManager getInstance() {
        if (sInstance == null) {
            // Created lazily, with an empty history and time 0.
            sInstance = new DataStreamManager(new ArrayList<ArrayList<BasicDataStreamBean>>(), 0L);
        }
        return sInstance;
    }

    /** Per item (adapter position) all values received so far. */
    private final List<ArrayList<BasicDataStreamBean>> mDataStreamList;
    /** The latest frame, one bean per item. */
    private final List<BasicDataStreamBean> mLatestData = new ArrayList<>();
    private final List<DataStreamObserver> mObservers = new ArrayList<>();
    /**
     * Starts as the constructor's taskId and becomes the wall-clock time in milliseconds of the
     * latest frame.
     */
    private long mTime;
    private SerializableMap mTranslationMap;
    private String data_type = "";
    private boolean bShowGrapDataStreamFor94Type = false;
    /** Set when the items come from another channel: the next frame starts a new history. */
    public boolean channngelChanged = false;

    public DataStreamManager(List<ArrayList<BasicDataStreamBean>> dataStreamItemIDList, long taskId) {
        // The caller's list is used directly, not copied, and later frames clear and refill it.
        mDataStreamList = dataStreamItemIDList;
        mTime = taskId;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public boolean isbShowGrapDataStreamFor94Type() {
        return bShowGrapDataStreamFor94Type;
    }

    public void setbShowGrapDataStreamFor94Type(boolean bShowGrapDataStreamFor94Type) {
        this.bShowGrapDataStreamFor94Type = bShowGrapDataStreamFor94Type;
    }

    public void setTranslationMap(SerializableMap map) {
        mTranslationMap = map;
    }

    public synchronized void registerObserver(DataStreamObserver observer) {
        // Null and already registered observers are ignored, so each observer is told once per
        // frame.
        if (observer != null && !mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public synchronized void unregisterObserver(DataStreamObserver observer) {
        mObservers.remove(observer);
    }

    /**
     * Appends one frame: the i-th bean goes to the i-th item's history. A frame with another item
     * count, or the first frame after a channel change, starts the histories anew.
     */
    public synchronized void addDataStreamItem(List<BasicDataStreamBean> items) {
        // A null or empty frame changes nothing and notifies no one.
        if (items == null || items.isEmpty()) {
            return;
        }
        // Example: with histories for 5 items, a frame of 6 beans clears them all and starts 6
        // empty histories before it is appended.
        if (channngelChanged || mDataStreamList.size() != items.size()) {
            mDataStreamList.clear();
            for (int i = 0; i < items.size(); i++) {
                mDataStreamList.add(new ArrayList<BasicDataStreamBean>());
            }
            channngelChanged = false;
        }
        for (int i = 0; i < items.size(); i++) {
            mDataStreamList.get(i).add(items.get(i));
        }
        mLatestData.clear();
        mLatestData.addAll(items);
        mTime = System.currentTimeMillis();
        notifyDataStreamChanged();
    }

    /** Tells the observers at once; TcDataStreamManager posts it to its handler instead. */
    void notifyDataStreamChanged() {
        innerNotifyDataStreamChanged();
    }

    void innerNotifyDataStreamChanged() {
        List<DataStreamObserver> observers;
        List<ArrayList<BasicDataStreamBean>> datas;
        List<BasicDataStreamBean> latest;
        synchronized (this) {
            observers = new ArrayList<>(mObservers);
            // Only the outer list is copied; each item's history is the same list the manager
            // keeps appending to.
            datas = new ArrayList<>(mDataStreamList);
            latest = new ArrayList<>(mLatestData);
        }
        for (DataStreamObserver observer : observers) {
            // Iterating the snapshot lets an observer register or unregister itself during the
            // callback without disturbing this loop.
            observer.updateDataStream(mTime, datas, latest, mTranslationMap);
        }
    }

    /** Drops the collected values. */
    public synchronized void clear() {
        mDataStreamList.clear();
        mLatestData.clear();
    }

    /** Back to the start state: no observers, no time, no flags. */
    public synchronized void reset() {
        mObservers.clear();
        mTime = 0L;
        mTranslationMap = null;
        channngelChanged = false;
        bShowGrapDataStreamFor94Type = false;
    }
}
