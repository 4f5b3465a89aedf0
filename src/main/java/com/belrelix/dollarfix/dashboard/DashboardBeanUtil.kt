/*
 * Holds the fixed catalogue of dashboard readings and display styles, and applies a per-reading
 * display configuration to a DashboardView. Each entry in dashboardDataBeans pairs a resolver's
 * pid with an eid string and the description that resolver returns for that eid. The init block
 * registers a Config for the same pid and eid under their concatenated string. config2view
 * rebuilds that string from a caller's pid, eidParent and optional eidSon, and when a Config
 * exists it copies the text, unit and scale settings onto the view along with the identifiers.
 * Everything lives in a Kotlin object, so the lists and map are built once, on first access, and
 * shared by all callers.
 */
package com.belrelix.dollarfix.dashboard

import com.belrelix.dollarfix.elm327.bean.DashboardDataBean
import com.belrelix.dollarfix.elm327.bean.DashboardStyleBean
import com.belrelix.dollarfix.elm327.resolver.Config
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P04Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P05Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p0.P0FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P10Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P11Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p1.P1FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P21Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P22Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P23Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p2.P2FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P30Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P31Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p3.P33Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P42Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P43Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P45Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P46Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P47Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P48Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P49Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p4.P4FResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P50Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P52Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P53Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P59Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5AResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5BResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5CResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p5.P5EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P61Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P62Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P63Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p6.P64Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P84Resolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P8DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p8.P8EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P9DResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.p9.P9EResolver
import com.belrelix.dollarfix.elm327.resolver.m01resolver.pa.PA2Resolver
import com.evtavo.baseres.R

/**
 * 仪表盘数据提供者
 */
object DashboardBeanUtil {

