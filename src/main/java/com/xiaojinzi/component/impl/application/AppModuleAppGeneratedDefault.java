/*
 * Module application entry for host "app" with priority 0; initList adds nothing beyond the base
 * class's own initList.
 */
package com.xiaojinzi.component.impl.application;

public final class AppModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public void initList() {
        super.initList();
    }

    @Override
    public String getHost() {
        return "app";
    }

    @Override
    public int getPriority() {
        return 0;
    }

}
