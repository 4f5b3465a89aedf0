/*
 * Starts the system camera with an output location prepared for the photo. On Android Q and later,
 * that location is a new MediaStore image entry. On earlier versions, it is a timestamp-named file
 * in the app's external pictures folder, shared through a FileProvider from Android N. The launch
 * callback gets the capture intent and an output Uri, and it is not called when no location could
 * be made.
 */
package com.evtavo.thinkim.ui.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.os.EnvironmentCompat
import com.blankj.utilcode.util.UriUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @Description 打开相机的Helper
 */
object CameraHelper {
    private val isAndroidQ: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun isAndroidQ(): Boolean {
        return isAndroidQ
    }

    /**
     * 打开相机
     */
    fun openCamera(activity: Activity, launch: (intent: Intent, outUri: Uri) -> Unit) {
        var mCameraImageFile: File? = null
        var imageUri: Uri? = null
        val imgCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (isAndroidQ) {
            imageUri = createImageUri(activity)
        } else {
            //拍照的照片存储位置
            //如果在 Android7.0以上,使用 FileProvider 获取 Uri
            mCameraImageFile = try {
                createImageFile(activity)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            // If the file could not be created, imageUri stays null and the camera is not
            // launched.
            if (mCameraImageFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(
                        activity,
                        "com.evtavo.thinkim.core.im.helper.IMFileProvider", mCameraImageFile
                    )
                } else {
                    imageUri = Uri.fromFile(mCameraImageFile)
                }
            }
        }

        //跳转至相机 Activity
        if (imageUri != null) {
            imgCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            imgCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Before Q, the callback receives the Uri that UriUtils derives from the file, not
            // necessarily the one put in the intent.
            launch(
                imgCaptureIntent,
                if (isAndroidQ) imageUri else UriUtils.file2Uri(mCameraImageFile)
            )
        }
    }

    /**
     * Android Q 创建image
     */
    @SuppressLint("Recycle")
    private fun createImageUri(activity: Activity): Uri? {
        val status = Environment.getExternalStorageState()
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        return if (status == Environment.MEDIA_MOUNTED) {
            // Inserts an empty row, and the returned content Uri is where the camera writes; it
            // can be null if the insert fails.
            activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        } else {
            activity.contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, ContentValues())
        }
    }

    /**
     * Android Q 以前创建image
     */
    @Throws(IOException::class)
    private fun createImageFile(activity: Activity): File? {
        // Names the file by date and time to the second, so two captures in the same second share
        // a name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        // Throws a NullPointerException when shared storage is unavailable and the directory is
        // null.
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        if (!storageDir.exists()) {
            storageDir.mkdir()
        }
        val mediaFile = File(storageDir, timeStamp)
        // Returns the file only when its storage is mounted; otherwise it returns null, which
        // stops the capture.
        return if ("mounted" == EnvironmentCompat.getStorageState(mediaFile)) {
            mediaFile
        } else {
            null
        }
    }
}
