/*
 * Turns byte a of this PID into a localized description by looking it up in a fixed table of
 * string resources. init registers the single entry under eid_a, and resolve fills that same entry
 * by choosing the text inside the setParentPIDV block.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p1

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver

object P1CResolver : BaseResolver(Pid.p1C) {

    const val eid_a = "a"

    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p1C_a_desc, ctx)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        pidw.setParentPIDV(eid_a, R.string.obd_p1C_a_desc, ctx) {
            // Codes 1 to 15, 17 to 21, 23 to 50 and 52 each have a text. Codes 16, 22 and 51, and
            // any other value, map to -1, which marks that no text exists. Adding a code needs
            // both a branch here and a matching string resource.
            val desc = when (a) {
                1 -> R.string.obd_p1C_a_1_desc
                2 -> R.string.obd_p1C_a_2_desc
                3 -> R.string.obd_p1C_a_3_desc
                4 -> R.string.obd_p1C_a_4_desc
                5 -> R.string.obd_p1C_a_5_desc
                6 -> R.string.obd_p1C_a_6_desc
                7 -> R.string.obd_p1C_a_7_desc
                8 -> R.string.obd_p1C_a_8_desc
                9 -> R.string.obd_p1C_a_9_desc
                10 -> R.string.obd_p1C_a_10_desc
                11 -> R.string.obd_p1C_a_11_desc
                12 -> R.string.obd_p1C_a_12_desc
                13 -> R.string.obd_p1C_a_13_desc
                14 -> R.string.obd_p1C_a_14_desc
                15 -> R.string.obd_p1C_a_15_desc
                17 -> R.string.obd_p1C_a_17_desc
                18 -> R.string.obd_p1C_a_18_desc
                19 -> R.string.obd_p1C_a_19_desc
                20 -> R.string.obd_p1C_a_20_desc
                21 -> R.string.obd_p1C_a_21_desc
                23 -> R.string.obd_p1C_a_23_desc
                24 -> R.string.obd_p1C_a_24_desc
                25 -> R.string.obd_p1C_a_25_desc
                26 -> R.string.obd_p1C_a_26_desc
                27 -> R.string.obd_p1C_a_27_desc
                28 -> R.string.obd_p1C_a_28_desc
                29 -> R.string.obd_p1C_a_29_desc
                30 -> R.string.obd_p1C_a_30_desc
                31 -> R.string.obd_p1C_a_31_desc
                32 -> R.string.obd_p1C_a_32_desc
                33 -> R.string.obd_p1C_a_33_desc
                34 -> R.string.obd_p1C_a_34_desc
                35 -> R.string.obd_p1C_a_35_desc
                36 -> R.string.obd_p1C_a_36_desc
                37 -> R.string.obd_p1C_a_37_desc
                38 -> R.string.obd_p1C_a_38_desc
                39 -> R.string.obd_p1C_a_39_desc
                40 -> R.string.obd_p1C_a_40_desc
                41 -> R.string.obd_p1C_a_41_desc
                42 -> R.string.obd_p1C_a_42_desc
                43 -> R.string.obd_p1C_a_43_desc
                44 -> R.string.obd_p1C_a_44_desc
                45 -> R.string.obd_p1C_a_45_desc
                46 -> R.string.obd_p1C_a_46_desc
                47 -> R.string.obd_p1C_a_47_desc
                48 -> R.string.obd_p1C_a_48_desc
                49 -> R.string.obd_p1C_a_49_desc
                50 -> R.string.obd_p1C_a_50_desc
                52 -> R.string.obd_p1C_a_52_desc
                else -> -1
            }
            // When there is no text, the number itself is shown, so a = 22 yields value "22" while
            // a = 7 yields the text of obd_p1C_a_7_desc. raw always keeps the number, whatever the
            // locale.
            it.value = if (desc == -1) "$a" else ctx.getString(desc)
            it.raw = "$a"
            // No unit applies to a code, and unlike P1BResolver no min or max value is set here.
            it.unit = M01Unit.invalidUnit
        }
    }
}
