package com.evtavo.baisc.eventmodel

/**
 * @Description 选车界面自动识别
 */
class AutoSelect : CarMessage()
