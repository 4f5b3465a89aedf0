// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the entry point: init with the Application
// and the Config, then the hosts' modules (their scene tables) are registered through ModuleManager.
package com.xiaojinzi.component;

import android.app.Application;

import com.xiaojinzi.component.impl.application.ModuleManager;

public class Component {

    private static Config config;
    private static boolean isDebug;

    private Component() {
    }

    public static synchronized void init(boolean isDebug, Config config) {
        if (Component.config != null) throw new IllegalStateException("Component is already initialized");
        Component.isDebug = isDebug;
        Component.config = config;
        if (config.isAutoRegisterModule()) ModuleManager.getInstance().autoRegister();
    }

    public static boolean isInit() {
        return config != null;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static Config getConfig() {
        if (config == null) throw new IllegalStateException("Component.init has not been called");
        return config;
    }

    public static Application getApplication() {
        return getConfig().getApplication();
    }
}
