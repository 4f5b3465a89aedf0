/*
 * Lists diagnostic log files from the log directories and reads each file's metadata from an
 * encrypted header and, for version 2.1 files, an encrypted trailer. getAllDiagnoseLogFileList
 * joins the lists for two log types. getDiagnoseLogFileList scans one directory, renames .tmp
 * files to .dat and passes each file to analysisFile. analysisFile checks a six-byte signature,
 * decrypts the payload through SafeMatrix in 4096-byte blocks and parses length-prefixed fields,
 * then calls readDiagnoseLogTailInfo, which reopens the file to read make, model, year and VIN.
 * Each call opens and closes its own streams, and no state is kept between calls.
 */
package com.evtavo.baisc.utils

import com.evtavo.baisc.api.diagnose.bean.DiagnoseLogFileInfo
import com.evtavo.baisc.utils.DiagnoseLogUtil.SafeMatrix
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Locale
import java.util.Vector

object DiagnoseLogInfoSearchUtil {
    
    /**
     * The second type's entries are appended after the first's, so the result is two separately
     * sorted runs, each newest first, and not one list sorted as a whole.
     */
    fun getAllDiagnoseLogFileList(): Vector<DiagnoseLogFileInfo> {
        val logFiles = getDiagnoseLogFileList(LogType.TYPE_DIAGNOSE_LOG)
        logFiles?.run {
            addAll(getDiagnoseLogFileList(LogType.TYPE_DND_DIAGNOSE_LOG))
        }?:let {
            return getDiagnoseLogFileList(LogType.TYPE_DND_DIAGNOSE_LOG)
        }
        return logFiles
    }

    fun getDiagnoseLogFileList(logType: LogType): Vector<DiagnoseLogFileInfo> {
        // If PathUtils returns an empty path, nothing is scanned and an empty vector is returned.
        val path = PathUtils.getLogsPath(logType, 0, 0)
        val vector = Vector<DiagnoseLogFileInfo>()
        if (path.isNotEmpty()) {
            val fileDir = File(path)
            if (fileDir.isDirectory) {
                fileDir.listFiles()?.forEach {
                    if (!it.isDirectory) {
                        // The check uses contains rather than an extension match, so a name such
                        // as "a.dat.bak" also qualifies.
                        if(it.name.contains(".dat") || it.name.contains(".tmp")){
                            var newFile: File = it
                            if (it.name.contains(".tmp")){
                                // replace changes every ".tmp" in the whole path string, directory
                                // names included, not just the extension.
                                val newFileName = it.path.replace(".tmp", ".dat")
                                FileUtils.rename(it.path, newFileName)
                                newFile = File(newFileName)

                            }
                             // Files that analysisFile cannot parse come back as null and are left
                             // out of the list without notice.
                             analysisFile(newFile)?.let { info ->
                                vector.add(info)
                            }
                        }
                    }
                }
            }
        }
        // The comparator is descending: a createDate of 200 sorts before one of 100, and equal
        // dates keep their relative order.
        vector.sortWith { lhs, rhs ->
            if (lhs.createDate > rhs.createDate) -1 else if (lhs.createDate == rhs.createDate) 0 else 1
        }
        return vector
    }

