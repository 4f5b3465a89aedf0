/*
 * Single-method callback that receives the Android Application object.
 */
package com.xiaojinzi.component.application;

import android.app.Application;

public interface IModuleNotifyChanged {

    void onModuleChanged(Application application);

}
