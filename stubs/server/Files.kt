// The app's server replacement for this build: file upload and serving. Uploads (the system
// hosts' api/publicUpload and api/file_upload, obd-api's v2/files and v3/storage_file, the IM's
// api/publicUpload) are kept in memory and served back at files/<id>/<name>.
package stubs.server

import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class StoredFile(val id: Long, val name: String, val contentType: String, val bytes: ByteArray, val type: String?)

class Files(private val server: AppServer) {
    private val seq = AtomicLong(1)
    val stored = ConcurrentHashMap<Long, StoredFile>()

    /** Upload calls that carry only form values (for example an IO test report): kept as records. */
    val records = CopyOnWriteArrayList<Map<String, String?>>()

    fun route(path: String, req: Req): Res? = when {
        path.startsWith("files/") -> serve(path, req)
        path in UPLOAD_PATHS -> upload(req)
        else -> null
    }

    /** Keeps [upload] and gives the URL it is served at. */
    fun store(upload: Upload, type: String?, base: String): Map<String, Any> {
        val f = StoredFile(seq.getAndIncrement(), upload.fileName.substringAfterLast('/').ifEmpty { "file" },
            upload.contentType, upload.bytes, type)
        stored[f.id] = f
        return linkedMapOf("file_name" to f.name, "url" to url(f, base), "size" to f.bytes.size.toLong())
    }

    fun url(f: StoredFile, base: String) = base + "files/" + f.id + "/" + URLEncoder.encode(f.name, "UTF-8").replace("+", "%20")

    private fun upload(req: Req): Res {
        if (req.files.isEmpty()) {
            if (req.params.isEmpty()) return jsonRes(mapOf("code" to 1, "message" to "no file", "msg" to "no file", "data" to null))
            val record = req.params.mapValues { it.value.firstOrNull() } + ("time" to (System.currentTimeMillis() / 1000).toString())
            records.add(record)
            return jsonRes(mapOf("code" to 0, "message" to "success", "msg" to "success", "data" to mapOf("id" to records.size)))
        }
        val list = req.files.map { store(it, req.p("type"), req.base) }
        val data = LinkedHashMap<String, Any>(list.first())
        data["list"] = list
        return jsonRes(mapOf("code" to 0, "message" to "success", "msg" to "success", "data" to data))
    }

    /** A file, or the part a "Range: bytes=start-[end]" asks for (206 with Content-Range, as file servers answer). */
    private fun serve(path: String, req: Req): Res {
        val id = path.removePrefix("files/").substringBefore('/').toLongOrNull()
        val f = id?.let { stored[it] } ?: return jsonRes(mapOf("code" to 404, "msg" to "no such file"), 404)
        // Only the single forms "bytes=start-" and "bytes=start-end" match. Suffix ranges such as
        // "bytes=-500" and lists of several ranges get the whole file with 200, which HTTP allows
        // because a server may ignore Range.
        val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(req.header("Range")?.trim() ?: "")
            ?: return Res(200, f.bytes, f.contentType)
        val start = range.groupValues[1].toInt()
        val end = minOf(range.groupValues[2].toIntOrNull() ?: Int.MAX_VALUE, f.bytes.size - 1)
        if (start > end) return Res(416, ByteArray(0), f.contentType, mapOf("Content-Range" to "bytes */${f.bytes.size}"))
        return Res(206, f.bytes.copyOfRange(start, end + 1), f.contentType, mapOf("Content-Range" to "bytes $start-$end/${f.bytes.size}"))
    }

    companion object {
        val UPLOAD_PATHS = setOf("api/publicUpload", "api/file_upload", "v2/files", "v3/storage_file")
    }
}