    fun analysisFile(file: File): DiagnoseLogFileInfo? {
        try {
            val header: ByteArray = ByteArray(6)
            val input = DataInputStream(FileInputStream(file))
            try {
                // A single read fills the header; if the file is shorter than six bytes, the
                // unread bytes stay zero and the signature comparison fails.
                input.read(header)
                // "LAUNCH" file signature
                if (header.contentEquals(byteArrayOf(76, 65, 85, 78, 67, 72))){
                    val blockData: ByteArray = ByteArray(4096)
                    var processedData: ByteArray = ByteArray(4096)

                    val unitLenData: ByteArray = ByteArray(4)
                    input.read(unitLenData)
                    // The 4-byte value is the payload length; it must fit within the file after
                    // the 6 signature bytes and 4 length bytes, hence the "- 10".
                    val processedDataSize = DiagnoseLogUtil.byteToInt(unitLenData)
                    if (processedDataSize < 0 || processedDataSize > file.length() - 10) {
                        input.close()
                        return null
                    }

                    // A small payload is decrypted into the 4096-byte buffer, and any bytes past
                    // processedDataSize stay zero.
                    if(processedDataSize <= 4096){
                        input.read(blockData, 0, processedDataSize)
                        SafeMatrix.decryptionContent(blockData, processedData, processedDataSize)
                    }else{
                        val fullData: ByteArray = ByteArray(processedDataSize)
                        // Trace for a size of 10000: the first two reads return 4096 bytes each,
                        // and they are copied to offsets 0 and 4096. The third read asks for
                        // min(4096, 1808) bytes, gets 1808 and ends the loop. Those 1808 bytes are
                        // then decrypted and copied at offset 8192. For a size of 8192, the third
                        // read asks for 0 bytes, returns 0 and the tail step is skipped.
                        var rSize = input.read(blockData)
                        var index = 0
                        while (
                            rSize == 4096 && (index + 1) * 4096 <= processedDataSize
                        ) {
                            SafeMatrix.decryptionContent(blockData, processedData, rSize)
                            for (i in 0 until 4096) {
                                fullData[index * 4096 + i] = processedData[i]
                            }
                            index += 1
                            rSize = input.read(blockData, 0, minOf(blockData.size, processedDataSize - index * 4096))
                        }
                        if (rSize in 1..<4096) {
                            val finalProcessedSize = SafeMatrix.decryptionContent(blockData, processedData, rSize)
                            // The copy is limited by the decrypted length, by the block buffer and
                            // by the space left in fullData, so the last block cannot write past
                            // the payload.
                            val copySize = minOf(finalProcessedSize, processedData.size, fullData.size - index * 4096)
                            for (i in 0 until copySize) {
                                fullData[index * 4096 + i] = processedData[i]
                            }
                        }
                        processedData = fullData
                    }
                    // The payload holds a major and a minor version byte, an 8-byte timestamp, and
                    // then fields that each start with a 2-byte big-endian length: device name,
                    // package name, version code and serial number.
                    val diagnoseLogFileInfo: DiagnoseLogFileInfo = DiagnoseLogFileInfo().apply {
                        var pos = 0
                        val majorVersion = processedData[pos++]
                        val minorVersion = processedData[pos++]
                        val timestamp = Arrays.copyOfRange(processedData, pos, pos + 8)
                        pos += 8
                        this.createDate = DiagnoseLogUtil.byteToLong(timestamp)
                        // The two length bytes are read as an unsigned big-endian 16-bit value:
                        // bytes 0x01 0x02 give 256*1+2 = 258.
                        val deviceNameLength = 256*(processedData[pos++].toUByte().toInt())+processedData[pos++].toUByte().toInt()
                        val deviceNameRaw = Arrays.copyOfRange(processedData, pos, pos+deviceNameLength)
                        pos+=deviceNameLength
                        this.vehicleSoftname = String(deviceNameRaw, Charset.forName("utf-8")).uppercase(Locale.getDefault())
                        // package name and version code are skipped
                        val d_PackageName = processedData.copyOfRange(2+8+2+deviceNameLength, 2+8+2+deviceNameLength+ 256*(processedData[pos++].toUByte().toInt())+processedData[pos++].toUByte().toInt())
                        pos+=d_PackageName.size
                        // The first argument reads pos before the two increments in the second, so
                        // the slice spans the stated length, and pos ends up past both the length
                        // bytes and the version code.
                        val d_VersionCode = processedData.copyOfRange(pos, pos+ 256*(processedData[pos++].toUByte().toInt())+processedData[pos++].toUByte().toInt())
                        pos+=d_VersionCode.size
                        val deviceSNLen = 256*(processedData[pos++].toUByte().toInt())+processedData[pos++].toUByte().toInt()
                        val deviceSNRaw = Arrays.copyOfRange(processedData, pos, pos+deviceSNLen)
                        pos+=deviceSNLen
                        this.deviceSN = String(deviceSNRaw, Charset.forName("utf-8")).uppercase(Locale.getDefault())
                        this.filename = file.name
                        this.fullFilePath = file.absolutePath
                    }
                    // The stream is closed here because the trailer is read through a separate
                    // RandomAccessFile. Bytes 0 and 1 passed below are the version numbers.
                    input.close()
                    if (
                            !readDiagnoseLogTailInfo(
                                    processedData[0],
                                    processedData[1],
                                    file,
                                    diagnoseLogFileInfo
                            )
                    ){
                        // If the trailer is missing or invalid, all four fields are blanked,
                        // including any that readDiagnoseLogTailInfo set before it stopped.
                        diagnoseLogFileInfo.make = ""
                        diagnoseLogFileInfo.model = ""
                        diagnoseLogFileInfo.year = ""
                        diagnoseLogFileInfo.vin = ""
                    }
                    return diagnoseLogFileInfo
                }
                // This path is taken when the signature does not match, and null is returned.
                input.close()
            } catch (e: IOException) {
            } catch (e: IndexOutOfBoundsException) {
                // A truncated or malformed payload whose offsets run past the buffers ends up here
                // and returns null.
                input.close()
            } catch (e: IllegalArgumentException) {
                input.close()
            }
        } catch (e: FileNotFoundException) {
        }
        return null
    }

