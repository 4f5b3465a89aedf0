// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the base of the generated module
// applications: it runs the host's application lifecycles (the list that initList fills).
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import com.xiaojinzi.component.application.IApplicationLifecycle;
import com.xiaojinzi.component.application.IComponentHostApplication;

import java.util.ArrayList;
import java.util.List;

public abstract class ModuleApplicationImpl implements IComponentHostApplication {

    /** The host's own application lifecycles (classes it marked for it), filled by initList. */
    protected final List<IApplicationLifecycle> moduleAppList = new ArrayList<>();

    private boolean isInitList = false;

    /** Fills moduleAppList; a generated subclass adds its host's entries after calling super. */
    public void initList() {
    }

    @Override
    public void onCreate(Application application) {
        if (!isInitList) {
            initList();
            isInitList = true;
        }
        for (IApplicationLifecycle app : moduleAppList) app.onCreate(application);
    }

    @Override
    public void onDestroy() {
        for (IApplicationLifecycle app : moduleAppList) app.onDestroy();
    }
}
