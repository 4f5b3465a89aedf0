package com.evtavo.thinkim.core.im.service

/**
 * 取消
 */
object Canceled : ConnectStatus()
