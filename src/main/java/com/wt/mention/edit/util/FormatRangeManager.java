/*
 * Builds a FormatResult that records where mention users and mention topics sit in a text, using
 * the ranges this manager holds. The ranges are sorted first. Each FormatRange is then converted
 * into an item result by its FormatData and given its start index and span length. The item goes
 * into the user list or the topic list, depending on the runtime type of the range's insert data.
 */
package com.wt.mention.edit.util;

import com.wt.mention.bean.FormatItemResult;
import com.wt.mention.bean.FormatRange;
import com.wt.mention.bean.FormatResult;
import com.wt.mention.bean.MentionTopic;
import com.wt.mention.bean.MentionUser;
import com.wt.mention.bean.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 格式化Range管理器
 */
public class FormatRangeManager extends RangeManager {

    public FormatResult getFormatResult(String text) {
        FormatResult result = new FormatResult();
        result.setText(text);
        // With no ranges held, the result carries only the text, and setUserList and setTopicList
        // are never called.
        if (isEmpty()) {
            return result;
        }
        ArrayList<Range> ranges = get();
        // Sorting by Range's natural ordering fixes the order of both output lists, since items
        // are appended in loop order.
        Collections.sort(ranges);
        List<FormatItemResult> userInserts = new ArrayList<>();
        List<FormatItemResult> topicInserts = new ArrayList<>();

        for (Range range : ranges) {
            if (range instanceof FormatRange) {
                FormatRange formatRange = (FormatRange) range;
                FormatRange.FormatData data = formatRange.getConvert();
                if (formatRange.getInsertData() instanceof MentionUser) {
                    FormatItemResult itemResult = data.formatResult();
                    itemResult.setFromIndex(range.getFrom());
                    // Length is the span's end minus its start, so a range from 4 to 9 gives
                    // fromIndex 4 and length 5.
                    itemResult.setLength(range.getTo() - range.getFrom());
                    userInserts.add(itemResult);
                } else if (formatRange.getInsertData() instanceof MentionTopic) {
                    FormatItemResult itemResult = data.formatResult();
                    itemResult.setFromIndex(range.getFrom());
                    itemResult.setLength(range.getTo() - range.getFrom());
                    topicInserts.add(itemResult);
                }
            }
        }
        result.setUserList(userInserts);
        result.setTopicList(topicInserts);
        return result;
    }
}
