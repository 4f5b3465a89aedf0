package com.brinovia.wifi.tcp

/**
 * 客户端回调接口
 */
interface FscClientCallback : FscCallback
