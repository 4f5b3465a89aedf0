/*
 * Registers one scene factory under "m.MAIN_SCENE" with SceneManager on create and unregisters it
 * on destroy. It also reports that key and the host "app". The factory builds a new MainScene on
 * each call and passes it the given Bundle.
 */
package com.xiaojinzi.component.impl.scene;

import android.app.Application;
import android.os.Bundle;

import com.belrelix.dollarfix.df51.MainScene;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

public final class AppSceneGenerated extends ModuleSceneImpl {
    @Override
    public void onCreate(Application app) {
        super.onCreate(app);
        SceneManager.register(
                "m.MAIN_SCENE",
                new Function1<Bundle, MainScene>() {
                    @Override
                    public MainScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        // A null param is swapped for an empty Bundle, so setArguments never
                        // receives null from this factory.
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        MainScene result = new MainScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This key string must match the one registered in onCreate and the one listed in
        // getSceneSet, because the three copies are written out separately.
        SceneManager.unregister("m.MAIN_SCENE");
    }

    @Override
    public HashSet<String> getSceneSet() {
        HashSet<String> result = new HashSet<String>();
        result.add("m.MAIN_SCENE");
        return result;
    }

    @Override
    public String getHost() {
        return "app";
    }
}
