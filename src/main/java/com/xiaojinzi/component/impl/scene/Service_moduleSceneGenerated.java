/*
 * Fills SceneManager with 18 scene factories when SceneCenter brings up the host "service_module",
 * and removes the same 18 keys when that host is torn down. SceneCenter.register puts this object
 * in its host map before calling onCreate, and SceneCenter.unregister removes it before calling
 * onDestroy. getSceneSet repeats the keys so SceneCenter.check can reject a key that this host and
 * another registered host both claim. Each factory replaces a null Bundle with an empty one and
 * returns a new scene, so nothing is cached between lookups.
 */
package com.xiaojinzi.component.impl.scene;

import android.app.Application;
import android.os.Bundle;

import com.belrelix.dollarfix.df51.service.scene.DiagnoseReportScene;
import com.belrelix.dollarfix.df51.service.scene.DtcLibScene;
import com.belrelix.dollarfix.df51.service.scene.EVAPTestScene;
import com.belrelix.dollarfix.df51.service.scene.FaultCodeSearchScene;
import com.belrelix.dollarfix.df51.service.scene.FreezeFrameScene;
import com.belrelix.dollarfix.df51.service.scene.FullModeScene;
import com.belrelix.dollarfix.df51.service.scene.IMScene;
import com.belrelix.dollarfix.df51.service.scene.MilScene;
import com.belrelix.dollarfix.df51.service.scene.MonitorTestSence;
import com.belrelix.dollarfix.df51.service.scene.O2Sence;
import com.belrelix.dollarfix.df51.service.scene.OfflineReportScene;
import com.belrelix.dollarfix.df51.service.scene.OilPriceScene;
import com.belrelix.dollarfix.df51.service.scene.SpeedClockReportDetailScene;
import com.belrelix.dollarfix.df51.service.scene.SpeedClockReportListScene;
import com.belrelix.dollarfix.df51.service.scene.SpeedClockScene;
import com.belrelix.dollarfix.df51.service.scene.TabServiceScene;
import com.belrelix.dollarfix.df51.service.scene.TestSence;
import com.belrelix.dollarfix.df51.service.scene.VehicleInforScene;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * Public, final and without a declared constructor, so the reflection path in
 * SceneCenter.findModuleService can create it with newInstance.
 */
public final class Service_moduleSceneGenerated extends ModuleSceneImpl {

