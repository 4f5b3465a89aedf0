/*
 * Converts a tire bean's raw string readings into other display units. Each setter stores the raw
 * value and precomputes its derived fields, while each getter recomputes from the raw field for a
 * given unit label. Results are rounded half-up to two decimals, with trailing zeros stripped. An
 * empty raw value passes through unchanged, and a non-empty value that doesn't parse throws
 * NumberFormatException.
 */
@file:JvmName("TPMSTiresBeanKt")

package com.evtavo.diagnosebase.bean

import android.text.TextUtils
import java.math.BigDecimal

fun TPMSTiresBean.setSensorId(value: String) {
    sensor_id = value
    // Parses as hex, so "1A2B" gives 6699; IDs beyond the Long range throw.
    sensor_id_dec =
        if (!TextUtils.isEmpty(sensor_id)) sensor_id.toLong(16).toString() else sensor_id
}

fun TPMSTiresBean.getSensorId(unit: String): String {
    return if (TextUtils.isEmpty(sensor_id)) {
        sensor_id
    } else {
        // Any label other than exactly "ID(HEX)" yields decimal, recomputed here rather than read
        // from sensor_id_dec.
        if (unit == "ID(HEX)") {
            sensor_id
        } else {
            sensor_id.toLong(16).toString()
        }
    }
}

fun TPMSTiresBean.setEcuId(value: String) {
    this.ecuId = value
    ecuId_dec = if (!TextUtils.isEmpty(this.ecuId)) this.ecuId.toLong(16).toString() else value
}

fun TPMSTiresBean.getEcuId(unit: String): String {
    return if (TextUtils.isEmpty(ecuId)) {
        ecuId
    } else {
        if (unit == "ECU ID(HEX)") {
            ecuId
        } else {
            ecuId.toLong(16).toString()
        }
    }
}

fun TPMSTiresBean.setTemperature(value: String) {
    this.temperature = value
    // 华氏度
    // 转为华氏温度
    this.temperature_imperial = if (!TextUtils.isEmpty(this.temperature)) {
        // Celsius to Fahrenheit: "25.5" gives 77.9 and "20" gives 68; toPlainString keeps values
        // like 100 out of exponent form after stripping zeros.
        val temp: BigDecimal = BigDecimal(this.temperature.toDouble() * 1.8 + 32)
        temp.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    } else {
        value
    }
}

fun TPMSTiresBean.getTemperature(unit: String): String {
    return if (TextUtils.isEmpty(this.temperature)) {
        this.temperature
    } else {
        // Only the exact "℃" label returns the raw value; every other label gets Fahrenheit.
        if (unit == "℃") {
            this.temperature
        } else {
            val temp: BigDecimal = BigDecimal(this.temperature.toDouble() * 1.8 + 32)
            temp.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
        }
    }
}

fun TPMSTiresBean.setPressure(value: String) {
    this.pressure = value

    // Checked once and reused for both derived fields; value equals pressure here.
    val empty = TextUtils.isEmpty(value)

    // PSI
    this.pressure_psi = if (empty) {
        value
    } else {
        // For "250", 250 × 0.145 rounds to 36.25 PSI.
        val temp: BigDecimal = BigDecimal(value.toDouble() * 0.145)
        temp.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    // bar
    this.pressure_bar = if (empty) {
        value
    } else {
        // For "250", this gives 2.5 bar.
        val temp: BigDecimal = BigDecimal(value.toDouble() * 0.01)
        temp.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }
}

fun TPMSTiresBean.getPressure(unit: String): String {
    return if (TextUtils.isEmpty(pressure)) {
        pressure
    } else {
        // Labels are case-sensitive: only "Bar" and "Psi" convert, and anything else returns the
        // raw value.
        when (unit) {
            "Bar" -> {
                BigDecimal(pressure.toDouble() * 0.01)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString()
            }
            "Psi" -> {
                BigDecimal(pressure.toDouble() * 0.145)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .stripTrailingZeros()
                    .toPlainString()
            }
            else -> {
                pressure
            }
        }
    }
}
