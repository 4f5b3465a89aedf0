/*
 * Reduces a reflected generic type to the Class it erases to, recursing through array components
 * and wildcard bounds.
 */
package com.melbevan.util;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * 反射类型工具
 */
public final class Utils {

    private Utils() {
    }

    /**
     * 泛型类型对应的原始类, 如 List&lt;String&gt; -> List
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // For List<String> the raw type is List.
            Type rawType = ((ParameterizedType) type).getRawType();
            if (!(rawType instanceof Class)) {
                throw new IllegalArgumentException();
            }
            return (Class<?>) rawType;
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // Example: List<String>[] recurses to List, and a zero-length array of List yields the
            // List[] class.
            return Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // A type variable such as T maps to Object.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Uses the first upper bound: ? extends Number gives Number, and ? super Integer gives
            // Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Any other Type, including null, is rejected.
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }
}
