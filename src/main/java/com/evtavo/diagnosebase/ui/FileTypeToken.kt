/*
 * Type token that tells the converter to produce a File.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.reflect.TypeToken

import java.io.File

class FileTypeToken : TypeToken<File>()
