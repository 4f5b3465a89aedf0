/*
 * Holds one data-stream reading and keeps two copies of its value, unit and standard value: a
 * metric copy in slot 0 and an imperial copy in slot 1. doConversion fills both slots from the
 * source value and unit using the UnitRule table. The getters then pick the slot set by the shared
 * static currconversionType, and fall back to the plain fields when that slot cannot be converted.
 * setValue and setUnit only record new source data, so doConversion or setConversion must run
 * again before the getters show it. The static fields are shared by every stream and are not
 * carried along when a bean is serialized.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 一条数据流: id、名称、值、单位与标准值.
 * 值、单位与标准值按公制(0)与英制(1)各存一份, 取值时按 {@link #currconversionType} 返回.
 */
public class BasicDataStreamBean extends BasicBean {

    /**
     * 当前单位制: 0 公制, 1 英制; 全部数据流共用
     */
    public static int currconversionType = 0;

    /**
     * 用户为某条数据流选的单位序号, 键为 {数据流 id: 单位制}
     */
    public static HashMap<HashMap<String, Integer>, Integer> mapDataStreamID2ChoiceUnit = new HashMap<>();

    public static void clearMapDataStreamID2ChoicePos() {
        mapDataStreamID2ChoiceUnit.clear();
    }

    /**
     * The "" defaults keep the getters and equalsByIDAndTitle from meeting null unless a caller
     * sets null explicitly.
     */
    private String id = "";
    private String title = "";
    private String value = "";
    private String unit = "";
    private String standardvalue = "";
    private String help;
    private String valuestatus;
    private int sn;
    /**
     * 94 类型数据流作图时本次取值是否有效
     */
    private boolean bGrapValidDataFor94Type = true;
    /**
     * 诊断库给出的原始值与单位, 单位换算以此为准
     */
    private String srcValue;
    private String srcUnit;
    private ArrayList<String> unitList = new ArrayList<>();

