/*
 * Copies the chosen audio and video tracks of srcPath into a new MP4 in one pass on the caller's
 * thread. The track scan runs first because it collects everything the copy loop needs: the map
 * from source track to muxer track, the longest duration for progress, and the largest buffer
 * size. The muxer can start only after the scan has added every track. Any exception, or a source
 * with no audio or video, reports onFail. The finally block releases both the extractor and the
 * muxer on every path.
 */
package com.example.home_bbs_module.videocompressor

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/**
 * Prepares a picked video for upload: its audio and video tracks are written, sample by sample,
 * into an MP4 at the destination path, with the listener told of the start, the progress (0 to
 * 100, by presentation time), and success or failure. The samples are copied as they are; a
 * source whose tracks cannot go into an MP4 fails.
 */
object VideoCompress {

    interface CompressListener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(percent: Float)
    }

    /**
     * Runs on the calling thread.
     */
    fun compressVideoLow(srcPath: String, destPath: String, listener: CompressListener) {
        listener.onStart()
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(srcPath)
            muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val trackMap = HashMap<Int, Int>()
            // Stays 0 when no track reports a duration; then no intermediate progress is sent,
            // only the final 100.
            var durationUs = 0L
            // Starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE any chosen track
            // declares.
            var bufferSize = 1024 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                // Skips tracks such as subtitles or metadata. With a metadata track at 0, video at
                // 1 and audio at 2, trackMap becomes {1→0, 2→1}.
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                extractor.selectTrack(i)
                // Maps the extractor's track index to the muxer's. Only selected tracks are kept
                // here, and only they yield samples.
                trackMap[i] = muxer.addTrack(format)
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                }
            }
            // When the source has no audio or video track, the muxer is never started, but finally
            // still releases it.
            if (trackMap.isEmpty()) {
                listener.onFail()
                return
            }
            // MediaMuxer requires every addTrack call to come before start, which is why the scan
            // loop finishes first.
            muxer.start()
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val trackIndex = extractor.sampleTrackIndex
                // A negative index means no selected track has samples left.
                if (trackIndex < 0) break
                info.offset = 0
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size < 0) break
                info.presentationTimeUs = extractor.sampleTime
                // Turns the extractor's sync flag into the codec key-frame flag the muxer expects.
                // Any other flags are dropped.
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                    MediaCodec.BUFFER_FLAG_KEY_FRAME
                } else {
                    0
                }
                // The lookup cannot miss, because the extractor only returns samples from tracks
                // selected in the scan loop.
                muxer.writeSampleData(trackMap[trackIndex]!!, buffer, info)
                if (durationUs > 0) {
                    // For example, a sample at 5,000,000 µs of a 10,000,000 µs source reports 50.
                    // The cap holds the value at 100 when a track runs past the longest declared
                    // duration.
                    listener.onProgress(minOf(100f, info.presentationTimeUs * 100f / durationUs))
                }
                extractor.advance()
            }
            muxer.stop()
            listener.onProgress(100f)
            listener.onSuccess()
        } catch (e: Exception) {
            listener.onFail()
        } finally {
            extractor.release()
            try {
                // Any error thrown while releasing the muxer is swallowed, so it cannot replace
                // the earlier onSuccess or onFail.
                muxer?.release()
            } catch (e: Exception) {
            }
        }
    }
}
