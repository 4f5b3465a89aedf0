/*
 * Keeps content together with parallel lists of target texts and tags. When a TextView is given,
 * it wraps the first occurrence of each target in a ClickableSpan that reports the paired tag.
 * setParam must come before setTextView, and the same settings can be applied to several views.
 */
package com.belrelix.dollarfix.basic.util.spannabletext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Makes parts of a text clickable: each target text found in the content becomes a link that
 * hands its tag to the listener.
 */
public class SpannableText {

    private final ITextListener listener;
    private boolean underLine;
    private String content;
    private List<String> targets = new ArrayList<>();
    private List<String> tags = new ArrayList<>();

    public SpannableText(Context context, ITextListener listener) {
        this.listener = listener;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    /**
     * The content, then the target texts, then as many tags: setParam(text, "a", "b", "1", "2")
     * makes "a" report "1" and "b" report "2".
     */
    public void setParam(String content, String... targetsAndTags) {
        // An odd count drops the last string. With five values half is 2, so two targets and two
        // tags are used and the fifth value is ignored.
        int half = targetsAndTags.length / 2;
        setParam(content, Arrays.asList(targetsAndTags).subList(0, half),
                Arrays.asList(targetsAndTags).subList(half, half * 2));
    }

    public void setParam(String content, List<String> targets, List<String> tags) {
        this.content = content;
        // The lists are copied, so later changes to the caller's lists do not change the links.
        this.targets = new ArrayList<>(targets);
        this.tags = new ArrayList<>(tags);
    }

    public void setTextView(TextView textView) {
        if (content == null) {
            // Without content the view is left as it was.
            return;
        }
        SpannableString spannable = new SpannableString(content);
        // The link color comes from the view's link color list and falls back to its current text
        // color.
        int linkColor = textView.getLinkTextColors() != null
                ? textView.getLinkTextColors().getDefaultColor() : textView.getCurrentTextColor();
        // Pairs are matched by index and stop at the shorter list, so a target without a tag gets
        // no link.
        for (int i = 0; i < targets.size() && i < tags.size(); i++) {
            String target = targets.get(i);
            if (target == null || target.isEmpty()) {
                continue;
            }
            // Only the first occurrence is linked, so a target that appears twice is clickable
            // once.
            int start = content.indexOf(target);
            if (start < 0) {
                continue;
            }
            final String tag = tags.get(i);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onClickText(tag);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(linkColor);
                    // underLine is read when the span is drawn, not copied, so a later
                    // setUnderLine shows on the next redraw.
                    ds.setUnderlineText(underLine);
                }
            }, start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight that would otherwise show behind a tapped link.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