    /**
     * Each array holds slot 0 for metric and slot 1 for imperial. The arrays are final, so only
     * their slots change; the slots stay null or false until doConversion or the setConversion
     * setters fill them.
     */
    private final String[] conversionValue = new String[2];
    private final String[] conversionUnit = new String[2];
    private final String[] conversionStandardValue = new String[2];
    private final Double[] conversionDoubleValue = new Double[2];
    private final boolean[] canChangeUnit = new boolean[2];

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 可换算时返回当前单位制下的值, 否则返回原值
     */
    public String getValue() {
        int type = currType();
        // A slot flagged convertible but still null falls back to the plain value, so this getter
        // returns null only if value itself is null.
        if (canChangeUnit[type] && conversionValue[type] != null) {
            return conversionValue[type];
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        // srcValue tracks every setValue, so the next doConversion converts the latest value;
        // slots that are already filled are not touched here.
        this.srcValue = value;
    }

    public String getUnit() {
        return getUnitByType(currType());
    }

    public void setUnit(String unit) {
        this.unit = unit;
        this.srcUnit = unit;
    }

    /**
     * 某个单位制(0 公制, 1 英制)下的单位
     */
    public String getUnitByType(int type) {
        if (canChangeUnit[type] && conversionUnit[type] != null) {
            return conversionUnit[type];
        }
        return unit;
    }

    public String getStandardvalue() {
        int type = currType();
        if (canChangeUnit[type] && conversionStandardValue[type] != null) {
            return conversionStandardValue[type];
        }
        return standardvalue;
    }

    public void setStandardvalue(String standardvalue) {
        this.standardvalue = standardvalue;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getValuestatus() {
        return valuestatus;
    }

    public void setValuestatus(String valuestatus) {
        this.valuestatus = valuestatus;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public boolean isbGrapValidDataFor94Type() {
        return bGrapValidDataFor94Type;
    }

    public void setbGrapValidDataFor94Type(boolean bGrapValidDataFor94Type) {
        this.bGrapValidDataFor94Type = bGrapValidDataFor94Type;
    }

    public String getSrcValue() {
        return srcValue;
    }

    public String getSrcUnit() {
        return srcUnit;
    }

    public ArrayList<String> getUnitList() {
        return unitList;
    }

    public void setUnitList(ArrayList<String> unitList) {
        this.unitList = unitList;
    }

    /**
     * 当前值的数值; 不是数字时为 NaN
     */
    public Double getDbValue() {
        int type = currType();
        if (canChangeUnit[type] && conversionDoubleValue[type] != null) {
            return conversionDoubleValue[type];
        }
        // With no stored number, the current display text is parsed instead: for example " 12.5 "
        // gives 12.5, and text such as "OPEN" gives NaN.
        return parseDouble(getValue());
    }

    public void setConversionValue(String value, int type) {
        // type indexes the slot directly and must be 0 or 1. Any other value throws
        // ArrayIndexOutOfBoundsException, unlike the getters, which map anything but 1 to 0.
        conversionValue[type] = value;
    }

    public void setConversionUnit(String unit, int type) {
        conversionUnit[type] = unit;
    }

    public void setConversionStandardValue(String standardValue, int type) {
        conversionStandardValue[type] = standardValue;
    }

    public void setConversionDoubleValue(Double value, int type) {
        conversionDoubleValue[type] = value;
    }

    public void setCanChangeUnit(boolean canChange, int type) {
        canChangeUnit[type] = canChange;
    }

    public boolean isCanChangeUnit() {
        return canChangeUnit[currType()];
    }

    /**
     * 设定单位制后按原始值重新换算
     */
    public void setConversion(int measureType) {
        // currconversionType is static, so this switches the unit system for every bean, but only
        // this bean's slots are rebuilt. Other beans read the new system with whatever their slots
        // already hold.
        currconversionType = measureType;
        doConversion();
    }

    /**
     * 按原始值与原始单位算出公制与英制两份值、单位与标准值.
     * 原始单位不在换算表中时两份都保持原样, 不可换算.
     */
    public void doConversion() {
        // Falls back to the plain fields when no source was ever recorded.
        String src = srcUnit == null ? unit : srcUnit;
        String srcVal = srcValue == null ? value : srcValue;
        conversionValue[0] = srcVal;
        conversionUnit[0] = src;
        conversionStandardValue[0] = standardvalue;
        conversionDoubleValue[0] = parseDouble(srcVal);
        // Slot 0 is always the unconverted source, so metric mode shows the original reading.
        canChangeUnit[0] = true;
        UnitRule rule = UnitRule.find(src);
        if (rule == null) {
            // Slot 1 keeps whatever it held before; only the false flag makes the getters ignore
            // it and return the plain fields.
            canChangeUnit[1] = false;
            return;
        }
        Double d = parseDouble(srcVal);
        // Example with source "20" in °C: 20 * 1.8 + 32 = 68, so slot 1 gets 68.0, the text "68"
        // and the unit "°F". A non-numeric value keeps its text and a NaN number but still gets
        // the imperial unit.
        conversionDoubleValue[1] = d.isNaN() ? d : rule.convert(d);
        conversionValue[1] = d.isNaN() ? srcVal : format(rule.convert(d));
        conversionUnit[1] = rule.imperialUnit;
        conversionStandardValue[1] = convertStandardValue(standardvalue, rule);
        canChangeUnit[1] = true;
    }

    /**
     * 同一条数据流: id 与名称都相同
     */
    public boolean equalsByIDAndTitle(BasicDataStreamBean other) {
        if (other == null) {
            return false;
        }
        return equalsText(id, other.id) && equalsText(title, other.title);
    }

    private static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static int currType() {
        // Any value other than 1, negatives included, selects the metric slot, so the getters
        // never index out of range.
        return currconversionType == 1 ? 1 : 0;
    }

    private static Double parseDouble(String text) {
        if (text == null) {
            return Double.NaN;
        }
        try {
            // Spaces are removed first, so "1 200" parses as 1200.
            return Double.parseDouble(text.replace(" ", ""));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String format(double d) {
        String text = String.format(java.util.Locale.US, "%.2f", d);
        // Trailing zeros are trimmed only while a decimal point remains: "62.10" becomes "62.1"
        // and "100.00" becomes "100". The contains check stops "100" from losing its own zeros.
        // Rounding comes first, so 100 km/h gives 62.1371 and then "62.14".
        while (text.contains(".") && (text.endsWith("0") || text.endsWith("."))) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * 标准值 "min,max" 或 "min-max" 逐个数字换算, 其他文字保持
     */
    private static String convertStandardValue(String standard, UnitRule rule) {
        if (standard == null || standard.isEmpty()) {
            return standard;
        }
        StringBuilder sb = new StringBuilder();
        // The lookbehind stops a match from starting inside a number or right after a digit. In
        // "10-20" the dash is therefore a separator rather than a sign, and °C turns it into
        // "50-68". A leading sign is kept, so "-5,10" becomes "23,50". Text between the numbers is
        // copied unchanged.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?<![\\d.])-?\\d+(\\.\\d+)?").matcher(standard);
        int last = 0;
        while (m.find()) {
            sb.append(standard, last, m.start());
            sb.append(format(rule.convert(Double.parseDouble(m.group()))));
            last = m.end();
        }
        // Copies any text after the last number, such as a trailing unit.
        sb.append(standard.substring(last));
        return sb.toString();
    }

    /**
     * 公制单位换英制: 英制值 = 公制值 * factor + offset
     */
    private static final class UnitRule {
        final String metricUnit;
        final String imperialUnit;
        final double factor;
        final double offset;

        UnitRule(String metricUnit, String imperialUnit, double factor, double offset) {
            this.metricUnit = metricUnit;
            this.imperialUnit = imperialUnit;
            this.factor = factor;
            this.offset = offset;
        }

        double convert(double metric) {
            return metric * factor + offset;
        }

        /**
         * find scans these rules in array order and returns the first match.
         */
        static final UnitRule[] RULES = {
                new UnitRule("km/h", "mph", 0.621371, 0),
                new UnitRule("km", "mile", 0.621371, 0),
                new UnitRule("°C", "°F", 1.8, 32),
                new UnitRule("℃", "℉", 1.8, 32),
                new UnitRule("kPa", "psi", 0.145038, 0),
                new UnitRule("bar", "psi", 14.5038, 0),
                new UnitRule("L", "gal", 0.264172, 0),
                new UnitRule("L/h", "gal/h", 0.264172, 0),
                new UnitRule("g/s", "lb/min", 0.132277, 0),
                new UnitRule("Nm", "lb·ft", 0.737562, 0),
                new UnitRule("m", "ft", 3.28084, 0),
                new UnitRule("mm", "in", 0.0393701, 0),
                new UnitRule("kg", "lb", 2.20462, 0)
        };

        static UnitRule find(String unit) {
            if (unit == null) {
                return null;
            }
            // Matching is on the whole trimmed text and ignores case, so " KPA " finds the kPa
            // rule while "kPa/s" finds none.
            String u = unit.trim();
            for (UnitRule rule : RULES) {
                if (rule.metricUnit.equalsIgnoreCase(u)) {
                    return rule;
                }
            }
            return null;
        }
    }
}
