// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the names of the generated classes of a host
// (host "home_module" gives Home_moduleSceneGenerated and Home_moduleModuleAppGeneratedDefault).
package com.xiaojinzi.component;

public class ComponentUtil {

    private ComponentUtil() {
    }

    /** The host as it stands in class names: the first letter in upper case. */
    public static String transformHostForClass(String host) {
        if (host == null || host.isEmpty()) return host;
        return Character.toUpperCase(host.charAt(0)) + host.substring(1);
    }

    public static String genHostSceneClassName(String host) {
        return "com.xiaojinzi.component.impl.scene." + transformHostForClass(host) + "SceneGenerated";
    }

    public static String genHostModuleApplicationClassName(String host) {
        return "com.xiaojinzi.component.impl.application." + transformHostForClass(host) + "ModuleAppGeneratedDefault";
    }
}
