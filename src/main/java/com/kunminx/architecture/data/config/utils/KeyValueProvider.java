/*
 * Returns one shared instance per key class, creating it by reflection from the class whose name
 * is the key's full name plus "Impl", using its no-argument constructor, and reusing it on later
 * calls with the same key.
 */
package com.kunminx.architecture.data.config.utils;

import java.util.HashMap;

public class KeyValueProvider {
    /**
     * 保存配置类全限定名对应实现类，避免以后重复创建
     */
    private static final HashMap<String, Object> keyValueGroup = new HashMap<>();

    /**
     * 获取对应的对象
     *
     * @param key 指定的key值类
     * @param <T> 泛型
     * @return 对应的实现类
     */
    public static <T> T get(Class<?> key) {

        try {
            String name = key.getName();
            if (keyValueGroup.get(name) != null) {
                return (T) keyValueGroup.get(name);
            }
            // For example a key com.x.Foo loads and instantiates com.x.FooImpl.
            T instance = (T) Class.forName(name + "Impl").newInstance();
            keyValueGroup.put(name, instance);
            return instance;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }
        // On failure nothing is stored, so the next call with that key tries the reflective
        // creation again.
        return (T) (new Object());
    }
}
