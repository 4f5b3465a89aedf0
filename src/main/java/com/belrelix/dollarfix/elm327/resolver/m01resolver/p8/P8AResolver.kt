/*
 * Turns one response into eleven display entries: the first shows the whole of a, and each of the
 * other ten combines four values into a time through M01Algorithm.a36. init registers the eleven
 * entries by id and description resource, and resolve later fills them under the same ids, so the
 * two lists must stay in step. In resolve, five flags cut from a each gate two neighbouring
 * groups, and getTotalRunTime either formats the four values or marks the group as not supported,
 * setting the entry's unit as it goes.
 */
package com.belrelix.dollarfix.elm327.resolver.m01resolver.p8

import android.content.Context
import com.belrelix.dollarfix.elm327.R
import com.belrelix.dollarfix.elm327.bean.IVal
import com.belrelix.dollarfix.elm327.bean.PIDW
import com.belrelix.dollarfix.elm327.constant.M01Algorithm
import com.belrelix.dollarfix.elm327.constant.M01Unit
import com.belrelix.dollarfix.elm327.constant.Pid
import com.belrelix.dollarfix.elm327.resolver.BaseResolver
import com.belrelix.dollarfix.elm327.util.ELMBitUtil

object P8AResolver : BaseResolver(Pid.p8A) {
    /**
     * These ids link each entry registered in init to the one filled in resolve; their letters
     * name the four inputs a group reads, so bcde reads b, c, d and e, and za1b1c1 reads z, a1, b1
     * and c1.
     */
    const val eid_a = "a" //字节A
    const val eid_bcde = "bcde" //字节B-E
    const val eid_fghi = "fghi" //字节F-I
    const val eid_jklm = "jklm"  //元素J,K,L,M
    const val eid_nopq = "nopq"
    const val eid_rstu = "rstu"
    const val eid_vwxy = "vwxy"
    const val eid_za1b1c1 = "za1b1c1"
    const val eid_d1e1f1g1 = "d1e1f1g1"
    const val eid_h1i1j1k1 = "h1i1j1k1"
    const val eid_l1mln1o1 = "l1mln1o1"

    const val eid_a_a0 = "a0"

    const val eid_a_a1 = "a1"

    const val eid_a_a2 = "a2"

    const val eid_a_a3 = "a3"

    const val eid_a_a4 = "a4"

    /**
     * Only ids and description resources are given here; value, unit, raw and format are all set
     * in resolve.
     */
    override fun init(ctx: Context, pidw: PIDW) {
        pidw.initParentPIDV(
            eid_a, R.string.obd_p8A_a_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_bcde,
            R.string.obd_p8A_bcde_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_fghi, R.string.obd_p8A_fghi_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_jklm, R.string.obd_p8A_jklm_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_nopq, R.string.obd_p8A_nopq_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_rstu, R.string.obd_p8A_rstu_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_vwxy, R.string.obd_p8A_vwxy_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_za1b1c1,
            R.string.obd_p8A_za1b1c1_desc,
            ctx
        )

        pidw.initParentPIDV(
            eid_d1e1f1g1,
            R.string.obd_p8A_d1e1f1g1_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_h1i1j1k1,
            R.string.obd_p8A_h1i1j1k1_desc,
            ctx
        )
        pidw.initParentPIDV(
            eid_l1mln1o1,
            R.string.obd_p8A_l1m1n1o1_desc,
            ctx
        )

    }

