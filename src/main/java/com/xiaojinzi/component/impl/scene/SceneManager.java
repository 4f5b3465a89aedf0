/*
 * Holds a static table from a string flag to a factory that builds a Scene from a Bundle. The
 * generated host classes fill and empty the table, and get builds a new scene on every lookup.
 */
package com.xiaojinzi.component.impl.scene;

import android.os.Bundle;

import com.bytedance.scene.Scene;
import com.xiaojinzi.component.support.Function1;
import com.xiaojinzi.component.support.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Scene类型注册器
 */
public class SceneManager {

    private SceneManager() {
    }

    /**
     * Wrapped in synchronizedMap so that single put, remove and get calls from different threads
     * do not corrupt the table.
     */
    private static Map<String, Function1<Bundle,? extends Scene>> map = Collections.synchronizedMap(new HashMap<String, Function1<Bundle,? extends Scene>>());

    /**
     * 注册一个 Scene 类型的实例生成器
     */
    public static void register(String flag, Function1<Bundle,? extends Scene> function1) {
        Utils.checkNullPointer(flag, "flag");
        Utils.checkNullPointer(function1, "function");
        // An existing flag is overwritten without warning, and SceneCenter.check is the code that
        // detects the same key under two hosts.
        map.put(flag, function1);
        System.out.println("register------------------");
    }

    /**
     * 反注册一个 Scene 类型的实例生成器
     */
    public static void unregister(String flag) {
        map.remove(flag);
    }

    /**
     * 返回一个 Scene 类型
     *
     * @param flag 表示要获取的 Scene 类型的标识
     */
    public static Scene get(String flag) {
        return get(flag, null);
    }

    /**
     * 返回一个 Scene 类型
     *
     * @param flag 表示要获取的 Scene 类型的标识
     * @param arguments 参数
     */
    public static Scene get(String flag, Bundle arguments) {
        Utils.checkNullPointer(flag, "Scene flag");
        Function1<Bundle,? extends Scene> function1 = map.get(flag);
        // An unknown or unregistered flag gives null instead of an exception, so callers must
        // check the result.
        if (function1 == null) {
            return null;
        }
        return function1.apply(arguments);
    }

}
