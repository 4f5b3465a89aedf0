package com.example.home_bbs_module

import com.example.home_bbs_module.bean.SaveCreateDynamicBean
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
