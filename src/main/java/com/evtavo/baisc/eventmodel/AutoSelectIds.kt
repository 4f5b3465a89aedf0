package com.evtavo.baisc.eventmodel

/**
 * @Description true：多车选择（车型车系），false：单车选择（自动选择车型车系）
 */
class AutoSelectIds : CarMessage()
