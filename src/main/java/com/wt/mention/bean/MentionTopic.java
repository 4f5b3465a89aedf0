/*
 * Topic item inserted into the input box. Its text is '#', the name and a trailing space, so
 * "travel" gives "#travel " (8 characters, all covered by the inserted range).
 */
package com.wt.mention.bean;

/**
 * 插入输入框的 # 数据，显示为 "#名称 "
 */
public class MentionTopic implements InsertData {
    private final String id;
    private final String name;

    public MentionTopic(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public CharSequence charSequence() {
        return "#" + name + " ";
    }

    @Override
    public FormatRange.FormatData formatData() {
        // Each call of formatResult creates a new result whose position is not yet set.
        return () -> new FormatItemResult(id, name);
    }
}
