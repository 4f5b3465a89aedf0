package com.evtavo.thinkim.core.im.helper

import androidx.core.content.FileProvider

/**
 * The IM's own FileProvider (authority "com.evtavo.thinkim.core.im.helper.IMFileProvider"), so the
 * camera can write a photo into the app's external Pictures folder; its paths are
 * res/xml/im_file_paths.xml.
 */
class IMFileProvider : FileProvider()
