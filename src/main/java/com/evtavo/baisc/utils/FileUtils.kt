/*
 * Collects file helpers built on a few private pieces: createOrExistsDir and createOrExistsFile
 * make sure the target directory or file is there before writes and copies, and readFileBytes
 * backs the readers. Failures are caught and printed, and the methods return false, null, 0 or an
 * empty string instead of throwing, except saveFileByFileData, which throws IOException.
 * iniReaderHasSection returns sections that getValue looks up. unZipEx calls its UnZipListener in
 * the order start, progress for each entry, success or error, and finished.
 */
package com.evtavo.baisc.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.os.StatFs
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.text.DecimalFormat
import java.util.Properties
import java.util.zip.ZipFile

/**
 * 文件操作工具
 */
object FileUtils {

    /**
     * copyLicense uses the same name at both ends.
     */
    private const val LICENSE_FILE_NAME = "LICENSE.DAT"

    /**
     * 接口签名：参数按 key 排序后以 key=value&... 拼接，末尾接上 token，再取 MD5
     */
    fun getMd5Sign(token: String?, params: Map<String, String?>): String {
        val sb = StringBuilder()
        // Keys are taken in natural String order, so {b=2, a=1} with token t is signed as
        // "a=1&b=2t". A null value still adds "key=", and a null token adds nothing.
        params.toSortedMap().forEach { (key, value) ->
            if (sb.isNotEmpty()) sb.append("&")
            sb.append(key).append("=").append(value ?: "")
        }
        sb.append(token ?: "")
        return MD5Utils.encrypt(sb.toString())
    }

    fun getFileByPath(filePath: String?): File? {
        // Null or blank paths give null, so the callers treat them as missing.
        return if (filePath.isNullOrBlank()) null else File(filePath)
    }

    fun isFileExists(filePath: String?): Boolean {
        val file = getFileByPath(filePath) ?: return false
        return file.exists()
    }

    fun isFileExits(filePath: String?): Boolean = isFileExists(filePath)

