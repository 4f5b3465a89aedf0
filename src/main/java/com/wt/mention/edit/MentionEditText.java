/*
 * Extends EditText to track inserted mentions and topics as ranges in a FormatRangeManager. A
 * TextWatcher keeps these ranges in step with every text change and reports '@' typing and
 * in-progress #topic text to an EditDataListener. insert(InsertData) replaces the typed trigger
 * with the item's text and records its range. insertConvert records a range over text already
 * present, getFormatResult hands the current text to the manager, and setText drops all ranges.
 * hashtagStart is shared between the watcher, which sets and clears it, and insert, which consumes
 * it.
 */
package com.wt.mention.edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.wt.mention.bean.FormatRange;
import com.wt.mention.bean.FormatResult;
import com.wt.mention.bean.InsertData;
import com.wt.mention.bean.MentionTopic;
import com.wt.mention.bean.MentionUser;
import com.wt.mention.bean.Range;
import com.wt.mention.edit.listener.EditDataListener;
import com.wt.mention.edit.util.FormatRangeManager;

/**
 * 支持 @用户、#话题 的输入框
 * 插入的@用户、#话题作为整体：编辑到其中任一字符时整段失去关联
 */
public class MentionEditText extends AppCompatEditText {

    private final FormatRangeManager rangeManager = new FormatRangeManager();

    private EditDataListener editDataListener;

    // 正在输入的话题 # 所在位置，-1 表示没有
    private int hashtagStart = -1;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        // Uses the standard edit text style attribute, so the view is styled like a plain
        // AppCompatEditText.
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The watcher is attached here, so text changed by insert also passes through
        // onTextChanged.
        addTextChangedListener(new MentionWatcher());
    }

    public void setEditDataListener(EditDataListener editDataListener) {
        this.editDataListener = editDataListener;
    }

    /**
     * 在光标处插入文字
     */
    public void insert(CharSequence text) {
        Editable editable = getText();
        if (editable == null) return;
        // A missing selection reads as -1 and is clamped to 0. min and max handle a selection
        // whose anchor is after its end.
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    /**
     * 在光标处插入@用户或#话题；刚输入的 @ 或正在输入的 #话题文字被替换
     */
    public void insert(InsertData insertData) {
        Editable editable = getText();
        if (editable == null) return;
        int cursor = Math.max(getSelectionStart(), 0);
        int start = cursor;
        // The '#' at hashtagStart is checked again before its text is replaced. For example, with
        // "hi #tra", cursor 7 and hashtagStart 3, the range [3,7) becomes "#travel ", the range
        // [3,11) is recorded and the cursor moves to 11.
        if (insertData instanceof MentionTopic && hashtagStart >= 0 && hashtagStart < cursor
                && editable.charAt(hashtagStart) == '#') {
            start = hashtagStart;
        } else if (insertData instanceof MentionUser && cursor > 0 && editable.charAt(cursor - 1) == '@') {
            start = cursor - 1;
        }
        // Cleared before the replace, so the watcher's checkHashtag run by that replace returns at
        // once instead of reporting the topic again.
        hashtagStart = -1;
        CharSequence text = insertData.charSequence();
        // The replace fires onTextChanged first, so existing ranges are updated before the new
        // range is added at its final position.
        editable.replace(start, cursor, text);
        rangeManager.add(new FormatRange(start, start + text.length(), insertData));
        setSelection(start + text.length());
    }

    /**
     * 把已有文字 [fromIndex, fromIndex + length) 关联为@用户或#话题（恢复草稿时使用）
     */
    public void insertConvert(InsertData insertData, int fromIndex, int length) {
        Editable editable = getText();
        // Ranges that are empty or fall outside the current text are ignored.
        if (editable == null || fromIndex < 0 || length <= 0 || fromIndex + length > editable.length()) return;
        rangeManager.add(new FormatRange(fromIndex, fromIndex + length, insertData));
    }

    public FormatResult getFormatResult() {
        Editable editable = getText();
        // A null text is treated as empty.
        return rangeManager.getFormatResult(editable == null ? "" : editable.toString());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // 重新设置文字时旧的关联失效
        if (rangeManager != null) {
            rangeManager.clear();
            hashtagStart = -1;
        }
        super.setText(text, type);
    }

    private class MentionWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ranges are updated before the listener check, so tracking works even with no
            // listener set.
            rangeManager.onTextReplaced(start, before, count);
            if (editDataListener == null) return;
            // Only single-character insertions count, so pasting "@x" does not report an '@'.
            if (count == 1 && s.charAt(start) == '@') {
                editDataListener.onEditAddAt(s.toString(), start, count);
            } else if (count == 1 && s.charAt(start) == '#') {
                // A typed '#' starts topic tracking at that index. The listener hears of it only
                // through checkHashtag.
                hashtagStart = start;
            }
            checkHashtag(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * 光标前从 # 开始、不含空白的文字为正在输入的话题
         */
        private void checkHashtag(CharSequence s) {
            if (hashtagStart < 0) return;
            int cursor = getSelectionStart();
            // Topic tracking ends if the '#' was deleted or moved, or if the cursor is at or
            // before it.
            if (hashtagStart >= s.length() || s.charAt(hashtagStart) != '#' || cursor <= hashtagStart) {
                closeHashtag();
                return;
            }
            // For example, with hashtagStart 0 and the cursor after "#tra", the content is "tra".
            String content = s.subSequence(hashtagStart + 1, cursor).toString();
            Range inside = rangeManager.getRangeOfPosition(hashtagStart + 1);
            // Any whitespace ends the topic; for example, "#ab c" closes it. A range reported at
            // the position after '#' also ends it.
            if (content.matches(".*\\s.*") || inside != null) {
                closeHashtag();
                return;
            }
            editDataListener.onEditAddHashtag(hashtagStart, content);
        }

        private void closeHashtag() {
            hashtagStart = -1;
            // Reached only after onTextChanged has checked that the listener is not null.
            editDataListener.onCloseEdit();
        }
    }
}
