/*
 * Type token that lets the network layer convert responses into BaseInfoBean.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.drake.net.reflect.TypeToken
import com.evtavo.baisc.db.entity.BaseInfoBean

internal class BaseInfoTypeToken : TypeToken<BaseInfoBean>()
