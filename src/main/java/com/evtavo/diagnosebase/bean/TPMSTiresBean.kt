/*
 * Holds one tire's readings as strings; the extension setters also fill the decimal-ID,
 * Fahrenheit, PSI and bar copies, so assigning raw fields directly leaves those copies stale.
 */
package com.evtavo.diagnosebase.bean

data class TPMSTiresBean(
    var pos: String = "",
    var sensor_id: String = "",
    var ecuId: String = "",
    var temperature: String = "",
    var pressure: String = "",
    var batteryStatus: String = "",
    var rate: String = "",
    var status: String = "1",

    // 十进制ID
    var sensor_id_dec: String = "",

    // 十进制ID
    var ecuId_dec: String = "",

    // 华氏度
    var temperature_imperial: String = "",

    // PSI
    var pressure_psi: String = "",

    // Bar
    var pressure_bar: String = ""
)
