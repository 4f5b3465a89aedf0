/*
 * Captures DownLoadBean as a full reflected Type for the response converter.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.DownLoadBean

class DownLoadBeanTypeToken : TypeToken<DownLoadBean>()
