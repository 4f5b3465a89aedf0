/*
 * Makes change notification asynchronous: notifyDataStreamChanged queues a message, and
 * NotifyHandler later calls the manager's innerNotifyDataStreamChanged on the handler's thread.
 */
package com.evtavo.diagnosebase.ui.datastream.logic;

import android.os.Handler;
import android.os.Message;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 通过Handler异步通知数据流变化的DataStreamManager。
 */
public class TcDataStreamManager extends DataStreamManager {
    public TcDataStreamManager(List<ArrayList<BasicDataStreamBean>> dataStreamItemIDList, long taskId) {
        super(dataStreamItemIDList, taskId);
    }

    private static final int MSG_NOTIFY_DATA_STREAM_CHANGED = 1;

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, and fails if that
     * thread has none.
     */
    private Handler mNotifyHandler = new TcDataStreamManager.NotifyHandler(this);

    @Override
    void notifyDataStreamChanged() {
        Message message = mNotifyHandler.obtainMessage(MSG_NOTIFY_DATA_STREAM_CHANGED);
        // Even with zero delay the message is queued, so notification runs on a later loop pass,
        // not inside this call.
        mNotifyHandler.sendMessageDelayed(message, 0);
    }

    private static class NotifyHandler extends Handler {

        /**
         * The static class holds only this weak reference, so a pending message cannot keep the
         * manager alive; a collected manager is skipped.
         */
        private WeakReference<DataStreamManager> mRef;

        NotifyHandler(DataStreamManager manager) {
            mRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            DataStreamManager manager = mRef.get();
            if (manager != null) {
                switch (msg.what) {
                    case MSG_NOTIFY_DATA_STREAM_CHANGED:
                        LogUtil.d("Forgone", "MSG_NOTIFY_DATA_STREAM_CHANGED");
                        manager.innerNotifyDataStreamChanged();
                        break;
                }
            }
        }
    }
}
