/*
 * Maps a diagnose language code to a Java charset name. Codes are compared with Lang constants
 * ignoring case, each group of codes shares one legacy code page, and any code not listed falls
 * back to ISO-8859-1. getCurrSysChaset applies the same mapping to the language from AndroidToLan.
 */
package com.evtavo.diagnosebase.utils.conversion;

import com.renvenix.diagnosemodule.utils.AndroidToLan;
import com.renvenix.diagnosemodule.utils.Lang;

/**
 * The charset that the diagnose software uses for the text of each diagnose language.
 */
public class LanChaset {

    /**
     * @param lan a diagnose language code such as "CN", "HK", "RU" or "EN"
     */
    public static String getChaset(String lan) {
        if (lan == null) {
            // A null code is treated like Chinese and gets GBK.
            return "GBK";
        }
        if (lan.equalsIgnoreCase(Lang.CN)) {
            return "GBK";
        }
        if (lan.equalsIgnoreCase(Lang.HK) || lan.equalsIgnoreCase(Lang.TW)) {
            return "BIG5";
        }
        if (lan.equalsIgnoreCase(Lang.JA) || lan.equalsIgnoreCase(Lang.JP)) {
            return "Shift_JIS";
        }
        if (lan.equalsIgnoreCase(Lang.KO) || lan.equalsIgnoreCase(Lang.KR)) {
            return "EUC-KR";
        }
        if (lan.equalsIgnoreCase(Lang.RU) || lan.equalsIgnoreCase(Lang.SR) || lan.equalsIgnoreCase(Lang.RS)) {
            // Codes on one line share a code page: 1251 for Cyrillic, 1253 for Greek, 1254 for
            // Turkish, 1256 for Arabic script and 1250 for Central European.
            return "windows-1251";
        }
        if (lan.equalsIgnoreCase(Lang.GR) || lan.equalsIgnoreCase(Lang.EL)) {
            return "windows-1253";
        }
        if (lan.equalsIgnoreCase(Lang.TR)) {
            return "windows-1254";
        }
        if (lan.equalsIgnoreCase(Lang.AR) || lan.equalsIgnoreCase(Lang.EG) || lan.equalsIgnoreCase(Lang.FA) || lan.equalsIgnoreCase(Lang.IR)) {
            return "windows-1256";
        }
        if (lan.equalsIgnoreCase(Lang.PL) || lan.equalsIgnoreCase(Lang.HU) || lan.equalsIgnoreCase(Lang.RO)
                || lan.equalsIgnoreCase(Lang.CS) || lan.equalsIgnoreCase(Lang.CZ) || lan.equalsIgnoreCase(Lang.HR)) {
            return "windows-1250";
        }
        // Lang.EN is not checked above, so English also gets ISO-8859-1.
        return "ISO-8859-1";
    }

    /**
     * The charset of the current diagnose language.
     */
    public static String getCurrSysChaset() {
        return getChaset(AndroidToLan.getLanguage());
    }
}
