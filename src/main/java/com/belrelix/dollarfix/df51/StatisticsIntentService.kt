package com.belrelix.dollarfix.df51

/**
 * 诊断统计意图服务
 *
 */
class StatisticsIntentService
