/*
 * Concrete subclass of Metric2ImperialUtil that adds no members and keeps all inherited behavior.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.basic.metric2imperial.util.Metric2ImperialUtil

internal class FuelMetric2ImperialConverter : Metric2ImperialUtil()
