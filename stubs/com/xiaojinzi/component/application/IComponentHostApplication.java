// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the application part of one host
// (ModuleApplicationImpl and the generated *ModuleAppGeneratedDefault classes).
package com.xiaojinzi.component.application;

public interface IComponentHostApplication extends IApplicationLifecycle {

    String getHost();

    /** Higher priorities are created first. */
    int getPriority();
}
