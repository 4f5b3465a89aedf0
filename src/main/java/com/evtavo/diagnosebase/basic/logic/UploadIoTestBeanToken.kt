/*
 * Captures UploadIoTestBean's generic Type for the response converter.
 */
package com.evtavo.diagnosebase.basic.logic

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.UploadIoTestBean

class UploadIoTestBeanToken : TypeToken<UploadIoTestBean>()
