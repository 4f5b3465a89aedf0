package com.wt.mention.bean;

/**
 * 可插入输入框的数据：@用户、#话题
 */
public interface InsertData {
    /**
     * 插入输入框的文字
     */
    CharSequence charSequence();

    /**
     * 保存时转换出的数据
     */
    FormatRange.FormatData formatData();
}
