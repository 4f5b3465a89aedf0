/*
 * Turns the five values a to e into percent readings for Pid.p64. The object's init block
 * registers a description for each entry id, init creates a parent entry on the PIDW for each id,
 * and resolve later fills those entries with the value from a30, fixed -125 to 130 bounds and a
 * whole-number format. The five Config objects hold matching gauge settings for the same ids.
 * Descriptions must exist before init or resolve look them up, and the object's initialization
 * order ensures this.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p6

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object P64Resolver: BaseResolver(Pid.p64) {

    /**
     * Entry ids shared by putDesc, initParentPIDV and setParentPIDV; one entry lines up across all
     * three only when the same string is used in each.
     */
    const val eid_a = "a"
    const val eid_b = "b"
    const val eid_c = "c"
    const val eid_d = "d"
    const val eid_e = "e"

    /**
     * Runs once when the object is first accessed, so every id already has a description before
     * init or resolve call getDesc; a missing putDesc here would make the !! in those methods
     * throw NullPointerException.
     */
    init {
        putDesc(eid_a, null, R.string.obd_p64_a_desc)
        putDesc(eid_b, null, R.string.obd_p64_b_desc)
        putDesc(eid_c, null, R.string.obd_p64_c_desc)
        putDesc(eid_d, null, R.string.obd_p64_d_desc)
        putDesc(eid_e, null, R.string.obd_p64_e_desc)
    }

    /**
     * Creates the five parent entries in order a to e, each labelled with the description
     * registered for its id, passing the same true flag for all five.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(
            eid_a,
            getDesc(eid_a, null)!!,
            ctx,
            true
        )
        pidw.initParentPIDV(
            eid_b,
            getDesc(eid_b, null)!!,
            ctx,
            true
        )
        pidw.initParentPIDV(
            eid_c,
            getDesc(eid_c, null)!!,
            ctx,
            true
        )
        pidw.initParentPIDV(
            eid_d,
            getDesc(eid_d, null)!!,
            ctx,
            true
        )
        pidw.initParentPIDV(
            eid_e,
            getDesc(eid_e, null)!!,
            ctx,
            true
        )
    }

    /**
     * Reads the a to e values in scope, converts each with a30, then writes it into the entry with
     * the matching id; the initializers refer to those outer values because a local val cannot
     * read itself in its own initializer.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {
        // a30 gives Ints, so the value and raw strings always carry a whole number, which matches
        // the "0" value format used below.
        val a = M01Algorithm.a30(a)
        val b = M01Algorithm.a30(b)
        val c = M01Algorithm.a30(c)
        val d = M01Algorithm.a30(d)
        val e = M01Algorithm.a30(e)

        // Fills the entry for eid_a: for a result of 42, value and raw both become "42", and the
        // bounds are held as the strings "-125" and "130" alongside the percent unit. The blocks
        // for b to e repeat this with only the id and value changed.
        pidw.setParentPIDV(eid_a, getDesc(eid_a, null)!!, ctx) {
            it.value = a.toString()
            it.raw = a.toString()
            // The parentheses make toString apply to the negative number, giving "-125"; without
            // them the minus would apply to the result of 125.toString().
            it.minValue = (-125).toString()
            it.maxValue = "130"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_b, getDesc(eid_b, null)!!, ctx) {
            it.value = b.toString()
            it.raw = b.toString()
            it.minValue = (-125).toString()
            it.maxValue = "130"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_c, getDesc(eid_c, null)!!, ctx) {
            it.value = c.toString()
            it.raw = c.toString()
            it.minValue = (-125).toString()
            it.maxValue = "130"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_d, getDesc(eid_d, null)!!, ctx) {
            it.value = d.toString()
            it.raw = d.toString()
            it.minValue = (-125).toString()
            it.maxValue = "130"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_e, getDesc(eid_e, null)!!, ctx) {
            it.value = e.toString()
            it.raw = e.toString()
            it.minValue = (-125).toString()
            it.maxValue = "130"
            it.unit = M01Unit.percentUnit
            it.valueFormat = "0"
        }
    }

    /**
     * Gauge settings for entry a. The scale runs from -200 to 200, wider than the -125 to 130
     * bounds set in resolve, with major marks every 80: -200, -120, -40, 40, 120 and 200. Each
     * major step is further divided according to smallScaleDividerCount 4.
     */
    val P64AConfig = object : Config {
        // unit is a getter, so it reads M01Unit.percentUnit on every access instead of storing it
        // once like the other fields.
        override val unit: String get() = M01Unit.percentUnit
        override val valueFormat: String = "0"
        override val startScaleValue: Float = -200f
        override val endScaleValue: Float = 200f
        override val bigScaleIntervalValue: Float = 80f
        override val smallScaleDividerCount: Int = 4
        override val bigScaleTextFormat: String = "0"
        override val valueTextSize: Int = 100
        override val valueTextFakeBold: Boolean = true
        override val valueTextColor: Int = Color.WHITE
        override val unitTextSize: Int = 20
        override val unitTextFakeBold: Boolean = false
        override val unitTextColor: Int = Color.WHITE
    }

    /**
     * Same settings as P64AConfig; the five configs are identical, so a change meant for every
     * entry must be made in each of them.
     */
    val P64BConfig = object : Config {
        override val unit: String get() = M01Unit.percentUnit
        override val valueFormat: String = "0"
        override val startScaleValue: Float = -200f
        override val endScaleValue: Float = 200f
        override val bigScaleIntervalValue: Float = 80f
        override val smallScaleDividerCount: Int = 4
        override val bigScaleTextFormat: String = "0"
        override val valueTextSize: Int = 100
        override val valueTextFakeBold: Boolean = true
        override val valueTextColor: Int = Color.WHITE
        override val unitTextSize: Int = 20
        override val unitTextFakeBold: Boolean = false
        override val unitTextColor: Int = Color.WHITE
    }

    val P64CConfig = object : Config {
        override val unit: String get() = M01Unit.percentUnit
        override val valueFormat: String = "0"
        override val startScaleValue: Float = -200f
        override val endScaleValue: Float = 200f
        override val bigScaleIntervalValue: Float = 80f
        override val smallScaleDividerCount: Int = 4
        override val bigScaleTextFormat: String = "0"
        override val valueTextSize: Int = 100
        override val valueTextFakeBold: Boolean = true
        override val valueTextColor: Int = Color.WHITE
        override val unitTextSize: Int = 20
        override val unitTextFakeBold: Boolean = false
        override val unitTextColor: Int = Color.WHITE
    }

    val P64DConfig = object : Config {
        override val unit: String get() = M01Unit.percentUnit
        override val valueFormat: String = "0"
        override val startScaleValue: Float = -200f
        override val endScaleValue: Float = 200f
        override val bigScaleIntervalValue: Float = 80f
        override val smallScaleDividerCount: Int = 4
        override val bigScaleTextFormat: String = "0"
        override val valueTextSize: Int = 100
        override val valueTextFakeBold: Boolean = true
        override val valueTextColor: Int = Color.WHITE
        override val unitTextSize: Int = 20
        override val unitTextFakeBold: Boolean = false
        override val unitTextColor: Int = Color.WHITE
    }

    /**
     * Last of the five identical configs, this one for entry e.
     */
    val P64EConfig = object : Config {
        override val unit: String get() = M01Unit.percentUnit
        override val valueFormat: String = "0"
        override val startScaleValue: Float = -200f
        override val endScaleValue: Float = 200f
        override val bigScaleIntervalValue: Float = 80f
        override val smallScaleDividerCount: Int = 4
        override val bigScaleTextFormat: String = "0"
        override val valueTextSize: Int = 100
        override val valueTextFakeBold: Boolean = true
        override val valueTextColor: Int = Color.WHITE
        override val unitTextSize: Int = 20
        override val unitTextFakeBold: Boolean = false
        override val unitTextColor: Int = Color.WHITE
    }

}
