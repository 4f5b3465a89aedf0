// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: writes a response body to a file, reporting progress.
package com.lzy.okgo.convert;

import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class FileConvert {

    public interface ProgressListener {
        void onProgress(Progress progress);
    }

    private final String folder;
    private final String fileName;

    /** A null folder is the working folder; a null name is taken from the URL. */
    public FileConvert(String folder, String fileName) {
        this.folder = folder;
        this.fileName = fileName;
    }

    public File convert(okhttp3.Response response, ProgressListener listener) throws IOException {
        // A missing folder means the working folder here, whereas OkGo falls back to a download
        // folder on external storage.
        String dir = folder == null ? new File("").getAbsolutePath() : folder;
        String name = fileName;
        // The name is taken only from the last URL path segment; OkGo first reads a file name from
        // the Content-Disposition header.
        if (TextUtils.isEmpty(name)) {
            String path = response.request().url().encodedPath();
            name = path.substring(path.lastIndexOf('/') + 1);
            if (name.isEmpty()) name = "download";
        }
        File dirFile = new File(dir);
        if (!dirFile.exists() && !dirFile.mkdirs() && !dirFile.isDirectory()) {
            throw new IOException("cannot create " + dirFile);
        }
        File file = new File(dirFile, name);
        ResponseBody body = response.body();
        if (body == null) throw new IOException("response has no body");
        Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.folder = dir;
        progress.fileName = name;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        progress.status = Progress.LOADING;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.add(read);
                long now = System.currentTimeMillis();
                if (listener != null && now - lastReport >= 300) {
                    lastReport = now;
                    listener.onProgress(progress);
                }
            }
        }
        progress.fraction = 1f;
        progress.status = Progress.FINISH;
        if (listener != null) listener.onProgress(progress);
        return file;
    }
}
