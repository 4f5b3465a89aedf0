/*
 * Loads assets/NAME.properties as UTF-8 and, in the constructor, copies values by reflection onto
 * the annotated fields of the runtime class, converting each by the field's type. getBoolean and
 * getString read other keys from the same loaded table.
 */
package com.evtavo.connect.physics.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Reads assets/NAME.properties and fills each field of the subclass that carries a
 * {@link Property} annotation with the value of its key. A missing file or key leaves the field
 * at its default.
 */
public class AssetsProperties {
    private static final String TAG = "AssetsProperties";

    private final Properties properties = new Properties();

    public AssetsProperties(Context context, String name) {
        // Without a context nothing is loaded, so every field and getter falls back to its
        // default.
        if (context != null) {
            try (InputStream inputStream = context.getAssets().open(name + ".properties")) {
                properties.load(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            } catch (IOException e) {
                MLog.d(TAG, "no properties asset " + name + ": " + e.getMessage());
            }
        }

        // Only fields declared by the runtime class itself are filled, not those of classes
        // between it and this one. They are set before the subclass's own field initializers run,
        // so a field with an initializer in its declaration gets that value back after this
        // constructor returns.
        for (Field field : getClass().getDeclaredFields()) {
            Property property = field.getAnnotation(Property.class);
            if (property == null) {
                continue;
            }
            // An empty annotation value means the key is the field name.
            String key = property.value().isEmpty() ? field.getName() : property.value();
            String value = properties.getProperty(key);
            if (value == null) {
                continue;
            }
            value = value.trim();
            try {
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(this, value);
                } else if (type == int.class || type == Integer.class) {
                    field.set(this, Integer.parseInt(value));
                } else if (type == boolean.class || type == Boolean.class) {
                    // Only the text true, in any case, gives true; any other text gives false
                    // rather than an error.
                    field.set(this, Boolean.parseBoolean(value));
                } else if (type == long.class || type == Long.class) {
                    field.set(this, Long.parseLong(value));
                } else if (type == float.class || type == Float.class) {
                    field.set(this, Float.parseFloat(value));
                } else if (type == double.class || type == Double.class) {
                    field.set(this, Double.parseDouble(value));
                }
            } catch (Exception e) {
                // A number that does not parse is logged and the field keeps its value; fields of
                // other types are left alone.
                MLog.e(TAG, "property " + key + "=" + value + ": " + e);
            }
        }
    }

    /**
     * A key of the properties file read as a boolean, for keys no field holds.
     */
    public boolean getBoolean(String key, boolean defValue) {
        String value = properties.getProperty(key);
        return value == null ? defValue : Boolean.parseBoolean(value.trim());
    }

    /**
     * A key of the properties file read as text, for keys no field holds.
     */
    public String getString(String key, String defValue) {
        String value = properties.getProperty(key);
        return value == null ? defValue : value.trim();
    }
}
