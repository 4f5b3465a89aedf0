/*
 * Maps unit names, in Chinese and English spellings, to MeasuresEntity records and exposes two
 * lookups over that table. Each record lists target unit names, one multiplication factor per
 * target and one format string per target, matched by index. support tells whether a value and
 * unit pair can be converted: UnitUtil.isImperial() must be true, the value must be a plain
 * decimal number, and the unit must be a key. getMeasuresEntity returns the record and skips the
 * setting and value checks. Both lowercase the unit before lookup, so every key must be stored in
 * lowercase. The read-only map is built once, when the object is first used.
 */
package com.belrelix.dollarfix.basic.metric2imperial.unit

import com.belrelix.dollarfix.basic.metric2imperial.entity.MeasuresEntity
import com.belrelix.dollarfix.basic.metric2imperial.util.UnitUtil

/**
 * 公制单位到英制单位的换算表，键为小写的公制单位名
 */
object Metric2ImperialUnits {

  //升转加仑 美
  private val usGallonPerLiter = 0.2642f

  //升转加仑 英
  private val ukGallonPerLiter = 0.22f

  //毫升转液体盎司 美
  private val usFlOzPerMl = 0.0338f

  //毫升转液体盎司 英
  private val ukFlOzPerMl = 0.0352f
  /**
   * Shared factor for conversions that scale up by a thousand, such as "kpa" to "Pa": 1.2 kPa ×
   * 1000 = 1200 Pa. It is also used for "v" to "mV", "ah" to "mAh" and "rad" to "mRad".
   */
  private val thousand = 1000f
  /**
   * Identity factor. It is used where a target list repeats the source unit itself, such as "bar"
   * first listing "bar", so 3 bar shows as 3. It also fills the factor slot for "mg/l" to "ppm"
   * and for the temperature entries, whose results come from their lambdas.
   */
  private val one = 1.0f
  /**
   * Shared factor for conversions that scale down by a thousand, such as "mv" to "V": 1500 mV ×
   * 0.001 = 1.5 V. It also covers "w" to "kW", "ohm" to "Kohm" and "mah" to "Ah".
   */
  private val milli = 0.001f
  /**
   * Shared hundredth factor, such as "pa" to "hPa": 250 Pa × 0.01 = 2.5 hPa.
   */
  private val centi = 0.01f
  /**
   * Shared tenth factor, such as "bar" to "MPa": 3 bar × 0.1 = 0.3 MPa, and "mbar" to "kPa".
   */
  private val deci = 0.1f
  /**
   * Shared factor of a hundred, such as "bar" to "kPa": 2 bar × 100 = 200 kPa, and "hpa" to "Pa".
   */
  private val hundred = 100.0f
  /**
   * Reused for "km" and for the speed keys "km/h", "千米/时" and "km/s". The time unit is the same on
   * both sides, so the distance factor applies unchanged: 100 km/h × 0.6214 = 62.14 mph.
   */
  private val milesPerKilometre = 0.6214f//1千米    = 0.6214英里


