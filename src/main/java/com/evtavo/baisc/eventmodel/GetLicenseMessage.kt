/*
 * Carries a car software entry and its list row's view holder to GetLicenseMessenger, which
 * returns it marked successful.
 */
package com.evtavo.baisc.eventmodel

import com.drake.brv.BindingAdapter
import com.evtavo.baisc.api.user.bean.CarSoftwareBean

class GetLicenseMessage {

    /**
     * 对应车型
     */
    var carSoftwareBean : CarSoftwareBean? = null

    /**
     * 对应列表项的 ViewHolder
     */
    var viewHolder : BindingAdapter.BindingViewHolder? = null

    /**
     * 操作是否成功
     */
    var isSuccess: Boolean = false

    /**
     * 操作的信息
     */
    var message :String? = null

    /**
     * Flag read by GetLicenseMessenger before sending the result.
     */
    var isOnekeyDownload = false
}