    /**
     * Every pid and eid pair listed here also has a key in configs, so passing an entry's pid and
     * eidParent to config2view with no eidSon finds a Config. resId comes from getDesc for the
     * same eid, and the !! makes a null description throw while the object is being initialised,
     * which fails the first access to DashboardBeanUtil. A resolver appears more than once when
     * several eids share its pid, for example P4FResolver with a, b, c and d. The list is a public
     * MutableList, so callers can change its contents even though the reference itself is fixed.
     */
    val dashboardDataBeans = mutableListOf<DashboardDataBean>(
            DashboardDataBean(resId = P04Resolver.getDesc("a")!!, pid = P04Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P05Resolver.getDesc("a")!!, pid = P05Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P0AResolver.getDesc("a")!!, pid = P0AResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P0BResolver.getDesc("a")!!, pid = P0BResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P0CResolver.getDesc("ab")!!, pid = P0CResolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P0DResolver.getDesc("a")!!, pid = P0DResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P0EResolver.getDesc("a")!!, pid = P0EResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P0FResolver.getDesc("a")!!, pid = P0FResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P10Resolver.getDesc("ab")!!, pid = P10Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P11Resolver.getDesc("a")!!, pid = P11Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P1FResolver.getDesc("ab")!!, pid = P1FResolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P21Resolver.getDesc("ab")!!, pid = P21Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P22Resolver.getDesc("ab")!!, pid = P22Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P23Resolver.getDesc("ab")!!, pid = P23Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P2CResolver.getDesc("a")!!, pid = P2CResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P2DResolver.getDesc("a")!!, pid = P2DResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P2EResolver.getDesc("a")!!, pid = P2EResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P2FResolver.getDesc("a")!!, pid = P2FResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P30Resolver.getDesc("a")!!, pid = P30Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P31Resolver.getDesc("ab")!!, pid = P31Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P33Resolver.getDesc("a")!!, pid = P33Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P42Resolver.getDesc("ab")!!, pid = P42Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P43Resolver.getDesc("ab")!!, pid = P43Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P45Resolver.getDesc("a")!!, pid = P45Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P46Resolver.getDesc("a")!!, pid = P46Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P47Resolver.getDesc("a")!!, pid = P47Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P48Resolver.getDesc("a")!!, pid = P48Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P49Resolver.getDesc("a")!!, pid = P49Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P4AResolver.getDesc("a")!!, pid = P4AResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P4BResolver.getDesc("a")!!, pid = P4BResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P4CResolver.getDesc("a")!!, pid = P4CResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P4DResolver.getDesc("ab")!!, pid = P4DResolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P4EResolver.getDesc("ab")!!, pid = P4EResolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P4FResolver.getDesc("a")!!, pid = P4FResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P4FResolver.getDesc("b")!!, pid = P4FResolver.pid, eidParent = "b"),
            DashboardDataBean(resId = P4FResolver.getDesc("c")!!, pid = P4FResolver.pid, eidParent = "c"),
            DashboardDataBean(resId = P4FResolver.getDesc("d")!!, pid = P4FResolver.pid, eidParent = "d"),
            DashboardDataBean(resId = P50Resolver.getDesc("a")!!, pid = P50Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P52Resolver.getDesc("a")!!, pid = P52Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P53Resolver.getDesc("ab")!!, pid = P53Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P59Resolver.getDesc("ab")!!, pid = P59Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P5AResolver.getDesc("a")!!, pid = P5AResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P5BResolver.getDesc("a")!!, pid = P5BResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P5CResolver.getDesc("a")!!, pid = P5CResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P5DResolver.getDesc("ab")!!, pid = P5DResolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P5EResolver.getDesc("ab")!!, pid = P5EResolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P61Resolver.getDesc("a")!!, pid = P61Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P62Resolver.getDesc("a")!!, pid = P62Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P63Resolver.getDesc("ab")!!, pid = P63Resolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P64Resolver.getDesc("a")!!, pid = P64Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P64Resolver.getDesc("b")!!, pid = P64Resolver.pid, eidParent = "b"),
            DashboardDataBean(resId = P64Resolver.getDesc("c")!!, pid = P64Resolver.pid, eidParent = "c"),
            DashboardDataBean(resId = P64Resolver.getDesc("d")!!, pid = P64Resolver.pid, eidParent = "d"),
            DashboardDataBean(resId = P64Resolver.getDesc("e")!!, pid = P64Resolver.pid, eidParent = "e"),
            DashboardDataBean(resId = P84Resolver.getDesc("a")!!, pid = P84Resolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P8DResolver.getDesc("a")!!, pid = P8DResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P8EResolver.getDesc("a")!!, pid = P8EResolver.pid, eidParent = "a"),
            DashboardDataBean(resId = P9DResolver.getDesc("ab")!!, pid = P9DResolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = P9DResolver.getDesc("cd")!!, pid = P9DResolver.pid, eidParent = "cd"),
            DashboardDataBean(resId = P9EResolver.getDesc("ab")!!, pid = P9EResolver.pid, eidParent = "ab"),
            DashboardDataBean(resId = PA2Resolver.getDesc("ab")!!, pid = PA2Resolver.pid, eidParent = "ab")
    )

    /**
     * Lists the two display styles a reading can be shown in, each pairing a string resource for
     * its label with a style constant from DashboardStyleBean; like the data list, its contents
     * can be changed by any caller.
     */
    val dashboardStyleBeans = mutableListOf<DashboardStyleBean>(
            DashboardStyleBean(
                    R.string.circular_instrument_panel,
                    DashboardStyleBean.dashboard
            ),
            DashboardStyleBean(
                    R.string.number,
                    DashboardStyleBean.number
            )
    )


    /**********配置项加载**************************/
    private val configs = mutableMapOf<String, Config>()

