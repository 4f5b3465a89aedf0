// Replaces the in-house addition to OkServer (com.lzy.okserver.callback) for this build: saves a response to
// a file, then unzips it, telling ZipFileCallback the unzip progress and result.
package com.lzy.okserver.callback;

import com.lzy.okgo.convert.FileConvert;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileConvert {

    private final FileConvert fileConvert;
    private final String unZipPath;
    private ZipFileCallback callback;

    public ZipFileConvert(String destFileDir, String destFileName, String unZipPath) {
        this.fileConvert = new FileConvert(destFileDir, destFileName);
        this.unZipPath = unZipPath;
    }

    public void setCallback(ZipFileCallback callback) {
        this.callback = callback;
    }

    /** Saves the body, then unzips it into unZipPath (the file's folder when null); returns the zip file. */
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File zip = fileConvert.convert(response, null);
        File dest = new File(unZipPath != null ? unZipPath : zip.getParent());
        try {
            unzip(zip, dest);
            if (callback != null) callback.zipSucess();
        } catch (IOException e) {
            if (callback != null) callback.zipFail();
        }
        return zip;
    }

    private void unzip(File zip, File dest) throws IOException {
        String destPath = dest.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            int total = zipFile.size();
            int step = 0;
            byte[] buffer = new byte[8192];
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(destPath)) throw new IOException("entry outside folder: " + entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (InputStream in = zipFile.getInputStream(entry); FileOutputStream os = new FileOutputStream(out)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) os.write(buffer, 0, read);
                    }
                }
                step++;
                if (callback != null) callback.zipProgress(step, total);
            }
        }
    }
}
