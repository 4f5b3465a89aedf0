package com.evtavo.thinkim.core.im.service

/**
 * 正在连接
 */
object Connecting : ConnectStatus()
