package com.evtavo.thinkim.core.im.service

/**
 * 已连接
 */
object Open : ConnectStatus()
