/*
 * Saves pictures and downloads through MediaStore on Android Q and later, and through plain file
 * paths before it. It also copies content Uris into real files under the IM file folder for code
 * that needs a File. Failures come back as null from the Uri helpers and as a toast from the
 * picture save.
 */
package com.evtavo.thinkim.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.blankj.utilcode.util.ToastUtils
import com.evtavo.thinkim.R
import com.evtavo.thinkim.core.im.ThinkIMConstants
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * File access that differs from Android Q (scoped storage) on: saving to Downloads / the gallery and
 * turning a content Uri into a readable File.
 */
object AdjustQFileUtils {

    fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /** Copies an app-private file into Downloads/ThinkIM through MediaStore (Android Q and later). */
    fun copyPrivateToDownload(context: Context, orgFilePath: String, displayName: String): Uri? {
        // MediaStore.Downloads exists only from Android Q, so callers check isAndroidQ first. The
        // result is the new Downloads entry, or null when MediaStore refuses the insert.
        val values = ContentValues()
        values.put(MediaStore.Downloads.DISPLAY_NAME, displayName)
        values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "ThinkIM")
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { out ->
            FileInputStream(orgFilePath).use { it.copyTo(out) }
        }
        return uri
    }

    /** Saves a picture into the gallery (Pictures/ThinkIM) and tells the user. */
    fun saveToLocalPic(activity: Activity, file: File) {
        try {
            // From Q on, the gallery entry is created through MediaStore with a relative path.
            // Before Q, the file is copied straight into the public Pictures folder.
            if (isAndroidQ()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "ThinkIM")
                val resolver = activity.contentResolver
                // A refused insert is turned into an exception so the catch below shows the fail
                // toast.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: throw IllegalStateException("no gallery")
                resolver.openOutputStream(uri)?.use { out ->
                    FileInputStream(file).use { it.copyTo(out) }
                }
            } else {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ThinkIM")
                dir.mkdirs()
                val target = File(dir, file.name)
                // Overwrite is on, so saving a picture with the same name twice replaces the
                // earlier copy.
                file.copyTo(target, true)
                // Without this scan, the copied file would not appear in the gallery until the
                // system scans the folder on its own.
                MediaScannerConnection.scanFile(activity, arrayOf(target.absolutePath), null, null)
            }
            ToastUtils.showShort(activity.getString(R.string.save_to_local_success))
        } catch (e: Exception) {
            // Any failure, including I/O errors and the refused insert above, ends in this toast;
            // nothing is thrown to the caller.
            ToastUtils.showShort(activity.getString(R.string.save_to_local_fail))
        }
    }

    /**
     * A File for the uri: the file itself for file:// uris, else a copy of the content under the
     * IM file folder. Null when the content cannot be read.
     */
    fun uri2File(context: Context, uri: Uri): File? {
        // A Uri without a scheme is treated as a plain file path.
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path?.let { File(it) }
        }
        val resolver = context.contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            // Only the last segment of the display name is kept, so "a/b.jpg" becomes "b.jpg".
            // Empty, "." and ".." are rejected, so the copy always lands directly inside the IM
            // folder.
            if (it.moveToFirst()) name = it.getString(0)?.let { n -> File(n).name }
                ?.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." }
        }
        val dir = File(ThinkIMConstants.FILE_PATH)
        dir.mkdirs()
        // Without a usable name, the current time in milliseconds becomes the file name. An
        // existing file with the same name is overwritten.
        val target = File(dir, name ?: System.currentTimeMillis().toString())
        return try {
            // A null stream returns null, the same result as a read error.
            resolver.openInputStream(uri)?.use { input ->
                FileOutputStream(target).use { input.copyTo(it) }
            } ?: return null
            target
        } catch (e: Exception) {
            null
        }
    }
}
