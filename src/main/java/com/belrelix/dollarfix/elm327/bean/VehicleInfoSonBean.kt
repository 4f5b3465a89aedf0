/*
 * One row of a titled list: a label and its text value.
 */
package com.belrelix.dollarfix.elm327.bean

class VehicleInfoSonBean(var mTitle: String, var mValue: String)
