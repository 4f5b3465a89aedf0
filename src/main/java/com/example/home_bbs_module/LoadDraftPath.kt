package com.example.home_bbs_module

import com.example.home_bbs_module.bean.SaveCreateDynamicBean
import com.drake.net.utils.withIO
import com.google.gson.Gson
import com.evtavo.baisc.utils.FileUtils
import java.io.File

suspend fun DynamicScene.loadDraftPath(saveDynamicDrafts: Array<File>?) {
    // Every existing draft is read in order, so draftMediaPath ends up holding the first media
    // path of the last draft that has media.
    saveDynamicDrafts?.forEach continuing@{
        if (!it.exists()) return@continuing
        val fileText = FileUtils.readFile(it.absolutePath)
        val saveCreateDynamicBean = Gson().fromJson(fileText, SaveCreateDynamicBean::class.java)
        if (!saveCreateDynamicBean.mediaFile.isEmpty()) {
            draftMediaPath = saveCreateDynamicBean.mediaFile[0].availablePath
        }
    }
}

/**
 * Runs the draft scan off the main thread; the files come from the draft folder listing, which
 * may be null.
 */
internal suspend fun Array<File>?.loadDraftFiles(scene: DynamicScene) =
    withIO {
        scene.loadDraftPath(this@loadDraftFiles)
    }
