/*
 * A compound view that inflates a layout into itself and exposes setters for a title label and a
 * value label. Each constructor calls initView, which inflates the layout and looks up both
 * TextViews. The setters then write to those views, and do nothing if a lookup returned null.
 */
package com.evtavo.baisc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtavo.baisc.R;

public class CarInfoVINView extends LinearLayout {
    private Context mContext;
    private TextView mTvTitle;
    private TextView mTvValue;

    public CarInfoVINView(Context context) {
        super(context);
        this.initView(context);
    }

    public CarInfoVINView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context);
    }

    public CarInfoVINView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.car_info_vin_view_d, this);
        this.mTvTitle = this.findViewById(R.id.car_info_vin_view_name);
        this.mTvValue = this.findViewById(R.id.car_info_vin_view_value);
    }

    public void setTitle(int strId) {
        if (this.mTvTitle != null) {
            this.mTvTitle.setText(strId);
        }
    }

    public void setTitle(String str) {
        if (this.mTvTitle != null) {
            this.mTvTitle.setText(str);
        }
    }

    /**
     * Unlike the String overload, this one has no placeholder fallback and shows whatever the
     * resource holds.
     */
    public void setValue(int strId) {
        if (this.mTvValue != null) {
            this.mTvValue.setText(strId);
        }
    }

    /**
     * A null or empty string shows "--" rather than a blank label, so a missing value stays
     * visible.
     */
    public void setValue(String str) {
        if (this.mTvValue != null) {
            if (TextUtils.isEmpty(str)) {
                this.mTvValue.setText("--");
                return;
            }
            this.mTvValue.setText(str);
        }
    }

    public void setValueSize(float f) {
        if (this.mTvValue != null) {
            // f is taken as raw pixels, not sp.
            this.mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, f);
        }
    }
}