    private fun createOrExistsDir(dir: File?): Boolean {
        // True when the directory already exists or mkdirs creates it. A plain file at that path,
        // or a null dir, gives false.
        return dir != null && if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    private fun createOrExistsFile(file: File): Boolean {
        // An existing directory at the path gives false. A missing file is created after its
        // parent directories.
        if (file.exists()) return file.isFile
        if (!createOrExistsDir(file.parentFile)) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 写入文件，已有内容被覆盖
     */
    fun saveFile(data: ByteArray?, filePath: String): Boolean {
        // Null data returns false before anything on disk is touched.
        if (data == null) return false
        val file = File(filePath)
        if (!createOrExistsFile(file)) return false
        return try {
            // append=false truncates the file first, and use closes the stream even when write
            // throws.
            FileOutputStream(file, false).use { it.write(data) }
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Kotlin's toByteArray encodes as UTF-8.
     */
    fun saveFile(content: String, filePath: String): Boolean = saveFile(content.toByteArray(), filePath)

    fun whiteFileText(data: ByteArray, filePath: String): Boolean = saveFile(data, filePath)

    fun whiteFileText(data: ByteArray, dirPath: String, fileName: String): Boolean =
        saveFile(data, File(dirPath, fileName).absolutePath)

    fun whiteFileText(content: String, filePath: String): Boolean = saveFile(content, filePath)

    fun whiteFileText(content: String, dirPath: String, fileName: String): Boolean =
        saveFile(content, File(dirPath, fileName).absolutePath)

    /**
     * 把文本写到 dirPath 下的 fileName，返回写入的文件
     */
    fun writeTxtToFile(content: String, dirPath: String, fileName: String): File {
        val file = File(dirPath, fileName)
        saveFile(content, file.absolutePath)
        return file
    }

    private fun readFileBytes(filePath: String): ByteArray? {
        val file = File(filePath)
        // Missing paths and directories both give null.
        if (!file.isFile) return null
        return try {
            file.readBytes()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 读取文本文件，文件不存在或读取失败时返回空串
     */
    fun readFile(filePath: String): String {
        val bytes = readFileBytes(filePath) ?: return ""
        // Bytes are decoded as UTF-8, Kotlin's default for String(ByteArray).
        return String(bytes)
    }

    /**
     * 文件内容转为十六进制字符串(大写)，文件不存在时返回 null
     */
    fun getFileByteHexString(filePath: String): String? {
        val bytes = readFileBytes(filePath) ?: return null
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // The mask turns a signed byte into 0..255, so byte -1 becomes 255 and prints as "FF".
            sb.append(String.format("%02X", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /**
     * 读取 assets 下的文件，dirName 为空时读取根目录
     */
    fun readFileFromAssets(context: Context, dirName: String?, fileName: String): ByteArray? {
        // Example: dirName "cfg" and fileName "a.json" open "cfg/a.json".
        val assetPath = if (dirName.isNullOrEmpty()) fileName else "$dirName/$fileName"
        return try {
            context.assets.open(assetPath).use { it.readBytes() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun deleteFile(filePath: String?): Boolean {
        val file = getFileByPath(filePath) ?: return false
        // A file that is already missing counts as deleted and returns true. A directory returns
        // false, since deleteDirectory handles those.
        return !file.exists() || (file.isFile && file.delete())
    }

    fun deleteDirectory(dirPath: String?): Boolean = deleteDirectory(getFileByPath(dirPath))

    /**
     * 删除目录及其中的全部内容
     */
    fun deleteDirectory(dir: File?): Boolean {
        if (dir == null) return false
        // A missing directory counts as deleted; a path that is a plain file gives false.
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        // deleteRecursively may leave some of the contents behind when it returns false.
        return dir.deleteRecursively()
    }

    fun rename(oldPath: String, newPath: String): Boolean {
        val src = File(oldPath)
        if (!src.exists()) return false
        val dest = File(newPath)
        // Renaming to the same absolute path succeeds without touching the file, and an existing
        // target is never overwritten.
        if (src.absolutePath == dest.absolutePath) return true
        if (dest.exists()) return false
        return src.renameTo(dest)
    }

    /**
     * 目录下的文件和子目录(不递归)，目录不存在时为空
     */
    fun listFilesInDir(dirPath: String): List<File> {
        // listFiles gives null when the path is not a readable directory, and that becomes an
        // empty list.
        val files = File(dirPath).listFiles() ?: return emptyList()
        return files.toList()
    }

    /**
     * 目录下的文件，按修改时间从新到旧排列；目录不存在时返回 null
     */
    fun listFilesInDirSortByDes(dirPath: String): Array<File>? {
        val files = File(dirPath).listFiles() ?: return null
        // The array is sorted in place and then returned.
        files.sortWith(FileLastModifiedDescComparator())
        return files
    }

    private fun copyFile(src: File, dest: File): Boolean {
        // The source must be a plain file. The target's parent directories are created, and
        // copyTo(overwrite = true) replaces an existing target.
        if (!src.isFile || !createOrExistsDir(dest.parentFile)) return false
        return try {
            src.copyTo(dest, true)
            true
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 把 fromDir 下的 LICENSE.DAT 拷贝到 toDir
     */
    fun copyLicense(fromDir: String, toDir: String): Boolean {
        return copyFile(File(fromDir, LICENSE_FILE_NAME), File(toDir, LICENSE_FILE_NAME))
    }

    /**
     * 拷贝一个 license 文件到诊断目录，已有的同名文件被覆盖
     */
    fun copyDiagLicenseFile(srcPath: String, destPath: String): Boolean {
        return copyFile(File(srcPath), File(destPath))
    }

    /**
     * 把 srcFile 拷贝为 dirPath 下的 fileName
     */
    @Throws(IOException::class)
    fun saveFileByFileData(srcFile: File, fileName: String, dirPath: String) {
        val dest = File(dirPath, fileName)
        // Unlike the other copies, failures throw: here for the directory, and from copyTo for the
        // copy itself.
        if (!createOrExistsDir(dest.parentFile)) throw IOException("cannot create $dirPath")
        srcFile.copyTo(dest, true)
    }

    /**
     * 把 srcFile 放到 destDir 下并命名为 newName
     */
    fun moveAndRenameFile(context: Context, srcFile: File, destDir: File, newName: String): Boolean {
        if (!createOrExistsDir(destDir)) return false
        val dest = File(destDir, newName)
        return try {
            if (srcFile.exists()) {
                srcFile.copyTo(dest, true)
            } else {
                // A media path that is not a plain file is read through the content resolver.
                // File collapses "//" in the path, so the authority separator is put back first.
                val path = srcFile.path
                val uriPath = if (path.startsWith("content:/") && !path.startsWith("content://")) {
                    "content://" + path.removePrefix("content:/")
                } else {
                    path
                }
                val input = context.contentResolver.openInputStream(android.net.Uri.parse(uriPath))
                    ?: return false
                input.use { ins -> FileOutputStream(dest).use { ins.copyTo(it) } }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 应用缓存目录，isExternal 为 true 时优先外部缓存目录
     */
    fun getCacheFile(context: Context, isExternal: Boolean): File? {
        // externalCacheDir is null when external storage is unavailable, so the internal cache is
        // used then.
        val dir = if (isExternal) context.externalCacheDir ?: context.cacheDir else context.cacheDir
        createOrExistsDir(dir)
        return dir
    }

    /**
     * 读取缓存目录(getCacheFile(context, false))中的图片
     */
    fun readImgFromFile(context: Context, fileName: String): Bitmap? {
        val dir = getCacheFile(context, false) ?: return null
        val file = File(dir, fileName)
        if (!file.isFile) return null
        // decodeFile gives null for data it cannot decode.
        return BitmapFactory.decodeFile(file.absolutePath)
    }

    /**
     * 文件字节数，文件不存在时为 0
     */
    fun getFileSize(file: File?): Long {
        // Null and directories count as 0 bytes.
        return if (file != null && file.isFile) file.length() else 0L
    }

    /**
     * 字节数转为 B/KB/MB/GB 文本
     */
    fun formatedFileSize(size: Long): String {
        // Example: 1023 gives "1023B" and 1536 gives "1.50KB". DecimalFormat uses the default
        // locale's decimal sign.
        val format = DecimalFormat("#0.00")
        return when {
            size < 1024 -> "${size}B"
            size < 1024L * 1024 -> format.format(size / 1024.0) + "KB"
            size < 1024L * 1024 * 1024 -> format.format(size / (1024.0 * 1024)) + "MB"
            else -> format.format(size / (1024.0 * 1024 * 1024)) + "GB"
        }
    }

    /**
     * SD 卡可用空间，单位 MB
     */
    fun getAvailableSDCardSize(): Long {
        return try {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            // Bytes are divided down to whole megabytes, so 1.9 MB free gives 1. Any failure gives
            // 0.
            stat.availableBlocksLong * stat.blockSizeLong / (1024 * 1024)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 读取带节的 ini 文件：节名 -> 该节的键值，顺序同文件；文件不存在时返回 null
     */
    fun iniReaderHasSection(filePath: String): LinkedHashMap<String, Properties>? {
        val file = File(filePath)
        if (!file.isFile) return null
        val sections = LinkedHashMap<String, Properties>()
        try {
            // The file is read with the platform's default charset.
            InputStreamReader(BufferedInputStream(FileInputStream(file))).buffered().use { reader ->
                var current: Properties? = null
                reader.forEachLine { raw ->
                    val line = raw.trim()
                    // Blank lines and lines that start with ";" or "#" are skipped.
                    if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) return@forEachLine
                    if (line.startsWith("[") && line.endsWith("]")) {
                        val name = line.substring(1, line.length - 1).trim()
                        // A repeated section name reuses the same Properties, so its keys merge
                        // and later values win.
                        current = sections.getOrPut(name) { Properties() }
                    } else {
                        val index = line.indexOf('=')
                        // Only the first "=" splits, so "a=b=c" gives key a and value "b=c". Lines
                        // with no key, and keys before any section header, are dropped.
                        if (index > 0) {
                            current?.setProperty(line.substring(0, index).trim(), line.substring(index + 1).trim())
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
        return sections
    }

    fun getValue(sections: Map<String, Properties>?, section: String, key: String): String? {
        // A null map, a missing section or a missing key all give null.
        return sections?.get(section)?.getProperty(key)
    }

    /**
     * 解压 zipPath 到 destDir
     *
     * @param isOverwrite 为 false 时已存在的文件保持不动
     * @param absoluteDirs 不为空时，absoluteDirs[0] 填入第一个文件所在的解压目录
     * @return 成功时为 "success"，否则为错误信息
     */
    fun unZipEx(
        zipPath: String,
        destDir: String,
        isOverwrite: Boolean,
        listener: UnZipListener?,
        absoluteDirs: Array<String?>? = null
    ): String {
        listener?.start()
        try {
            // The canonical root is what each entry's resolved path is compared against.
            val destRoot = File(destDir).canonicalFile
            ZipFile(zipPath).use { zip ->
                val entries = zip.entries().toList()
                val total = entries.size
                var firstFileDir: String? = null
                entries.forEachIndexed { index, entry ->
                    val out = File(destRoot, entry.name).canonicalFile
                    // An entry that resolves outside destRoot, such as "../x", aborts the whole
                    // extraction, and files already written stay. The separator check keeps
                    // "/out2" from passing as inside "/out".
                    if (!out.path.startsWith(destRoot.path + File.separator) && out.path != destRoot.path) {
                        throw IOException("zip entry outside of target: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        createOrExistsDir(out)
                    } else {
                        // The directory of the first file entry, in zip order, is the one
                        // reported.
                        if (firstFileDir == null) firstFileDir = out.parentFile?.absolutePath
                        // Without overwrite, existing files are skipped but still counted in
                        // progress.
                        if (isOverwrite || !out.exists()) {
                            if (!createOrExistsDir(out.parentFile)) throw IOException("cannot create ${out.parent}")
                            zip.getInputStream(entry).use { ins ->
                                FileOutputStream(out).use { ins.copyTo(it) }
                            }
                        }
                    }
                    // Progress runs from 1 to total and counts directory entries as well.
                    listener?.progress(index + 1, total)
                }
                if (absoluteDirs != null && absoluteDirs.isNotEmpty()) {
                    // A zip that holds only directories reports destRoot itself.
                    absoluteDirs[0] = firstFileDir ?: destRoot.absolutePath
                }
            }
            listener?.success()
            return "success"
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure reaches the listener with code -1, and its message is returned in place
            // of "success".
            listener?.error(-1, e)
            return e.message ?: e.toString()
        } finally {
            // finished always comes last, after either success or error.
            listener?.finished()
        }
    }
}
