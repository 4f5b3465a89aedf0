package com.wt.mention.edit.listener;

/**
 * 输入框输入 @ 或 # 时的回调
 */
public interface EditDataListener {
    /**
     * 输入了 @
     */
    void onEditAddAt(String s, int start, int count);

    /**
     * 正在输入 # 后的话题文字
     */
    void onEditAddHashtag(int start, String content);

    /**
     * 话题输入结束
     */
    void onCloseEdit();
}
