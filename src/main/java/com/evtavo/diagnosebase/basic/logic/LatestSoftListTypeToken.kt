/*
 * Captures the NewSoftListModel generic type for the soft-list response converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.NewSoftListModel

class LatestSoftListTypeToken : TypeToken<NewSoftListModel>()
