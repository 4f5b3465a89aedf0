/*
 * Posts a video that needs no compression. The file at localMedia.availablePath is passed to
 * moveAndRenameFile with renamePath and videoFileName, and the first media entry gets videoPath. A
 * first-frame picture is saved, the progress view is reset on the main thread, and then
 * PostDynamic is sent, all in sequence within one suspend call.
 */
package com.example.home_bbs_module

import com.drake.net.utils.withMain
import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.example.home_bbs_module.message.PostDynamic
import com.luck.picture.lib.entity.LocalMedia
import com.evtavo.baisc.utils.FileUtils
import com.evtavo.baisc.utils.roundedCornersImage
import java.io.File

class RenameAndPostTask(
    private val scene: DynamicScene,
    private val localMedia: LocalMedia,
    private val renamePath: String,
    private val videoFileName: String,
    private val saveCreateDynamicBean: SaveCreateDynamicBean,
    private val videoPath: String,
    private val saveDirPath: String,
    private val pictureFileName: String
) {

    suspend operator fun invoke() {
        FileUtils.moveAndRenameFile(
            scene.requireActivity(),
            File(localMedia.availablePath),
            File(renamePath),
            videoFileName
        )
        // Needs at least one media entry. This fills the same field that the compression route
        // sets on success.
        saveCreateDynamicBean.mediaFile[0].compressPath = videoPath
        scene.getFirstFrameAndSavePic(saveCreateDynamicBean, saveDirPath, pictureFileName)
        withMain {
            scene.binding?.tvProgress?.text = "0"
            // Reads the second entry's compressPath after getFirstFrameAndSavePic has run, so
            // mediaFile must hold at least two entries by this point.
            scene.binding?.ivProgressBg?.roundedCornersImage(
                scene.requireActivity(),
                saveCreateDynamicBean.mediaFile[1].compressPath
            )
        }
        // The post is sent only after the main-thread UI update has finished.
        scene.publishMessenger.input(PostDynamic(saveCreateDynamicBean))
    }
}

/**
 * A video within the size limit is moved into place as it is and posted.
 */
internal suspend fun LocalMedia.uploadVideo(
    scene: DynamicScene,
    renamePath: String,
    videoFileName: String,
    saveCreateDynamicBean: SaveCreateDynamicBean,
    videoPath: String,
    saveDirPath: String,
    pictureFileName: String
) = RenameAndPostTask(scene, this, renamePath, videoFileName, saveCreateDynamicBean, videoPath, saveDirPath, pictureFileName)()
