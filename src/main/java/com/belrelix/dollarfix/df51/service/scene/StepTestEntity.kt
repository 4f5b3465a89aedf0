package com.belrelix.dollarfix.df51.service.scene

/**
 * Speed and RPM are integer samples; each field's own comment gives its meaning.
 */
class StepTestEntity {
    var mTimestamp: Long = 0//时间截
    var mSpeed: Int = 0//速度
    var mAirFlowSpeed: Int = 0//气流速度
    var mRpm: Int = 0//转速
    var totalMillis: Long = 0//总计时间，毫秒时间戳
    var totalDistance: Long = 0//总计里程
    /**
     * This is null until a mark time is recorded.
     */
    var markMillis: Long? = null//标记时间
    var title: String? = null//文本
    var threshold: Long = 0//阀值
}
