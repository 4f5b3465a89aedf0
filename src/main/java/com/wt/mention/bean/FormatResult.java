/*
 * Mutable holder for the editor's text and the positions of its mentions and topics, filled
 * through setters. Every field is null until its setter is called.
 */
package com.wt.mention.bean;

import java.util.List;

/**
 * 输入框内容及其中的@用户、#话题
 */
public class FormatResult {
    private String text;
    private List<FormatItemResult> userList;
    private List<FormatItemResult> topicList;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<FormatItemResult> getUserList() {
        return userList;
    }

    public void setUserList(List<FormatItemResult> userList) {
        this.userList = userList;
    }

    public List<FormatItemResult> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<FormatItemResult> topicList) {
        this.topicList = topicList;
    }
}
