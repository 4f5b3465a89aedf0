/*
 * Turns the data bytes of mode 01 PID 9C into nine display entries: the raw A byte plus one entry
 * for each exhaust sensor. init registers each entry under its key and description string, and
 * resolve later fills those same keys, so the two lists must stay in step. For each sensor,
 * resolve takes one bit of A and passes it, with that sensor's two data bytes, to a helper. The
 * helper either formats a reading and sets its unit, or reports the sensor as not supported. The
 * first four sensors are shown as a percentage and the last four as lambda.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p9

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

/**
 * desc : 9C	氧传感器监控数据
 * B1S1	排气传感器 1
 * B1S2	排气传感器 2
 * B2S1	排气传感器 3
 * B2S2	排气传感器 4
 * B3S1	排气传感器 5
 * B3S2	排气传感器 6
 * B4S1	排气传感器 7
 * B4S2	排气传感器 8
 */
object P9CResolver : BaseResolver(Pid.p9C) {

    const val eid_a = "a"   //A字节原始值，bit0~bit7 对应 8 个传感器
    const val eid_a_a0 = "a0"   //暂时预留
    const val eid_a_a1 = "a1"   //暂时预留
    const val eid_a_a2 = "a2"   //暂时预留
    const val eid_a_a3 = "a3"   //暂时预留
    const val eid_a_a4 = "a4"   //暂时预留
    const val eid_a_a5 = "a5"   //暂时预留
    const val eid_a_a6 = "a6"   //暂时预留
    const val eid_a_a7 = "a7"   //暂时预留

    const val eid_bc = "bc"   //B1S1	=	浓度 (%)
    const val eid_de = "de"   //B1S2	=	浓度 (%)
    const val eid_fg = "fg"   //B2S1	=	浓度 (%)
    const val eid_hi = "hi"   //B2S2	=	浓度 (%)
    const val eid_jk = "jk"   //B3S1	=	λ
    const val eid_lm = "lm"   //B3S2	=	λ
    const val eid_no = "no"   //B4S1	=	λ
    const val eid_pq = "pq"   //B4S2	=	λ

    /**
     * Registers the nine entries in the same order that resolve fills them.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(eid_a, R.string.obd_p9C_a_desc   , ctx)
        pidw.initParentPIDV(eid_bc, R.string.obd_p9C_bc_desc   , ctx)
        pidw.initParentPIDV(eid_de, R.string.obd_p9C_de_desc   , ctx)
        pidw.initParentPIDV(eid_fg, R.string.obd_p9C_fg_desc   , ctx)
        pidw.initParentPIDV(eid_hi, R.string.obd_p9C_hi_desc   , ctx)
        pidw.initParentPIDV(eid_jk, R.string.obd_p9C_jk_desc   , ctx)
        pidw.initParentPIDV(eid_lm, R.string.obd_p9C_lm_desc   , ctx)
        pidw.initParentPIDV(eid_no, R.string.obd_p9C_no_desc   , ctx)
        pidw.initParentPIDV(eid_pq, R.string.obd_p9C_pq_desc   , ctx)
    }

    /**
     * The bytes a through q are neither parameters nor locals here, so they must already hold the
     * current response when this is called.
     */
    override fun resolve(ctx: Context, pidw: PIDW) {

        // Each flag takes the single bit at its position in A, and a flag of 0 makes the matching
        // entry below show as not supported. For example, A = 0x05 sets only the flags for B1S1
        // and B2S1.
        val B1S1PP = ELMBitUtil.cutBits(a, 0, 0)
        val B1S2PP = ELMBitUtil.cutBits(a, 1, 1)
        val B2S1PP = ELMBitUtil.cutBits(a, 2, 2)
        val B2S2PP = ELMBitUtil.cutBits(a, 3, 3)
        val B3S1PP = ELMBitUtil.cutBits(a, 4, 4)
        val B3S2PP = ELMBitUtil.cutBits(a, 5, 5)
        val B4S1PP = ELMBitUtil.cutBits(a, 6, 6)
        val B4S2PP = ELMBitUtil.cutBits(a, 7, 7)

        pidw.setParentPIDV(eid_a, R.string.obd_p9C_a_desc    , ctx){
            // The whole A byte is kept as an integer with no unit, so the support mask itself
            // stays visible.
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_bc, R.string.obd_p9C_bc_desc    , ctx){
            it.value = getSensorConcentration(ctx,B1S1PP,b,c,it)
            // raw holds the sensor's support flag rather than its data bytes b and c.
            it.raw = B1S1PP.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_de, R.string.obd_p9C_de_desc    , ctx){
            it.value = getSensorConcentration(ctx,B1S2PP,d,e,it)
            it.raw = B1S2PP.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_fg, R.string.obd_p9C_fg_desc    , ctx){
            it.value = getSensorConcentration(ctx,B2S1PP,f,g,it)
            it.raw = B2S1PP.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_hi, R.string.obd_p9C_hi_desc    , ctx){
            it.value = getSensorConcentration(ctx,B2S2PP,h,i,it)
            it.raw = B2S2PP.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_jk, R.string.obd_p9C_jk_desc    , ctx){
            // From here on the sensors use the lambda helper instead of the percentage one, with
            // the same pattern of flag and byte pair.
            it.value = getSensorLambda(ctx,B3S1PP,j,k,it)
            it.raw = B3S1PP.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_lm, R.string.obd_p9C_lm_desc    , ctx){
            it.value = getSensorLambda(ctx,B3S2PP,l,m,it)
            it.raw = B3S2PP.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_no, R.string.obd_p9C_no_desc    , ctx){
            it.value = getSensorLambda(ctx,B4S1PP,n,o,it)
            it.raw = B4S1PP.toString()
            it.valueFormat = "0"
        }
        pidw.setParentPIDV(eid_pq, R.string.obd_p9C_pq_desc    , ctx){
            it.value = getSensorLambda(ctx,B4S2PP,p,q,it)
            it.raw = B4S2PP.toString()
            it.valueFormat = "0"
        }
    }


    /**
     * 传感器浓度(bit为1时返回传感器的浓度(%)，bit为0时返回不支持)
     */
    private fun getSensorConcentration(ctx: Context,bit:Int,msb:Int,lsb:Int,ival:IVal): String{
        // The unit is set on ival as a side effect so that it matches the returned text. When the
        // flag is zero, msb and lsb are ignored and nothing is calculated.
        if (bit == 0) {
            ival.unit = M01Unit.invalidUnit
            return ctx.getString(R.string.obd_notsupport)
        }else{
            ival.unit = M01Unit.percentUnit
            // msb and lsb are the byte pair for this sensor, for example b and c for B1S1.
            return M01Algorithm.a41(msb,lsb).toString()
        }
    }

    /**
     * 传感器当量比(bit为1时返回传感器的λ，bit为0时返回不支持)
     */
    private fun getSensorLambda(ctx: Context,bit:Int,msb:Int,lsb:Int,ival:IVal): String{
        // Branches the same way as getSensorConcentration and differs only in the unit and in
        // calling a42.
        if (bit == 0) {
            ival.unit = M01Unit.invalidUnit
            return ctx.getString(R.string.obd_notsupport)
        }else{
            ival.unit = M01Unit.lambdaUnit
            return M01Algorithm.a42(msb,lsb).toString()
        }
    }
}
