/*
 * Parses a UTF-8 INI file once, at construction, into an insertion-ordered map from section name
 * to an ordered key/value map; lookups are then answered from memory. A missing file leaves the
 * map empty. A read error leaves it filled only up to the failing line, and lookups for anything
 * not read return null. get looks in one named section, while the package-private find scans all
 * sections in file order and returns the first match.
 */
package com.renvenix.diagnosemodule.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 读取 INI 文件: [节] 下的 键=值, 以 ; 或 # 开头的行为注释
 */
public class IniFile {

    private final Map<String, Map<String, String>> sections = new LinkedHashMap<>();

    public IniFile(File file) {
        load(file);
    }

    private void load(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            Map<String, String> current = null;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                // Lines are trimmed first, so indented comment lines and whitespace-only lines are
                // skipped as well.
                if (line.isEmpty() || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                // A repeated section header reopens the existing map, so its keys merge, and a
                // later duplicate key overwrites the earlier value.
                if (line.startsWith("[") && line.endsWith("]")) {
                    String name = line.substring(1, line.length() - 1).trim();
                    current = sections.get(name);
                    if (current == null) {
                        current = new LinkedHashMap<>();
                        sections.put(name, current);
                    }
                    continue;
                }
                int index = line.indexOf('=');
                // index > 0 drops lines without '=' and lines with an empty key such as "=x".
                // Pairs before the first header are dropped because current is still null. Only
                // the first '=' splits the line, so "a=b=c" gives key "a" and value "b=c".
                if (index > 0 && current != null) {
                    current.put(line.substring(0, index).trim(), line.substring(index + 1).trim());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 节 section 中 key 的值; 没有时为 null
     */
    public Object get(String section, String key) {
        // Both section and key must match exactly after trimming. An unknown section gives null,
        // just as an unknown key does.
        Map<String, String> values = sections.get(section);
        return values == null ? null : values.get(key);
    }

    /**
     * 在全部节中找 key 的值; 没有时为 null
     */
    String find(String key) {
        for (Map<String, String> values : sections.values()) {
            if (values.containsKey(key)) {
                return values.get(key);
            }
        }
        return null;
    }
}
