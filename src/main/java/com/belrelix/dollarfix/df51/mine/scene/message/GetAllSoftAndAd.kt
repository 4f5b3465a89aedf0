package com.belrelix.dollarfix.df51.mine.scene.message

/**
 * 软件滚动广告
 * */
class GetAllSoftAndAd(val sn: String)
