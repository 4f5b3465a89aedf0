/*
 * Turns the four values a, b, c and d of OBD mode 01 PID 4F into display entries, and supplies
 * gauge settings for each one. The object's init block registers a description resource under each
 * of the four entry ids. init then creates one parent entry per id on the PIDW, and resolve fills
 * those entries with value, raw text, range, unit and format. Entries a, b and c pass their value
 * through unchanged, while d is first converted by M01Algorithm.a20. The four Config objects are
 * read-only gauge settings, one per entry, each using the same unit as its entry.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p4

import android.content.Context
import android.graphics.Color
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.resolver.Config

object P4FResolver:BaseResolver(Pid.p4F) {
    /**
     * These ids are the keys for both descriptions and PIDW entries, so the same string must be
     * used in putDesc, getDesc, initParentPIDV and setParentPIDV for an entry to find its text.
     */
    const val eid_a="a"
    const val eid_b="b"
    const val eid_c="c"
    const val eid_d="d"

    /**
     * Runs once when the object is first accessed, so all four descriptions are registered before
     * init or resolve call getDesc with the same id and null argument.
     */
    init {
        putDesc(eid_a,null,R.string.obd_p4F_a_desc)
        putDesc(eid_b,null,R.string.obd_p4F_b_desc)
        putDesc(eid_c,null,R.string.obd_p4F_c_desc)
        putDesc(eid_d,null,R.string.obd_p4F_d_desc)
    }

    override fun init(ctx: Context, pidw: PIDW) {
        // The !! throws NullPointerException if no description were registered for the id; the
        // init block registers all four ids used here, so each lookup finds one. Every entry is
        // created with the same final true argument.
        pidw.initParentPIDV(eid_a,getDesc(eid_a,null)!!,ctx,true)
        pidw.initParentPIDV(eid_b,getDesc(eid_b,null)!!,ctx,true)
        pidw.initParentPIDV(eid_c,getDesc(eid_c,null)!!,ctx,true)
        pidw.initParentPIDV(eid_d,getDesc(eid_d,null)!!,ctx,true)
    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        // Value and raw hold the same text because a is shown without scaling, so a = 128 gives
        // "128" for both; the stored range 0 to 255 is text, not a number.
        pidw.setParentPIDV(eid_a,getDesc(eid_a,null)!!,ctx){
            it.value=a.toString()
            it.raw=a.toString()
            it.minValue="0"
            it.maxValue="255"
            it.unit=M01Unit.ratioUnit
            it.valueFormat="0"

        }

        // Same pattern as entry a, with b passed through unchanged and only the unit set to
        // voltage.
        pidw.setParentPIDV(eid_b,getDesc(eid_b,null)!!,ctx){
            it.value=b.toString()
            it.raw=b.toString()
            it.minValue="0"
            it.maxValue="255"
            it.unit=M01Unit.voltageUnit
            it.valueFormat="0"

        }

        // Same pattern again for c, differing only in the milliamp current unit.
        pidw.setParentPIDV(eid_c,getDesc(eid_c,null)!!,ctx){
            it.value=c.toString()
            it.raw=c.toString()
            it.minValue="0"
            it.maxValue="255"
            it.unit=M01Unit.mACurrentUnit
            it.valueFormat="0"
        }

        // Computed once before the block, so value and raw both carry the converted result rather
        // than d itself; this entry's stored range tops out at 2550 instead of 255.
        val vd=M01Algorithm.a20(d)

        pidw.setParentPIDV(eid_d,getDesc(eid_d,null)!!,ctx){
            it.value=vd.toString()
            it.raw=vd.toString()
            it.minValue="0"
            it.maxValue="2550"
            it.unit=M01Unit.pressureUnit
            it.valueFormat="0"
        }
    }

    /**
     * Gauge for entry a runs from 0 to 300 with a big mark every 60, giving 300 / 60 = 5 big
     * intervals labelled 0, 60, ..., 300; the scale reaches past the 255 maximum stored in
     * resolve.
     */
    val p4FAConfig: Config = object : Config {
            override val unit: String
                get() = M01Unit.ratioUnit
            override val startScaleValue: Float
                get() = 0f
            override val endScaleValue: Float
                get() = 300f
            override val smallScaleDividerCount: Int
                get() = 4
            override val bigScaleIntervalValue: Float
                get() = 60f
            override val unitTextSize: Int
                get() = 20
            override val unitTextColor: Int
                get() = Color.WHITE
            override val unitTextFakeBold: Boolean
                get() = false
            override val valueTextSize: Int
                get() = 100
            override val valueTextColor: Int
                get() = Color.WHITE
            override val valueTextFakeBold: Boolean
                get() = true
            override val bigScaleTextFormat: String
                get() = "0"
            override val valueFormat: String
                get() = "0"
        }

    /**
     * Same scale and text styling as p4FAConfig; only the unit differs, matching entry b.
     */
    val p4FBConfig:Config = object :Config{
            override val unit: String
                get() = M01Unit.voltageUnit
            override val startScaleValue: Float
                get() = 0f
            override val endScaleValue: Float
                get() = 300f
            override val smallScaleDividerCount: Int
                get() = 4
            override val bigScaleIntervalValue: Float
                get() = 60f
            override val unitTextSize: Int
                get() = 20
            override val unitTextColor: Int
                get() = Color.WHITE
            override val unitTextFakeBold: Boolean
                get() = false
            override val valueTextSize: Int
                get() = 100
            override val valueTextColor: Int
                get() = Color.WHITE
            override val valueTextFakeBold: Boolean
                get() = true
            override val bigScaleTextFormat: String
                get() = "0"

            override val valueFormat: String
                get() = "0"
        }

    /**
     * Same scale and text styling again; only the milliamp current unit differs, matching entry c.
     */
    val p4FCConfig:Config = object :Config{
            override val unit: String
                get() = M01Unit.mACurrentUnit
            override val startScaleValue: Float
                get() = 0f
            override val endScaleValue: Float
                get() = 300f
            override val smallScaleDividerCount: Int
                get() = 4
            override val bigScaleIntervalValue: Float
                get() = 60f

            override val unitTextSize: Int
                get() = 20
            override val unitTextColor: Int
                get() = Color.WHITE
            override val unitTextFakeBold: Boolean
                get() = false
            override val valueTextSize: Int
                get() = 100
            override val valueTextColor: Int
                get() = Color.WHITE
            override val valueTextFakeBold: Boolean
                get() = true
            override val bigScaleTextFormat: String
                get() = "0"


            override val valueFormat: String
                get() = "0"
        }

    /**
     * Ten times wider than the other gauges: 0 to 3000 with a big mark every 600, again 3000 / 600
     * = 5 intervals, which covers the 0 to 2550 range stored for entry d.
     */
    val p4FDConfig:Config = object :Config{
            override val unit: String
                get() = M01Unit.pressureUnit
            override val startScaleValue: Float
                get() = 0f
            override val endScaleValue: Float
                get() = 3000f
            override val smallScaleDividerCount: Int
                get() = 4
            override val bigScaleIntervalValue: Float
                get() = 600f
            override val unitTextSize: Int
                get() = 20
            override val unitTextColor: Int
                get() = Color.WHITE
            override val unitTextFakeBold: Boolean
                get() = false
            override val valueTextSize: Int
                get() = 100
            override val valueTextColor: Int
                get() = Color.WHITE
            override val valueTextFakeBold: Boolean
                get() = true
            override val bigScaleTextFormat: String
                get() = "0"

            override val valueFormat: String
                get() = "0"
        }

}
