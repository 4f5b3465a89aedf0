/*
 * Finds a per-language file under a given directory and falls back step by step when it is
 * missing. The lookup first tries the requested code, then an alias code for the same language,
 * then the device's default locale language, and last "EN". getLanINIFile returns the text of an
 * extension-less "INI_<code>" file. getLanHINIFile returns the path of an "HINI_<code>.html" file.
 * readFileAddNewLine does the reading for the INI lookup, decoding with a charset and inserting a
 * newline only after the first line.
 */
package com.evtavo.diagnosebase.utils.conversion;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class INIFileBulider {
    private static final String HTML = ".html";


    /**
     * Get the Ini file of the specified language according to the directory
     *
     * @param lan   Specify language
     * @param inidr The parent directory where the file is located
     * @param chaset Character set
     * @return the file content, or " " if no file was found
     */
    public static String getLanINIFile(final String lan, final String inidr, final String chaset){
        // Paths are built as inidr + separator + "INI_" + lan with no extension, and lan is used
        // as given. For example, lan "zh" and inidr "/d" first try "/d/INI_zh", so letter case
        // matters wherever the file system is case-sensitive.
        final String TAG_INI = "INI_";
        String inifilepath;
        inifilepath = inidr + File.separator + TAG_INI + lan;
        // lan must be non-null, since this is where it is first dereferenced. For the two-code
        // groups, a missing direct file leads to one try with the partner code, always in upper
        // case. For example, "cn" missing tries "INI_ZH". If that is also missing, the path
        // becomes null so the locale and EN fallbacks below take over.
        if(lan.equalsIgnoreCase("CN") || lan.equalsIgnoreCase("ZH")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("CN")? "ZH":"CN");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        } else if(lan.equalsIgnoreCase("JP") || lan.equalsIgnoreCase("JA")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("JP")? "JA":"JP");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        } else if(lan.equalsIgnoreCase("HK") || lan.equalsIgnoreCase("TW")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("HK")? "TW":"HK");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        } else if(lan.equalsIgnoreCase("PT") || lan.equalsIgnoreCase("BR")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("BR")? "PT":"BR");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        }else if(lan.equalsIgnoreCase("AR") || lan.equalsIgnoreCase("EG") || lan.equalsIgnoreCase("ARABIC")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI + "AR";
                if(!FileUtils.isFileExists(inifilepath)) {
                    inifilepath = inidr + File.separator + TAG_INI + "EG";
                    if (!FileUtils.isFileExists(inifilepath)) {
                        inifilepath = inidr + File.separator + TAG_INI + "ARABIC";
                        if (!FileUtils.isFileExists(inifilepath))
                            inifilepath = null;
                    }
                }
            }
        }else if(lan.equalsIgnoreCase("DA") || lan.equalsIgnoreCase("DK")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("DA")? "DK":"DA");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        }else if(lan.equalsIgnoreCase("FA") || lan.equalsIgnoreCase("IR")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("FA")? "IR":"FA");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        }else if(lan.equalsIgnoreCase("KO") || lan.equalsIgnoreCase("KR") || lan.equalsIgnoreCase("KOREAN")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI + "KO";
                if(!FileUtils.isFileExists(inifilepath)) {
                    inifilepath = inidr + File.separator + TAG_INI + "KR";
                    if (!FileUtils.isFileExists(inifilepath)) {
                        inifilepath = inidr + File.separator + TAG_INI + "KOREAN";
                        if (!FileUtils.isFileExists(inifilepath))
                            inifilepath = null;
                    }
                }
            }
        }else if(lan.equalsIgnoreCase("SV") || lan.equalsIgnoreCase("SE")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("SV")? "SE":"SV");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        }else if(lan.equalsIgnoreCase("CS") || lan.equalsIgnoreCase("CZ")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("CS")? "CZ":"CS");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        }else if(lan.equalsIgnoreCase("SR") || lan.equalsIgnoreCase("RS")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("SR")? "RS":"SR");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        }else if(lan.equalsIgnoreCase("GR") || lan.equalsIgnoreCase("EL")) {
            if(!FileUtils.isFileExists(inifilepath)) {
                inifilepath = inidr + File.separator + TAG_INI;
                inifilepath += (lan.equalsIgnoreCase("GR")? "EL":"GR");
                if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
            }
        }else {
            if(!FileUtils.isFileExists(inifilepath)) inifilepath = null;
        }

        String strINIStr = null;
        if(inifilepath != null)
            strINIStr = INIFileBulider.readFileAddNewLine(inifilepath, chaset != null? chaset : LanChaset.getChaset(lan));
        // strINIStr is still null only when no path was found, because readFileAddNewLine returns
        // at least an empty string. A file that exists but fails to read therefore yields "" and
        // skips the later fallbacks.
        if(strINIStr == null) {
            // Locale.getLanguage gives a lower-case code such as "en", upper-cased here to "EN".
            // This step does no alias lookup.
            String localLan = Locale.getDefault().getLanguage().toUpperCase(Locale.getDefault());
            inifilepath = inidr + File.separator + TAG_INI + localLan;
            if(FileUtils.isFileExists(inifilepath))
                strINIStr = readFileAddNewLine(inifilepath, chaset != null? chaset : LanChaset.getChaset(localLan));
        }

        // The last fallback is English, decoded as GB2312 unless a charset was passed. If no EN
        // file exists, a single space is returned, so this method never returns null.
        if(strINIStr == null){
            inifilepath = inidr + File.separator + TAG_INI + "EN";
            if(FileUtils.isFileExists(inifilepath))
                strINIStr = readFileAddNewLine(inifilepath, chaset != null? chaset :"GB2312");
            else
                strINIStr = " ";
        }
        return strINIStr;
    }

    /**
     * Get html help documentation for the specified language according to the directory
     * @param lan   Specify language
     * @param hinidr The parent directory where the file is located
     * @return the path of the help file, or null if none was found
     */
    public static String getLanHINIFile(final String lan, final String hinidr){
        // Mirrors getLanINIFile's alias groups and fallback order, but file names carry the
        // ".html" suffix. It returns only the path, without reading the file.
        final String TAG_INI = "HINI_";
        String URL;
        URL = hinidr + File.separator + TAG_INI + lan + HTML;
        // lan must be non-null here too. For a two-code group the partner is tried in upper case.
        // For example, "jp" with a missing "HINI_jp.html" tries "HINI_JA.html".
        if(lan.equalsIgnoreCase("CN") || lan.equalsIgnoreCase("ZH")) {
            if (!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("CN") ? "ZH" : "CN") + HTML;
                if (!FileUtils.isFileExists(URL))
                    URL = null;
            }
        } else if(lan.equalsIgnoreCase("JP") || lan.equalsIgnoreCase("JA")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("JP")? "JA":"JP") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        } else if(lan.equalsIgnoreCase("HK") || lan.equalsIgnoreCase("TW")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("HK")? "TW":"HK") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        }else if(lan.equalsIgnoreCase("PT") || lan.equalsIgnoreCase("BR")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("BR")? "PT":"BR") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        }else if(lan.equalsIgnoreCase("AR") || lan.equalsIgnoreCase("EG") || lan.equalsIgnoreCase("ARABIC")) {
            // Same fixed AR, EG, ARABIC order as in getLanINIFile, each name with ".html"
            // appended.
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI + "AR" + HTML;
                if(!FileUtils.isFileExists(URL)) {
                    URL = hinidr + File.separator + TAG_INI + "EG" + HTML;
                    if (!FileUtils.isFileExists(URL)) {
                        URL = hinidr + File.separator + TAG_INI + "ARABIC" + HTML;
                        if (!FileUtils.isFileExists(URL))
                            URL = null;
                    }
                }
            }
        }else if(lan.equalsIgnoreCase("DA") || lan.equalsIgnoreCase("DK")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("DA")? "DK":"DA") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        }else if(lan.equalsIgnoreCase("FA") || lan.equalsIgnoreCase("IR")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("FA")? "IR":"FA") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        }else if(lan.equalsIgnoreCase("KO") || lan.equalsIgnoreCase("KR") || lan.equalsIgnoreCase("KOREAN")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI + "KO" + HTML;
                if(!FileUtils.isFileExists(URL)) {
                    URL = hinidr + File.separator + TAG_INI + "KR" + HTML;
                    if (!FileUtils.isFileExists(URL)) {
                        URL = hinidr + File.separator + TAG_INI + "KOREAN" + HTML;
                        if (!FileUtils.isFileExists(URL))
                            URL = null;
                    }
                }
            }
        }else if(lan.equalsIgnoreCase("SV") || lan.equalsIgnoreCase("SE")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("SV")? "SE":"SV") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        }else if(lan.equalsIgnoreCase("CS") || lan.equalsIgnoreCase("CZ")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("CS")? "CZ":"CS") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        }else if(lan.equalsIgnoreCase("SR") || lan.equalsIgnoreCase("RS")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("SR")? "RS":"SR") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        }else if(lan.equalsIgnoreCase("GR") || lan.equalsIgnoreCase("EL")) {
            if(!FileUtils.isFileExists(URL)) {
                URL = hinidr + File.separator + TAG_INI;
                URL += (lan.equalsIgnoreCase("GR")? "EL":"GR") + HTML;
                if(!FileUtils.isFileExists(URL)) URL = null;
            }
        }else {
            if(!FileUtils.isFileExists(URL)) URL = null;
        }

        // The default locale's upper-cased language, e.g. "HINI_DE.html", is tried only when every
        // language-specific candidate was missing.
        if(URL == null) {
            String localLAN = Locale.getDefault().getLanguage().toUpperCase(Locale.getDefault());
            String localHINI =  hinidr + File.separator + TAG_INI + localLAN +HTML;
            if(FileUtils.isFileExists(localHINI)) URL = localHINI;
        }
        // Unlike getLanINIFile, there is no placeholder: if the EN help file is also missing, null
        // is returned and callers must handle it.
        if(URL == null) {
            String enHINI =  hinidr + File.separator + TAG_INI +"EN"+HTML;
            if(FileUtils.isFileExists(enHINI)) URL = enHINI;
        }
        return URL;
    }
    /**
     * 读取文件，第一行后加换行符
     * @param File 文件路径
     * @param encoding 字符编码
     * @return 文件内容，读取失败时为已读到的部分
     */

    public static String readFileAddNewLine(String File , String encoding  ){
        // Missing files and decoding or read errors are caught and printed. Whatever was appended
        // before the failure is returned, and that is "" when the file could not be opened.
        StringBuilder buffer = new StringBuilder();
        try {
            FileInputStream fis = new FileInputStream(File);
            // An unknown encoding name throws UnsupportedEncodingException, an IOException, so it
            // lands in the second catch and yields "".
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, encoding));
            String line = null;
            // readLine strips every line terminator. Only the first line gets "\n" back, and later
            // lines are concatenated directly. For example, lines "a", "b", "c" become "a\nbc",
            // and a single-line file "a" becomes "a\n".
            String strCnter="\n"; //只跟在第一行后面的换行符
            while( ( line = reader.readLine() ) != null ) {
                buffer.append(line + strCnter);
                strCnter="";
            }

            reader.close();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

}
