/*
 * Parses a recorded data-stream file on a new worker thread with the native reader and reports to
 * a ReadRecordCallback. The reader is driven in a fixed order: init, open, read group sizes, names
 * and units, optionally ranges and types, then the first row, each next row, and close. Callbacks
 * run on the worker thread.
 */
package com.evtavo.diagnosebase.utils.record

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.renvenix.diagnosemodule.bean.BasicDataStreamBean
import com.renvenix.diagnosemodule.bean.BasicSelectMenuBean
import com.renvenix.mycar.jni.JniX431FileTest
import com.renvenix.mycar.jni.RANGE_STRING
import com.renvenix.mycar.jni.X431Integer
import java.io.File

object RecordManager {
    private val TAG = "JniX431FileUtils"

    /**
     * Holds the most recently started read; each readFile call replaces it without stopping an
     * earlier thread.
     */
    private var readThread: Thread? = null


    /**
     * Returns at once; the locals below are captured and filled in by the thread.
     */
    fun readFile(path: String, callback: ReadRecordCallback) {
        var readFile: Long
        var groupId: Long;
        var dataStreamType: IntArray? = null
        var dataStreamRange = ArrayList<RANGE_STRING>()
        var unitstrs: Array<String>
        var allCount: Int = 0
        var DsNames: Array<String>
        var DsData: Long
        // Filled by readTag; a value of 1 makes ranges and types get read, and this same object is
        // passed to readFinish.
        val dataStreamTag = X431Integer(0)
        var modeIndex: Int
        var sysIndex: Int
        val selectMenuBeanList = ArrayList<BasicSelectMenuBean>()
        val streamAllList = ArrayList<ArrayList<BasicDataStreamBean>>()
        readThread = Thread(Runnable {
            try {
                val streamList = ArrayList<BasicDataStreamBean>()
                //1M
                if (FileUtils.getLength(File(path)) >= 1024 * 1024) {
                    // Files of 1 MiB (1048576 bytes) or more are rejected before the native reader
                    // is touched.
                    callback.readError(RecordError.RECORD_FILE_TOO_LARGE)
                    return@Runnable
                }
                val fileTest = JniX431FileTest()
                val initHandle = fileTest.init();
                readFile = fileTest.openFile(path, initHandle)
                // A zero handle means the file could not be opened, reported as
                // RECORD_FILE_DAMAGE.
                if (readFile != 0L) {
                    groupId = fileTest.readGroupId(readFile)
                    // readGroupItemCount gives modeIndex and readGroupItemColCount gives sysIndex,
                    // the count passed to every per-column read below.
                    modeIndex = fileTest.readGroupItemCount(groupId)
                    sysIndex = fileTest.readGroupItemColCount(groupId)
                    DsNames = fileTest.readDsNames(groupId, sysIndex)
                    unitstrs = fileTest.readDsunitstrs(groupId, sysIndex)
                    DsData = fileTest.readDsDataFirstItemCount(groupId)
                    if (fileTest.readTag(readFile, dataStreamTag)) {
                        if (1 == dataStreamTag.mValue) {
                            dataStreamRange = fileTest.readDSRange(groupId, sysIndex)
                            dataStreamType = fileTest.readDSType(groupId, sysIndex)
                            if (dataStreamType == null) {
                                ToastUtils.showShort("Get datastrem type failed!")
                            }
                        }
                    }

                    // A zero DsData skips all row reading, leaving allCount 0 and both lists
                    // empty, yet readFinish is still called.
                    if (DsData != 0L) {
                        // Total cell count, e.g. 10 rows by 5 columns gives 50.
                        allCount = modeIndex * sysIndex
                        //第一行
                        val data: Array<String> = fileTest.readDsDataFirstItemData(
                            groupId,
                            sysIndex,
                            DsData
                        )
                        // The first row adds one menu entry per column name, numbered by its
                        // column index, so selectMenuBeanList matches DsNames in length.
                        for (j in DsNames.indices) {
                            //记录数据
                            val bean = BasicDataStreamBean()
                            bean.title = DsNames[j] ?: ""
                            bean.unit = unitstrs[j] ?: ""
                            bean.value = data[j] ?: ""
                            bean.doConversion()
                            streamList.add(bean)
                            val selectBean = BasicSelectMenuBean()
                            selectBean.setCheck(false)
                            selectBean.setNum(j)
                            selectBean.title = DsNames[j]
                            selectMenuBeanList.add(selectBean)
                        }
                        streamAllList.add(streamList)
                        // Reads modeIndex further rows after the first; empty results are dropped,
                        // so streamAllList ends with between 1 and modeIndex + 1 lists.
                        for (i in 0 until modeIndex) {
                            val nextData: Array<String> =
                                fileTest.readDsDataNextItemData(groupId, sysIndex, DsData)
                            if (nextData.isNotEmpty()) {
                                val list = ArrayList<BasicDataStreamBean>()
                                for (b in nextData.indices) {
                                    val bean = BasicDataStreamBean()
                                    // Names and units are indexed by the row's own length, so a
                                    // row longer than DsNames throws and is reported as OTHER.
                                    bean.title = DsNames[b] ?: ""
                                    bean.unit = unitstrs[b] ?: ""
                                    bean.value = nextData[b] ?: ""
                                    bean.doConversion()
                                    list.add(bean)
                                }
                                streamAllList.add(list)
                            }
                        }
                    }
                    fileTest.readEndCloseFile(readFile, initHandle)

                    //完成的回调
                    callback.readFinish(
                        allCount,
                        dataStreamTag,
                        dataStreamType,
                        dataStreamRange,
                        selectMenuBeanList,
                        streamAllList
                    )
                } else {
                    callback.readError(RecordError.RECORD_FILE_DAMAGE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // OTHER is one shared constant, so this overwrites its message for every later
                // holder of it.
                callback.readError(RecordError.OTHER.apply {
                    message = e.message ?: ""
                })
            }

        })
        readThread?.start()
    }



}
