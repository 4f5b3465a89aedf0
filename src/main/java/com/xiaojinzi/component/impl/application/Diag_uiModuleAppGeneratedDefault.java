/*
 * Module application entry for host "diag_ui" with priority 0; initList adds nothing beyond the
 * base class's own initList.
 */
package com.xiaojinzi.component.impl.application;

public final class Diag_uiModuleAppGeneratedDefault extends ModuleApplicationImpl {

    @Override
    public void initList() {
        super.initList();
    }

    @Override
    public String getHost() {
        return "diag_ui";
    }

    @Override
    public int getPriority() {
        return 0;
    }

}
