package com.belrelix.dollarfix.elm327.constant

/**
 * Several names share one text: fuel and mass flow rates are both "g/s", consumption and larger
 * fuel rate are both "L/h", and both rpm entries are "rpm". Compare by field, not by text.
 */
object M01Unit {
    val pressureUnit = "kPa"
    val rpmMinUnit = "rpm"
    val vehicleSpeedUnit = "km/h"
    val angleUnit = "deg"
    val temperatureUnit = "℃"
    /**
     * Empty string, for values shown without a unit.
     */
    val invalidUnit = ""
    val percentUnit = "%"
    val mileageUnit = "km"
    val massFlowRateUnit = "g/s"
    val secondTimeUnit = "s"
    val sensorConcentrationUnit = "ppm"
    val minuteTimeUnit = "min"
    val consumptionSpeedUnit = "L/h"
    val massConcentrationUnit = "mg/m3"
    val voltageUnit = "V"//电压
    val currentUnit = "A"//电流
    val fuelRateUnit = "g/s"//燃油进气流量
    val largerFuelRateUnit = "L/h"//较高燃油进气流量
    val engineExhaustFlowRateUnit = "kg/h"//燃料排气流量
    val cylinderFuelRateUnit = "mg/stroke"//气缸燃油流量率
    val evapSystemVaporPressureUnit = "Pa"//蒸发器系统蒸气(Pa)
    val defUsageUnit = "L"//柴油排放液消耗

    val nmLengthUnit = "Nm"//牛顿米
    val mACurrentUnit = "mA"//毫安
      val ratioUnit = "ratio"//比率
      val countUnit = "count"//计数
    val rpmUnit = "rpm"//每分钟转数
    val mVUnit = "mV"//电压
    val OhmUnit = "Ohm"//欧姆
    val lambdaUnit = "lambda"//λ
    val AFRadioUnit = "A/F ratio"//空燃比
    //频率的单位
    val mHzUnit = "mHz" //频率的毫赫
    val hzUnit = "Hz"//频率的赫兹
    val kHzUnit = "kHz"//频率的千赫
    //时间相关的单位
    val μsUnit = "μs"//时间微秒
    val msUnit = "ms"//时间毫秒
    val mvmsUnit = "mv/ms" //mV/ms: 氧传感器灵敏度单位
    val pasUnit = "Pa/s"// Pa/s: 涡轮机压力变化率
    val switchesUnit = "switches"//开关的切换次数
    val gcylUnit = "g/cyl"//每缸克数
    val TRUEUnit = "TRUE"//真
    val inchUnit = "inch"//英寸
    val  gUnit = "g"//克
    val mm2Unit = "mm2"//毫米2
    val μAUnit = "μA"//微安
    val kjUnit = "KJ"//KJoule
    val gkWhUnit = "g/kWh"//燃料度量
    val hUnit = "h"//时间单位时
    val mvsUnit = "mV/s"//氧传感器灵敏度单位
    val temperaturesUnit = "℃/s"//平均温升率
    val mUnit = "m"
    val temperaturekgsUnit = "℃/kg/s"//颗粒过滤机再生温升率
    val mgsUnit = "mg/s"//颗粒排放的单位
    /**
     * Not a spelling of "Pa/s", which is pasUnit.
     */
    val psUnit = "ps"
}
