/*
 * Carries one email's vote record on a fault code within a software package: up/down totals, this
 * user's vote flags and ids, and down-vote feedback.
 */
package com.evtavo.baisc.entity

import kotlinx.serialization.Serializable

/**
 * Only up_sum and down_sum have defaults, so kotlinx decoding fails when any other field is
 * missing from the input.
 */
@Serializable
data class FaultCodeCommentDetailBean(
    var fault_code: String,
    var soft_package_id: String,
    var email: String,
    var up_sum: Int = 0,//点赞总数
    var down_sum: Int = 0,//踩赞总数
    var is_up: Int,//我点赞了,默认0.0-没有点赞，1-已经点赞了
    var up_id: String,//点赞的id
    var is_down: Int,//我踩了,默认0.0-没有点踩，1-已经点踩了
    var down_id: String,//点踩的id
    var down_comment_type: String,//多选 点踩意见
    var down_comment: String,//点踩备注
) : java.io.Serializable
