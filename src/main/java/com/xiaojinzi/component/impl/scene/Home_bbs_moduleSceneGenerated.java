/*
 * Registers three scene factories with SceneManager on create and unregisters the same keys on
 * destroy. It also reports those keys and the host "home_bbs_module". Each factory makes a new
 * scene per call and gives it the passed Bundle, or an empty one when none is passed. The keys in
 * onCreate, onDestroy and getSceneSet must be kept identical by hand.
 */
package com.xiaojinzi.component.impl.scene;

import android.app.Application;
import android.os.Bundle;

import com.example.home_bbs_module.CommunityTaskScene;
import com.example.home_bbs_module.CreateCommunalScene;
import com.example.home_bbs_module.PublishScene;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

public final class Home_bbs_moduleSceneGenerated extends ModuleSceneImpl {
    @Override
    public void onCreate(Application app) {
        // The base class's onCreate runs before any key here is registered.
        super.onCreate(app);
        // Key "m_HOT_COMMUNITY" uses an underscore and upper case, unlike the "b." keys below, and
        // maps to CommunityTaskScene.
        SceneManager.register(
                "m_HOT_COMMUNITY",
                new Function1<Bundle, CommunityTaskScene>() {
                    @Override
                    public CommunityTaskScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        // A null param is swapped for an empty Bundle, so setArguments never
                        // receives null from this or the other two factories.
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        CommunityTaskScene result = new CommunityTaskScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "b.create_communal" maps to CreateCommunalScene.
        SceneManager.register(
                "b.create_communal",
                new Function1<Bundle, CreateCommunalScene>() {
                    @Override
                    public CreateCommunalScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        CreateCommunalScene result = new CreateCommunalScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "b.bbs_publish" maps to PublishScene.
        SceneManager.register(
                "b.bbs_publish",
                new Function1<Bundle, PublishScene>() {
                    @Override
                    public PublishScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        PublishScene result = new PublishScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        // The base class's onDestroy runs first. Then the same three keys added in onCreate are
        // removed, in the same order.
        super.onDestroy();
        SceneManager.unregister("m_HOT_COMMUNITY");
        SceneManager.unregister("b.create_communal");
        SceneManager.unregister("b.bbs_publish");
    }

    /**
     * Returns a new set on every call, holding the three keys registered in onCreate.
     */
    @Override
    public HashSet<String> getSceneSet() {
        HashSet<String> result = new HashSet<String>();
        result.add("m_HOT_COMMUNITY");
        result.add("b.create_communal");
        result.add("b.bbs_publish");
        return result;
    }

    /**
     * The host "home_bbs_module" is the same string that Home_bbs_moduleModuleAppGeneratedDefault
     * returns from getHost.
     */
    @Override
    public String getHost() {
        return "home_bbs_module";
    }
}
