// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the module list that the Gradle plugin
// writes at build time (optimizeInit). This build has no plugin: the hosts of the generated tables in
// src/main/java/com/xiaojinzi/component/impl are written out here, and their classes are loaded by name.
package com.xiaojinzi.component.support;

import com.xiaojinzi.component.ComponentUtil;
import com.xiaojinzi.component.application.IComponentHostApplication;
import com.xiaojinzi.component.scene.IComponentHostScene;

import java.util.Arrays;
import java.util.List;

public class ASMUtil {

    private ASMUtil() {
    }

    public static List<String> getModuleNames() {
        return Arrays.asList("app", "home_module", "home_bbs_module", "mine_module", "service_module", "diag_ui");
    }

    /** The scene table of a host, by its class-name form (see ComponentUtil.transformHostForClass), or null. */
    public static IComponentHostScene findModuleSceneAsmImpl(String hostForClass) {
        return (IComponentHostScene) newInstance("com.xiaojinzi.component.impl.scene." + hostForClass + "SceneGenerated");
    }

    /** The module application of a host, by its class-name form, or null. */
    public static IComponentHostApplication findModuleApplicationAsmImpl(String hostForClass) {
        return (IComponentHostApplication) newInstance(
                "com.xiaojinzi.component.impl.application." + hostForClass + "ModuleAppGeneratedDefault");
    }

    private static Object newInstance(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
