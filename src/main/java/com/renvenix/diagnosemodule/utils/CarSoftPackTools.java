package com.renvenix.diagnosemodule.utils;

import android.text.TextUtils;

import com.evtavo.connect.physics.utils.MLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarSoftPackTools {
    private static final String TAG = "CarSoftPackTools";

    /**
     * Compares two dot-separated versions, segment by segment (longer segment is greater).
     *
     * @param pa version1
     * @param pb version2
     * @return negative, zero or positive
     */
    public static int compareVersion(String pa, String pb) throws Exception {
        if (pa == null || pb == null) {
            throw new Exception("compareVersion error:illegal params.");
        }
        // Splitting on a literal dot means an empty string gives one empty segment, so "" is less
        // than "1".
        String[] ta = pa.split("\\.");
        String[] tb = pb.split("\\.");
        int minLen = Math.min(ta.length, tb.length);
        int result = 0;
        // Comparing segment lengths first makes digit-only segments order by number, e.g. "1.10"
        // vs "1.9": "10" is longer than "9", so the result is positive.
        for (int i = 0; i < minLen; i++) {
            // The raw length difference is returned, so callers should rely only on its sign.
            result = ta[i].length() - tb[i].length();
            if (result != 0) {
                break;
            }
            // Segments of equal length are compared by character, which for digits without leading
            // zeros matches numeric order.
            result = ta[i].compareTo(tb[i]);
            if (result != 0) {
                break;
            }
        }
        // When all shared segments match, more segments wins, e.g. "1.2" vs "1.2.0" gives -1.
        if (result == 0) {
            result = ta.length - tb.length;
        }
        return result;
    }

    /**
     * Maps a sub-brand package ID to the package that is actually downloaded. Unknown IDs are
     * returned unchanged.
     */
    public static String getDownLoadPackageID(String pkgID) {
        // The table is rebuilt on every call. Lookup is a single step, and no target value appears
        // as a key.
        Map<String, String> maps = new HashMap<>();
        maps.put("MAYBACH", "BENZ");//BENZ
        maps.put("MINI", "BMW");//BMW
        maps.put("HCBMW", "BMW");
        maps.put("ROLLSROYCE", "BMW");
        maps.put("BENTLEY", "VW");
        maps.put("BUGATTI", "VW");
        maps.put("LAMBORGHINI", "VW");
        maps.put("FUKANG", "CITROEN");
        maps.put("DFPEUGEOT", "PEUGEOT");
        maps.put("ABARTH", "FIAT");
        maps.put("LANCIA", "FIAT");
        maps.put("ROMEO", "FIAT");
        maps.put("NJFIAT", "FIAT");
        maps.put("GMSA", "OPEL");//OPEL
        maps.put("VAUXHALL", "OPEL");//OPEL
        maps.put("DACIA", "RENAULT");
        maps.put("RENAULTSAMSUNG", "RENAULT");
        maps.put("CHANGANFORD", "USAFORD");
        maps.put("LINCOLN", "USAFORD");
        maps.put("EUROFORD", "USAFORD");
        maps.put("BUICK", "GM");//GM
        maps.put("CADILLAC", "GM");//GM
        maps.put("CHEVROLET", "GM");//GM
        maps.put("DODGE", "CHRYSLER");//CHRYSLER
        maps.put("JEEP", "CHRYSLER");//CHRYSLER
        maps.put("CHCHEVROLET", "SGM");
        maps.put("CHBUICK", "SGM");
        maps.put("CHCADILLAC", "SGM");
        maps.put("YQMAZDA", "MAZDA");//MAZDA
        maps.put("LEXUS", "TOYOTA");//TOYOTA
        maps.put("TJTOYOTA", "TOYOTA");//TOYOTA
        maps.put("INFINITI", "NISSAN");//NISSAN
        maps.put("DFNISSAN", "NISSAN");//NISSAN
        maps.put("VENUCIA", "NISSAN");//NISSAN
        maps.put("NISSANGRT", "NISSAN");//NISSAN
        maps.put("ACURA", "HONDA");//HONDA
        maps.put("DFHONDA", "HONDA");//HONDA
        maps.put("GZHONDA", "HONDA");//HONDA
        maps.put("TLISUZU", "JPISUZU");
        maps.put("JAGUAR", "LANDROVER");
        maps.put("JIANGHUAI", "JAC_TY");
        maps.put("CHSUZUKI", "CHANGHE");
        maps.put("LYNKCO", "VOLVO");
        maps.put("BAICSEN", "BAIC");
        maps.put("BAICXIN", "BAIC");
        maps.put("BAICWW", "BAIC");
        maps.put("DFFG", "DFXK");//DFXK
        maps.put("LIUWEI_TY_PAKISTAN", "LIUWEI_TY");
        maps.put("EV_DODGE", "EV_CHRYSLER");//EV_CHRYSLER
        maps.put("EV_JEEP", "EV_CHRYSLER");//EV_CHRYSLER
        maps.put("EV_CHEVROLET", "EV_GM");//EV_GM
        maps.put("EV_CADILLAC", "EV_GM");//EV_GM
        maps.put("EV_BUICK", "EV_GM");//EV_GM
        maps.put("EV_GMSA", "EV_OPEL");//EV_OPEL
        maps.put("EV_SAICMG", "EV_OPEL");//EV_OPEL
        maps.put("EV_CHBUICK", "EV_SGM");//EV_SGM
        maps.put("EV_CHCADILLAC", "EV_SGM");//EV_SGM
        maps.put("EV_CHCHEVROLET", "EV_SGM");//EV_SGM
        maps.put("EV_LINCOLN", "EV_USAFORD");//EV_USAFORD
        maps.put("EV_EUROFORD", "EV_USAFORD");//EV_USAFORD
        maps.put("EV_CHANGANFORD", "EV_USAFORD");//EV_USAFORD
        maps.put("EV_MAYBACH", "EV_BENZ");//EV_BENZ
        maps.put("EV_ROLLSROYCE", "EV_BMW");//EV_BMW
        maps.put("EV_MINI", "EV_BMW");//EV_BMW
        maps.put("EV_HCBMW", "EV_BMW");//EV_BMW
        maps.put("EV_DFCITROENZY", "EV_CITROEN");//EV_CITROEN
        maps.put("EV_FUKANG", "EV_CITROEN");//EV_CITROEN
        maps.put("EV_DACIA", "EV_RENAULT");//EV_RENAULT
        maps.put("EV_RENAULTSAMSUNG", "EV_RENAULT");//EV_RENAULT
        maps.put("EV_LYNKCO", "EV_VOLVO");//EV_VOLVO
        maps.put("EV_BENTLEY", "EV_VW");//EV_VW
        maps.put("EV_BUGATTI", "EV_VW");//EV_VW
        maps.put("EV_LAMBORGHINI", "EV_VW");//EV_VW
        maps.put("EV_BAICSEN", "EV_BAIC");//EV_BAIC
        maps.put("EV_BAICXIN", "EV_BAIC");//EV_BAIC
        maps.put("EV_BAICWW", "EV_BAIC");//EV_BAIC
        maps.put("EV_ACURA", "EV_HONDA");//EV_HONDA
        maps.put("EV_DFHONDA", "EV_HONDA");//EV_HONDA
        maps.put("EV_GZHONDA", "EV_HONDA");//EV_HONDA
        maps.put("EV_LIUWEI_TY_PAKISTAN", "EV_LIUWEI_TY");//EV_LIUWEI_TY
        maps.put("EV_GQMITSUBISHI", "EV_MITSUBISHI");//EV_MITSUBISHI
        maps.put("EV_INFINITI", "EV_NISSAN");//EV_NISSAN
        maps.put("EV_NISSANGTR", "EV_NISSAN");//EV_NISSAN
        maps.put("EV_DFNISSAN", "EV_NISSAN");//EV_NISSAN
        maps.put("EV_VENUCIA", "EV_NISSAN");//EV_NISSAN
        maps.put("EV_LEXUS", "EV_TOYOTA");//EV_TOYOTA
        maps.put("EV_TJTOYOTA", "EV_TOYOTA");//EV_TOYOTA

        // A null pkgID is not a key, so it is returned as null.
        if (maps.containsKey(pkgID)) {
            return maps.get(pkgID);
        }
        return pkgID;
    }

    /**
     * Checks whether the packageID is in the list of special (non-brand) packages
     *
     * @param packageID
     * @return true if the packageID is in the special list, false otherwise
     */
    public static boolean isSpecialPackageID(String packageID) {
        // The match is exact and case-sensitive. A null packageID matches nothing and returns
        // false.
        String[] pp = {
                "EOBD2", "RESETAFS", "RESETBLEED", "ECUAID", "RESETBMS",
                "RESETBOX", "RESETBRAKE", "RESETDPF", "RESETEGR", "RESETETS",
                "RESETGEAR", "RESETIMMO", "RESETINJEC", "RESETODO", "RESETOIL",
                "RESETSAS", "RESETSUN", "RESETSU", "RESTETPMS", "ECUAID",
                "RESETTPMS", "YUNNEI", "YUCHAI", "WP_DIESEL", "WEICHAIZY", "HD_LAIDONG",
                "HD_CHANGCHAI", "CHANGCHAIZY", "HD_QUANCHAITY", "HD_QUANCHAI", "HD_YANGCHAI", "DACHAI", "HD_XICHAI",
                "HD_SCR", "HD_ABS", "DIESEL", "HD_CHAOCHAI", "CHAOCHAIZY", "SIEMENS_DIESEL",
                "HD_MACHINERY", "SHANGCHAI", "DENSO_DIESEL", "DELPHI", "HD_BOSCH", "HD_ECU", "HD_DOOSAN",
                "HD_OBD", "CUMMINS", "HD_BENDIX_ABS", "HD_WABCO_ABS", "HD_ALLISON",
                "HD_DETROIT", "HD_EATON", "HD_CATERPILLAR", "HD_MAXXFORCE", "HD_PACCAR", "HD_HALDEX_ABS","TPMSRELEARN","EOBDEVI"
        };
        for (String s : pp) {
            if (s.equals(packageID)) return true;
        }
        return false;
    }

    /**
     * Treats null, "" and the text "null" in any case, with surrounding spaces, as empty. A string
     * of only spaces is not empty.
     */
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s.trim());
    }

    /**
     * Query the latest version directory under the package path
     *
     * @param packagePath  directory containing the version folders of a package
     * @return The maximum version recorded, "" if none or in case of an exception
     */
    public static String getMaxVersion(String packagePath) {
        // Stays "" when the path is empty or missing, has no qualifying folders, or any step
        // throws.
        String maxVers = "";
        try {
            if (!TextUtils.isEmpty(packagePath)) {
                File pkPath = new File(packagePath);
                if (pkPath.exists()) {
                    // listFiles can return null for a non-directory or on an I/O error, so it is
                    // checked before use.
                    File[] packages = pkPath.listFiles();
                    if (packages != null && packages.length > 0) {
                        List<String> vLists = new ArrayList<>();
                        for (File mFile : packages) {
                            // version folders are named like V2023.11.02.00
                            String mVersions = mFile.getName();
                            // A folder counts only if it is a directory, starts with "V", and
                            // holds a LICENSE.DAT file longer than zero bytes.
                            if (mFile.isDirectory() && mVersions.startsWith("V") &&
                                    // only versions with a non-empty LICENSE.DAT
                                    isLicenseNormal(mFile.getAbsolutePath() + File.separator + "LICENSE.DAT")) {
                                vLists.add(mVersions);
                            }
                        }
                        if (!vLists.isEmpty()) {
                            // Sort by version in descending order, so the largest comes first
                            Collections.sort(vLists, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    try {
                                        return compareVersion(rhs, lhs);//降序
                                    } catch (Exception e) {
                                        return rhs.compareTo(lhs);
                                    }
                                }
                            });
                            maxVers = vLists.get(0);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The result is logged even when it is "".
        MLog.d(TAG, "getMaxVersionsCurrentLan: " + maxVers);
        return maxVers;
    }

    /**
     * Extract the version number (last path segment) from the file path, e.g. V2.00 from .../V2.00/
     */
    public static String getVersionByPath(String pathStr) {
        String result = "";
        try {
            // Collapses doubled slashes so that split does not yield empty segments in the middle
            // of the path.
            pathStr = pathStr.replace("//", "/");
            StringBuffer sbu = new StringBuffer(pathStr);
            // Only one trailing slash is removed, e.g. "a/b/V2.00/" gives "V2.00".
            if (sbu.length() > 0 && pathStr.charAt(sbu.length() - 1) == '/') {
                sbu.deleteCharAt(sbu.length() - 1);
            }
            String[] pks = sbu.toString().split("/");
            // An empty path or "/" gives "". A null path throws inside the try and also gives "".
            result = pks[pks.length - 1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Check if the file at path exists and is not empty.
     */
    private static boolean isLicenseNormal(String path) {
        File comPath = new File(path);
        // A file of zero length is treated the same as a missing one.
        return comPath.exists() && comPath.length() > 0;
    }

    public static boolean isLicenseNormalDat(String disPath) {
        // checks the LICENSE.DAT file inside the given version directory
        String comPath = disPath + File.separator + "LICENSE.DAT".replace("//", "/");
        File file = new File(comPath);
        return file.exists() && file.length() > 0;
    }
}