  /**
   * Lookup key to MeasuresEntity table. Inside each entry, the names, factors and format arrays
   * must have the same length and order, since the values are matched by index. For example, "m"
   * pairs "ft" with 3.28083 and "0.##", so 5 m gives 16.40415 ft before formatting. Literals with
   * uppercase letters, such as "mmHg" and "degree C", are passed through lowercase() so that the
   * lowercased lookups in getMeasuresEntity and support can reach them. Most entries are a plain
   * multiply. The fuel-consumption and temperature entries also pass convertFuncs and reverseFuncs
   * lambdas, because those conversions are not a single multiplication. For example, 8 L/100km
   * becomes 235.21 / 8 ≈ 29.40 us mpg, and 20 ℃ becomes 32 + 20 × 1.8 = 68 °F, which reverses to
   * (68 − 32) / 1.8 = 20. A fuel value of 0 divides a Float by zero and gives Infinity rather than
   * throwing.
   */
  private val units = mapOf(
      "米" to MeasuresEntity(arrayOf("码", "英里"), arrayOf(1.0936f, 0.0006f), arrayOf("0.####", "0.####")),
      "m" to MeasuresEntity(
          arrayOf("ft", "yd", "mile"), arrayOf(3.28083f, 1.0936f, 0.0006f), arrayOf("0.##", "0.####", "0.####")
      ),
      "厘米" to MeasuresEntity(arrayOf("英尺", "英寸"), arrayOf(0.0328f, 0.3937f), arrayOf("0.####", "0.####")),
      "cm" to MeasuresEntity(arrayOf("ft", "inch"), arrayOf(0.0328f, 0.3937f), arrayOf("0.####", "0.####")),

      "毫米" to MeasuresEntity(arrayOf("英尺", "英寸"), arrayOf(0.0033f, 0.0394f), arrayOf("0.####", "0.####")),
      "mm" to MeasuresEntity(arrayOf("ft", "inch"), arrayOf(0.0033f, 0.0394f), arrayOf("0.####", "0.####")),
      "克" to MeasuresEntity(arrayOf("磅", "盎司"), arrayOf(0.0022f, 0.04f), arrayOf("0.####", "0.##")),
      "g" to MeasuresEntity(
          arrayOf("lb", "oz"), arrayOf(0.0022f, 0.04f), arrayOf("0.####", "0.##")
      ),

      "升" to MeasuresEntity(
          arrayOf("加仑(美制)", "加仑(英制)"), arrayOf(usGallonPerLiter, ukGallonPerLiter), arrayOf("0.####", "0.##")
      ),
      "l" to MeasuresEntity(
          arrayOf("us gal.", "uk gal."), arrayOf(usGallonPerLiter, ukGallonPerLiter), arrayOf("0.####", "0.##")
      ),

      "毫升" to MeasuresEntity(
          arrayOf("液体盎司(美制)", "液体盎司(英制)"), arrayOf(usFlOzPerMl, ukFlOzPerMl), arrayOf("0.####", "0.####")
      ),
      "ml" to MeasuresEntity(
          arrayOf("us fl.oz", "uk fl.oz"), arrayOf(usFlOzPerMl, ukFlOzPerMl), arrayOf("0.####", "0.####")
      ),

      "兆帕" to MeasuresEntity(
          arrayOf("磅平方英寸", "千帕", "巴", "千磅平方英寸", "兆帕"),
          arrayOf(145.04f, thousand, 10.0f, 0.15f, one),
          arrayOf("0.##", "0", "0", "0.##", "0")
      ),
      "mpa" to MeasuresEntity(
          arrayOf("psi", "kPa", "bar", "ksi", "MPa"),
          arrayOf(145.04f, thousand, 10.0f, 0.15f, one),
          arrayOf("0.##", "0", "0", "0.##", "0")
      ),
      "千帕" to MeasuresEntity(
          arrayOf("磅平方英寸", "兆帕", "百帕", "帕", "巴", "千帕"),
          arrayOf(0.15f, milli, 10.0f, thousand, centi, one),
          arrayOf("0.##", "0.###", "0", "0", "0.##", "0")
      ),
      "kpa" to MeasuresEntity(
          arrayOf("psi", "inHg", "inH2O", "MPa", "hPa", "Pa", "bar", "kPa"),
          arrayOf(0.1450377f, 0.2953f, 4.01474f, milli, 10.0f, thousand, centi, one),
          arrayOf("0.#######", "0.####", "0.#####", "0.###", "0", "0", "0.##", "0")
      ),
      "百帕" to MeasuresEntity(
          arrayOf("磅平方英寸", "百帕", "千帕", "帕", "巴", "毫巴"),
          arrayOf(centi, one, deci, hundred, milli, one),
          arrayOf("0.##", "0", "0.#", "0", "0.###", "0")
      ),
      "hpa" to MeasuresEntity(
          arrayOf("psi", "hPa", "kPa", "Pa", "bar", "mbar"),
          arrayOf(centi, one, deci, hundred, milli, one),
          arrayOf("0.##", "0", "0.#", "0", "0.###", "0")
      ),
      "帕" to MeasuresEntity(
          arrayOf("帕", "百帕", "千帕", "毫巴"),
          arrayOf(one, centi, milli, centi),
          arrayOf("0", "0.##", "0.###", "0.##")
      ),
      "pa" to MeasuresEntity(
          arrayOf("psi", "inH2O", "Pa", "hPa", "kPa", "mbar"),
          arrayOf(0.000145f, 0.004015f, one, centi, milli, centi),
          arrayOf("0.######", "0.######", "0", "0.##", "0.###", "0.##")
      ),
      "巴" to MeasuresEntity(
          arrayOf("巴", "兆帕", "百帕", "千帕", "毫巴", "千磅平方英寸", "磅平方英寸"),
          arrayOf(one, deci, thousand, hundred, thousand, centi, 14.5f),
          arrayOf("0", "0.#", "0", "0", "0", "0.##", "0.#")
      ),
      "bar" to MeasuresEntity(
          arrayOf("bar", "MPa", "hPa", "kPa", "mbar", "ksi", "psi"),
          arrayOf(one, deci, thousand, hundred, thousand, centi, 14.5f),
          arrayOf("0", "0.#", "0", "0", "0", "0.##", "0.#")
      ),
      "毫巴" to MeasuresEntity(
          arrayOf("毫巴", "千帕", "百帕", "帕", "磅平方英寸"),
          arrayOf(one, deci, one, hundred, centi),
          arrayOf("0", "0.#", "0", "0", "0.##")
      ),
      "mbar" to MeasuresEntity(
          arrayOf("mbar", "kPa", "hPa", "Pa", "psi"),
          arrayOf(one, deci, one, hundred, centi),
          arrayOf("0", "0.#", "0", "0", "0.##")
      ),
      "千磅平方英寸" to MeasuresEntity(
          arrayOf("千磅平方英寸", "兆帕", "巴", "磅平方英寸"),
          arrayOf(one, 6.8948f, 68.95f, thousand),
          arrayOf("0", "0.####", "0.##", "0")
      ),
      "ksi" to MeasuresEntity(
          arrayOf("ksi", "MPa", "bar", "psi"),
          arrayOf(one, 6.8948f, 68.95f, thousand),
          arrayOf("0", "0.####", "0.##", "0")
      ),
      "磅平方英寸" to MeasuresEntity(
          arrayOf("磅平方英寸", "千帕", "百帕", "毫巴", "千磅平方英寸"),
          arrayOf(one, 6.8948f, 68.95f, 68.95f, milli),
          arrayOf("0", "0.####", "0.##", "0.##", "0.###")
      ),
      "psi" to MeasuresEntity(
          arrayOf("psi", "kPa", "hPa", "mbar", "ksi"),
          arrayOf(one, 6.8948f, 68.95f, 68.95f, milli),
          arrayOf("0", "0.####", "0.##", "0.##", "0.###")
      ),
      "v" to MeasuresEntity(
          arrayOf("V", "mV"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "mv" to MeasuresEntity(
          arrayOf("mV", "V"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),
      "a" to MeasuresEntity(
          arrayOf("A", "mA"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "ma" to MeasuresEntity(
          arrayOf("mA", "A"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),
      "伏" to MeasuresEntity(
          arrayOf("伏", "毫伏"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "毫伏" to MeasuresEntity(
          arrayOf("毫伏", "伏"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),
      "安" to MeasuresEntity(
          arrayOf("安", "毫安"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "毫安" to MeasuresEntity(
          arrayOf("毫安", "安"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),

      "伏特" to MeasuresEntity(
          arrayOf("伏", "毫伏"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "安培" to MeasuresEntity(
          arrayOf("安", "毫安"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "欧姆" to MeasuresEntity(
          arrayOf("欧", "千欧"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),
      "瓦特" to MeasuresEntity(
          arrayOf("瓦", "千瓦", "马力(英制)"),
          arrayOf(one, milli, 0.0013f),
          arrayOf("0", "0.###", "0.####")
      ),

      "米每平方秒" to MeasuresEntity(
          arrayOf("英尺每平方秒", "重力加速度"),
          arrayOf(3.28f, 0.102f),
          arrayOf("0.##", "0.###")
      ),
      "重力加速度" to MeasuresEntity(
          arrayOf("英尺每平方秒", "重力加速度"),
          arrayOf(32.17f, one),
          arrayOf("0.##", "0")
      ),
      "英尺每平方秒" to MeasuresEntity(
          arrayOf("英尺每平方秒", "重力加速度"),
          arrayOf(one, 0.0311f),
          arrayOf("0", "0.####")
      ),


      "m/s^2" to MeasuresEntity(
          arrayOf("ft/s^2", "G(Gravity)"),
          arrayOf(3.28f, 0.102f),
          arrayOf("0.##", "0.###")
      ),
      "g(gravity)" to MeasuresEntity(
          arrayOf("ft/s^2", "G(Gravity)"),
          arrayOf(32.17f, one),
          arrayOf("0.##", "0")
      ),
      "ft/s^2" to MeasuresEntity(
          arrayOf("ft/s^2", "G(Gravity)"),
          arrayOf(one, 0.0311f),
          arrayOf("0", "0.####")
      ),


      "千欧" to MeasuresEntity(
          arrayOf("千欧", "欧"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "欧" to MeasuresEntity(
          arrayOf("欧", "千欧"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),
      "kohm" to MeasuresEntity(
          arrayOf("Kohm", "ohm"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "ohm" to MeasuresEntity(
          arrayOf("ohm", "Kohm"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),


      "安时" to MeasuresEntity(
          arrayOf("安时", "毫安时"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "毫安时" to MeasuresEntity(
          arrayOf("毫安时", "安时"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),
      "ah" to MeasuresEntity(
          arrayOf("Ah", "mAh"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "mah" to MeasuresEntity(
          arrayOf("mAh", "Ah"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),


      "kw" to MeasuresEntity(
          arrayOf("kW", "W", "hp"),
          arrayOf(one, thousand, 1.341f),
          arrayOf("0", "0", "0.###")
      ),
      "千瓦" to MeasuresEntity(
          arrayOf("千瓦", "瓦", "马力(英制)"),
          arrayOf(one, thousand, 1.341f),
          arrayOf("0", "0", "0.###")
      ),
      "w" to MeasuresEntity(
          arrayOf("W", "kW", "hp"),
          arrayOf(one, milli, 0.0013f),
          arrayOf("0", "0.###", "0.####")
      ),
      "瓦" to MeasuresEntity(
          arrayOf("瓦", "千瓦", "马力(英制)"),
          arrayOf(one, milli, 0.0013f),
          arrayOf("0", "0.###", "0.####")
      ),
      "马力(公制)" to MeasuresEntity(
          arrayOf("马力(英制)", "瓦", "千瓦"),
          arrayOf(0.9863f, 735.5f, 0.7355f),
          arrayOf("0.####", "0.##", "0.####")
      ),
      "ps" to MeasuresEntity(
          arrayOf("hp", "W", "kW"),
          arrayOf(0.9863f, 735.5f, 0.7355f),
          arrayOf("0.####", "0.##", "0.####")
      ),
      "马力(英制)" to MeasuresEntity(
          arrayOf("马力(英制)", "瓦", "千瓦"),
          arrayOf(one, 745.7f, 0.7457f),
          arrayOf("0", "0.##", "0.####")
      ),
      "hp" to MeasuresEntity(
          arrayOf("hp", "W", "kW"),
          arrayOf(one, 745.7f, 0.7457f),
          arrayOf("0", "0.##", "0.####")
      ),
      "克/秒" to MeasuresEntity(
          arrayOf("磅/小时", "磅/秒"),
          arrayOf(7.9366f, 0.0022f),
          arrayOf("0.####", "0.####")
      ),
      "g/s" to MeasuresEntity(
          arrayOf("lb/h", "lb/m", "lb/s"),
          arrayOf(7.9366f, 0.1323f, 0.0022f),
          arrayOf("0.####", "0.####", "0.####")
      ),
      "米/秒" to MeasuresEntity(
          arrayOf("码每秒", "英里/小时"),
          arrayOf(1.0936f, 2.237f),
          arrayOf("0.####", "0.####")
      ),
      "m/s" to MeasuresEntity(
          arrayOf("ydps", "mph"),
          arrayOf(1.0936f, 2.237f),
          arrayOf("0.####", "0.####")
      ),
      "升/小时" to MeasuresEntity(
          arrayOf("加仑(美制)/小时", "加仑(英制)/小时"),
          arrayOf(usGallonPerLiter, ukGallonPerLiter),
          arrayOf("0.####", "0.##")
      ),
      "l/h" to MeasuresEntity(
          arrayOf("us gph", "uk gph"),
          arrayOf(usGallonPerLiter, ukGallonPerLiter),
          arrayOf("0.####", "0.##")
      ),
      "升/分钟" to MeasuresEntity(
          arrayOf("加仑(美制)/分钟", "加仑(英制)/分钟"),
          arrayOf(usGallonPerLiter, ukGallonPerLiter),
          arrayOf("0.####", "0.##")
      ),
      "l/min" to MeasuresEntity(
          arrayOf("us gpm", "uk gpm"),
          arrayOf(usGallonPerLiter, ukGallonPerLiter),
          arrayOf("0.####", "0.##")
      ),
      "毫升/分钟" to MeasuresEntity(
          arrayOf("液体盎司(美制)/分钟", "液体盎司(英制)/分钟"),
          arrayOf(usFlOzPerMl, ukFlOzPerMl),
          arrayOf("0.####", "0.####")
      ),
      "ml/min" to MeasuresEntity(
          arrayOf("us fl.oz/min", "uk fl.oz/min"),
          arrayOf(usFlOzPerMl, ukFlOzPerMl),
          arrayOf("0.####", "0.####")
      ),
      "毫升/秒" to MeasuresEntity(
          arrayOf("液体盎司(美制)/秒", "液体盎司(英制)/秒"),
          arrayOf(usFlOzPerMl, ukFlOzPerMl),
          arrayOf("0.####", "0.####")
      ),
      "ml/s" to MeasuresEntity(
          arrayOf("us fl.oz/s", "uk fl.oz/s"),
          arrayOf(usFlOzPerMl, ukFlOzPerMl),
          arrayOf("0.####", "0.####")
      ),
      "升/百公里" to MeasuresEntity(
          arrayOf("英里/加仑(美制)", "英里/加仑(英制)"),
          arrayOf(235.21f, 282.48f),
          arrayOf("0.##", "0.##"),
          convertFuncs = arrayOf({ value: Float -> 235.21f / value }, { value: Float -> 282.48f / value }),
          reverseFuncs = arrayOf({ value: Float -> 235.21f / value }, { value: Float -> 282.48f / value })
      ),
      "l/100km" to MeasuresEntity(
          arrayOf("gal/100mi(us)", "us mpg", "uk mpg"),
          arrayOf(0.43f, 235.21f, 282.48f),
          arrayOf("0.##", "0.##", "0.##"),
          convertFuncs = arrayOf(
              { value: Float -> value * 0.43f }, { value: Float -> 235.21f / value }, { value: Float -> 282.48f / value }
          ),
          reverseFuncs = arrayOf(
              { value: Float -> value / 0.43f }, { value: Float -> 235.21f / value }, { value: Float -> 282.48f / value }
          )
      ),
      "英里/加仑(美制)" to MeasuresEntity(
          arrayOf("英里/加仑(美制)", "英里/加仑(英制)"),
          arrayOf(one, 1.201f),
          arrayOf("0", "0.###")
      ),
      "us mpg" to MeasuresEntity(
          arrayOf("us mpg", "uk mpg"),
          arrayOf(one, 1.201f),
          arrayOf("0", "0.###")
      ),
      "英里/加仑(英制)" to MeasuresEntity(
          arrayOf("英里/加仑(英制)", "英里/加仑(美制)"),
          arrayOf(one, 0.8327f),
          arrayOf("0", "0.####")
      ),
      "rad" to MeasuresEntity(
          arrayOf("rad", "mRad"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "弧度" to MeasuresEntity(
          arrayOf("弧度", "豪弧度"),
          arrayOf(one, thousand),
          arrayOf("0", "0")
      ),
      "豪弧度" to MeasuresEntity(
          arrayOf("豪弧度", "弧度"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),
      "mrad" to MeasuresEntity(
          arrayOf("mRad", "rad"),
          arrayOf(one, milli),
          arrayOf("0", "0.###")
      ),
      "转/分" to MeasuresEntity(
          arrayOf("转/分", "转/秒", "弧度/秒", "弧度/分", "度/秒", "度/分"),
          arrayOf(one, 0.0167f, 0.1047f, 6.2832f, 6f, 360f),
          arrayOf("0", "0.####", "0.####", "0.####", "0", "0")
      ),
      "rpm" to MeasuresEntity(
          arrayOf("rpm", "rps", "rad/s", "rad/m", "deg/s", "deg/m"),
          arrayOf(one, 0.0167f, 0.1047f, 6.2832f, 6f, 360f),
          arrayOf("0", "0.####", "0.####", "0.####", "0", "0")
      ),
      "转/秒" to MeasuresEntity(
          arrayOf("转/秒", "转/分", "弧度/秒", "度/秒"),
          arrayOf(one, 60f, 6.2832f, 360f),
          arrayOf("0", "0", "0.####", "0")
      ),
      "度/秒" to MeasuresEntity(
          arrayOf("度/秒", "转/分", "弧度/秒", "弧度/分"),
          arrayOf(one, 0.1667f, 0.0175f, 1.0472f),
          arrayOf("0", "0.####", "0.####", "0.####")
      ),
      "deg/s" to MeasuresEntity(
          arrayOf("deg/s", "rpm", "rad/s", "rad/m"),
          arrayOf(one, 0.1667f, 0.0175f, 1.0472f),
          arrayOf("0", "0.####", "0.####", "0.####")
      ),
      "弧度/秒" to MeasuresEntity(
          arrayOf("弧度/秒", "度/秒", "转/分", "弧度/分"),
          arrayOf(one, 57.3f, 9.5493f, 60f),
          arrayOf("0", "0.##", "0.####", "0")
      ),
      "rad/s" to MeasuresEntity(
          arrayOf("rad/s", "deg/s", "rpm", "rad/m"),
          arrayOf(one, 57.3f, 9.5493f, 60f),
          arrayOf("0", "0.##", "0.####", "0")
      ),
      "毫克/升" to MeasuresEntity(
          arrayOf("百万分率"),
          arrayOf(one),
          arrayOf("0")
      ),
      "mg/l" to MeasuresEntity(
          arrayOf("ppm"),
          arrayOf(one),
          arrayOf("0")
      ),
      "毫克" to MeasuresEntity(
          arrayOf("盎司"),
          arrayOf(0.0000353f),
          arrayOf("0.####")
      ),
      "mg" to MeasuresEntity(
          arrayOf("oz"),
          arrayOf(0.0000353f),
          arrayOf("0.####")
      ),
      "千克" to MeasuresEntity(
          arrayOf("磅"),
          arrayOf(2.205f),
          arrayOf("0.###")
      ),
      "kg" to MeasuresEntity(
          arrayOf("lb"),
          arrayOf(2.205f),
          arrayOf("0.###")
      ),
      "千米" to MeasuresEntity(
          arrayOf("英里"),
          arrayOf(milesPerKilometre),
          arrayOf("0.####")
      ),
      "km" to MeasuresEntity(
          arrayOf("mile"),
          arrayOf(milesPerKilometre),
          arrayOf("0.####")
      ),
      "分米" to MeasuresEntity(
          arrayOf("英尺"),
          arrayOf(0.3280f),
          arrayOf("0.###")
      ),
      "dm" to MeasuresEntity(
          arrayOf("ft"),
          arrayOf(0.3280f),
          arrayOf("0.###")
      ),
      "平方千米" to MeasuresEntity(
          arrayOf("平方英里"),
          arrayOf(0.3861f),
          arrayOf("0.####")
      ),
      "km^2" to MeasuresEntity(
          arrayOf("mi^2"),
          arrayOf(0.3861f),
          arrayOf("0.####")
      ),
      "平方米" to MeasuresEntity(
          arrayOf("平方码"),
          arrayOf(1.196f),
          arrayOf("0.###")
      ),
      "m^2" to MeasuresEntity(
          arrayOf("sq yd"),
          arrayOf(1.196f),
          arrayOf("0.###")
      ),
      "平方分米" to MeasuresEntity(
          arrayOf("平方英尺"),
          arrayOf(0.1076f),
          arrayOf("0.####")
      ),
      "dm^2" to MeasuresEntity(
          arrayOf("sq ft"),
          arrayOf(0.1076f),
          arrayOf("0.####")
      ),
      "平方厘米" to MeasuresEntity(
          arrayOf("平方英寸"),
          arrayOf(0.1550f),
          arrayOf("0.###")
      ),
      "cm^2" to MeasuresEntity(
          arrayOf("sq inch"),
          arrayOf(0.1550f),
          arrayOf("0.###")
      ),
      "立方千米" to MeasuresEntity(
          arrayOf("立方英里"),
          arrayOf(0.2399f),
          arrayOf("0.####")
      ),
      "km^3" to MeasuresEntity(
          arrayOf("mi^3"),
          arrayOf(0.2399f),
          arrayOf("0.####")
      ),
      "立方米" to MeasuresEntity(
          arrayOf("立方码"),
          arrayOf(1.3080f),
          arrayOf("0.###")
      ),
      "m^3" to MeasuresEntity(
          arrayOf("yd^3"),
          arrayOf(1.3080f),
          arrayOf("0.###")
      ),
      "立方分米" to MeasuresEntity(
          arrayOf("立方英尺"),
          arrayOf(0.0353f),
          arrayOf("0.####")
      ),
      "dm^3" to MeasuresEntity(
          arrayOf("ft^3"),
          arrayOf(0.0353f),
          arrayOf("0.####")
      ),
      "立方厘米" to MeasuresEntity(
          arrayOf("立方英寸"),
          arrayOf(0.0610f),
          arrayOf("0.###")
      ),
      "cm^3" to MeasuresEntity(
          arrayOf("in^3"),
          arrayOf(0.0610f),
          arrayOf("0.###")
      ),
      "毫米汞柱" to MeasuresEntity(
          arrayOf("英尺水柱"),
          arrayOf(0.535f),
          arrayOf("0.###")
      ),
      "mmHg".lowercase() to MeasuresEntity(
          arrayOf("inH2O"),
          arrayOf(0.535f),
          arrayOf("0.###")
      ),
      "千米/时" to MeasuresEntity(
          arrayOf("英里/时"),
          arrayOf(milesPerKilometre),
          arrayOf("0.####")
      ),
      "千米每小时" to MeasuresEntity(
          arrayOf("英里每小时"),
          arrayOf(milesPerKilometre),
          arrayOf("0.####")
      ),
      "千米/小时" to MeasuresEntity(
          arrayOf("英里/小时"),
          arrayOf(milesPerKilometre),
          arrayOf("0.####")
      ),
      "km/h" to MeasuresEntity(
          arrayOf("mph"),
          arrayOf(milesPerKilometre),
          arrayOf("0.####")
      ),
      "千米/秒" to MeasuresEntity(
          arrayOf("英里每秒"),
          arrayOf(milesPerKilometre),
          arrayOf("0.####")
      ),
      "km/s" to MeasuresEntity(
          arrayOf("mps"),
          arrayOf(milesPerKilometre),
          arrayOf("0.####")
      ),
      "牛米" to MeasuresEntity(
          arrayOf("磅英尺"),
          arrayOf(0.7382f),
          arrayOf("0.####")
      ),
      "nm" to MeasuresEntity(
          arrayOf("lb-ft"),
          arrayOf(0.7376f),
          arrayOf("0.####")
      ),
      "摄氏度" to MeasuresEntity(
          arrayOf("华氏度"),
          arrayOf(one),
          arrayOf("0"),
          convertFuncs = arrayOf({ degree: Float -> 32 + degree * 1.8f }),
          reverseFuncs = arrayOf({ degree: Float -> (degree - 32) / 1.8f })
      ),

      "degree C".lowercase() to MeasuresEntity(
          arrayOf("degree F"),
          arrayOf(one),
          arrayOf("0"),
          convertFuncs = arrayOf({ degree: Float -> 32 + degree * 1.8f }),
          reverseFuncs = arrayOf({ degree: Float -> (degree - 32) / 1.8f })
      ),

      "deg C".lowercase() to MeasuresEntity(
          arrayOf("deg F"),
          arrayOf(one),
          arrayOf("0"),
          convertFuncs = arrayOf({ degree: Float -> 32 + degree * 1.8f }),
          reverseFuncs = arrayOf({ degree: Float -> (degree - 32) / 1.8f })
      ),

      "degC".lowercase() to MeasuresEntity(
          arrayOf("degF"),
          arrayOf(one),
          arrayOf("0"),
          convertFuncs = arrayOf({ degree: Float -> 32 + degree * 1.8f }),
          reverseFuncs = arrayOf({ degree: Float -> (degree - 32) / 1.8f })
      ),

      "℃".lowercase() to MeasuresEntity(
          arrayOf("°F"),
          arrayOf(one),
          arrayOf("0"),
          convertFuncs = arrayOf({ degree: Float -> 32 + degree * 1.8f }),
          reverseFuncs = arrayOf({ degree: Float -> (degree - 32) / 1.8f })
      )
  )

  /**
   * Returns the record for a unit, or null when the unit is null, empty or not a key. Matching
   * ignores case through lowercasing, so "KPa", "kPa" and "kpa" all find the "kpa" entry. Unlike
   * support, it does not check UnitUtil.isImperial() or the value. A non-null result is therefore
   * not proof that the conversion is enabled.
   */
  fun getMeasuresEntity(unit: String?): MeasuresEntity? {
    // isNullOrEmpty carries a Kotlin contract, so in the else branch unit is smart-cast to a
    // non-null String and lowercase() can be called without a safe call.
    return if (unit.isNullOrEmpty()) null else units[unit.lowercase()]
  }

  /**
   * Returns true only when three checks all pass, in order: the imperial setting is on, value and
   * unit are both non-empty, value looks like a decimal number, and the lowercased unit is a key.
   * The cheap setting check runs first, so nothing else runs while it reports false. Whenever this
   * returns true, getMeasuresEntity called with the same unit returns a non-null record, because
   * both use the same lowercase key lookup.
   */
  fun support(value: String?, unit: String?): Boolean {

    // While UnitUtil.isImperial() reports false, every pair is unsupported, whatever the value or
    // unit.
    if (!UnitUtil.isImperial()) return false

    // Null or empty strings are rejected before the regex and the map lookup. After this line both
    // parameters are smart-cast to non-null String.
    if (value.isNullOrEmpty() || unit.isNullOrEmpty()) return false

    // Accepts an optional sign followed by either a bare 0, an integer with no leading zero that
    // may carry a fraction, or 0 followed by a fraction ending in a nonzero digit. "-12", "+3.5",
    // "12." and "0.05" pass. "007", ".5", "1e3", "1,000" and strings with spaces fail.
    val pattern = "^[-+]?(0|[1-9]\\d*\\.?\\d*|0\\.\\d*[1-9])$"

    // String.matches with a Regex must match the whole input, so trailing text such as "12 kg"
    // makes the value unsupported.
    if (!value.matches(Regex(pattern))) {
      return false
    }

    // Uses the same lowercase normalization as getMeasuresEntity. A unit accepted here therefore
    // resolves to the same entry there, and any key added to the table must be lowercase to ever
    // match.
    return units.containsKey(unit.lowercase())
  }
}
