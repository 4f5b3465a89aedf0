/*
 * Holds a chat message's attachment: an optional local file plus a content string that embeds the
 * server URL in an img[...], file(...), voice(...) or mp4(...) marker. Uploads go through
 * FileHelper, and ThinkListenerManager hears progress and failure under the local id. Downloads go
 * through DownHelper into ThinkIMConstants.FILE_PATH, and the result reaches a weakly held
 * FileCallback. fileUrl, fileLocalPath, fileSize and fileName parse content again on every read,
 * and most of them prefer the local file when one is set. setFileCallback must run before
 * downloadToLocal, or the download result has no listener.
 */
package com.evtavo.thinkim.core.im.chat

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.elvishew.xlog.XLog
import com.evtavo.thinkim.core.im.ThinkIMConstants
import com.evtavo.thinkim.core.im.helper.DownHelper
import com.evtavo.thinkim.core.im.helper.FileHelper
import com.evtavo.thinkim.core.im.listener.DownListener
import com.evtavo.thinkim.core.im.manager.ThinkListenerManager
import java.io.File
import java.lang.ref.WeakReference

/**
 * The class has no primary constructor; the other two constructors delegate to the (localId,
 * conversationId) one, which is the only place those vals are set.
 */
class FileBody {

    /**
     * When set, fileLocalPath and fileSize return this file's path and length, and fileName falls
     * back to its name, instead of parsing content.
     */
    var file: File? = null

    /**
     * Held weakly so this bean does not keep a listener alive; once the listener is collected,
     * results are dropped without notice.
     */
    var callback: WeakReference<FileCallback>? = null
    private val conversationId: String
    var content: String? = null
    private val localId: Long
    var localImagePath: String? = null
    var duration = 0

    /**
     * 上传的文件状态
     */
    internal var uploadStats: UploadStatus = UPLOAD_PROGRESS

    /**
     * onLocal reports a file already on disk, onSuccess a finished download (local path, remote
     * URL), and onFail a download error.
     */
    interface FileCallback {
        fun onLocal(file: File)

        fun onSuccess(path: String, serverUrl: String)

        fun onFail()
    }

    /**
     * 设置本地加载 or 服务器的图片路径
     *
     * @param callback 本地路径 or 服务器的图片路径
     */
    fun setFileCallback(callback: FileCallback?) {
        // The reference is created even for a null callback, so afterwards callback itself is
        // non-null and only get() can be null.
        this.callback = WeakReference<FileCallback>(callback)
        val file = file
        // Only an existing local file fires onLocal at once; otherwise the caller must call
        // downloadToLocal to get a result.
        if (file?.exists() == true) {
            localImagePath = file.absolutePath
            this.callback?.get()?.onLocal(file)
        }

    }

    /**
     * 开始上传文件
     *
     * @param success 成功返回的 服务器Url
     * @param error   失败回调
     */
    fun startUpload(success: (String, String) -> Unit, error: (File) -> Unit) {
        val file = this.file
        // With no file, nothing is uploaded and neither lambda runs.
        if (file != null) {
            ThinkListenerManager.getInstance().handleProgress(localId)
            FileHelper.uploadFile(file, { url, name ->
                success(url, name)
                // success runs before the status changes, so code inside it still reads the
                // earlier uploadStats value.
                uploadStats = UPLOAD_SUCCESS
            }, {
                // Failure is reported under both localId and conversationId before error receives
                // the file.
                ThinkListenerManager.getInstance().handleFail(localId, conversationId)
                uploadStats = UPLOAD_FAIL
                if (this.file != null) {
                    this.file?.let { it1 -> error(it1) }
                }
            })
        }
    }


    /**
     * 下载文件
     */
    fun downloadToLocal() {
        // Null content is searched as an empty string, so no marker matches and nothing happens.
        val f = findFileUrl(content ?: "")
        if (f != null) {
            val url = f.groups[1]?.value ?: ""
            val name = url.substring(url.lastIndexOf("/") + 1, url.length)
            val filepath = ThinkIMConstants.FILE_PATH + File.separator + name
            // A copy already in the cache directory skips the download and is reported through
            // onLocal.
            if (FileUtils.isFileExists(filepath)) {
                callback?.get()?.onLocal(File(filepath))
            } else {
                DownHelper.downloadFile(url, filepath, object : DownListener {
                    override fun onComplete() {
                            val filePath = FileUtils.getFileByPath(filepath)
                        XLog.e("onComplete  $filepath  ${filePath.exists()}  ${url} $callback")
                        callback?.get()?.onSuccess(filepath, url)
                    }

                    // Download errors are reported to the callback through onFail.
                    override fun onError(e: Throwable) {
                        callback?.get()?.onFail()
                    }
                })
            }
        }
    }


    /**
     * 获取当前语音，文件，视频的Url
     */
    val fileUrl: String
        get() {
        val content = this.content
        return if (content != null) {
            // Returns group 1 of the first marker kind that matches, or "" when there is none.
            findFileUrl(content)?.groups?.get(1)?.value ?: ""
        } else {
            ""
        }
    }

    val fileLocalPath: String
        get() {
        val content = this.content
        if (content == null) {
            return ""
        } else {
            if (file != null) {
                return file?.absolutePath!!
            } else {
                val f = findFileUrl(content)
                var url = f?.groups?.get(1)?.value
                return if (url != null) {
                    // The leading slash is kept, e.g. "/b.png", so FILE_PATH + name forms the same
                    // path that downloadToLocal builds with File.separator.
                    var name = url?.substring(url.lastIndexOf("/"), url.length)
                    val filepath = ThinkIMConstants.FILE_PATH + name
                    if (FileUtils.isFileExists(filepath)) {
                        filepath
                    } else {
                        // Without a cached copy, the remote URL is returned in place of a local
                        // path.
                        url
                    }
                } else {
                    ""
                }
            }
        }
    }

