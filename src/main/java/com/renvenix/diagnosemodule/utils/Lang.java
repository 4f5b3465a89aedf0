/*
 * Holds a set of uppercase code strings as static fields, each field's value spelled the same as
 * its field name, so callers can refer to a code by constant rather than by a literal.
 */
package com.renvenix.diagnosemodule.utils;

public class Lang {

    /**
     * The fields are not final, so any code can reassign one at runtime, and every later reader of
     * that field sees the new value.
     */
    public static String EN = "EN";
    public static String CN = "CN";
    public static String JA = "JA";
    /**
     * Codes are compared as plain strings, and no two fields share a value, so JA and JP, for
     * example, never match each other with equals.
     */
    public static String JP = "JP";
    public static String DK = "DK";
    public static String FR = "FR";
    public static String DE = "DE";
    public static String IT = "IT";
    public static String RU = "RU";
    public static String ES = "ES";
    public static String SV = "SV";
    public static String EL = "EL";
    public static String NL = "NL";
    public static String PT = "PT";
    public static String RO = "RO";
    public static String FA = "FA";
    public static String FI = "FI";
    public static String AR = "AR";
    public static String TW = "TW";
    public static String HU = "HU";
    public static String SR = "SR";
    public static String PL = "PL";
    public static String CZ = "CZ";
    public static String TR = "TR";
    public static String SE = "SE";
    public static String KR = "KR";
    public static String KO = "KO";
    public static String CS = "CS";
    public static String BR = "BR";
    public static String DA = "DA";
    public static String GR = "GR";
    public static String IR = "IR";
    public static String EG = "EG";
    public static String HK = "HK";
    public static String MO = "MO";
    public static String HR = "HR";
    /**
     * The class declares only these fields, so a code string not among their values has no
     * constant here to match.
     */
    public static String RS = "RS";

}
