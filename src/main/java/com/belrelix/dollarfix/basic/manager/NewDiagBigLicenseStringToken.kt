/*
 * Type token that gives String as the converter target in NewDiagBigLicenseGet.
 */
package com.belrelix.dollarfix.basic.manager

import com.drake.net.reflect.TypeToken

class NewDiagBigLicenseStringToken : TypeToken<String>()
