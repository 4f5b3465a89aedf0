// Replaces OkGo 3.0.4 (com.lzy.okgo) for this build: a callback that saves the answer to a file and reports
// downloadProgress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class FileCallback extends AbsCallback<File> {

    private final FileConvert convert;

    public FileCallback(String destFileDir, String destFileName) {
        convert = new FileConvert(destFileDir, destFileName);
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        return convert.convert(response, progress -> {
            final Progress snapshot = copy(progress);
            OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot));
        });
    }

    private static Progress copy(Progress p) {
        Progress c = new Progress();
        c.url = p.url;
        c.folder = p.folder;
        c.fileName = p.fileName;
        c.filePath = p.filePath;
        c.fraction = p.fraction;
        c.totalSize = p.totalSize;
        c.currentSize = p.currentSize;
        c.speed = p.speed;
        c.status = p.status;
        return c;
    }
}
