package com.evtavo.thinkim.core.im.service

/**
 * 关闭
 */
object Closed : ConnectStatus()