    /**
     * Kotlin runs property initialisers and init blocks in textual order, so this block must stay
     * below the configs declaration, otherwise it would use configs before the map exists. Keys
     * are plain string concatenations, so P4FResolver's pid plus a is a different key from the
     * same pid plus b. Assigning to an existing key replaces its Config, so a repeated key would
     * keep only its last value.
     */
    init {
        //加入配置数据，key 为 pid + eid
        configs[P04Resolver.pid + "a"] = P04Resolver.P04AConfig
        configs[P05Resolver.pid + "a"] = P05Resolver.P05AConfig
        configs[P0AResolver.pid + "a"] = P0AResolver.p0AAConfig
        configs[P0BResolver.pid + "a"] = P0BResolver.p0BAConfig
        // A two-letter eid such as ab is stored as the suffix ab, the same string the matching
        // entry in dashboardDataBeans uses as its eidParent, so lookups with that eidParent and no
        // eidSon land here.
        configs[P0CResolver.pid + "ab"] = P0CResolver.p0CABConfig
        configs[P0DResolver.pid + "a"] = P0DResolver.p0DAConfig
        configs[P0EResolver.pid + "a"] = P0EResolver.p0EAConfig
        configs[P0FResolver.pid + "a"] = P0FResolver.p0FAConfig
        configs[P10Resolver.pid + "ab"] = P10Resolver.p10ABConfig
        configs[P11Resolver.pid + "a"] = P11Resolver.p11AConfig
        configs[P1FResolver.pid + "ab"] = P1FResolver.p1FABConfig
        configs[P21Resolver.pid + "ab"] = P21Resolver.p21ABConfig
        configs[P22Resolver.pid + "ab"] = P22Resolver.p22ABConfig
        configs[P23Resolver.pid + "ab"] = P23Resolver.p23ABConfig
        configs[P2CResolver.pid + "a"] = P2CResolver.p2CAConfig
        configs[P2DResolver.pid + "a"] = P2DResolver.p2DAConfig
        configs[P2EResolver.pid + "a"] = P2EResolver.p2EAConfig
        configs[P2FResolver.pid + "a"] = P2FResolver.p2FAConfig
        configs[P30Resolver.pid + "a"] = P30Resolver.p30AConfig
        configs[P31Resolver.pid + "ab"] = P31Resolver.p31ABConfig
        configs[P33Resolver.pid + "a"] = P33Resolver.p33AConfig
        configs[P42Resolver.pid + "ab"] = P42Resolver.P42ABConfig
        configs[P43Resolver.pid + "ab"] = P43Resolver.P43ABConfig
        configs[P45Resolver.pid + "a"] = P45Resolver.p45AConfig
        configs[P46Resolver.pid + "a"] = P46Resolver.p46AConfig
        configs[P47Resolver.pid + "a"] = P47Resolver.p47AConfig
        configs[P48Resolver.pid + "a"] = P48Resolver.p48AConfig
        configs[P49Resolver.pid + "a"] = P49Resolver.p49AConfig
        configs[P4AResolver.pid + "a"] = P4AResolver.p4AAConfig
        configs[P4BResolver.pid + "a"] = P4BResolver.p4BAConfig
        configs[P4CResolver.pid + "a"] = P4CResolver.p4CAConfig
        configs[P4DResolver.pid + "ab"] = P4DResolver.p4DABConfig
        configs[P4EResolver.pid + "ab"] = P4EResolver.p4EABConfig
        configs[P4FResolver.pid + "a"] = P4FResolver.p4FAConfig
        // P4FResolver registers one Config per eid from a to d, each a separate field, matching
        // the four P4F entries in the data list one for one.
        configs[P4FResolver.pid + "b"] = P4FResolver.p4FBConfig
        configs[P4FResolver.pid + "c"] = P4FResolver.p4FCConfig
        configs[P4FResolver.pid + "d"] = P4FResolver.p4FDConfig
        configs[P50Resolver.pid + "a"] = P50Resolver.p50AConfig
        configs[P52Resolver.pid + "a"] = P52Resolver.p52AConfig
        configs[P53Resolver.pid + "ab"] = P53Resolver.p53ABConfig
        configs[P59Resolver.pid + "ab"] = P59Resolver.p59ABConfig
        configs[P5AResolver.pid + "a"] = P5AResolver.p5AAConfig
        configs[P5BResolver.pid + "a"] = P5BResolver.p5BAConfig
        configs[P5CResolver.pid + "a"] = P5CResolver.p5CAConfig
        configs[P5DResolver.pid + "ab"] = P5DResolver.p5DABConfig
        configs[P5EResolver.pid + "ab"] = P5EResolver.p5EABConfig
        configs[P61Resolver.pid + "a"] = P61Resolver.p61AConfig
        configs[P62Resolver.pid + "a"] = P62Resolver.p62AConfig
        configs[P63Resolver.pid + "ab"] = P63Resolver.p63ABConfig
        // P64Resolver has five keys, its pid plus a through e, mirroring its five entries in
        // dashboardDataBeans.
        configs[P64Resolver.pid + "a"] = P64Resolver.P64AConfig
        configs[P64Resolver.pid + "b"] = P64Resolver.P64BConfig
        configs[P64Resolver.pid + "c"] = P64Resolver.P64CConfig
        configs[P64Resolver.pid + "d"] = P64Resolver.P64DConfig
        configs[P64Resolver.pid + "e"] = P64Resolver.P64EConfig
        configs[P84Resolver.pid + "a"] = P84Resolver.p84AConfig
        configs[P8DResolver.pid + "a"] = P8DResolver.p8DAConfig
        configs[P8EResolver.pid + "a"] = P8EResolver.P8EAConfig
        configs[P9DResolver.pid + "ab"] = P9DResolver.p9DABConfig
        // P9DResolver is the only resolver here with a two-letter eid other than ab; its pid plus
        // cd is a separate key from its pid plus ab.
        configs[P9DResolver.pid + "cd"] = P9DResolver.p9DCDConfig
        configs[P9EResolver.pid + "ab"] = P9EResolver.p9EABConfig
        // A new reading needs both a registration in this block and an entry in
        // dashboardDataBeans; without the registration, config2view finds no Config and leaves the
        // view untouched.
        configs[PA2Resolver.pid + "ab"] = PA2Resolver.PA2ABConfig
    }

