/*
 * Starts uCrop for the picture selector's crop step. The request is built from the source,
 * destination and selected paths with default options, and it is launched so that the result
 * returns to the fragment under requestCode.
 */
package com.evtavo.baisc.utils

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * 选图后的裁剪
 */
class ImageFileCropEngine : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String?>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        uCrop.withOptions(UCrop.Options())
        uCrop.start(fragment.requireActivity(), fragment, requestCode)
    }
}
