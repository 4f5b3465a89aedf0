/*
 * Module application entry for host "mine_module" with priority 0; initList adds nothing beyond
 * the base class's own initList.
 */
package com.xiaojinzi.component.impl.application;

public final class Mine_moduleModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public void initList() {
        super.initList();
    }

    @Override
    public String getHost() {
        return "mine_module";
    }

    @Override
    public int getPriority() {
        return 0;
    }

}
