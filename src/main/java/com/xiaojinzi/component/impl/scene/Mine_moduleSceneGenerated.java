/*
 * Registers one scene factory per string key in the shared SceneManager table when SceneCenter
 * brings up the host "mine_module", and removes those same keys when that host is torn down.
 * SceneCenter.register stores this object in its host map before calling onCreate, and
 * SceneCenter.unregister removes it before calling onDestroy. getSceneSet reports the same 16 keys
 * so SceneCenter.check can spot a key claimed by two hosts. Each factory turns an optional Bundle
 * into a new scene whose arguments are never null, so SceneManager.get never hands out a shared
 * instance. The key lists in onCreate, onDestroy and getSceneSet must stay identical.
 */
package com.xiaojinzi.component.impl.scene;

import android.app.Application;
import android.os.Bundle;

import com.belrelix.dollarfix.df51.mine.scene.AccountSecutiryScene;
import com.belrelix.dollarfix.df51.mine.scene.AccountSettingsScene;
import com.belrelix.dollarfix.df51.mine.scene.ActivityDeviceScene;
import com.belrelix.dollarfix.df51.mine.scene.AddVehicleScene;
import com.belrelix.dollarfix.df51.mine.scene.AlarmManagementScene;
import com.belrelix.dollarfix.df51.mine.scene.DemoScene;
import com.belrelix.dollarfix.df51.mine.scene.FeedbackSubmitScene;
import com.belrelix.dollarfix.df51.mine.scene.LoginScene;
import com.belrelix.dollarfix.df51.mine.scene.MineCommunityScene;
import com.belrelix.dollarfix.df51.mine.scene.MineDownloadSoftScene;
import com.belrelix.dollarfix.df51.mine.scene.MineDraftsScene;
import com.belrelix.dollarfix.df51.mine.scene.MineDynamicScene;
import com.belrelix.dollarfix.df51.mine.scene.MineSystemMsgScene;
import com.belrelix.dollarfix.df51.mine.scene.MyDeviceScene;
import com.belrelix.dollarfix.df51.mine.scene.MyVehicleScene;
import com.belrelix.dollarfix.df51.mine.scene.ShopScene;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * Public, final and without a declared constructor, so it has the implicit public no-argument
 * constructor that the reflection path in SceneCenter.findModuleService needs for newInstance.
 */
public final class Mine_moduleSceneGenerated extends ModuleSceneImpl {

