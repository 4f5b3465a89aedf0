/*
 * Compresses picked images with Luban into a CMP folder under the app's external files directory,
 * then renames each result so its name carries the decoded width and height. Luban first names
 * each output CMP_ plus a generated part and the source extension. The success handler then
 * renames that file again and reports the source-to-new-path pair through the callback. Failures
 * and failed renames report a null path.
 */
package com.example.home_bbs_module.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * @Description 图片压缩引擎
 */
public class ImageFileCompressEngine implements CompressFileEngine {


    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // The folder is made before Luban runs because Luban writes straight into it; an existing
        // folder is left as it is.
        String cmpPath = PathUtils.getExternalAppFilesPath()+"/CMP";
        FileUtils.createOrExistsDir(new File(cmpPath));

        // ignoreBy(0) sets no minimum size, so a file of any size can be compressed if the filter
        // allows it.
        Luban.with(context)
                .setTargetDir(cmpPath)
                .load(source)
                .ignoreBy(0)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // The extension comes from the last dot, e.g. /x/photo.png gives .png; a
                        // path with no dot falls back to .jpg.
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return  DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                })
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // A path seen as an image and not starting with http is always compressed;
                        // any other path is compressed unless it is a GIF.
                        if (PictureMimeType.isUrlHasImage(path) &&
                                !PictureMimeType.isHasHttp(path)) {
                            return true;
                        }
                        return !PictureMimeType.isUrlHasGif(path);
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        if (call != null) {

                            String path = compressFile.getAbsolutePath();
                            int indexOf = path.lastIndexOf(".");
                            String postfix = indexOf != -1 ? path.substring(indexOf) : ".jpg";
                            // The whole file is decoded only to read its size, e.g. a 1080 by 720
                            // result gets the prefix width=1080height=720_CMP_ before the
                            // generated part and extension.
                            Bitmap bitmap = BitmapFactory.decodeFile(path);
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            String name = "width="+width +"height="+height +"_CMP_";
                            String createFileName = DateUtils.getCreateFileName(name) ;
                            // The callback receives the original source key with the renamed path,
                            // or null if the second rename failed.
                            call.onCallback(source, renameFileAndGetPath(compressFile.getAbsolutePath(),createFileName+postfix));

                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // A failed file is still reported, with a null path, so the caller hears
                        // back about it.
                        if (call != null) {
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }

    /**
     * Renames the file inside its own folder and returns the new absolute path, or null when the
     * file is missing or renameTo returns false.
     */
    public String  renameFileAndGetPath(String currentPath,String newFileName) {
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
