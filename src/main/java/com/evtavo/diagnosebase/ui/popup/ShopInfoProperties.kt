/*
 * Singleton key/value store kept in a UTF-8 properties file, shopInfo.properties, in the directory
 * from getAssetsPath(0). The file is created on first access if missing. Both get and put reload
 * the file into one shared Properties map before acting. IO errors are printed and swallowed, so
 * callers never see them.
 */
package com.evtavo.diagnosebase.ui.popup

import com.evtavo.diagnosebase.utils.getAssetsPath
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.util.Properties

object ShopInfoProperties {
    private val properties = Properties()
    private val file = File(getAssetsPath(0), "shopInfo.properties")

    init {
        try {
            if (!file.exists()) file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    operator fun get(key: String): String {
        try {
            // load merges into the existing map, so a key dropped from the file stays cached. A
            // failed read falls back to cached values.
            properties.load(InputStreamReader(FileInputStream(file), "utf-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // A missing key yields an empty string, never null.
        return if (properties.getProperty(key) == null) "" else properties.getProperty(key)
    }

    fun put(key: String, value: String) {
        try {
            if (file.exists()) properties.load(InputStreamReader(FileInputStream(file), "utf-8"))
            // Opening the output stream truncates the file, so the load just above must come
            // first.
            val outputStream = OutputStreamWriter(FileOutputStream(file), "utf-8")
            properties.setProperty(key, value)
            // store rewrites the whole file from the in-memory map, so the file is loaded first
            // to keep its other keys.
            properties.store(outputStream, value)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
