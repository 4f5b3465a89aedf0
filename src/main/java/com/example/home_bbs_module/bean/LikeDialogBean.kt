/*
 * Carries one post record into a like dialog, with its mode and checkbox state.
 */
package com.example.home_bbs_module.bean

data class LikeDialogBean(
    var fraction: Int, //0 一般点赞弹窗  1 回复后点赞分数奖励
    var isCheckBox: Boolean = false, //是否选中
    var dynamicListBean: DynamicListBean.Record
)
