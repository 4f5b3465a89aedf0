/*
 * Static helpers for file input and output, date formatting and parsing, building
 * XMLGregorianCalendar values, Base64 and hex conversion, a blocking HTTP GET/POST sender, and
 * pulling text values out of XML by element path. Most methods catch their own failures, log them
 * through LogUtil, and return null, an empty string or a caller-supplied default. The append
 * methods and httpSend are the main exceptions: they rethrow. The stream reader readByByte is
 * shared by the file readers and by httpSend. The small guards isBlank, isEmpty and trim check
 * input in almost every other method. The class holds no mutable state apart from the static TAG.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;
import java.util.Stack;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class JavaHkUtil {
    /**
     * Uppercase hex digits indexed by nibble value 0..15; byteArrToHexStrWithDelimiter uses it to
     * turn each half of a byte into one character.
     */
    private static final char[] HEX_CHAR_ARR = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Log tag passed to every LogUtil call that takes a tag, so all messages from these helpers
     * are grouped under the fully qualified class name.
     */
    public static String TAG = JavaHkUtil.class.getCanonicalName();
    /**
     * Shared UTC zone object, usable as the timeZone argument of the date helpers below.
     */
    public static final TimeZone UTC_TIME_ZONE = java.util.TimeZone.getTimeZone("UTC");

    /**
     * Private so the class is only used through its static methods.
     */
    private JavaHkUtil() {
    }

    /**
     * Encodes the text with the given charset and appends it exactly as appendToFile(String,
     * String, String) does; null or empty text only makes sure the file exists.
     */
    public static void appendToLogFile(String path, String content, String charset) throws Exception {
        byte[] data = (content != null && !"".equals(content)) ? content.getBytes(charset) : null;
        appendToFile(path, data);
    }

    /**
     * A null or empty string becomes a null array, which sends the byte overload down its
     * create-only branch instead of writing.
     */
    public static void appendToFile(String path, String content, String charset) throws Exception {
        byte[] byteArr = (content != null && !"".equals(content)) ? content.getBytes(charset) : null;
        appendToFile(path, byteArr);
    }

    /**
     * Appends raw bytes at the current end of the file, so repeated calls grow the file in call
     * order; write and open failures propagate to the caller.
     */
    public static void appendToFile(String path, byte[] data) throws Exception {
        RandomAccessFile raf = null;
        File file = new File(path);
        // With nothing to write, the method only creates an empty file if none exists and returns;
        // parent directories are not created on this path.
        if (data == null || "".equals(data)) {
            if (!file.isFile()) {
                File file1 = new File(path);
                file1.createNewFile();
            }
            return;
        }
        // Missing parent directories are created first because RandomAccessFile in "rw" mode can
        // create the file but not its folders.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        try {
            raf = new RandomAccessFile(path, "rw");
            // Seeking to the current length positions the write after existing content; without it
            // "rw" mode would overwrite from offset 0.
            raf.seek(raf.length());
            raf.write(data, 0, data.length);
        } catch (Exception exception) {
            throw exception;
        } finally {
            // A failure while closing is only logged, so it never hides the original write
            // exception or turns a successful write into an error.
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception exception2) {
                    LogUtil.e(TAG, "appendToFile", exception2);
                }
            }
        }
    }

    /**
     * Despite the declared exception, a missing or unreadable file is logged and null is returned,
     * so callers must null-check.
     */
    public static InputStream getInputStream(String path) throws FileNotFoundException {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
        } catch (Exception ex) {
            LogUtil.e(TAG, "getInputStream", ex);
        }
        return fileInputStream;
    }

    /**
     * Reads the whole file through readByByte and decodes it; a missing or empty file gives "", a
     * blank charset uses the platform default, and an unsupported charset is logged and gives "".
     */
    public static String readFile(String path, String charset) {
        byte[] content = readByByte(path);
        if (isEmpty(content)) {
            return "";
        }

        String contentString = "";
        if (isBlank(charset)) {
            contentString = new String(content);
        } else {
            try {
                contentString = new String(content, charset);
            } catch (Exception exception) {
                LogUtil.e(TAG, "readFile", exception);
            }
        }
        return contentString;
    }

    /**
     * Returns the full file contents, or null when the file cannot be opened or is empty; read
     * errors are logged, not thrown.
     */
    public static byte[] readByByte(String path) {
        File file = new File(path);
        byte[] fileData = null;
        InputStream inputStream = null;
        try {
            try {
                inputStream = new FileInputStream(file);
                fileData = readByByte(inputStream);
            } catch (Exception exception) {
                LogUtil.e(TAG, "readByByte", exception);
            }
        } finally {
            // The stream is closed here rather than inside readByByte(InputStream), which never
            // closes what it is given.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil.e(TAG, "readByByte", e);
                }
            }
        }
        return fileData;
    }

    /**
     * A limit of -1 switches off the length cap, so the whole stream up to end of stream is
     * returned.
     */
    public static byte[] readByByte(InputStream inputStream) throws Exception {
        return (byte[]) readByByte(inputStream, -1);
    }

    /**
     * Reads in 4096-byte chunks into a growable list, then copies into an exact-size array;
     * expectLength of zero or less means no limit. Example: expectLength 3 on a 5-byte stream
     * returns the first 3 bytes.
     */
    public static byte[] readByByte(InputStream inputStream, int expectLength) throws Exception {
        List<Byte> fileData = new ArrayList();

        byte[] buffer = new byte[4096];
        int readLength = 0;
        int counter = 0;
        boolean isLimit = false;
        if (expectLength > 0) {
            isLimit = true;
        }

        // Bytes beyond expectLength are skipped, but the stream is still read to the end
        while ((readLength = inputStream.read(buffer)) != -1) {
            for (int i = 0; i < readLength; i++) {
                if (isLimit) {
                    // Once the cap is reached, only the rest of the current chunk is skipped; the
                    // outer loop keeps reading later chunks and skips each of them byte by byte.
                    if (counter >= expectLength) {
                        break;
                    }
                    counter++;
                }
                fileData.add(Byte.valueOf(buffer[i]));
            }
        }

        // An empty result gives null rather than a zero-length array; callers such as readFile and
        // httpSend have to handle null.
        if (fileData.isEmpty()) {
            return null;
        }

        byte[] resData = new byte[fileData.size()];
        int l = 0;
        for (int size = fileData.size(); l < size; l++) {
            resData[l] = ((Byte) fileData.get(l)).byteValue();
        }
        return resData;
    }

    /**
     * Formats the current time with millisecond precision in the device's default zone, e.g.
     * "2000-01-31 13:05:09.007".
     */
    public static String formatDate() {
        return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss.SSS", TimeZone.getDefault());
    }

    public static String formatDate(Date date) {
        return formatDate(date, "yyyy-MM-dd HH:mm:ss.SSS", TimeZone.getDefault());
    }

    /**
     * A blank pattern is rejected with NullPointerException before any work is done. Any exception
     * from building the formatter or formatting is logged, and "" is returned.
     */
    public static String formatDate(Date date, String pattern, TimeZone timeZone) {
        if (isBlank(pattern)) {
            throw new NullPointerException("StringUtil.isBlank(pattern) pattern=" + pattern);
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            // A null zone keeps SimpleDateFormat's own default zone instead of failing.
            if (timeZone != null) {
                formatter.setTimeZone(timeZone);
            }
            return formatter.format(date);
        } catch (Exception exception) {
            LogUtil.e(TAG, "formatDate", exception);
        }
        return "";
    }

    /**
     * Parses with the given pattern, defaulting to "yyyy-MM-dd HH:mm:ss". Blank input or any parse
     * failure returns dateDefault, which may itself be null.
     */
    public static Date toDate(String dateStr, String pattern, TimeZone timeZone, Date dateDefault) {
        if (isBlank(dateStr)) {
            return dateDefault;
        }
        if (isBlank(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            if (timeZone != null) {
                formatter.setTimeZone(timeZone);
            }
            // SimpleDateFormat.parse works from the start of the string and does not need to
            // consume all of it, so trailing text after a matching date is ignored.
            return formatter.parse(dateStr);
        } catch (Exception ex) {
            LogUtil.d(TAG, "toDate", ex);
            return dateDefault;
        }
    }

    /**
     * First tries to parse dateStr directly. If construction or the zone adjustment throws, it
     * falls back to a calendar set to dateDefault, or to the current time when dateDefault is
     * null. Returns null only when both attempts fail.
     */
    public static XMLGregorianCalendar toXMLGregorianCalendar(String dateStr, TimeZone timeZone, Date dateDefault) {
        XMLGregorianCalendar xmlGregorianCalendar = null;

        try {
            xmlGregorianCalendar = new XMLGregorianCalendarImpl(dateStr);
            LogUtil.d(TAG, "toXMLGregorianCalendar(String dateStr, TimeZone timeZone, Date dateDefault): 1 dateStr=" + dateStr + " timeZone=" + timeZone + " dateDefault=" + dateDefault + " xmlGregorianCalendar.toXMLFormat()=" + xmlGregorianCalendar.toXMLFormat());
            // XMLGregorianCalendar keeps its zone as an offset in minutes, so the raw offset in
            // milliseconds is divided by 60000; UTC+8 gives 28800000 / 60000 = 480. The raw offset
            // leaves out daylight saving.
            if (timeZone != null && timeZone.getRawOffset() / 60000 != xmlGregorianCalendar.getTimezone()) {
                // Only the stored offset field is replaced; the date and time fields are left as
                // parsed and are not shifted into the new zone.
                xmlGregorianCalendar.setTimezone(timeZone.getRawOffset() / 60000);
            }
        } catch (Exception ex) {
            LogUtil.d(TAG, "toXMLGregorianCalendar e ", ex);

            try {
                GregorianCalendar gregorianCalendar = null;
                // Without a zone, the calendar uses the device default zone; with a zone, the
                // calendar's fields are computed in that zone.
                if (timeZone == null) {
                    gregorianCalendar = new GregorianCalendar();
                } else {
                    gregorianCalendar = new GregorianCalendar(timeZone);
                }

                // Without dateDefault, the fallback keeps the calendar's current time, so a bad
                // dateStr yields "now" rather than null.
                if (dateDefault != null) {
                    gregorianCalendar.setTime(dateDefault);
                }

                xmlGregorianCalendar = new XMLGregorianCalendarImpl(gregorianCalendar);
                LogUtil.d(TAG, "toXMLGregorianCalendar(String dateStr, TimeZone timeZone, Date dateDefault): 2 dateStr=" + dateStr + " timeZone=" + timeZone + " dateDefault=" + dateDefault + " xmlGregorianCalendar.toXMLFormat()=" + xmlGregorianCalendar.toXMLFormat());
            } catch (Exception ex2) {
                LogUtil.d(TAG, "toXMLGregorianCalendar e2", ex2);
            }
        }
        return xmlGregorianCalendar;
    }

    /**
     * Builds a calendar in the given or default zone, set to dateDefault or to the current time
     * when dateDefault is null; any failure is logged and gives null.
     */
    public static XMLGregorianCalendar newXMLGregorianCalendar(TimeZone timeZone, Date dateDefault) {
        XMLGregorianCalendar xmlGregorianCalendar = null;

        try {
            GregorianCalendar gregorianCalendar = null;
            if (timeZone == null) {
                gregorianCalendar = new GregorianCalendar();
            } else {
                gregorianCalendar = new GregorianCalendar(timeZone);
            }

            if (dateDefault != null) {
                gregorianCalendar.setTime(dateDefault);
            }

            xmlGregorianCalendar = new XMLGregorianCalendarImpl(gregorianCalendar);
            LogUtil.d(TAG, "newXMLGregorianCalendar(TimeZone timeZone, Date dateDefault): timeZone=" + timeZone + " dateDefault=" + dateDefault + " xmlGregorianCalendar.toXMLFormat()=" + xmlGregorianCalendar.toXMLFormat());
        } catch (Exception ex) {
            LogUtil.d(TAG, "newXMLGregorianCalendar Date", ex);
        }
        return xmlGregorianCalendar;
    }

    /**
     * Wraps an existing GregorianCalendar; a failed construction is logged and yields null.
     */
    public static XMLGregorianCalendar newXMLGregorianCalendar(GregorianCalendar gregorianCalendar) {
        XMLGregorianCalendar xmlGregorianCalendar = null;
        try {
            xmlGregorianCalendar = new XMLGregorianCalendarImpl(gregorianCalendar);
            LogUtil.d(TAG, "newXMLGregorianCalendar(GregorianCalendar gregorianCalendar): gregorianCalendar=" + gregorianCalendar + " xmlGregorianCalendar.toXMLFormat()=" + xmlGregorianCalendar.toXMLFormat());
        } catch (Exception ex) {
            LogUtil.d(TAG, "newXMLGregorianCalendar GregorianCalendar", ex);
        }
        return xmlGregorianCalendar;
    }

    /**
     * Loads key=value pairs decoded as UTF-8. On any error the object is still returned, either
     * empty or holding whatever entries loaded before the failure.
     */
    public static Properties getProperties(String filePath) {
        Properties prop = new Properties();

        InputStreamReader inStreamReader = null;
        try {
            inStreamReader = new InputStreamReader(new FileInputStream(filePath), "UTF-8");
            prop.load(inStreamReader);
        } catch (Exception e) {
            LogUtil.e(TAG, "getProperties", e);
        } finally {
            if (inStreamReader != null) {
                try {
                    inStreamReader.close();
                } catch (Exception e2) {
                    LogUtil.d(TAG, "getProperties", e2);
                }
            }
        }
        return prop;
    }

    /**
     * Writes content to the path, replacing any earlier contents, and creates missing parent
     * directories first. All failures, including the RuntimeExceptions thrown inside, are caught
     * and logged, so callers get no error signal.
     */
    public static void createFile(String filePath, byte[] content) {
        FileOutputStream fos = null;
        try {
            File file = new File(filePath);
            if (!file.getParentFile().exists()) {
                boolean curPathFlag = file.getParentFile().mkdirs();
                if (!curPathFlag) {

                    throw new RuntimeException("createFile: Can not mkdirs. filePath=" + filePath);
                }
            }
            // For null or empty content, createNewFile only creates the file when it is absent; an
            // existing file keeps its old contents on this branch.
            if (content == null || content.length <= 0) {
                file.createNewFile();
                return;
            }
            fos = new FileOutputStream(file);
            fos.write(content);
            fos.flush();
            // Checks after writing that the path is a regular file; if not, the catch block below
            // reports the failure through the log.
            if (!new File(filePath).isFile()) {
                throw new RuntimeException("createFile: Can not create file. filePath=" + filePath);
            }
        } catch (Exception ex) {
            LogUtil.e(TAG, "createFile error. filePath=" + filePath, ex);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ex2) {
                    LogUtil.d(TAG, "createFile error. fos.close() filePath=" + filePath, ex2);
                }
            }

        }
    }

    /**
     * Empty or null input gives null, not an empty string; the same holds for the other Base64
     * helpers below.
     */
    public static String base64EncodeToString(byte[] input) {
        if (isEmpty(input)) {
            return null;
        }
        return Base64.encodeToString(input, 2);
    }

    public static byte[] base64Encode(byte[] input) {
        if (isEmpty(input)) {
            return null;
        }
        return Base64.encode(input, 2);
    }

    public static byte[] base64Dencode(String input) {
        if (isBlank(input)) {
            return null;
        }
        // Surrounding whitespace is trimmed before decoding so that padded input from text fields
        // still decodes.
        return Base64.decode(trim(input), 2);
    }

    public static byte[] base64Dencode(byte[] input) {
        if (isEmpty(input)) {
            return null;
        } else {
            return Base64.decode(input, 2);
        }
    }

    /**
     * Whitespace-only strings count as blank, so "  " is treated the same as null.
     */
    public static boolean isBlank(String input) {
        return input == null || input.trim().length() == 0;
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    /**
     * Null becomes "" so callers can chain string calls without a null check.
     */
    public static String trim(String input) {
        if (input == null) {
            return "";
        }
        return input.trim();
    }

    /**
     * Null input gives null, an empty array gives "", and an unsupported charset is logged and
     * gives null.
     */
    public static String byteArrToStr(byte[] byteArr, String charset) {
        if (byteArr != null && byteArr.length > 0) {
            try {
                return new String(byteArr, charset);
            } catch (Exception e) {
                LogUtil.e(TAG, "byteArrToStr", e);
            }
        } else if (byteArr != null) {
            return "";
        }
        return null;
    }

    /**
     * Returns the bytes as uppercase hex inside brackets, e.g. {0x1F, (byte)0xA0} with ":" gives
     * "[1F:A0]". Null input gives "[null-array]" and a null delimiter joins with nothing.
     */
    public static String byteArrToHexStrWithDelimiter(byte[] byteArr, String delimiter) {
        if (byteArr == null) {
            return "[null-array]";
        }
        if (delimiter == null) {
            delimiter = "";
        }

        StringBuilder stringBuilder = new StringBuilder(byteArr.length * 2);
        stringBuilder.append("[");
        for (int i = 0; i < byteArr.length; i++) {
            // Masking with 0xF0 before the unsigned shift keeps the high nibble in 0..15 even for
            // negative bytes; (byte)0xA0 gives index 10, 'A'.
            stringBuilder.append(HEX_CHAR_ARR[(byteArr[i] & 0xF0) >>> 4]);
            stringBuilder.append(HEX_CHAR_ARR[byteArr[i] & 0xF]);
            // The delimiter goes only between pairs, never after the last one.
            if (i != byteArr.length - 1) {
                stringBuilder.append(delimiter);
            }
        }
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    /**
     * Converts one hex digit in either case to 0..15, e.g. 'c' gives 12. Any other character is
     * logged and gives 0.
     */
    public static byte hexToByte(char alpha) {
        byte value = 0;
        if (alpha >= '0' && alpha <= '9') {
            value = (byte) (alpha - '0');
        } else if (alpha >= 'A' && alpha <= 'F') {
            value = (byte) (alpha - 'A' + 10);
        } else if (alpha >= 'a' && alpha <= 'f') {
            value = (byte) (alpha - 'a' + 10);
        } else {
            LogUtil.e(TAG, "Wrong hex digit!");
        }
        return value;
    }

    /**
     * Combines a high and a low digit into one byte; characters that are not hex count as 0
     * without logging. Example: 'A','f' gives i=10 and k=15, then (10<<4)+15 = 175, which casts to
     * byte -81 (0xAF).
     */
    public static byte hexToByte(char alpha, char alpha2) {
        int i = 0;
        int k = 0;
        if (alpha >= '0' && alpha <= '9') {
            i = alpha - 48;
        } else if (alpha >= 'A' && alpha <= 'F') {
            i = (alpha - 65) + 10;
        } else if (alpha >= 'a' && alpha <= 'f') {
            i = (alpha - 97) + 10;
        }
        if (alpha2 >= '0' && alpha2 <= '9') {
            k = alpha2 - 48;
        } else if (alpha2 >= 'A' && alpha2 <= 'F') {
            k = (alpha2 - 65) + 10;
        } else if (alpha2 >= 'a' && alpha2 <= 'f') {
            k = (alpha2 - 97) + 10;
        }
        return (byte) ((k + (i << 4)) & 255);
    }

    /**
     * Encodes the string with the charset, then hex-encodes the bytes; empty input or an
     * unsupported charset gives "".
     */
    public static String bytesToHexs(String input, String charset) {
        if (input == null || "".equals(input)) {
            return "";
        }
        try {
            return bytesToHexs(input.getBytes(charset));
        } catch (Exception e) {
            LogUtil.e(TAG, "bytesToHexs", e);
        }
        return "";
    }

    /**
     * Each byte becomes exactly two characters, and the result is uppercased, e.g. {5, -1} gives
     * "05FF".
     */
    public static String bytesToHexs(byte[] input) {
        if (input == null || input.length < 1) {
            return "";
        }
        StringBuffer str = new StringBuffer("");
        for (int n = 0; n < input.length; n++) {
            str.append(byteToHex(input[n]));
        }
        return str.toString().toUpperCase();
    }


    /**
     * Masking with 255 turns negative bytes into 128..255; a leading "0" is added below 16 because
     * Integer.toHexString gives one digit there. Example: 5 gives "05" and -1 gives "ff" in
     * lowercase.
     */
    public static String byteToHex(byte input) {
        StringBuffer str = new StringBuffer("");
        int value = input & 255;
        if (value < 16) {
            str.append("0");
        }
        str.append(Integer.toHexString(value));
        return str.toString();
    }

    /**
     * Parses pairs of hex digits into bytes, e.g. "0aFF" gives {0x0A, (byte)0xFF}. Null, blank or
     * odd-length input gives null, and non-hex characters decode as 0.
     */
    public static byte[] hexsToBytes(String input) {
        byte[] HexsB = null;
        if (input == null || "".equals(input.trim())) {
            return null;
        }
        int hexsStrLen = input == null ? 0 : input.length();
        if (hexsStrLen % 2 != 0) {
            LogUtil.e(TAG, "The hexadecimal string length is " + hexsStrLen + ",Not a even number!");
            return null;
        }
        HexsB = new byte[hexsStrLen / 2];
        // n counts output bytes while i moves two characters at a time; the bound length-1 stops
        // before a lone last character, although the even-length check above already excludes one.
        for (int n = 0, i = 0; i < input.length() - 1; i += 2, n++) {
            HexsB[n] = hexToByte(input.charAt(i), input.charAt(i + 1));
        }
        return HexsB;

    }

    /**
     * After trimming, "true", "yes", "y" and "1" in any case give true; everything else, including
     * null and blank input, gives false.
     */
    public static boolean toBoolean(String input) {
        boolean output = false;
        if (!isBlank(input)) {
            input = input.trim();
            if ("true".equalsIgnoreCase(input) || "yes".equalsIgnoreCase(input) || "y".equalsIgnoreCase(input) || "1".equalsIgnoreCase(input)) {
                output = true;
            } else {
                output = false;
            }
        }
        return output;
    }

    /**
     * An empty or null array gives false, so true means at least one element and every element
     * equals the given value.
     */
    public static boolean isAllEqual(byte[] dataArr, byte element) {
        if (dataArr == null || dataArr.length <= 0) {
            return false;
        }
        for (byte b : dataArr) {
            if (b != element) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same as the full overload without a custom SSL socket factory, so HTTPS uses the
     * connection's default factory.
     */
    public static HttpResponse httpSend(final String remoteAddr, final String method, final int connectTimeout, final int readTimeOut, final byte[] items, final Map<String, String> headers) throws Exception {
        return httpSend(remoteAddr, method, connectTimeout, readTimeOut, items, headers, null);
    }

    /**
     * Sends one blocking GET or POST and returns the body only for status 200. Any other status
     * throws IOException whose message is the error body decoded as UTF-8. Bad arguments throw
     * IllegalArgumentException before any connection is opened.
     */
    public static HttpResponse httpSend(String remoteAddr, String method, int connectTimeout, int readTimeOut, byte[] postContent, Map<String, String> headerPropertyMap, SSLSocketFactory sslSocketFactory) throws Exception {
        HttpResponse response = null;
        long differenceTime = System.currentTimeMillis();
        if (isBlank(remoteAddr)) {
            LogUtil.e("url == null");
            throw new IllegalArgumentException("url=" + remoteAddr);
        }
        if (isBlank(method)) {
            LogUtil.e("requestMethod == null");
            throw new IllegalArgumentException("requestMethod=" + method);
        } else {
            // The method name is trimmed and uppercased, so " post" is accepted as "POST";
            // anything other than POST or GET is rejected.
            method = method.trim().toUpperCase();
            if (!"POST".equals(method) && !"GET".equals(method)) {
                LogUtil.e("Must In [POST, GET]");
                throw new IllegalArgumentException("requestMethod=" + method + " . Must In [POST, GET]");
            } else {

                URL httpUrl = new URL(remoteAddr);
                HttpURLConnection httpUrlConnection = null;

                try {
                    httpUrlConnection = (HttpURLConnection) httpUrl.openConnection();
                    // Values below 1 leave the connection's own timeout settings unchanged.
                    if (connectTimeout >= 1) {
                        httpUrlConnection.setConnectTimeout(connectTimeout);
                    }
                    if (readTimeOut >= 1) {
                        httpUrlConnection.setReadTimeout(readTimeOut);
                    }


                    httpUrlConnection.setDefaultUseCaches(false);
                    // Output is enabled only for POST, which is what lets the body below be
                    // written for POST requests.
                    httpUrlConnection.setDoOutput("POST".equals(method));
                    httpUrlConnection.setRequestMethod(method);
                    int size;
                    if (headerPropertyMap == null) {
                        size = 0;
                    } else {
                        size = headerPropertyMap.size();

                    }
                    if (size > 0) {
                        Entry<String, String> entry;
                        // setRequestProperty runs in the loop's update clause, after the body has
                        // assigned entry, so each header is set once in iteration order; a later
                        // header with the same name replaces an earlier one.
                        for (Iterator iterator = headerPropertyMap.entrySet().iterator(); iterator.hasNext(); httpUrlConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue())) {
                            entry = (Entry<String, String>) iterator.next();
                        }
                    }
                    // The custom factory is applied only to https URLs; for http it is ignored, so
                    // the cast to HttpsURLConnection only happens on an HTTPS connection.
                    if (sslSocketFactory != null && "https".equalsIgnoreCase(httpUrl.getProtocol())) {
                        HttpsURLConnection https = (HttpsURLConnection) httpUrlConnection;
                        https.setSSLSocketFactory(sslSocketFactory);
                    }
                    // A body is written only when non-empty; the stream is closed before
                    // getResponseCode, which then sends the request and waits for the reply.
                    if (postContent != null && postContent.length >= 1) {
                        OutputStream os = null;
                        os = httpUrlConnection.getOutputStream();
                        os.write(postContent);
                        os.close();
                    }
                    int httpResponseCode = httpUrlConnection.getResponseCode();
                    LogUtil.i("httpSend: http return code: " + httpResponseCode);

                    byte[] responseContent = null;
                    // Only 200 counts as success; any other code, 201 and 204 included, takes the
                    // error path.
                    if (httpResponseCode == 200) {
                        // readByByte returns null for an empty body, so a 200 response may carry
                        // null content.
                        responseContent = readByByte(httpUrlConnection.getInputStream());
                    } else {
                        String errorStream = "";
                        try {
                            // If the error stream is missing or empty, decoding fails and is
                            // ignored, leaving the exception message as "".
                            errorStream = new String(readByByte(httpUrlConnection.getErrorStream()), "utf-8");
                        } catch (Exception ignored) {
                            ;
                        }
                        throw new IOException(errorStream);
                    }
                    response = new HttpResponse();
                    response.setHttpCode(httpResponseCode);
                    response.setResponseContent(responseContent);
                } catch (Exception e) {
                    throw e;
                } finally {
                    try {
                        // Disconnecting in finally releases the connection on both success and
                        // failure.
                        if (httpUrlConnection != null) {
                            httpUrlConnection.disconnect();
                        }
                    } catch (Exception e) {
                        LogUtil.d(TAG, "httpSend httpUrlConnection.disconnect()", e);
                    }
                }
                // Logs the elapsed milliseconds; it is only reached when no exception was thrown.
                LogUtil.i("httpSend: 请求耗费时间:" + (System.currentTimeMillis() - differenceTime));
                return response;
            }
        }
    }

    /**
     * Walks the XML once with a pull parser and keeps a stack of open element names. For each text
     * event whose element name is a key in the map and whose current path equals that key's value,
     * it stores the trimmed text under the element name. Input must be non-blank, start with "<",
     * and come with a non-empty map; otherwise IllegalArgumentException is thrown.
     */
    public static Map<String, Object> extractValuesFromXml(String xmlStr, String namespace, Map<String, String> tagNameAndXpathMap) throws Exception {
        if (isBlank(xmlStr) || !xmlStr.startsWith("<")) {
            LogUtil.e("xml format error.");
            throw new IllegalArgumentException("xml format error.");
        }
        if (tagNameAndXpathMap == null || tagNameAndXpathMap.isEmpty()) {
            LogUtil.e("tagNameAndXpathMap is empty.");
            throw new IllegalArgumentException("tagNameAndXpathMap is empty.");
        }
        Map<String, Object> resultMap = new HashMap<String, Object>();
        XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
        // With namespaces turned on, getName returns local names without prefixes, so paths in the
        // map must use unprefixed names.
        pullParserFactory.setNamespaceAware(true);
        XmlPullParser parser = pullParserFactory.newPullParser();
        parser.setInput(new StringReader(xmlStr));
        int eventType = parser.getEventType();
        String nextText = "";
        Stack<String> stackStr = new Stack<String>();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    nextText = parser.getName();
                    stackStr.push(nextText);
                    break;
                case XmlPullParser.END_TAG:
                    nextText = parser.getName();
                    // The closing name is compared with the popped name only to produce a value; a
                    // mismatch is not acted on.
                    String stackTagName = stackStr.pop();
                    @SuppressWarnings("unused")
                    boolean flag = stackTagName.equals(nextText);
                    break;
                case XmlPullParser.TEXT:
                    // nextText still holds the name of the most recent tag
                    String textValue = trim(parser.getText());
                    String tagName = nextText;
                    String xpath = tagNameAndXpathMap.get(tagName);
                    if (!isBlank(xpath)) {
                        // Builds the path from the stack's list form. For stack [root, body,
                        // item], toString gives "[root, body, item]", which becomes
                        // "[root,body,item]", then "[root/body/item]", then "root/body/item]", and
                        // with the leading "/" it is "/root/body/item]".
                        String currentPath = "/" + stackStr.toString().replaceAll(" ", "").replaceAll(",", "/").substring(1);
                        // Drops the trailing "]", leaving "/root/body/item" to compare with the
                        // mapped path.
                        currentPath = currentPath.substring(0, currentPath.length() - 1);
                        if (xpath.equals(currentPath)) {
                            // The first match stores a String. A second match for the same name
                            // replaces it with a list of both values, and later matches are
                            // appended, so callers must handle both String and List<String>.
                            if (resultMap.containsKey(tagName)) {
                                Object tagValueObj = resultMap.get(tagName);
                                Object valueObj = textValue;
                                if (tagValueObj == null || tagValueObj instanceof String) {
                                    List<String> strList = new ArrayList<String>();
                                    strList.add((String) tagValueObj);
                                    strList.add((String) valueObj);
                                    resultMap.put(tagName, strList);
                                } else {
                                    @SuppressWarnings("unchecked")
                                    List<String> strList = (List<String>) tagValueObj;
                                    strList.add((String) valueObj);
                                }
                            } else {
                                resultMap.put(tagName, textValue);
                            }
                        }
                    }
                    break;
                default:

                    break;
            }
            // Moving to the next event; the loop stops at END_DOCUMENT, and parse errors from
            // next() propagate to the caller.
            eventType = parser.next();
        }
        return resultMap;
    }

}
