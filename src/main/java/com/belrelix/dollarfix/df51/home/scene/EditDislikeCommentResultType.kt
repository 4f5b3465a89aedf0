/*
 * Captures String as the target type that postEditDislikeComment hands its converter.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken

class EditDislikeCommentResultType: TypeToken<String>() {
}
