/*
 * One parameter row (name, value, unit, range and two codes) that can pass between Android
 * components as a Parcelable. writeToParcel writes the fields and the Parcel constructor reads
 * them back in the same order, so the two must change together. getUnit and getValue turn empty
 * text into "". getComparatorValue turns the value into a double, using isNumeric and the shared
 * pattern.
 */
package com.evtavo.thinkfile.entity;

import com.renvenix.diagnosemodule.bean.BasicBean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * “参数”列表子项
 */
public class BatteryPackGroupInfoBean extends BasicBean implements Parcelable {

    private int index;
    private int txt_Id;
    private String name;
    private String unit;
    private String value;
    private int v_type;
    private String range;
    private int range_sta;

    /**
     * Matches the whole string: an optional minus, then digits, then an optional fraction. "12"
     * and "-3.5" pass; "+1", ".5", "1e3" and " 2" fail.
     */
    private static final Pattern NUMBER_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");

    /**
     * The read order must mirror writeToParcel exactly, or every later field shifts.
     */
    protected BatteryPackGroupInfoBean(Parcel in) {
        index = in.readInt();
        txt_Id = in.readInt();
        name = in.readString();
        unit = in.readString();
        value = in.readString();
        v_type = in.readInt();
        range = in.readString();
        range_sta = in.readInt();
    }

    public static final Creator<BatteryPackGroupInfoBean> CREATOR = new Creator<BatteryPackGroupInfoBean>() {
        @Override
        public BatteryPackGroupInfoBean createFromParcel(Parcel in) {
            return new BatteryPackGroupInfoBean(in);
        }

        @Override
        public BatteryPackGroupInfoBean[] newArray(int size) {
            return new BatteryPackGroupInfoBean[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTxtId() {
        return txt_Id;
    }

    public void setTxtId(int txtId) {
        this.txt_Id = txtId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        // Null and empty both give "", so callers can show the unit without a null check.
        if (TextUtils.isEmpty(unit)) {
            return "";
        } else {
            // Any unit that contains 摄氏度 anywhere is replaced whole by °C. Other units pass
            // through unchanged.
            if (unit.contains("摄氏度")) {
                return "°C";
            }
            return unit;
        }
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getValue() {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    public double getComparatorValue() {
        // Null, empty or non-numeric text gives -1: "N/A" gives -1 and "3.65" gives 3.65. A stored
        // "-1" also gives -1, so callers cannot tell these cases apart.
        if (TextUtils.isEmpty(value) || !isNumeric(value)) {
            return -1;
        }
        return Double.parseDouble(value);
    }


    public void setValue(String value) {
        this.value = value;
    }

    public int getVType() {
        return v_type;
    }

    public void setVType(int vType) {
        this.v_type = vType;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public int getRange_sta() {
        return range_sta;
    }

    public void setRange_sta(int result) {
        this.range_sta = result;
    }

    private boolean isNumeric(String str) {
        return str != null && NUMBER_PATTERN.matcher(str).matches();
    }

    /**
     * Sets only unit and value. The other strings stay null and the ints stay 0.
     */
    public BatteryPackGroupInfoBean(String unit, String value) {
        this.unit = unit;
        this.value = value;
    }

    public BatteryPackGroupInfoBean(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(txt_Id);
        dest.writeString(name);
        dest.writeString(unit);
        dest.writeString(value);
        dest.writeInt(v_type);
        dest.writeString(range);
        dest.writeInt(range_sta);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
