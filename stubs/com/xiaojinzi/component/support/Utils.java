// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: argument checks.
package com.xiaojinzi.component.support;

public class Utils {

    private Utils() {
    }

    public static <T> T checkNullPointer(T value) {
        return checkNullPointer(value, "parameter");
    }

    public static <T> T checkNullPointer(T value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
        return value;
    }

    public static String checkStringNullPointer(String value, String name) {
        if (value == null || value.isEmpty()) throw new NullPointerException(name + " must not be null or empty");
        return value;
    }
}
