/*
 * Registers five scene factories with SceneManager on create and unregisters them on destroy. It
 * also reports those keys and the host "home_module". Each factory builds a new scene per call and
 * passes it the given Bundle, substituting an empty Bundle for null. Keys follow no single naming
 * pattern: some are plain snake_case and others carry "s." or "h." prefixes. Every key must
 * therefore be copied exactly across onCreate, onDestroy and getSceneSet.
 */
package com.xiaojinzi.component.impl.scene;

import android.app.Application;
import android.os.Bundle;

import com.belrelix.dollarfix.df51.home.scene.DataStreamScene;
import com.belrelix.dollarfix.df51.home.scene.DevicesFoundSence;
import com.belrelix.dollarfix.df51.home.scene.ELMDTCDetailScene;
import com.belrelix.dollarfix.df51.home.scene.HowToConnectScene;
import com.belrelix.dollarfix.df51.home.scene.OBDScanScene;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

public final class Home_moduleSceneGenerated extends ModuleSceneImpl {
    @Override
    public void onCreate(Application app) {
        // The base class's onCreate runs before any key here is registered.
        super.onCreate(app);
        // Key "data_stream_scene" maps to DataStreamScene.
        SceneManager.register(
                "data_stream_scene",
                new Function1<Bundle, DataStreamScene>() {
                    @Override
                    public DataStreamScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        // A null param is swapped for an empty Bundle, so setArguments never
                        // receives null; all five factories repeat this guard.
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        // A new instance is made for each apply call, and nothing is cached
                        // between requests.
                        DataStreamScene result = new DataStreamScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "device_found_scene" maps to DevicesFoundSence; the class name is spelled
        // differently from the key.
        SceneManager.register(
                "device_found_scene",
                new Function1<Bundle, DevicesFoundSence>() {
                    @Override
                    public DevicesFoundSence apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        DevicesFoundSence result = new DevicesFoundSence();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "s.DTC" maps to ELMDTCDetailScene and is the only key here with the "s." prefix.
        SceneManager.register(
                "s.DTC",
                new Function1<Bundle, ELMDTCDetailScene>() {
                    @Override
                    public ELMDTCDetailScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        ELMDTCDetailScene result = new ELMDTCDetailScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "h.HOW_TO_CONNECT" maps to HowToConnectScene and uses upper case after its "h."
        // prefix.
        SceneManager.register(
                "h.HOW_TO_CONNECT",
                new Function1<Bundle, HowToConnectScene>() {
                    @Override
                    public HowToConnectScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        HowToConnectScene result = new HowToConnectScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "obd_scan_scene" maps to OBDScanScene.
        SceneManager.register(
                "obd_scan_scene",
                new Function1<Bundle, OBDScanScene>() {
                    @Override
                    public OBDScanScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        OBDScanScene result = new OBDScanScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        // The base class's onDestroy runs first. Then each of the five keys registered in onCreate
        // is removed, in the same order they were added.
        super.onDestroy();
        SceneManager.unregister("data_stream_scene");
        SceneManager.unregister("device_found_scene");
        SceneManager.unregister("s.DTC");
        SceneManager.unregister("h.HOW_TO_CONNECT");
        SceneManager.unregister("obd_scan_scene");
    }

    /**
     * Builds a new set on every call, holding exactly the five keys registered in onCreate.
     */
    @Override
    public HashSet<String> getSceneSet() {
        HashSet<String> result = new HashSet<String>();
        result.add("data_stream_scene");
        result.add("device_found_scene");
        result.add("s.DTC");
        result.add("h.HOW_TO_CONNECT");
        result.add("obd_scan_scene");
        return result;
    }

    /**
     * The host "home_module" is the same string that Home_moduleModuleAppGeneratedDefault returns
     * from getHost.
     */
    @Override
    public String getHost() {
        return "home_module";
    }
}