    override fun resolve(ctx: Context, pidw: PIDW) {
        /**
         * a的bit0
         */
        val va0 = ELMBitUtil.cutBits(a, 0, 0)

        /**
         * a的bit1
         */
        val va1 = ELMBitUtil.cutBits(a, 1, 1)


        // Bits 2, 3 and 4 are cut the same way, so five flags in all cover the ten groups, two
        // groups per flag.
        val va2 = ELMBitUtil.cutBits(a, 2, 2)

        val va3 = ELMBitUtil.cutBits(a, 3, 3)

        val va4 = ELMBitUtil.cutBits(a, 4, 4)

        // This entry is not gated by any flag and always shows a itself, with no unit.
        pidw.setParentPIDV(
            eid_a, R.string.obd_p8A_a_desc,
            ctx
        ) {
            it.value = a.toString()
            it.unit = M01Unit.invalidUnit
            it.valueFormat = "0"
        }


        pidw.setParentPIDV(
            eid_bcde,
            R.string.obd_p8A_bcde_desc,
            ctx
        ) {
           // No unit is set in this block because getTotalRunTime writes it into it; for example,
           // if bit 0 of a is 0, this entry and fghi both get the not-supported text and
           // invalidUnit.
           it.value = getTotalRunTime(ctx,va0,b,c,d,e,it)
            it.raw =""

            it.valueFormat= "0"
        }

        pidw.setParentPIDV(
            eid_fghi, R.string.obd_p8A_fghi_desc,
            ctx
        ) {
            it.value = getTotalRunTime(ctx,va0,f,g,h,i,it)
            it.raw =""

            it.valueFormat= "0"
        }
        pidw.setParentPIDV(
            eid_jklm, R.string.obd_p8A_jklm_desc,
            ctx
        ) {
            // From here the gate changes every two groups: va1 for jklm and nopq, va2 for rstu and
            // vwxy, va3 for za1b1c1 and d1e1f1g1, and va4 for the last two.
            it.value = getTotalRunTime(ctx,va1,j,k,l,m,it)
            it.raw =""

            it.valueFormat= "0"
        }


        pidw.setParentPIDV(
            eid_nopq, R.string.obd_p8A_nopq_desc,
            ctx
        ) {
            it.value = getTotalRunTime(ctx,va1,n,o,p,q,it)
            it.raw =""

            it.valueFormat= "0"
        }
        pidw.setParentPIDV(
            eid_rstu, R.string.obd_p8A_rstu_desc,
            ctx
        ) {
            it.value = getTotalRunTime(ctx,va2,r,s,t,u,it)
            it.raw =""

            it.valueFormat= "0"
        }
        pidw.setParentPIDV(
            eid_vwxy, R.string.obd_p8A_vwxy_desc,
            ctx
        ) {
            it.value = getTotalRunTime(ctx,va2,v,w,x,y,it)
            it.raw =""

            it.valueFormat= "0"
        }
        pidw.setParentPIDV(
            eid_za1b1c1,
            R.string.obd_p8A_za1b1c1_desc,
            ctx
        ) {
            it.value = getTotalRunTime(ctx,va3,z,a1,b1,c1,it)
            it.raw =""

            it.valueFormat= "0"
        }
        pidw.setParentPIDV(
            eid_d1e1f1g1,
            R.string.obd_p8A_d1e1f1g1_desc,
            ctx
        ) {
            it.value = getTotalRunTime(ctx,va3,d1,e1,f1,g1,it)
            it.raw =""

            it.valueFormat= "0"
        }
        pidw.setParentPIDV(
            eid_h1i1j1k1,
            R.string.obd_p8A_h1i1j1k1_desc,
            ctx
        ) {
            it.value = getTotalRunTime(ctx,va4,h1,i1,j1,k1,it)
            it.raw =""

            it.valueFormat= "0"
        }
        pidw.setParentPIDV(
            eid_l1mln1o1,
            R.string.obd_p8A_l1m1n1o1_desc,
            ctx
        ) {
            it.value = getTotalRunTime(ctx,va4,l1,m1,n1,o1,it)
            it.raw =""

            it.valueFormat= "0"
        }

    }

    /**
     * bhb is the gate flag, and any value other than 0 counts as supported, not only 1. The unit
     * is written into iVal as a side effect, so callers need not set it; the returned string
     * becomes the entry's value.
     */
    fun getTotalRunTime(
        ctx: Context,
        bhb: Int,
        a: Int,
        b: Int,
        c: Int,
        d: Int,
        iVal: IVal
    ): String {

        val result =  if(bhb==0){
            iVal.unit = M01Unit.invalidUnit
            // In this case the value is text rather than a number, although every caller still
            // sets valueFormat to "0".
            ctx.getString(R.string.obd_notsupport)
        }else{
            iVal.unit = M01Unit.secondTimeUnit
            // The a36 result is a whole number of seconds; this matches the "0" value format set by
            // every caller.
            M01Algorithm.a36(a,b,c,d).toString()
        }

       return  result
    }


}