    /**
     * Builds the lookup key by joining pid, eidParent and eidSon with no separator, and returns
     * null when nothing is registered under it. With eidSon left at its default empty string the
     * key is just pid plus eidParent, which is the form every registration above uses. Because
     * there is no separator, eidParent a with eidSon b gives pid plus ab, the same key as
     * eidParent ab with no son.
     */
    private fun getConfig(pid: String, eidParent: String, eidSon: String = ""): Config? {
        // Map.get returns null for an unknown key instead of throwing, and config2view treats that
        // null as nothing to apply.
        return configs.get(pid + eidParent + eidSon)
    }

    /********配置数据设置***********************************/
    fun config2view(pid: String, eidParent: String, eidSon: String?, dashboardView: DashboardView?) {
        // A null eidSon becomes an empty string so that the key carries no trailing text and
        // matches the pid-plus-eid registrations.
        val config = DashboardBeanUtil.getConfig(pid, eidParent, eidSon ?: "")
        // When no Config matches or no view is supplied, the method returns without touching the
        // view, so its earlier settings and identifiers stay as they were.
        if (config != null && dashboardView != null) {
            // Every style and scale field is overwritten from the Config on each call, so a view
            // reused for another reading carries nothing over from the one before.
            dashboardView.valueTextSize = config.valueTextSize
            dashboardView.valueTextColor = config.valueTextColor
            dashboardView.valueTextFakeBold = config.valueTextFakeBold
            // valueFormat and, further down, bigScaleTextFormat are handed over exactly as the
            // Config holds them; this method does no formatting itself.
            dashboardView.valueFormat = config.valueFormat
            dashboardView.unit = config.unit
            dashboardView.unitTextSize = config.unitTextSize
            dashboardView.unitTextColor = config.unitTextColor
            dashboardView.unitTextFakeBold = config.unitTextFakeBold
            dashboardView.bigScaleTextFormat = config.bigScaleTextFormat
            // The scale fields are copied unchanged, and this method does not check that
            // endScaleValue exceeds startScaleValue or that the interval and divider count fit
            // between them.
            dashboardView.bigScaleIntervalValue = config.bigScaleIntervalValue
            dashboardView.smallScaleDividerCount = config.smallScaleDividerCount
            dashboardView.startScaleValue = config.startScaleValue
            dashboardView.endScaleValue = config.endScaleValue

            //同时刷新pid
            dashboardView.pid = pid
            // pid, eidParent and eidSon are written only inside this branch, so the view's
            // identifiers change only when a Config was found and its settings applied.
            dashboardView.eidParent = eidParent
            // eidSon is stored as passed, so the view can hold null here even though the lookup
            // used an empty string in its place.
            dashboardView.eidSon = eidSon

        }
    }

}
