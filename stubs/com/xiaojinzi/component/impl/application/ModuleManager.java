// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: registers a host's module: its application
// (the generated *ModuleAppGeneratedDefault) and its scene table (SceneCenter).
package com.xiaojinzi.component.impl.application;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.ComponentUtil;
import com.xiaojinzi.component.application.IComponentHostApplication;
import com.xiaojinzi.component.impl.scene.SceneCenter;
import com.xiaojinzi.component.support.ASMUtil;
import com.xiaojinzi.component.support.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModuleManager {

    private static final ModuleManager INSTANCE = new ModuleManager();

    private final Map<String, IComponentHostApplication> moduleApplicationMap = new HashMap<>();

    private ModuleManager() {
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /** Registers every host of ASMUtil's list, higher priorities first. */
    public void autoRegister() {
        registerArr(ASMUtil.getModuleNames().toArray(new String[0]));
    }

    /** Registers the hosts, higher priorities first; a host without generated classes is skipped. */
    public void registerArr(String... hosts) {
        List<IComponentHostApplication> apps = new ArrayList<>();
        for (String host : hosts) {
            IComponentHostApplication app = findModuleApplication(host);
            if (app != null) apps.add(app);
            else SceneCenter.getInstance().register(host);
        }
        Collections.sort(apps, (a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
        for (IComponentHostApplication app : apps) register(app);
    }

    public void register(String host) {
        registerArr(host);
    }

    public synchronized void register(IComponentHostApplication moduleApp) {
        Utils.checkNullPointer(moduleApp, "moduleApp");
        if (moduleApplicationMap.containsKey(moduleApp.getHost())) return;
        moduleApplicationMap.put(moduleApp.getHost(), moduleApp);
        moduleApp.onCreate(Component.getApplication());
        SceneCenter.getInstance().register(moduleApp.getHost());
    }

    public synchronized void unregister(String host) {
        IComponentHostApplication moduleApp = moduleApplicationMap.remove(host);
        SceneCenter.getInstance().unregister(host);
        if (moduleApp != null) moduleApp.onDestroy();
    }

    /** The host's generated module application, or null when it has none. */
    public IComponentHostApplication findModuleApplication(String host) {
        if (Component.getConfig().isOptimizeInit()) {
            return ASMUtil.findModuleApplicationAsmImpl(ComponentUtil.transformHostForClass(host));
        }
        try {
            return (IComponentHostApplication) Class.forName(ComponentUtil.genHostModuleApplicationClassName(host)).newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