    val fileSize: Long
        get() {
        val content = this.content
        if (content != null) {
            if (file != null) {
                return file?.length()!!
            }
            // Order of sources: the local file's length, then a [size:N] tag, then a cached copy's
            // length, else 0; "[size:2048]" gives 2048, and a non-numeric value makes toLong
            // throw.
            val f = Regex("""\[size:(.*?)]""").find(content)
            if (f != null) {
                XLog.e(f.groups[1]?.value + " " + f.groups[0]?.value)
                val size = f.groups[1]?.value
                return if (size != null) {
                    size.toLong()
                } else {
                    0
                }
            } else {
                val fileUrl = findFileUrl(content)
                var url = fileUrl?.groups?.get(1)?.value
                if (url != null) {
                    var name = url.substring(url.lastIndexOf("/"), url.length)
                    val filepath = ThinkIMConstants.FILE_PATH + name
                    if (FileUtils.isFileExists(filepath)) {
                        return File(filepath).length()
                    }
                }
            }
        }
        return 0
    }

    val fileName: String
        get() {
        val content = this.content
        if (content == null) {
            return ""
        } else {
            val f = findFileUrl(content)
            if (f != null) {
                // The first bracketed text anywhere in content becomes the name, e.g.
                // "file(u)[a.pdf]" gives "a.pdf"; for img[u] it is the URL itself.
                val f = Regex("""\[(.*?)]""").find(content)
                var name = f?.groups?.get(1)?.value
                if (name == null) {
                    return file?.name ?: ""
                }
                return name
            }
            return file?.name ?: ""
        }

    }

    private fun findFileUrl(content: String): MatchResult? {
        // Precedence is img, file, voice, mp4 by kind, not by position in the text; group 1 holds
        // the URL.
        val matchImg = Regex("""img\[(.*?)]""").find(content)
        val matchFile = Regex("""file\((.*?)\)""").find(content)
        val matchVoice = Regex("""voice\((.*?)\)""").find(content)
        val matchMp4 = Regex("""mp4\((.*?)\)""").find(content)

        return if (matchImg != null) matchImg
        else if (matchFile != null) matchFile
        else if (matchVoice != null) matchVoice
        else matchMp4
    }

    /**
     * Same lookup as fileUrl, but for the given content instead of this bean's.
     */
    fun getServerUrl(content: String): String {
        val matchResult = findFileUrl(content)
        return if (matchResult == null) {
            ""
        } else {
            val url = matchResult.groups[1]?.value ?: ""
            url
        }
    }

    constructor(file: File, localId: Long, content: String, conversationId: String) : this(localId, conversationId, content) {
        this.file = file
        this.localImagePath = file.absolutePath
    }

    constructor(localId: Long, conversationId: String, content: String?) : this(localId, conversationId) {
        if (content != null) {
            this.content = content
        }
    }


    constructor(localId: Long, conversationId: String) {
        this.localId = localId
        this.conversationId = conversationId
    }

    fun updateImage() {
        downloadToLocal()
    }

    companion object {

        /**
         * Each finder is true whenever the marker occurs, even with empty contents such as
         * "img[]", because a matched lazy group is an empty string, not null.
         */
        fun findImg(content: String): Boolean {
            return find(content, """img\[(.*?)]""")
        }

        fun findFile(content: String): Boolean {
            return find(content, """file\((.*?)\)""")
        }

        fun findInvite(content: String): Boolean {
            return find(content, """praise\[(.*?)]""")
        }

        fun findVoice(content: String): Boolean {
            return find(content, """voice\((.*?)\)""")
        }

        fun findVideo(content: String): Boolean {
            return find(content, """mp4\((.*?)\)""")
        }

        fun findDuration(content: String): Int {
            // A missing [length:...] tag gives 0 through findValue's "0" default; a non-numeric
            // value makes toInt throw.
            return findValue(content, """\[length:(.*?)]""").toInt()
        }

        private fun find(content: String, regex: String): Boolean {
            val r = Regex(regex)
            val findAll = r.find(content)
            return findAll?.groups?.get(1)?.value != null
        }

        private fun findValue(content: String, regex: String): String {
            val r = Regex(regex)
            val findAll = r.find(content)
            return findAll?.groups?.get(1)?.value ?: "0"
        }


        /**
         * Markers are checked in the order video, voice, img, invite, file; without one, content
         * is treated as a path: decodable bitmap bounds mean IMG, an existing file means FILE, and
         * anything else means TXT.
         */
        fun getMessageType(content: String): MessageType {
            return if (findVideo(content)) {
                VIDEO
            } else if (findVoice(content)) {
                VOICE
            } else if (findImg(content)) {
                IMG
            } else if (findInvite(content)) {
                INVITE
            } else if (findFile(content)) {
                FILE
            } else {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true // 只解码边界信息
                BitmapFactory.decodeFile(content, options)
                XLog.e("options.outWidth " + options.outWidth)
                // Only a positive width counts as an image, since outWidth is not positive when
                // decoding fails.
                if (options.outWidth > 0) {
                    IMG
                } else if (FileUtils.isFileExists(content)) {
                    FILE
                } else {
                    TXT
                }
            }
        }
    }

}
