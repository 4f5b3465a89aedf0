package com.evtavo.baisc.eventmodel

import com.evtavo.baisc.api.user.bean.CarSoftwareBean
import kotlin.Pair

/**
 * 获取所有车辆分类Id/名称/图标/车辆数量
 */
data class GetAllCarIconWithPreview(
    var isFilterHight: Boolean = true,    //筛选掉豪华车
    var isForce: Boolean = false,   //强制从网络获取
    var sourceToNet: Boolean = false, //更新源到网络
        //UI第一个是展示，第二个是用来做数据操作
    var pair: Pair<List<CarSoftwareBean>, List<CarSoftwareBean>>? = null
) : CarMessage()
