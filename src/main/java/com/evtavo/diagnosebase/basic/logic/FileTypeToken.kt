/*
 * Supplies the File Type that getDownloadedFile passes to its converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import java.io.File

class FileTypeToken : TypeToken<File>()
