/*
 * Supplies the nBean type that getDelDynamic hands to the converter.
 */
package com.example.home_bbs_module.messenger

import com.drake.net.reflect.TypeToken
import com.example.home_bbs_module.bean.nBean

internal class DelDynamicBeanToken : TypeToken<nBean>()
