// Replaces ZlwAudioRecorder (com.zlw.main.recorderlib.utils.FileUtils): file checks.
package com.zlw.main.recorderlib.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String path) {
        return path != null && !path.trim().isEmpty() && new File(path).exists();
    }
}
