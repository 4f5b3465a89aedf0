/*
 * A text range that carries the inserted item, plus the FormatData taken from it once when the
 * range is built. insertData must not be null, because formatData() is called on it in the
 * constructor.
 */
package com.wt.mention.bean;

/**
 * 带插入数据的区间
 */
public class FormatRange extends Range {
    private final InsertData insertData;
    private final FormatData convert;

    public FormatRange(int from, int to, InsertData insertData) {
        super(from, to);
        this.insertData = insertData;
        this.convert = insertData.formatData();
    }

    public InsertData getInsertData() {
        return insertData;
    }

    public FormatData getConvert() {
        return convert;
    }

    public interface FormatData {
        FormatItemResult formatResult();
    }
}
