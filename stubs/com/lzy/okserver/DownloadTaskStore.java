// Replaces OkServer 3.0.4 (com.lzy.okserver) for this build: the saved tasks of OkDownload, by tag. In Java,
// so that getTask's result is a platform type: callers both null-check it and use it as non-null.
package com.lzy.okserver;

import com.lzy.okserver.download.DownloadTask;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadTaskStore {

    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();

    public synchronized DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public synchronized boolean hasTask(String tag) {
        return taskMap.containsKey(tag);
    }

    /** Keeps the task under its tag, in place of an earlier one (for DownloadTask.save). */
    public synchronized void addTask(DownloadTask task) {
        DownloadTask old = taskMap.put(task.progress.tag, task);
        if (old != null && old != task) old.pause();
    }

    /** Forgets the task (for DownloadTask.remove). */
    public synchronized void removeTask(DownloadTask task) {
        if (taskMap.get(task.progress.tag) == task) taskMap.remove(task.progress.tag);
    }
}
