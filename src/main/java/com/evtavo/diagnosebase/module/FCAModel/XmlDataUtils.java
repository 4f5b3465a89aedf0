/*
 * Pulls chosen element text out of an XML string in one pass of a namespace-aware pull parser. A
 * stack of open tag names gives the current path, and text is kept only when that path equals the
 * xpath mapped to the latest tag name. isBlank and trim guard the input and the captured text, and
 * toBoolean reads flag-like strings.
 */
package com.evtavo.diagnosebase.module.FCAModel;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlDataUtils {

    /**
     * Collects the text of every tag whose path matches the xpath mapped to its name.
     * A tag seen more than once is stored as a list of its values.
     * @param xml
     * @param tagNameAndXpathMap
     * @return
     * @throws Exception
     */
    public static Map<String, Object> extractValuesFromXml(String xml, Map<String, String> tagNameAndXpathMap) throws Exception {
        // The string must begin with '<' itself, so leading whitespace before the first tag also
        // fails.
        if (isBlank(xml) || !xml.startsWith("<")) {
            throw new IllegalArgumentException("xml format error.");
        }
        if (tagNameAndXpathMap == null ||tagNameAndXpathMap.isEmpty()) {
            throw new IllegalArgumentException("tagNameAndXpathMap is empty.");
        }

        Map<String, Object> values = new HashMap<>();
        XmlPullParserFactory xmlPullParserFactory = XmlPullParserFactory.newInstance();
        // With namespaces on, getName returns the local name without a prefix, so map keys and
        // xpath segments must use bare names.
        xmlPullParserFactory.setNamespaceAware(true);
        XmlPullParser xmlPullParser = xmlPullParserFactory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));


        int eventType = xmlPullParser.getEventType();
        // Set by both start and end tags, so text after a closing tag is looked up under the tag
        // just closed; the path then no longer ends in that name, and the text is not kept.
        String lastestTagName = "";
        Stack<String> xmlStack = new Stack<String>();
        while (eventType != XmlPullParser.END_DOCUMENT) {
            switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    lastestTagName = xmlPullParser.getName();
                    xmlStack.push(lastestTagName);
                    break;
                case XmlPullParser.END_TAG:
                    lastestTagName = xmlPullParser.getName();
                    xmlStack.pop();
                    break;
                case XmlPullParser.TEXT:
                    // Whitespace-only text becomes an empty string and is still stored if its path
                    // matches.
                    String value = trim(xmlPullParser.getText());
                    String xpath = tagNameAndXpathMap.get(lastestTagName);
                    if (isBlank(xpath)) {
                        break;
                    }
                    // Stack.toString gives "[root, item, id]"; dropping spaces and turning commas
                    // into slashes gives "[root/item/id]", and the substring plus leading slash
                    // gives "/root/item/id]", whose trailing bracket the next line cuts off. An
                    // empty stack yields "/".
                    String stackAsXpath = "/" + xmlStack.toString().replaceAll(" ", "").replaceAll(",", "/").substring(1);
                    // The whole path must match, so the same tag name at another depth is ignored.
                    if (xpath.equals(stackAsXpath.substring(0, stackAsXpath.length() - 1))) {
                        // The first match stores a String, a second replaces it with a list of
                        // both, and later ones append; two id elements under /root/item give id ->
                        // ["7", "8"].
                        if (values.containsKey(lastestTagName)) {
                            Object obj = values.get(lastestTagName);
                            if (obj != null && !(obj instanceof String)) {
                                List<String> tList = (List<String>) obj;
                                tList.add(value);
                            } else {
                                String t = (String) obj;
                                List<String> tList = new ArrayList<>();
                                tList.add(t);
                                tList.add(value);
                                values.put(lastestTagName, tList);
                            }
                        } else {
                            values.put(lastestTagName, value);
                        }
                    }
                    break;
                default:
                    break;
            }
            eventType = xmlPullParser.next();
        }
        return values;
    }

    /**
     * if {s} is empty.
     * @param s
     * @return
     */
    public static boolean isBlank(String s) {
        // Null, empty and all-whitespace strings count as blank.
        return s == null || s.trim().length() == 0;
    }

    /**
     * trim string.
     * @param str
     * @return
     */
    public static String trim(String str) {
        // Null maps to an empty string, so the result is never null.
        if (str == null) {
            return "";
        }
        return str.trim();
    }


    /**
     * change string to boolean.
     * @param s
     * @return
     */
    public static boolean toBoolean(String s) {
        boolean value = false;
        if (!XmlDataUtils.isBlank(s)) {
            s = s.trim();
            // Only true, yes, y or 1, ignoring case and surrounding space, give true; null, blank
            // or other text gives false.
            value = "true".equalsIgnoreCase(s) || "yes".equalsIgnoreCase(s) || "y".equalsIgnoreCase(s) || "1".equalsIgnoreCase(s);
        }
        return value;
    }
}