    @Override
    public void onCreate(Application application) {
        // The base hook does nothing, and none of these keys exists in SceneManager until the
        // registrations below have run.
        super.onCreate(application);
        // Keys are plain strings compared exactly. Nothing in SceneManager splits them at the dot,
        // so "m.diagnose" and "diagnose" are unrelated keys.
        SceneManager.register("m.diagnose", new Function1<Bundle, DiagnoseReportScene>() {
            @Override
            public DiagnoseReportScene apply(Bundle arguments) {
                // Null arrives when a caller uses SceneManager.get(flag) without a Bundle, and the
                // empty replacement means setArguments never receives null.
                if (arguments == null) {
                    arguments = new Bundle();
                }
                // A new object is built for each lookup, so two calls with "m.diagnose" produce
                // two separate DiagnoseReportScene objects.
                DiagnoseReportScene scene = new DiagnoseReportScene();
                // The Bundle given to get is passed on, and this method makes no copy of it.
                scene.setArguments(arguments);
                return scene;
            }
        });
        // Case matters: SceneManager.get("m.dtc_lib") finds nothing registered here and returns
        // null.
        SceneManager.register("m.DTC_LIB", new Function1<Bundle, DtcLibScene>() {
            @Override
            public DtcLibScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                DtcLibScene scene = new DtcLibScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // This host mixes keys in a dotted form with keys in a plain underscore form. Both are
        // only map keys, and callers must use the exact registered string.
        SceneManager.register("evap_test_scene", new Function1<Bundle, EVAPTestScene>() {
            @Override
            public EVAPTestScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                EVAPTestScene scene = new EVAPTestScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // The key and the class name differ, so go by this mapping when tracing which screen a key
        // opens: "d.code" builds FaultCodeSearchScene.
        SceneManager.register("d.code", new Function1<Bundle, FaultCodeSearchScene>() {
            @Override
            public FaultCodeSearchScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                FaultCodeSearchScene scene = new FaultCodeSearchScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("freeze_frame_scene", new Function1<Bundle, FreezeFrameScene>() {
            @Override
            public FreezeFrameScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                FreezeFrameScene scene = new FreezeFrameScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // Trace: SceneManager.get("full_model_scene", b) with a non-null b finds this factory,
        // keeps b as it is, and returns a FullModeScene holding b.
        SceneManager.register("full_model_scene", new Function1<Bundle, FullModeScene>() {
            @Override
            public FullModeScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                FullModeScene scene = new FullModeScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("im_scene", new Function1<Bundle, IMScene>() {
            @Override
            public IMScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                IMScene scene = new IMScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("mil_scene", new Function1<Bundle, MilScene>() {
            @Override
            public MilScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MilScene scene = new MilScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("monitor_test_scene", new Function1<Bundle, MonitorTestSence>() {
            @Override
            public MonitorTestSence apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MonitorTestSence scene = new MonitorTestSence();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("o2_scene", new Function1<Bundle, O2Sence>() {
            @Override
            public O2Sence apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                O2Sence scene = new O2Sence();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // SceneManager.register overwrites, so a later host that registers this same key replaces
        // this factory, and check throws when it finds the key under both hosts.
        SceneManager.register("m.OfflineReportScene", new Function1<Bundle, OfflineReportScene>() {
            @Override
            public OfflineReportScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                OfflineReportScene scene = new OfflineReportScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("s.OIL_PRICE", new Function1<Bundle, OilPriceScene>() {
            @Override
            public OilPriceScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                OilPriceScene scene = new OilPriceScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("speed_clock_reportdetail_scene", new Function1<Bundle, SpeedClockReportDetailScene>() {
            @Override
            public SpeedClockReportDetailScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                SpeedClockReportDetailScene scene = new SpeedClockReportDetailScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // The three speed_clock keys are separate entries, so unregistering one leaves the other
        // two in place.
        SceneManager.register("speed_clock_reportlist_scene", new Function1<Bundle, SpeedClockReportListScene>() {
            @Override
            public SpeedClockReportListScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                SpeedClockReportListScene scene = new SpeedClockReportListScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("speed_clock_scene", new Function1<Bundle, SpeedClockScene>() {
            @Override
            public SpeedClockScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                SpeedClockScene scene = new SpeedClockScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // "diag.service" builds TabServiceScene; the key does not follow the class name.
        SceneManager.register("diag.service", new Function1<Bundle, TabServiceScene>() {
            @Override
            public TabServiceScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                TabServiceScene scene = new TabServiceScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("test_scene", new Function1<Bundle, TestSence>() {
            @Override
            public TestSence apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                TestSence scene = new TestSence();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // Last registration. A key added to this method must also be added to onDestroy and
        // getSceneSet, or it will outlive this host or escape the duplicate check.
        SceneManager.register("vehicle_infor_scene", new Function1<Bundle, VehicleInforScene>() {
            @Override
            public VehicleInforScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                VehicleInforScene scene = new VehicleInforScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
    }

    /**
     * Removes each key unconditionally. Removing a key that is already absent leaves the map
     * unchanged, and a key that another host overwrote is removed together with that host's
     * factory.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SceneManager.unregister("m.diagnose");
        SceneManager.unregister("m.DTC_LIB");
        SceneManager.unregister("evap_test_scene");
        SceneManager.unregister("d.code");
        SceneManager.unregister("freeze_frame_scene");
        SceneManager.unregister("full_model_scene");
        SceneManager.unregister("im_scene");
        SceneManager.unregister("mil_scene");
        SceneManager.unregister("monitor_test_scene");
        SceneManager.unregister("o2_scene");
        SceneManager.unregister("m.OfflineReportScene");
        SceneManager.unregister("s.OIL_PRICE");
        SceneManager.unregister("speed_clock_reportdetail_scene");
        SceneManager.unregister("speed_clock_reportlist_scene");
        SceneManager.unregister("speed_clock_scene");
        SceneManager.unregister("diag.service");
        SceneManager.unregister("test_scene");
        SceneManager.unregister("vehicle_infor_scene");
    }

    /**
     * Returns a new HashSet of the 18 distinct keys on each call, and SceneCenter.check calls this
     * method twice per host.
     */
    @Override
    public HashSet<String> getSceneSet() {
        HashSet<String> set = new HashSet<>();
        set.add("m.diagnose");
        set.add("m.DTC_LIB");
        set.add("evap_test_scene");
        set.add("d.code");
        set.add("freeze_frame_scene");
        set.add("full_model_scene");
        set.add("im_scene");
        set.add("mil_scene");
        set.add("monitor_test_scene");
        set.add("o2_scene");
        set.add("m.OfflineReportScene");
        set.add("s.OIL_PRICE");
        set.add("speed_clock_reportdetail_scene");
        set.add("speed_clock_reportlist_scene");
        set.add("speed_clock_scene");
        set.add("diag.service");
        set.add("test_scene");
        set.add("vehicle_infor_scene");
        return set;
    }

    /**
     * SceneCenter stores this object under this string, and register("service_module") looks the
     * class up only when that key is absent from its map.
     */
    @Override
    public String getHost() {
        return "service_module";
    }

}
