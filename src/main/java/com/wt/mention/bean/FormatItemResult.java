/*
 * Holds one mention or topic for saving: id and name are fixed at construction. The position in
 * the text, fromIndex and length, is set afterwards and stays 0 until then.
 */
package com.wt.mention.bean;

/**
 * 一个@用户或#话题在文本中的位置
 */
public class FormatItemResult {
    private String id;
    private String name;
    private int fromIndex;
    private int length;

    public FormatItemResult(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
