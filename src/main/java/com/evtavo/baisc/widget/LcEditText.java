/*
 * An EditText that, when built from XML, rereads the hint, textColor, textColorHint and background
 * attributes and applies them again from resources. The one-argument constructor skips this step.
 * Any failure to resolve a resource is caught and ignored, which leaves the value super applied
 * from the XML in place.
 */
package com.evtavo.baisc.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LcEditText extends AppCompatEditText {
    public LcEditText(Context context) {
        super(context);
    }

    public LcEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setDefaultHint(context, attributeSet);
    }

    public LcEditText(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.setDefaultHint(context, attributeSet);
    }

    private void setDefaultHint(Context context, AttributeSet attributeSet) {
        // Keep the default typeface for password fields
        if (this.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            this.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        int i = 0;
        // Attributes are matched by local name alone, without checking the namespace.
        while (i < attributeSet.getAttributeCount()) {
            if (attributeSet.getAttributeName(i).equals("hint")) {
                try {
                    // For a literal hint rather than a @string reference this returns 0,
                    // getString(0) throws, and the catch keeps the hint super already set.
                    int resId = attributeSet.getAttributeResourceValue(i, 0);
                    this.setHint(this.getResources().getString(resId));
                }
                catch (Exception exception) {}
            } else if (attributeSet.getAttributeName(i).equals("textColor")) {
                // A literal color gives resId 0, so getColorStateList throws, and the catch keeps
                // the color super applied.
                this.setTextViewColor(attributeSet.getAttributeResourceValue(i, 0));
            } else if (attributeSet.getAttributeName(i).equals("textColorHint")) {
                this.setTextViewHintColor(attributeSet.getAttributeResourceValue(i, 0));
            } else if (attributeSet.getAttributeName(i).equals("background")) {
                this.setEditTextBackground(attributeSet.getAttributeResourceValue(i, 0));
            }
            ++i;
        }
    }

    private void setEditTextBackground(int resId) {
        try {
            // A resId of 0 means no resource reference, so the background from super is left
            // unchanged.
            if (resId != 0) this.setBackgroundResource(resId);
        }
        catch (Exception exception) {
        }
    }

    private void setTextViewColor(int resId) {
        try {
            this.setTextColor(this.getResources().getColorStateList(resId));
        }
        catch (Exception exception) {
        }
    }

    private void setTextViewHintColor(int resId) {
        try {
            this.setHintTextColor(this.getResources().getColorStateList(resId));
        }
        catch (Exception exception) {
        }
    }
}
