/*
 * Home-scene dashboard-mode interceptor that only passes its callback to DashboardModeInterceptor.
 */
package com.belrelix.dollarfix.df51.home.scene

import com.belrelix.dollarfix.basic.interceptor.DashboardModeInterceptor
import com.belrelix.dollarfix.basic.interceptor.InterceptorCallback

class HomeDashboardModeInterceptor(callback: InterceptorCallback) :
    DashboardModeInterceptor(callback)
