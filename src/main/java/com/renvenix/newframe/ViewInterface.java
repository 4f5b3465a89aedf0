/*
 * Declares the callbacks the dynamically loaded middle layer makes on the app. The show* methods
 * receive display data, the getters supply language, process mode and VIN, and the set/record
 * pairs pass vehicle details in.
 */
package com.renvenix.newframe;

import com.priridor.struct.DataStreamItem;
import com.priridor.struct.FaultCodeItem;
import com.priridor.struct.MenuItem;
import com.priridor.struct.QuickTestItem;
import com.priridor.struct.SystemItem;
import com.priridor.struct.VersionInfoItem;

import java.util.List;

public interface ViewInterface {
 
 
    /**
     * Only the two-button variant returns an int; DiagnoseUIDataSrc returns 0 from it.
     */
    int showMessageBox(String title, String text, String button1, String button2);
 
    void showMessageBox(String title, String text);
 
    void showMessageBox(String title, String text, String button);

    void showMainView(List<SystemItem> sysitems, boolean isCustomMode, int dasCount, int subFuncCount);
 
    void showMenuListView(List<MenuItem> data);
 
    void showMenuListTab(List<MenuItem> data);
 
    void showReadFaultTab(List<FaultCodeItem> data);
 
    void showDataStreamSelectTab(List<DataStreamItem> data,boolean isHistoryMode);
 
    void showVersionInfoTab(VersionInfoItem data);
 
    void showQuickTestView(List<QuickTestItem> data, int nSuccessTestCount,int nFailTestCount);
 
    String getLang(); 

    int getDiagProcessWay( );

    String getVinInfo();

    /**
     * Each set* method has a matching record* method that returns an int. DiagnoseUIDataSrc
     * forwards the set* values and returns 0 from every record* method.
     */
    void setMakeInfo( String str );
    int recordMakeInfo( String str );


    void setYearInfo( String str );
    int recordYearInfo( String str );

    void setModeInfo( String str );
    int recordModeInfo(String str);

    int recordEngine(String str);

    void setVinInfo( String str );
    int recordVin( String str );

    void setOdoInfo( String str );
    int recordOdo( String str );

    void enableHistory( boolean flag );

}
