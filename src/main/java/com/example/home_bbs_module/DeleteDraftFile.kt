package com.example.home_bbs_module

import com.example.home_bbs_module.bean.DynamicListBean
import com.evtavo.baisc.utils.FileUtils

/**
 * Removes the record's draft file by its stored path.
 */
internal fun deleteDraftFile(item: DynamicListBean.Record) {
    FileUtils.deleteFile(item.draftFilePath)
}

/**
 * A dynamic posted from a saved draft no longer needs the draft file.
 */
internal fun DynamicListBean.Record.saveDraftRecord() = deleteDraftFile(this)
