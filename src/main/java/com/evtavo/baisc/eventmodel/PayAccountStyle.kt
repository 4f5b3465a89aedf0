/*
 * Payment path choices for an OrderMessage, where PAY_STYLE_THINK_CAR is the default.
 */
package com.evtavo.baisc.eventmodel

enum class PayAccountStyle {
    PAY_STYLE_THINK_CAR,//在小程序上购买-----------跳转小程序
    PAY_STYLE_CHANG_YI//登陆账号，生成二维码
}
