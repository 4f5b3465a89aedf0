/*
 * Compresses a selected video into videoPath off the main thread and lets the compressor's
 * callbacks drive the rest of the post. invoke runs VideoCompress.compressVideoLow under withIO
 * with a listener. onStart stamps the start time and shows the preview, and onProgress refreshes
 * the percentage. onSuccess records the output path, saves a first-frame picture and sends
 * PostDynamic, while onFail shows a toast. The start time is the only mutable state shared between
 * callbacks.
 */
package com.example.home_bbs_module

import com.drake.net.utils.scope
import com.drake.net.utils.withIO
import com.drake.net.utils.withMain
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.message.PostDynamic
import com.example.home_bbs_module.videocompressor.VideoCompress
import com.luck.picture.lib.entity.LocalMedia
import com.evtavo.baisc.utils.roundedCornersImage
import com.evtavo.connect.physics.utils.MLog

class ProcessNextTaskIo(
    private val localMedia: LocalMedia,
    private val videoPath: String,
    private val scene: DynamicScene,
    private val saveCreateDynamicBean: SaveCreateDynamicBean,
    private val saveDirPath: String,
    private val pictureFileName: String
) {

    /**
     * Wall-clock milliseconds taken in onStart. It stays 0 until then, so the duration logged in
     * onSuccess assumes onStart ran first.
     */
    private var starttime: Long = 0

    suspend operator fun invoke() {
        withIO {
            VideoCompress.compressVideoLow(localMedia.availablePath,
                videoPath,
                object : VideoCompress.CompressListener {
                    override fun onStart() {
                        starttime = System.currentTimeMillis()
                        MLog.e("weq", "onStart------")
                        scope {
                            withMain {
                                // Shows a fixed 50% as soon as compression starts. Later
                                // onProgress calls hand the real percentage to updateProgressText.
                                scene.binding?.tvProgress?.text = "50%"
                                scene.binding?.ivProgressBg?.roundedCornersImage(
                                    scene.requireActivity(),
                                    localMedia.availablePath
                                )
                            }
                        }
                    }

                    override fun onSuccess() {
                        MLog.e("weq", "onSuccess------")
                        MLog.e("weq", "视频压缩总耗时:" + (System.currentTimeMillis() - starttime))
                        // Requires mediaFile to hold at least one entry. The compressed output
                        // becomes that entry's compressPath before the frame is extracted and the
                        // post is built.
                        saveCreateDynamicBean.mediaFile[0].compressPath = videoPath
                        scene.getFirstFrameAndSavePic(
                            saveCreateDynamicBean,
                            saveDirPath,
                            pictureFileName
                        )
                        // Sent only after getFirstFrameAndSavePic returns, so the post is built
                        // from the bean as that call leaves it.
                        scene.publishMessenger.input(PostDynamic(saveCreateDynamicBean))
                    }

                    override fun onFail() {
                        MLog.e("weq", "onFail------")
                        // A failure only logs and shows a toast. Nothing is posted, and
                        // compressPath keeps its earlier value.
                        scene.showShortToast("Processing failed")
                    }

                    override fun onProgress(percent: Float) {
                        // Each progress callback launches its own coroutine for the text update,
                        // so the callback itself never suspends.
                        scope {
                            updateProgressText(scene, percent)
                        }
                        MLog.e("weq", "onProgress------$percent")
                    }
                })
        }
    }
}

/**
 * A video over the size limit is compressed into videoPath before the post goes out.
 */
internal suspend fun LocalMedia.compressVideo(
    videoPath: String,
    @Suppress("UNUSED_PARAMETER") quality: Int,
    scene: DynamicScene,
    saveCreateDynamicBean: SaveCreateDynamicBean,
    saveDirPath: String,
    pictureFileName: String
) = ProcessNextTaskIo(this, videoPath, scene, saveCreateDynamicBean, saveDirPath, pictureFileName)()
