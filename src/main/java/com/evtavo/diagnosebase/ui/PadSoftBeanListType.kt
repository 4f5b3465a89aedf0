/*
 * Gson type token for a list of X431PadSoftBean entries.
 */
package com.evtavo.diagnosebase.ui

import com.google.gson.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.DownLoadBean

class PadSoftBeanListType : TypeToken<List<DownLoadBean.X431PadSoftBean>>()
