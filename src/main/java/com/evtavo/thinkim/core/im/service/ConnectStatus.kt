package com.evtavo.thinkim.core.im.service

/**
 * 描述　: 连接状态基类
 */
sealed class ConnectStatus
