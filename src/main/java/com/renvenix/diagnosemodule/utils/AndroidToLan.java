/*
 * Maps the device's default Locale to a diagnosis language code and to the numeric id paired with
 * it in LAN_IDS. getCountryByLan reads the locale, toLan normalises the code against the table,
 * and getLanguage and getLanId chain those steps. Each call refreshes the public static fields
 * language and lanId as a side effect. The table is the single source for both the accepted codes
 * and their ids.
 */
package com.renvenix.diagnosemodule.utils;

import java.util.Locale;

/**
 * 安卓系统语言与诊断语言代码([Lang])、语言 id 之间的转换
 */
public class AndroidToLan {

    /**
     * 语言 id 与语言代码对照, 每项: id, 代码...
     */
    private static final String[][] LAN_IDS = {
            {"1", Lang.DE}, {"2", Lang.JA, Lang.JP}, {"3", Lang.RU}, {"4", Lang.FR},
            {"5", Lang.ES}, {"6", Lang.PT, Lang.BR}, {"7", Lang.PL}, {"8", Lang.TR},
            {"9", Lang.NL}, {"10", Lang.GR, Lang.EL}, {"11", Lang.HU}, {"12", Lang.AR, Lang.EG},
            {"13", Lang.DA, Lang.DK}, {"14", Lang.KO, Lang.KR}, {"15", Lang.FA, Lang.IR},
            {"16", Lang.RO}, {"17", Lang.SR, Lang.RS}, {"18", Lang.FI}, {"19", Lang.SV, Lang.SE},
            {"20", Lang.CS, Lang.CZ}, {"221", Lang.HK, Lang.TW}, {"1001", Lang.EN},
            {"1002", Lang.CN}, {"1003", Lang.IT}, {"231", Lang.HR}
    };

    /**
     * 最近一次取得的诊断语言代码与语言 id; 类加载时按当前系统语言取值,
     * 每次调用 {@link #getLanguage()} / {@link #getLanId()} 时更新
     */
    public static String language = getLanguage();
    /**
     * Static initialisers run in source order, so lanId is set after language. getLanId calls
     * getLanguage again, so both reflect the same locale at class load.
     */
    public static String lanId = getLanId();

    /**
     * 系统语言或国家代码转诊断语言代码, 中文 "ZH" 视为 "CN", 澳门归入 "HK", 未知代码为英文
     */
    public static String toLan(String code) {
        if (code == null || code.isEmpty()) {
            return Lang.EN;
        }
        String upper = code.toUpperCase(Locale.ENGLISH);
        if ("ZH".equals(upper)) {
            return Lang.CN;
        }
        if (Lang.MO.equals(upper)) {
            return Lang.HK;
        }
        // Column 0 holds the id, so the scan starts at column 1. A match returns the caller's own
        // upper-cased code, not the row's first code: a row {id, A, B} matched on B returns B.
        for (String[] item : LAN_IDS) {
            for (int i = 1; i < item.length; i++) {
                if (item[i].equals(upper)) {
                    return upper;
                }
            }
        }
        return Lang.EN;
    }

    public static Locale getLocal() {
        return Locale.getDefault();
    }

    /**
     * 中文返回国家代码(CN/HK/TW, 澳门为 HK), 其他语言返回大写语言代码
     */
    public static String getCountryByLan() {
        Locale locale = getLocal();
        String language = locale.getLanguage().toUpperCase(Locale.ENGLISH);
        String country = locale.getCountry().toUpperCase(Locale.ENGLISH);
        if ("ZH".equals(language)) {
            // A Chinese locale whose country equals Lang.MO, Lang.TW or Lang.HK collapses to
            // Lang.HK. Any other Chinese locale, including one with an empty country, gives
            // Lang.CN.
            if (Lang.MO.equals(country) || Lang.TW.equals(country) || Lang.HK.equals(country)) {
                return Lang.HK;
            }
            return Lang.CN;
        }
        return language;
    }

    /**
     * 当前诊断语言代码
     */
    public static String getLanguage() {
        language = toLan(getCountryByLan());
        return language;
    }

    public static String getLanguageCode() {
        return getLanguage();
    }

    public static String getCurrentDiagnoseLang() {
        return getLanguage();
    }

    /**
     * 当前语言的 id, 未知语言为英文 "1001"
     */
    public static String getLanId() {
        String lan = getLanguage();
        // Set to 1001 before the scan, so a code found in no row keeps that id. The first row with
        // a case-insensitive match wins.
        lanId = "1001";
        for (String[] item : LAN_IDS) {
            for (int i = 1; i < item.length; i++) {
                if (item[i].equalsIgnoreCase(lan)) {
                    lanId = item[0];
                    return lanId;
                }
            }
        }
        return lanId;
    }
}
