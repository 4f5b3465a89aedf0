/*
 * Type token for parsing a NewDownloadBinListModel response.
 */
package com.evtavo.diagnosebase.ui

import com.drake.net.reflect.TypeToken
import com.evtavo.diagnosebase.bean.net.NewDownloadBinListModel

class NewDownloadBinListToken : TypeToken<NewDownloadBinListModel>()
