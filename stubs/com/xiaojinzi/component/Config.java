// Replaces KComponent (com.xiaojinzi.component, xiaojinzi123/Component) for this build: the settings given to Component.init.
package com.xiaojinzi.component;

import android.app.Application;

public class Config {

    private final Application application;
    private final boolean optimizeInit;
    private final boolean autoRegisterModule;

    private Config(Builder builder) {
        application = builder.application;
        optimizeInit = builder.optimizeInit;
        autoRegisterModule = builder.autoRegisterModule;
    }

    public static Builder with(Application application) {
        return new Builder(application);
    }

    public Application getApplication() {
        return application;
    }

    /** Hosts are found through ASMUtil's list instead of class names alone. */
    public boolean isOptimizeInit() {
        return optimizeInit;
    }

    /** Component.init registers every host of ASMUtil's list. */
    public boolean isAutoRegisterModule() {
        return autoRegisterModule;
    }

    public static class Builder {
        private final Application application;
        private boolean optimizeInit = false;
        private boolean autoRegisterModule = false;

        private Builder(Application application) {
            this.application = application;
        }

        public Builder optimizeInit(boolean optimizeInit) {
            this.optimizeInit = optimizeInit;
            return this;
        }

        public Builder autoRegisterModule(boolean autoRegisterModule) {
            this.autoRegisterModule = autoRegisterModule;
            return this;
        }

        public Config build() {
            if (application == null) throw new NullPointerException("application must not be null");
            return new Config(this);
        }
    }
}
