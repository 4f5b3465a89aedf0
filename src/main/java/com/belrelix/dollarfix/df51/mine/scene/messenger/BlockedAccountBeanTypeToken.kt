/*
 * Captures BlockedAccountBean as a reflected type that the response converter decodes into.
 */
package com.belrelix.dollarfix.df51.mine.scene.messenger

import com.belrelix.dollarfix.df51.mine.bean.BlockedAccountBean
import com.drake.net.reflect.TypeToken

internal class BlockedAccountBeanTypeToken : TypeToken<BlockedAccountBean>()
