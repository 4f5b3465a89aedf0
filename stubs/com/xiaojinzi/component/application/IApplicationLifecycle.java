// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: what follows the Application's lifecycle.
package com.xiaojinzi.component.application;

import android.app.Application;

public interface IApplicationLifecycle {

    void onCreate(Application application);

    void onDestroy();
}
