/*
 * Entry point of the picker. create holds the host activity and an optional fragment in weak
 * references, and openGallery starts a PictureSelectionModel that reads them back when it
 * launches. obtainMultipleResult turns the returned intent into LocalMedia entries. Each entry
 * keeps the returned URI as its path, a real file path and size when the URI uses the file scheme,
 * and the path of a private copy that copyToCache makes in the cache directory.
 */
package com.evtavo.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.evtavo.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体选择入口：打开系统的媒体选择，结果由 obtainMultipleResult 读出
 */
public final class PictureSelector {
    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        // The activity is taken from the fragment at creation. If the fragment is not attached
        // yet, this is null and forResult later does nothing.
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /**
     * 读出选择结果；android Q 起内容地址不能当文件用，先复制到应用缓存目录（androidQToPath）
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        // A multi-select result carries its items in ClipData, so that is read first, and getData
        // is used only when ClipData is absent. No data at all gives an empty list.
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        Context context = Utils.getApp();
        ContentResolver resolver = context.getContentResolver();
        for (Uri uri : uris) {
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            String mimeType = resolver.getType(uri);
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
                File file = new File(uri.getPath());
                media.setOriginalPath(file.getAbsolutePath());
                media.setSize(file.length());
                // The content resolver may not know a file URI's type, so the type is guessed from
                // the file name; photo.png gives image/png.
                if (mimeType == null) {
                    mimeType = java.net.URLConnection.guessContentTypeFromName(file.getName());
                }
            }
            media.setMimeType(mimeType);
            // A copy is attempted for every URI, whatever its scheme. When the copy fails,
            // androidQToPath stays null. The copy's length is used only when the file scheme gave
            // no size.
            File copy = copyToCache(context, uri, mimeType);
            if (copy != null) {
                media.setAndroidQToPath(copy.getAbsolutePath());
                if (media.getSize() == 0) media.setSize(copy.length());
            }
            result.add(media);
        }
        return result;
    }

    private static File copyToCache(Context context, Uri uri, String mimeType) {
        String ext = "";
        // Turns the MIME type into a suffix: image/jpeg gives .jpg. With no type or no known
        // mapping, the file has no extension.
        if (mimeType != null && mimeType.contains("/")) {
            String sub = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (sub != null) ext = "." + sub;
        }
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name is the current millisecond, an underscore, the absolute URI hash and the
        // suffix; time 1000 and hash -42 give 1000_42.jpg.
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
