/*
 * Video file helpers. One grabs the frame at time zero from a video path and writes it as a JPEG
 * at quality 60 into a folder, which it creates if needed. It returns true only when the file was
 * written. The other renames a file within its folder.
 */
package com.example.home_bbs_module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUtils {
    /**
     * 提取视频第一帧并保存
     * @param context      上下文
     * @param videoPath    视频路径
     * @param outputDir    输出文件夹路径
     * @param fileName     输出文件名
     * @return 是否成功
     */
    public static boolean getFirstVideoFrameAndSave(Context context,
            String videoPath,
            String outputDir,
                                                    String fileName) {
        // The retriever is released in the finally block on every path, including the early
        // return.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // 设置数据源
            mediaMetadataRetriever.setDataSource(videoPath);
            // 获取第一帧图像
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0);
            if (bitmap != null) {
                // 创建输出文件夹
                File outputDirFile = new File(outputDir);
                if (!outputDirFile.exists()) {
                    // If the folder cannot be created the method stops with false before anything
                    // is written.
                    if (!outputDirFile.mkdirs()) {
                        return false;
                    }
                }

                // 保存图像到文件夹
                File file = new File(outputDirFile, fileName);
                // An existing file with the same name is overwritten.
                FileOutputStream outputStream = new FileOutputStream(file);
                // Quality 60 on the 0 to 100 JPEG scale trades detail for a smaller file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                outputStream.close();
                return true;
            }
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        } finally {
            try {
                // A failure to release is rethrown unchecked, so it escapes even after the frame
                // was saved.
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /**
     * Returns the new absolute path, or null when the file does not exist or renameTo returns
     * false.
     */
    public static  String  renameFileAndGetPath(String currentPath,String newFileName) {
        File file = new File(currentPath);
        if (file.exists()) {
            String parentPath = file.getParent();
            File destFile = new File(parentPath, newFileName);
            boolean success = file.renameTo(destFile);
            if (success) {
                return destFile.getAbsolutePath();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

}
