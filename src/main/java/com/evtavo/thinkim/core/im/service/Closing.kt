package com.evtavo.thinkim.core.im.service

/**
 * 正在关闭
 */
object Closing : ConnectStatus()
