package com.melbevan

/**
 * 该类是一个接口，起到一个标记作用
 */
interface IRaMessageInterface
