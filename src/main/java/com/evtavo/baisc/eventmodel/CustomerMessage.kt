/*
 * A mutable message that carries customer fields, an operation chosen by requestType, and, after
 * handling, a success flag and possibly a customer list.
 */
package com.evtavo.baisc.eventmodel

import com.evtavo.thinkfile.entity.CustomerInfoBean

class CustomerMessage {
    var headPortraitPath: String? = null

    var customerName: String? = null

    var customerEmail: String? = null

    var customerPhone: String? = null

    var vinCode: String? = null

    /**
     * Stays null until a result sets it, so null means not yet answered rather than failed.
     */
    var isSuccess: Boolean? = null

    var requestType: CustomerType? = null

    /**
     * Defaults to 0 and logoId to an empty string, so neither is null when unset.
     */
    var id: Long = 0
    var logoId: String = ""

    var customerManagerList: List<CustomerInfoBean>? = null


    /**
     * Operations a request can name: add customer info, modify customer info, get the customer
     * list, delete a customer, upload a head portrait.
     */
    enum class CustomerType {
        /**
         * 添加客户信息
         */
        ADD_CUSTOMER_INFO,

        /**
         * 修改客户信息
         */
        MODIFY_CUSTOMER_INFO,

        /**
         *  获取客户列表
         */
        GET_CUSTOMER_MANAGER_LIST,

        /**
         * 删除客户
         */
        DELETE_CUSTOMER_MANAGER,

        /**
         * 上传头像
         */
        UPLOAD_HEAD_PORTRAIT,
    }

    /**
     * id and logoId are left out of this text.
     */
    override fun toString(): String {
        return "CustomerMessage(headPortraitPath=$headPortraitPath, customerName=$customerName, customerEmail=$customerEmail, customerPhone=$customerPhone, vinCode=$vinCode, isSuccess=$isSuccess, requestType=$requestType, customerManagerList=$customerManagerList)"
    }


}
