/*
 * Module application entry for host "home_bbs_module" with priority 0; initList adds nothing
 * beyond the base class's own initList.
 */
package com.xiaojinzi.component.impl.application;

public final class Home_bbs_moduleModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public void initList() {
        super.initList();
    }

    @Override
    public String getHost() {
        return "home_bbs_module";
    }

    @Override
    public int getPriority() {
        return 0;
    }

}
