/*
 * Handles photo album requests sent through the MVI dispatcher. Depending on the action type, it
 * lists device images from the media store, deletes selected files, or zips selected files into
 * one archive. Each action runs its file and content-resolver work on the IO dispatcher inside a
 * lifecycle-bound coroutine scope. It then writes its results onto the same incoming message
 * object and passes that object to sendResult. Deleting a file also removes its media store row,
 * so later listings no longer return it.
 */
package com.evtavo.baisc.eventmodel

import android.provider.MediaStore
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.utils.PathUtils
import com.evtavo.baisc.utils.ZipFileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoAlbumMessenger : MviDispatcher<PhotoAlbumMessage>() {
    /**
     * super.onHandle runs before routing, and action types not matched here do nothing.
     */
    override fun onHandle(intent: PhotoAlbumMessage) {
        super.onHandle(intent)
        when (intent.actionType) {
            PhotoAlbumMessage.ActionType.GET_DATA -> {
                getMediaPhotoListByAll(intent)
            }
            PhotoAlbumMessage.ActionType.DELETE_DATA -> {
                deleteData(intent)
            }
            PhotoAlbumMessage.ActionType.ZIP_IMG -> {
                zipImaFile(intent)
            }
            else ->{

            }
        }
    }

    /**
     * Lists device images newest first. Paths containing "renvenix" or "EvtaVo" (any case) are
     * left out, as are rows whose file no longer exists on disk.
     */
    fun getMediaPhotoListByAll(intent: PhotoAlbumMessage){
        scopeLife {
            withContext(Dispatchers.IO){
                val mediaPhotoList = ArrayList<MediaPhoto>()
                val projection = arrayOf(
                    MediaStore.Images.ImageColumns._ID,  //id
                    MediaStore.Images.ImageColumns.DATA, //文件绝对路径
                    MediaStore.Images.ImageColumns.ORIENTATION,  //期望方向
                    MediaStore.Images.ImageColumns.DATE_ADDED, //添加时间
                    MediaStore.Images.ImageColumns.MIME_TYPE, //图片mime类型
                )
                val contentResolver = Utils.getApp().contentResolver
                // There is no selection, so every external image row is returned, sorted by
                // DATE_ADDED with the newest first.
                val images = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_ADDED + " desc"
                )
                // order counts only the rows that are kept, so listed photos are numbered 0, 1, 2
                // with no gaps. For example, if the second row is filtered out, the third row gets
                // order 1.
                var order = 0
                // If the cursor is null or empty, mediaPhotoList is never assigned on the message,
                // but sendResult still runs.
                if (images != null && images.moveToFirst()) {
                    do {
                        val mediaPhoto = MediaPhoto()
                        mediaPhoto.id = images.getLong(images.getColumnIndex(projection[0]))
                        mediaPhoto.filePath = images.getString(images.getColumnIndex(projection[1]))
                        mediaPhoto.createTime = images.getLong(images.getColumnIndex(projection[3]))
                        mediaPhoto.mimeType = images.getString(images.getColumnIndex(projection[4]))
                        mediaPhoto.order = order
                        //展示存在切文件存在的图片，不需要展示发片表的图片
                        if (mediaPhoto.filePath!=null && !mediaPhoto.filePath!!.contains("renvenix", true) && !mediaPhoto.filePath!!.contains("EvtaVo", true)) {
                            if (FileUtils.isFileExists(mediaPhoto.filePath)) {
                                mediaPhotoList.add(mediaPhoto)
                                order++
                            }
                        }
                    } while (images.moveToNext())
                    intent.mediaPhotoList = mediaPhotoList
                }
                images?.close()
            }
            // This runs only after the IO block has finished and the cursor is closed.
            sendResult(intent)
        }
    }

    private fun deleteData(intent: PhotoAlbumMessage) {
        scopeNetLife {
            withContext(Dispatchers.IO){
                // Null or empty paths and files that are already gone are skipped without
                // counting. Only an existing file whose delete fails adds to deleteFaultCount. For
                // example, with three selected files where one is missing and one fails to delete,
                // the count rises by 1.
                intent.selectList.forEach {
                    if (it.filePath != null) {
                        if (it.filePath!!.isNotEmpty()) {
                            val f = File(it.filePath!!)
                            if (f.exists()) {
                                if (f.delete()) {
                                    //删除成功后，更新媒体库
                                    refreshMedia(it.filePath!!)
                                } else {
                                    intent.deleteFaultCount +=1
                                }
                            }
                        }
                    }
                }
            }
            sendResult(intent)
        }.catch {  }

    }

    /**
     * This removes the media store image rows whose data column equals filePath, so the deleted
     * file drops out of getMediaPhotoListByAll results.
     */
    internal fun refreshMedia(filePath: String) {
        val file = File(filePath) //处理得到文件
        val resolver = Utils.getApp().contentResolver
        resolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA + "=?", arrayOf(filePath))
    }

    private fun zipImaFile(intent: PhotoAlbumMessage) {
        scopeNetLife {
            // The archive name has no unique part, so every zip request targets the same path in
            // the temp directory.
            val zipFile = PathUtils.getTempPath() + "/SCREENSHOT_" + ".zip"
            withContext(Dispatchers.IO){
                val fileList = ArrayList<File>()
                intent.selectList.forEach {
                    val f = File(it.filePath!!)
                    // Selected files that no longer exist are left out of the archive.
                    if (f.exists()) {
                        fileList.add(f)
                    }
                }
                ZipFileUtils.zipFiles(fileList, File(zipFile))
            }
            // The path is set only after the IO block returns, so receivers see it once zipping
            // has finished.
            intent.zipImgPath = zipFile
            sendResult(intent)
        }
    }
}
