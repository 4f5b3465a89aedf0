/*
 * Supplies do-nothing lifecycle hooks and an empty scene set for IComponentHostScene, so the
 * generated host classes override only what they need.
 */
package com.xiaojinzi.component.impl.scene;

import android.app.Application;

import com.xiaojinzi.component.scene.IComponentHostScene;

import java.util.Collections;
import java.util.Set;

/**
 * 生成的编码会实现这个类
 */
abstract class ModuleSceneImpl implements IComponentHostScene {

    @Override
    public Set<String> getSceneSet() {
        return Collections.EMPTY_SET;
    }

    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onDestroy() {

    }

}
