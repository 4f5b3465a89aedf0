package com.evtavo.baisc.db.entity

import kotlinx.serialization.Serializable

/**
 * Car brand entity
 *
 */
@Serializable
data class MakerEntity(

  var _id:Int = 0,
  /**
   * 品牌code
   */
  var makerCode:String = "",

  /**
   * 品牌英文名称
   */
  var makerNameEn:String = "",

  /**
   * 品牌更新信息
   */
  var makerUpdateTime:String= "" ,
)
