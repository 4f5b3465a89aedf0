/*
 * Keeps a process-wide singleton map from host name to IComponentHostScene and drives each host's
 * lifecycle: adding a host runs its onCreate, which fills SceneManager, and removing one runs its
 * onDestroy. A host can be passed in directly or looked up by name through findModuleService. That
 * method either asks ASMUtil or builds a class by reflection, depending on
 * Component.getConfig().isOptimizeInit(). check walks every registered host and throws if a scene
 * key appears under two of them.
 */
package com.xiaojinzi.component.impl.scene;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.ComponentUtil;
import com.xiaojinzi.component.scene.IComponentCenterScene;
import com.xiaojinzi.component.scene.IComponentHostScene;
import com.xiaojinzi.component.support.ASMUtil;
import com.xiaojinzi.component.support.Utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 中央的 Scene 中心, 用于对所有模块的 Scene 进行集中式管理
 */
public class SceneCenter implements IComponentCenterScene {

    private SceneCenter(){}

    /**
     * Declared volatile so that a thread which sees a non-null value in the unlocked first check
     * also sees a fully constructed object.
     */
    private static volatile SceneCenter instance;

    // 维护每一个 module 的 Scene 表的 map
    private Map<String, IComponentHostScene> moduleFragmentMap = new HashMap<>();

    public static SceneCenter getInstance() {
        if (instance == null) {
            synchronized (SceneCenter.class) {
                if (instance == null) {
                    instance = new SceneCenter();
                }
            }
        }
        return instance;
    }

    @Override
    public void register(IComponentHostScene iComponentHostRouter) {
        Utils.checkNullPointer(iComponentHostRouter);
        // A host name that is already present is ignored, so a second object for the same host is
        // neither stored nor given onCreate, and the first one stays.
        if (!moduleFragmentMap.containsKey(iComponentHostRouter.getHost())) {
            moduleFragmentMap.put(iComponentHostRouter.getHost(), iComponentHostRouter);
            //执行初始化操作
            iComponentHostRouter.onCreate(Component.getApplication());
        }
    }

    @Override
    public void register(String host) {
        // 检查参数的合法性
        Utils.checkStringNullPointer(host, "host");
        if (!moduleFragmentMap.containsKey(host)) {
            IComponentHostScene iComponentHostSceneImpl = findModuleService(host);
            // findModuleService returns null on any failure, so an unknown host name is skipped
            // silently instead of raising an error.
            if (iComponentHostSceneImpl != null){
                register(iComponentHostSceneImpl);
            }
        }
    }

    @Override
    public void unregister(IComponentHostScene iComponentHostScene) {
        // 检查参数的合法性
        Utils.checkNullPointer(iComponentHostScene);
        // The entry is removed by getHost, not by identity, so passing an object that was never
        // registered still removes whatever is stored under its host and still runs that object's
        // onDestroy.
        moduleFragmentMap.remove(iComponentHostScene.getHost());
        iComponentHostScene.onDestroy();
    }

    @Override
    public void unregister(String host) {
        // 检查参数的合法性
        Utils.checkStringNullPointer(host, "host");
        IComponentHostScene iComponentHostScene = moduleFragmentMap.get(host);
        if (iComponentHostScene != null){
            unregister(iComponentHostScene);
        }
    }

    /**
     * 通过组件的 host, 找到对应的服务
     *
     * @param host 组件的 host
     * @return 对应组件的服务提供者
     */
    public IComponentHostScene findModuleService(String host) {
        try {
            if (Component.getConfig().isOptimizeInit()){
                return ASMUtil.findModuleSceneAsmImpl(ComponentUtil.transformHostForClass(host));
            } else {
                String hostSceneImplClassName = ComponentUtil.genHostSceneClassName(host);
                // newInstance needs an accessible no-argument constructor. A missing class, a
                // failed constructor or a failed cast all land in the catch below and give null.
                return (IComponentHostScene)Class.forName(hostSceneImplClassName).newInstance();
            }
        } catch (Exception e) {
            // 如果出现异常, 就返回 null
            return null;
        }
    }

    /**
     * 检查合法性
     */
    public void check(){
        // Collects keys across all hosts. For example, if two hosts both listed "m.diagnose",
        // whichever host the HashMap iterates second triggers the IllegalStateException.
        Set<String> set = new HashSet<>();
        for (Map.Entry<String,IComponentHostScene> entry : moduleFragmentMap.entrySet()){
            IComponentHostScene iComponentHostScene = entry.getValue();
            if (iComponentHostScene != null && iComponentHostScene.getSceneSet() != null){
                for (String fragmentAlias : iComponentHostScene.getSceneSet()){
                    if (set.contains(fragmentAlias)){
                        throw new IllegalStateException("the name of scene is exist："+'\''+fragmentAlias+'\'');
                    } else {
                        set.add(fragmentAlias);
                    }
                }
            }
        }
    }

}
