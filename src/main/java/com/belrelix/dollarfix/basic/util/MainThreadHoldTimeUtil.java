/*
 * Detects main-thread stalls by installing a Printer on the main Looper, which is called with a
 * line starting ">>>>> Dispatching" before each message and "<<<<< Finished" after it. On the
 * start line a stack-dump Runnable is posted with a 500 ms delay to a background HandlerThread,
 * and on the end line that Runnable is removed. Only a message that runs longer than the delay
 * lets the dump fire and log the main thread's stack. The singleton LogMonitor and its one static
 * Runnable are the state shared between the two threads.
 */
package com.belrelix.dollarfix.basic.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Printer;

public class MainThreadHoldTimeUtil {
    public static void start(){
        // Replaces whatever Printer the main Looper had, so only one such hook can be active at a
        // time.
        Looper.getMainLooper().setMessageLogging(new Printer() {
            private static final String START = ">>>>> Dispatching";
            private static final String END = "<<<<< Finished";
            @Override
            public void println(String x) {
                if (x.startsWith(START)) {
                    LogMonitor.getInstance().startMonitor();
                }
                if (x.startsWith(END)) {
                    LogMonitor.getInstance().removeMonitor();
                }
            }
        });
    }
    public static final class LogMonitor {
        private static LogMonitor sInstance = new LogMonitor();
        private Handler mIoHandler;
        private static final long TIME_BLOCK = 500L;
        private static final String TAG = "LogMonitor";

        private LogMonitor() {
            HandlerThread handlerThread = new HandlerThread("LogMonitor");
            handlerThread.start();
            // Posts go to this thread's Looper, so the delayed dump can run while the main thread
            // is still stuck.
            mIoHandler = new Handler(handlerThread.getLooper());
        }

        // Logs the main thread's stack when a message takes longer than TIME_BLOCK
        private static Runnable mLogRunnable = () -> {
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
            for (StackTraceElement s : stackTrace) {
                sb.append(s.toString()).append("\n");
            }
            Log.e(TAG, "holdtime : " + sb);
        };

        public static LogMonitor getInstance() {
            return sInstance;
        }

        public void startMonitor() {
            // Because the same Runnable instance is posted each time, removeMonitor can cancel it
            // by identity.
            mIoHandler.postDelayed(mLogRunnable, TIME_BLOCK);
        }

        public void removeMonitor() {
            mIoHandler.removeCallbacks(mLogRunnable);
        }
    }
}
