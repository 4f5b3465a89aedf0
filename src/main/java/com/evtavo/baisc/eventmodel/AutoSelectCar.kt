package com.evtavo.baisc.eventmodel

/**
 * @Description 选择车型后生产车型id
 */
class AutoSelectCar : CarMessage()
