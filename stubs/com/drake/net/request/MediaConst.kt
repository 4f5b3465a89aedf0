// Replaces com.drake.net (Net 3.x, com.github.liangjingkanji:Net) for this build: media types.
package com.drake.net.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaConst {
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}
