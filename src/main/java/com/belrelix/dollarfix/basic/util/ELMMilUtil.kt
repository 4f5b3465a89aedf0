/*
 * Defines the rows of the MIL summary as MilBean entries, kept in insertion order in one shared
 * list. Rows that read live data carry a pid plus a byte key such as "a" or "ab". The "X1" row is
 * the one PX1Resolver fills with the protocol description, and the P4E "ab" row is the one
 * P4EABResolver resolves.
 */
package com.belrelix.dollarfix.basic.util

import com.belrelix.dollarfix.elm327.bean.MilBean
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P01Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P21Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P31Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4EResolver
import com.evtavo.baseres.R

object ELMMilUtil {

    val list: ArrayList<MilBean> = ArrayList<MilBean>().apply {
        add(
            MilBean(
                R.string.fault_codes_detected, null,
                P01Resolver.pid, "a", "a06"
            )
        )
        add(
            MilBean(
                R.string.mil_status, null,
                P01Resolver.pid, "a", "a7"
            )
        )
        add(MilBean(R.string.protocol, null, "X1"))
        // Title-only rows like this carry no pid or key.
        add(MilBean(R.string.operation_hours))
        add(MilBean(com.belrelix.dollarfix.elm327.R.string.obd_p4D_ab_desc, null, P4DResolver.pid, "ab"))
        add(MilBean(com.belrelix.dollarfix.elm327.R.string.obd_p4E_ab_desc, null, P4EResolver.pid, "ab"))
        add(MilBean(com.belrelix.dollarfix.elm327.R.string.obd_p1F_ab_desc, null, P1FResolver.pid, "ab"))
        add(MilBean(R.string.distance))
        add(MilBean(com.belrelix.dollarfix.elm327.R.string.obd_p21_ab_desc, null, P21Resolver.pid, "ab"))
        add(MilBean(com.belrelix.dollarfix.elm327.R.string.obd_p31_ab_desc, null, P31Resolver.pid, "ab"))
    }
}
