package com.brinovia.wifi.tcp

/**
 * 服务端回调接口
 */
interface FscServerCallback : FscCallback
