package com.belrelix.dollarfix.basic.util.spannabletext;

/**
 * Contract whose implementors receive a String through onClickText.
 */
public interface ITextListener {
    void onClickText(String text);
}
