/*
 * Registers nine scene factories with SceneManager when the module's scene part is created and
 * unregisters the same keys when it is destroyed. It also reports those keys and the host
 * "diag_ui". Each factory builds a new fragment or scene on every call and hands it the given
 * arguments Bundle, or an empty Bundle when none is given. The key strings in onCreate, onDestroy
 * and getSceneSet must stay identical, since each list is written out by hand and nothing checks
 * one against another.
 */
package com.xiaojinzi.component.impl.scene;

import android.app.Application;
import android.os.Bundle;

import com.evtavo.DiagMainScene;
import com.evtavo.VinTestScene;
import com.evtavo.diagnosebase.ui.DiagnoseHistoryFragment;
import com.evtavo.diagnosebase.ui.FirmwareFixNewScene;
import com.evtavo.diagnosebase.ui.HistoryRecordFragment;
import com.evtavo.diagnosebase.ui.ModifySampleDataStreamFragment;
import com.evtavo.diagnosebase.ui.container.ContainerScene;
import com.evtavo.diagnosebase.ui.datastream.playback.DataStreamPlaybackChooseFragment;
import com.evtavo.diagnosebase.ui.datastream.playback.DataStreamPlaybackFragment;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

public final class Diag_uiSceneGenerated extends ModuleSceneImpl {
    @Override
    public void onCreate(Application app) {
        // The base class's onCreate runs before any key here is registered.
        super.onCreate(app);
        // Key "diag.diag_main" uses the "diag." prefix, while most of the keys below use "d.", so
        // callers must use each key exactly as written.
        SceneManager.register(
                "diag.diag_main",
                new Function1<Bundle, DiagMainScene>() {
                    @Override
                    public DiagMainScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        // A null param is swapped for an empty Bundle, so setArguments never
                        // receives null; every factory in this file repeats this guard.
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        // A fresh instance is made for each apply call, and nothing is cached or
                        // reused between requests.
                        DiagMainScene result = new DiagMainScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "d.container" maps to ContainerScene.
        SceneManager.register(
                "d.container",
                new Function1<Bundle, ContainerScene>() {
                    @Override
                    public ContainerScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        ContainerScene result = new ContainerScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // "d.data_stream_playback_choose" and "d.data_stream_playback" are two separate keys; each
        // full string is registered on its own, for DataStreamPlaybackChooseFragment and
        // DataStreamPlaybackFragment respectively.
        SceneManager.register(
                "d.data_stream_playback_choose",
                new Function1<Bundle, DataStreamPlaybackChooseFragment>() {
                    @Override
                    public DataStreamPlaybackChooseFragment apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        DataStreamPlaybackChooseFragment result = new DataStreamPlaybackChooseFragment();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        SceneManager.register(
                "d.data_stream_playback",
                new Function1<Bundle, DataStreamPlaybackFragment>() {
                    @Override
                    public DataStreamPlaybackFragment apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        DataStreamPlaybackFragment result = new DataStreamPlaybackFragment();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // "d.history" and "d.history_record" are distinct keys that map to DiagnoseHistoryFragment
        // and HistoryRecordFragment respectively.
        SceneManager.register(
                "d.history",
                new Function1<Bundle, DiagnoseHistoryFragment>() {
                    @Override
                    public DiagnoseHistoryFragment apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        DiagnoseHistoryFragment result = new DiagnoseHistoryFragment();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "d.fix" maps to FirmwareFixNewScene.
        SceneManager.register(
                "d.fix",
                new Function1<Bundle, FirmwareFixNewScene>() {
                    @Override
                    public FirmwareFixNewScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        FirmwareFixNewScene result = new FirmwareFixNewScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        SceneManager.register(
                "d.history_record",
                new Function1<Bundle, HistoryRecordFragment>() {
                    @Override
                    public HistoryRecordFragment apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        HistoryRecordFragment result = new HistoryRecordFragment();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "d.sample_data_stream_details" maps to ModifySampleDataStreamFragment, whose class
        // name differs from the key's wording.
        SceneManager.register(
                "d.sample_data_stream_details",
                new Function1<Bundle, ModifySampleDataStreamFragment>() {
                    @Override
                    public ModifySampleDataStreamFragment apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        ModifySampleDataStreamFragment result = new ModifySampleDataStreamFragment();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
        // Key "diag_scene" has no dotted prefix and maps to VinTestScene, not to DiagMainScene,
        // which is registered under "diag.diag_main".
        SceneManager.register(
                "diag_scene",
                new Function1<Bundle, VinTestScene>() {
                    @Override
                    public VinTestScene apply(Bundle param) {
                        Bundle finalBundle = param;
                        if (finalBundle == null) {
                            finalBundle = new Bundle();
                        }
                        VinTestScene result = new VinTestScene();
                        result.setArguments(finalBundle);
                        return result;
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        // The base class's onDestroy runs first. Then each of the nine keys registered in onCreate
        // is removed, in the same order they were added.
        super.onDestroy();
        SceneManager.unregister("diag.diag_main");
        SceneManager.unregister("d.container");
        SceneManager.unregister("d.data_stream_playback_choose");
        SceneManager.unregister("d.data_stream_playback");
        SceneManager.unregister("d.history");
        SceneManager.unregister("d.fix");
        SceneManager.unregister("d.history_record");
        SceneManager.unregister("d.sample_data_stream_details");
        SceneManager.unregister("diag_scene");
    }

    /**
     * Builds a new set on every call, holding exactly the nine keys registered in onCreate.
     */
    @Override
    public HashSet<String> getSceneSet() {
        HashSet<String> result = new HashSet<String>();
        result.add("diag.diag_main");
        result.add("d.container");
        result.add("d.data_stream_playback_choose");
        result.add("d.data_stream_playback");
        result.add("d.history");
        result.add("d.fix");
        result.add("d.history_record");
        result.add("d.sample_data_stream_details");
        result.add("diag_scene");
        return result;
    }

    /**
     * The host "diag_ui" is the same string that Diag_uiModuleAppGeneratedDefault returns from
     * getHost.
     */
    @Override
    public String getHost() {
        return "diag_ui";
    }
}
