/*
 * Serves video requests off the main thread and sends each request object back as its own reply.
 * onHandle routes by action type. GET_DATA queries the media store for videos, newest modified
 * first, keeps rows whose file still exists and stores them in intent.list. DELETE_DATA deletes
 * each listed file and counts failures in intent.deleteFaultCount. Both handlers do cursor and
 * file work on Dispatchers.IO inside scopeNetLife, then pass the same mutated object to
 * sendResult.
 */
package com.evtavo.baisc.eventmodel

import android.content.Context
import android.provider.MediaStore
import android.text.format.DateUtils
import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.evtavo.baisc.base.mvvm.common.MviDispatcher
import com.evtavo.baisc.entity.Video
import com.evtavo.baisc.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenRecorderMessenger : MviDispatcher<ScreenRecorderMassage>() {

    override fun onHandle(intent: ScreenRecorderMassage) {
        super.onHandle(intent)
        // Each action type has a branch, so every request reaches exactly one handler.
        when (intent.actionType) {
            ScreenRecorderMassage.ActionType.GET_DATA -> getVideo(intent)
            ScreenRecorderMassage.ActionType.DELETE_DATA -> deleteData(intent)
        }
    }

    private fun getVideo(intent: ScreenRecorderMassage) {
        scopeNetLife {
            val list = ArrayList<Video>()
            withContext(Dispatchers.IO) {
                val cursor = Utils.getApp().contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    MediaStore.Video.Media.DATE_MODIFIED + " desc"
                )
                if (cursor != null) {
                    // The count is taken once before the loop; if a card is mounted or removed
                    // mid-scan, the list keeps only the rows read before the change.
                    val count = SDCardUtils.getMountedSDCardPath().size
                    // stop scanning as soon as the set of mounted SD cards changes
                    while (cursor.moveToNext() && count == SDCardUtils.getMountedSDCardPath().size) {
                        val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
                        val title: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE))
                        // Album and artist may be null in the media store, so they fall back to an
                        // empty string.
                        val album: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM)) ?: ""
                        val artist: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST)) ?: ""
                        val displayName: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME))
                        val mimeType: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE))
                        val path: String = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
                        val file = File(path)
                        // Rows whose file no longer exists on disk are skipped, so stale index
                        // entries never reach the list.
                        if (file.exists()) {
                            val duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                            val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
                            val video = Video()
                            video.id = id
                            video.title = title
                            video.album = album
                            video.artist = artist
                            video.displayName = displayName
                            video.mimeType = mimeType
                            video.path = path
                            video.size = size
                            // The media store duration is in milliseconds, and formatDuration
                            // converts it to seconds.
                            video.duration = formatDuration(Utils.getApp(), duration.toLong())
                            video.sizeDesc = Utils.getApp().getString(
                                com.evtavo.baseres.R.string.mine_file_size, FileUtils.formatedFileSize(size)
                            )
                            list.add(video)
                        }
                    }
                    // If the query returns no cursor, intent.list keeps its initial empty list.
                    intent.list = list
                    cursor.close()
                }
            }
            // Runs after the IO block returns, so the list is complete when the reply goes out.
            sendResult(intent)
        }.catch { }
    }

    private fun deleteData(intent: ScreenRecorderMassage) {
        scopeNetLife {
            val list = intent.deleteList
            withContext(Dispatchers.IO) {
                list.forEach {
                    // Null or empty paths and files that are already gone are skipped without
                    // counting as failures.
                    if (!it.path.isNullOrEmpty()) {
                        val file = File(it.path!!)
                        if (file.exists()) {
                            if (!file.delete()) {
                                // Only an existing file whose delete() returns false counts: with
                                // three paths, one missing and one undeletable, the count ends at
                                // 1.
                                intent.deleteFaultCount += 1
                            }
                        }
                    }
                }
            }
            sendResult(intent)
        }.catch {
            // A failure mid-loop still sends a reply, carrying the failures counted up to that
            // point.
            it.printStackTrace()
            sendResult(intent)
        }
    }

    /**
     * 返回格式化后的视频时长
     */
    internal fun formatDuration(c: Context, time: Long): String {
        // Integer division drops leftover milliseconds: 125400 ms becomes 125 s, which
        // formatElapsedTime renders as "02:05".
        return c.getString(
            com.evtavo.baseres.R.string.mine_video_length,
            DateUtils.formatElapsedTime(time / 1000) )
    }
}
