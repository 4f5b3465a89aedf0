/*
 * Turns an OkGo download response into a File by delegating to a ZipFileConvert. Every constructor
 * ends in the three-argument one, which builds that converter and gives it this callback.
 */
package com.lzy.okserver.callback

import com.lzy.okgo.callback.AbsCallback
import java.io.File
import okhttp3.Response

abstract class ZipFileCallback : AbsCallback<File> {

    private val convert: ZipFileConvert

    constructor (destFileDir: String?, destFileName: String?, unZipPath: String?) {
        convert = ZipFileConvert(destFileDir, destFileName, unZipPath)
        // Hands this instance to the converter before any response arrives, so the converter has
        // its reference from the start.
        convert.setCallback(this)
    }

    constructor (destFileName: String?, unZipPath: String?) : this(null, destFileName, unZipPath)

    /**
     * Chains to the two-argument form, so the directory and file name both reach the converter as
     * null.
     */
    constructor (unZipPath: String?) : this(null, unZipPath)

    /**
     * Default no-op hooks; subclasses override only the ones they need.
     */
    open fun zipSucess() {}

    open fun zipProgress(step: Int, total: Int) {}

    open fun zipFail() {}

    @Throws(Throwable::class)
    override fun convertResponse(response: Response): File {
        val file = convert!!.convertResponse(response)
        // Closes the response once the converter has returned the file.
        response!!.close()
        return file
    }

}
