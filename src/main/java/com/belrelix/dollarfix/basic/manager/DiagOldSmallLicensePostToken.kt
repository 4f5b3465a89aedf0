package com.belrelix.dollarfix.basic.manager

import com.drake.net.reflect.TypeToken

/**
 * Keeps the String type at runtime for the converter of DiagOldSmallLicensePost.
 */
class DiagOldSmallLicensePostToken : TypeToken<String>()