    @Override
    public void onCreate(Application application) {
        // Calls the empty base hook first, then registers every key, so all 16 keys are in the
        // SceneManager table by the time SceneCenter.register returns.
        super.onCreate(application);
        // SceneManager matches keys exactly and case-sensitively in a HashMap, and this first key
        // has an underscore after the m where most others have a dot, so callers must pass it
        // exactly as written. SceneManager.register is a plain put, so if another host had already
        // stored a factory under the same key, this one replaces it.
        SceneManager.register("m_ACCOUNT_SECUTIRY", new Function1<Bundle, AccountSecutiryScene>() {
            @Override
            public AccountSecutiryScene apply(Bundle arguments) {
                // SceneManager.get(flag) without a Bundle passes null here, and the empty
                // replacement means setArguments never receives null.
                if (arguments == null) {
                    arguments = new Bundle();
                }
                // Each call builds a new object, so two lookups of the same key give two distinct
                // scenes.
                AccountSecutiryScene scene = new AccountSecutiryScene();
                // The caller's Bundle is passed straight through, and this method makes no copy of
                // it.
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.ACCOUNT_SETTINGS", new Function1<Bundle, AccountSettingsScene>() {
            @Override
            public AccountSettingsScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                AccountSettingsScene scene = new AccountSettingsScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.activity_device", new Function1<Bundle, ActivityDeviceScene>() {
            @Override
            public ActivityDeviceScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                ActivityDeviceScene scene = new ActivityDeviceScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.ADD_VEHICLE", new Function1<Bundle, AddVehicleScene>() {
            @Override
            public AddVehicleScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                AddVehicleScene scene = new AddVehicleScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.alarm_manager", new Function1<Bundle, AlarmManagementScene>() {
            @Override
            public AlarmManagementScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                AlarmManagementScene scene = new AlarmManagementScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.Demo", new Function1<Bundle, DemoScene>() {
            @Override
            public DemoScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                DemoScene scene = new DemoScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.FEEDBACK", new Function1<Bundle, FeedbackSubmitScene>() {
            @Override
            public FeedbackSubmitScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                FeedbackSubmitScene scene = new FeedbackSubmitScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // Trace: SceneManager.get("m.Login") finds this factory, receives null arguments, swaps in
        // an empty Bundle and returns a LoginScene holding it. After onDestroy has run, the same
        // call returns null.
        SceneManager.register("m.Login", new Function1<Bundle, LoginScene>() {
            @Override
            public LoginScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                LoginScene scene = new LoginScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.MINE_COMMUNITY_SCENE", new Function1<Bundle, MineCommunityScene>() {
            @Override
            public MineCommunityScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MineCommunityScene scene = new MineCommunityScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // The key and the class name differ here, so go by this mapping when tracing a key:
        // "m.CAR_DOWNLOAD" builds MineDownloadSoftScene.
        SceneManager.register("m.CAR_DOWNLOAD", new Function1<Bundle, MineDownloadSoftScene>() {
            @Override
            public MineDownloadSoftScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MineDownloadSoftScene scene = new MineDownloadSoftScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // This host also registers keys starting with "b.". Nothing in SceneManager parses these
        // prefixes; they are only part of the string.
        SceneManager.register("b.bbs_drafts", new Function1<Bundle, MineDraftsScene>() {
            @Override
            public MineDraftsScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MineDraftsScene scene = new MineDraftsScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("b.bbs_mine_dynamic", new Function1<Bundle, MineDynamicScene>() {
            @Override
            public MineDynamicScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MineDynamicScene scene = new MineDynamicScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.SYSTEN_MSG", new Function1<Bundle, MineSystemMsgScene>() {
            @Override
            public MineSystemMsgScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MineSystemMsgScene scene = new MineSystemMsgScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.DEVICES", new Function1<Bundle, MyDeviceScene>() {
            @Override
            public MyDeviceScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MyDeviceScene scene = new MyDeviceScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        SceneManager.register("m.VEHICLE", new Function1<Bundle, MyVehicleScene>() {
            @Override
            public MyVehicleScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                MyVehicleScene scene = new MyVehicleScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
        // Last registration. Any key added to this method must also be added to onDestroy and
        // getSceneSet, or it will outlive this host or escape the duplicate check.
        SceneManager.register("b.shop_scene", new Function1<Bundle, ShopScene>() {
            @Override
            public ShopScene apply(Bundle arguments) {
                if (arguments == null) {
                    arguments = new Bundle();
                }
                ShopScene scene = new ShopScene();
                scene.setArguments(arguments);
                return scene;
            }
        });
    }

    /**
     * SceneCenter.unregister runs this after dropping the host from its map. Each call removes
     * whatever factory is currently stored under the key, even if another host overwrote that key,
     * and a key that is already absent leaves the map unchanged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SceneManager.unregister("m_ACCOUNT_SECUTIRY");
        SceneManager.unregister("m.ACCOUNT_SETTINGS");
        SceneManager.unregister("m.activity_device");
        SceneManager.unregister("m.ADD_VEHICLE");
        SceneManager.unregister("m.alarm_manager");
        SceneManager.unregister("m.Demo");
        SceneManager.unregister("m.FEEDBACK");
        SceneManager.unregister("m.Login");
        SceneManager.unregister("m.MINE_COMMUNITY_SCENE");
        SceneManager.unregister("m.CAR_DOWNLOAD");
        SceneManager.unregister("b.bbs_drafts");
        SceneManager.unregister("b.bbs_mine_dynamic");
        SceneManager.unregister("m.SYSTEN_MSG");
        SceneManager.unregister("m.DEVICES");
        SceneManager.unregister("m.VEHICLE");
        SceneManager.unregister("b.shop_scene");
    }

    /**
     * Builds a new set on every call, and SceneCenter.check calls it twice per host, once for its
     * null test and once to iterate. The 16 keys are distinct, so the set has 16 entries. The
     * return type narrows the base Set to HashSet.
     */
    @Override
    public HashSet<String> getSceneSet() {
        HashSet<String> set = new HashSet<>();
        set.add("m_ACCOUNT_SECUTIRY");
        set.add("m.ACCOUNT_SETTINGS");
        set.add("m.activity_device");
        set.add("m.ADD_VEHICLE");
        set.add("m.alarm_manager");
        set.add("m.Demo");
        set.add("m.FEEDBACK");
        set.add("m.Login");
        set.add("m.MINE_COMMUNITY_SCENE");
        set.add("m.CAR_DOWNLOAD");
        set.add("b.bbs_drafts");
        set.add("b.bbs_mine_dynamic");
        set.add("m.SYSTEN_MSG");
        set.add("m.DEVICES");
        set.add("m.VEHICLE");
        set.add("b.shop_scene");
        return set;
    }

    /**
     * SceneCenter stores this object under this string, and register("mine_module") looks the
     * class up only when that key is absent.
     */
    @Override
    public String getHost() {
        return "mine_module";
    }

}
