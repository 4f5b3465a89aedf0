/*
 * Decodes hex-encoded emission test frames into diagnose and report beans. Each frame is a byte
 * array whose first byte is a tag. Fields follow, each made of a two-byte big-endian length read
 * by getDDData and then that many bytes, which GetString turns into text. One-byte counts read by
 * getDBData say how many repeated records follow. A running index moves past every length prefix
 * and field body in strict order, so fields must be read in exactly the order the frame lays them
 * out.
 */
package com.evtavo.diagnosebase.utils;

import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.AbbreviationBean;
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_CommonData;
import com.renvenix.diagnosemodule.bean.EnvironmentalProtectionData.EP_FreezeBean;
import com.renvenix.diagnosemodule.utils.AndroidToLan;
import com.renvenix.diagnosemodule.utils.ByteHexHelper;
import com.renvenix.diagnosemodule.utils.Lang;
import com.evtavo.diagnosebase.bean.ADILIEmissionDiagnoseInfo;
import com.evtavo.diagnosebase.bean.ADILIEmissionReportInfo;

import java.util.ArrayList;

public class EmissionDetectionDataParseUtils {

    /**
     * Returns null unless the first byte is 0x02; otherwise it walks the frame once, filling
     * protocol type, VIN, abbreviation rows, MIL lamp status, fault code records and speed. Both
     * lists are attached to the result before they are filled, so later adds show up in it.
     */
    public static ADILIEmissionDiagnoseInfo getOdiliDiagnoseData(EP_CommonData data) {
        byte[] hexData = ByteHexHelper.hexStringToBytes(data.getHexData());
        if (getDBData(hexData, 0) == 0x02) {
            int tmpIndex = 1;
            ADILIEmissionDiagnoseInfo diagnoseInfo = new ADILIEmissionDiagnoseInfo();
            ArrayList<AbbreviationBean> list = new ArrayList<>();
            ArrayList<EP_FreezeBean> dtcList = new ArrayList<>();
            diagnoseInfo.setAbbreviationList(list);
            diagnoseInfo.setFaultCodeInfoList(dtcList);
            // Example: bytes 00 05 at index 1 give len 5, the string is read starting at index 3,
            // and the next field begins at index 8.
            int len = getDDData(hexData, tmpIndex);
            tmpIndex += 2;
            diagnoseInfo.setProtocalType(GetString(hexData, tmpIndex, len));
            tmpIndex += len;

            len = getDDData(hexData, tmpIndex);
            tmpIndex += 2;
            diagnoseInfo.setVin(GetString(hexData, tmpIndex, len));
            tmpIndex += len;

            // Counts are single bytes read with sign extension, so a count byte of 0x80 or above
            // gives a negative size and the loop runs zero times.
            int size = getDBData(hexData, tmpIndex);
            tmpIndex += 1;
            // Each abbreviation record is three length-prefixed fields in the order abbreviation,
            // name, value.
            for (int i = 0; i < size; i++) {
                AbbreviationBean bean = new AbbreviationBean();
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                bean.setAbbreviation(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                bean.setName(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                bean.setValue(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                list.add(bean);
            }
            len = getDDData(hexData, tmpIndex);
            tmpIndex += 2;
            diagnoseInfo.setMilLampStatus(GetString(hexData, tmpIndex, len));
            tmpIndex += len;

            size = getDBData(hexData, tmpIndex);
            tmpIndex += 1;
            // Each fault code record is four length-prefixed fields in the order system ID, title,
            // context, status. The report parser reads the same layout.
            for (int i = 0; i < size; i++) {
                EP_FreezeBean bean = new EP_FreezeBean();
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                bean.setSysID(GetString(hexData, tmpIndex, len));
                tmpIndex += len;

                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                bean.setTitle(GetString(hexData, tmpIndex, len));
                tmpIndex += len;

                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                bean.setContext(GetString(hexData, tmpIndex, len));
                tmpIndex += len;

                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                bean.setStatus(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                dtcList.add(bean);
            }

            // Speed is the last field, so the index is not advanced after it.
            len = getDDData(hexData, tmpIndex);
            tmpIndex += 2;
            diagnoseInfo.setSpeed(GetString(hexData, tmpIndex, len));
            return diagnoseInfo;
        }
        return null;
    }

    /**
     * Unlike the diagnose parser, this always returns a report object. A null input or a first
     * byte other than 0x03 yields an empty one with no fault code list set.
     */
    public static ADILIEmissionReportInfo getOdiliReportData(EP_CommonData data) {
        ADILIEmissionReportInfo reportInfo = new ADILIEmissionReportInfo();
        if (data != null) {
            byte[] hexData = ByteHexHelper.hexStringToBytes(data.getHexData());
            if (getDBData(hexData, 0) == 0x03) {
                int tmpIndex = 1;
                int len = 0;
                ArrayList<EP_FreezeBean> dtcList = new ArrayList<>();
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                reportInfo.setProtocalType(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                reportInfo.setVin(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                // After protocol type and VIN come the three IM fields (supported, readied,
                // result) and then the MIL lamp status, each length-prefixed.
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                reportInfo.setImSupported(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                reportInfo.setImReadied(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                reportInfo.setImResult(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                len = getDDData(hexData, tmpIndex);
                tmpIndex += 2;
                reportInfo.setMilLampStatus(GetString(hexData, tmpIndex, len));
                tmpIndex += len;
                // The count byte is stored as-is and also drives the loop, so a byte of 0x80 or
                // above is stored as a negative fault count and produces an empty list.
                len = getDBData(hexData, tmpIndex);
                tmpIndex += 1;
                reportInfo.setFaultCount(len);
                for (int i = 0; i < len; i++) {
                    EP_FreezeBean bean = new EP_FreezeBean();
                    int lengh = getDDData(hexData, tmpIndex);
                    tmpIndex += 2;
                    bean.setSysID(GetString(hexData, tmpIndex, lengh));
                    tmpIndex += lengh;

                    lengh = getDDData(hexData, tmpIndex);
                    tmpIndex += 2;
                    bean.setTitle(GetString(hexData, tmpIndex, lengh));
                    tmpIndex += lengh;

                    lengh = getDDData(hexData, tmpIndex);
                    tmpIndex += 2;
                    bean.setContext(GetString(hexData, tmpIndex, lengh));
                    tmpIndex += lengh;

                    lengh = getDDData(hexData, tmpIndex);
                    tmpIndex += 2;
                    bean.setStatus(GetString(hexData, tmpIndex, lengh));
                    tmpIndex += lengh;
                    dtcList.add(bean);
                }
                reportInfo.setFaultCodeInfoList(dtcList);
            }

        }
        return reportInfo;
    }

    /**
     * Copies lengh - 1 bytes starting at index, so the last byte counted in a field's length never
     * reaches the string, while callers still skip the full length. Returns null for a null array,
     * an array shorter than three bytes, or a failed decode. Only the decode is inside the try, so
     * an out-of-range copy throws to the caller.
     */
    public static String GetString(byte[] data, int index, int lengh) {
        if (data == null || data.length < 3) {
            return null;
        }
        byte tmpByte[] = new byte[lengh - 1];
        System.arraycopy(data, index, tmpByte, 0, lengh - 1);
        try {
            return new String(tmpByte, getEncodeing());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Picks ISO-8859-1 when the app language is Lang.DE and GBK for every other language, so the
     * same bytes can decode to different text depending on the current language.
     */
    private static String getEncodeing() {
        if (AndroidToLan.getLanguage().equalsIgnoreCase(Lang.DE)) {
            return "ISO-8859-1";
        }
        return "GBK";
    }

    /**
     * Slices bytes the same way as GetString but passes them to ByteHexHelper.byteToWord instead
     * of a charset decoder.
     */
    public static String getOBFCMString(byte[] data, int index, int lengh) {
        if (data == null || data.length < 3) {
            return null;
        }
        byte tmpByte[] = new byte[lengh - 1];
        System.arraycopy(data, index, tmpByte, 0, lengh - 1);
        try {
            return ByteHexHelper.byteToWord(tmpByte);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Sign-extends the byte, so 0xFF returns -1 rather than 255.
     */
    public static int getDBData(byte[] data, int nstart)// 1 byte
    {
        int value = (data[nstart]);
        return value;
    }

    /**
     * Masks both bytes and joins them big-endian as an unsigned 16-bit value; for example, 0x01
     * 0x2C gives 300.
     */
    public static int getDDData(byte[] data, int nstart)// 2 byte
    {
        int value = (((data[nstart] & 0xFF) << 8) | (data[nstart + 1] & 0xFF));
        return value;
    }

    /**
     * Joins four bytes big-endian. When the first byte has its top bit set the result is negative;
     * for example, FF FF FF FE gives -2.
     */
    public static int getDWData(byte[] data, int nstart)// all four bytes
    {
        int value = (((data[nstart] & 0xFF) << 24) | ((data[nstart + 1] & 0xFF) << 16)
                | ((data[nstart + 2] & 0xFF) << 8) | (data[nstart + 3] & 0xFF));
        return value;
    }
}