    /**
     * Decrypts the last 8 bytes to find the length of the encrypted trailer, then decrypts the
     * trailer and parses four length-prefixed UTF-8 fields into diagnoseLogFileInfo. Returns true
     * only when all four are parsed; any other version returns false at once.
     */
    private fun readDiagnoseLogTailInfo(
        versionMajor: Byte,
        versionMinor: Byte,
        file: File,
        diagnoseLogFileInfo: DiagnoseLogFileInfo
    ): Boolean {
        //1.0,2.0版本无此信息
        if ((versionMajor == 2.toByte()) && (versionMinor == 1.toByte())) {
        } else {
            return false
        }

        var diagnoseLogAccess: RandomAccessFile? = null
        try {
            diagnoseLogAccess = RandomAccessFile(file, "r")
            // 获取文件大小
            val diagnoseLogFileSize = diagnoseLogAccess.length()
            // 定位到文件最后8字节
            diagnoseLogAccess.seek(diagnoseLogFileSize - 8)
            val inputBuf = ByteArray(8)
            val outputBuf: ByteArray

            diagnoseLogAccess.read(inputBuf)

            // 解密最后8字节
            outputBuf = ByteArray(inputBuf.size)
            SafeMatrix.decryptionContent(
                inputBuf,
                outputBuf,
                inputBuf.size
            )

            // 从解密后的数据中提取后4字节（加密区域长度）
            val encryptLenBuf = outputBuf.copyOfRange(4, 8)

            // 计算加密区域长度
            val encryptLen = DiagnoseLogUtil.byteToInt(encryptLenBuf)
            // 校验加密区域长度是否合理
            if (((encryptLen in 1..65534) && (diagnoseLogFileSize
                        > encryptLen))
            ) {
                // 计算加密区域总长度（包括填充和长度信息）
                // 8字节对齐，填充(encryptLen + 4)到8的倍数
                var encryptTotalLen = encryptLen + 4 // +4字节长度信息
                // The trailer is padded so that its length plus the 4 length bytes is a multiple
                // of 8. For example, encryptLen 30 gives 34, remainder 2 and padding 6, so 40
                // bytes are read from the file's end.
                val remainder = (encryptTotalLen % 8)
                val padding = if (remainder != 0) 8 - remainder else 0
                encryptTotalLen += padding

                // 读取加密区域数据
                val encryptedData = ByteArray(encryptTotalLen)
                val decryptedData = ByteArray(encryptTotalLen)

                // 定位到加密区域起始位置
                diagnoseLogAccess.seek(diagnoseLogFileSize - encryptTotalLen)
                diagnoseLogAccess.read(encryptedData)

                // 解密加密区域
                SafeMatrix.decryptionContent(
                    encryptedData,
                    decryptedData,
                    encryptedData.size
                )

                // 解析解密后的数据
                var offset = padding  // 跳过填充部分

                // 提取Make字段
                val makeLen = (256 * (decryptedData[offset++].toUByte().toInt()) + (decryptedData[offset++].toUByte().toInt()))
                // Each field's length is compared with encryptLen, and any failure returns false
                // so that the caller blanks every field.
                if (makeLen >= encryptLen) { // 防止越界
                    return false
                }
                diagnoseLogFileInfo.make = String(
                    decryptedData.copyOfRange(offset, offset + makeLen),
                    Charset.forName("UTF-8")
                )
                offset += makeLen

                // 提取Model字段
                val modelLen = (256 * (decryptedData[offset++].toUByte().toInt()) + decryptedData[offset++].toUByte().toInt())
                if (modelLen >= encryptLen) { // 防止越界
                    return false
                }
                diagnoseLogFileInfo.model = String(
                    decryptedData.copyOfRange(offset, offset + modelLen),
                    Charset.forName("UTF-8")
                )
                offset += modelLen

                // 提取Year字段
                val yearLen = (256 * (decryptedData[offset++].toUByte().toInt()) + decryptedData[offset++].toUByte().toInt())
                if (yearLen >= encryptLen) { // 防止越界
                    return false
                }
                diagnoseLogFileInfo.year = String(
                    decryptedData.copyOfRange(offset, offset + yearLen),
                    Charset.forName("UTF-8")
                )
                offset += yearLen

                // 提取VIN字段
                val vinLen = (256 * (decryptedData[offset++].toUByte().toInt()) + decryptedData[offset++].toUByte().toInt())
                if (vinLen >= encryptLen) { // 防止越界
                    return false
                }
                diagnoseLogFileInfo.vin = String(
                    decryptedData.copyOfRange(offset, offset + vinLen),
                    Charset.forName("UTF-8")
                )

                // The VIN is the last parsed field; the bytes after it are not read.
                return true
            }
        } catch (e: IOException) {
            // Exceptions are printed and not rethrown, so control falls through to return false
            // after the finally block closes the file.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (diagnoseLogAccess != null) {
                    diagnoseLogAccess.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return false
    }

}
