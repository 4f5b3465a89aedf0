/*
 * Serves as the ViewInterface that is handed to the dynamically loaded middle layer. It is a
 * lazily created singleton wrapping DiagnoseBusiness, and it forwards vehicle details (make, year,
 * model, VIN, odometer, menu path) to that layer as a numeric type plus a string. getInstance must
 * run once with a Context before any set*Info call, so that mDiagBusiness is set. The show*
 * callbacks do nothing and the record* methods return 0.
 */
package com.renvenix.newframe;

import android.content.Context;

import com.renvenix.diagnosemodule.DiagnoseBusiness;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;
import com.priridor.struct.DataStreamItem;
import com.priridor.struct.FaultCodeItem;
import com.priridor.struct.MenuItem;
import com.priridor.struct.QuickTestItem;
import com.priridor.struct.SystemItem;
import com.priridor.struct.VersionInfoItem;

import java.util.List;

public class DiagnoseUIDataSrc implements ViewInterface{

	private static DiagnoseUIDataSrc instance = null;

	private DiagnoseBusiness mDiagBusiness = null;

	/**
	 * The Context is used only on the first call, to fetch the DiagnoseBusiness singleton; later
	 * calls return the existing instance and ignore pCon.
	 */
	public static DiagnoseUIDataSrc getInstance( Context pCon ){
		if( instance == null ){
			instance = new DiagnoseUIDataSrc();
			instance.setmDiagBusiness( DiagnoseBusiness.getInstance( pCon ) ) ;
		}
		return instance;
	}


	public void setmDiagBusiness(DiagnoseBusiness DiagBusiness){
		this.mDiagBusiness = DiagBusiness;
	}

	/**
	 * Type IDs arrive as decimal strings and are parsed to int, so "12" is sent as 12. A
	 * non-numeric ID throws NumberFormatException before anything is sent. A null mDiagBusiness
	 * throws NullPointerException.
	 */
	private void setHistoryDiagData2So( String pTypeID, String pData  ){ 
		int tType = Integer.valueOf( pTypeID );
		mDiagBusiness.setDataFromUI2So( tType , pData );
	}


	/**
	 * Requires NewFrameDiagUtil to have been created by its three-argument getInstance; before
	 * that, the no-argument getInstance returns null.
	 */
	public String getVehicleSDPath(){
		return NewFrameDiagUtil.getInstance().getmSDPaths();
	}
	 
	static String GetAppVehicleVersionPath(){
		return DiagnoseConstants.APP_VEHICLE_VERSION_PATH; 
	}



	@Override
	public int showMessageBox(String title, String text, String button1,
			String button2) {
		return 0;
	}

	@Override
	public void showMessageBox(String title, String text) {

	}

	@Override
	public void showMessageBox(String title, String text, String button) {


	}

	@Override
	public void showMainView(List<SystemItem> sysitems, boolean isCustomMode,
			int dasCount, int subFuncCount) {
	}

	@Override
	public void showMenuListView(List<MenuItem> data) {

	}

	@Override
	public void showMenuListTab(List<MenuItem> data) {

	}

	@Override
	public void showReadFaultTab(List<FaultCodeItem> data) {

	}

	@Override
	public void showDataStreamSelectTab(List<DataStreamItem> data,
			boolean isHistoryMode) {

	}

	@Override
	public void showVersionInfoTab(VersionInfoItem data) {

	}

	@Override
	public void showQuickTestView(List<QuickTestItem> data,
			int nSuccessTestCount, int nFailTestCount) {

	}



	@Override
	public String getLang() {
		// A null business object means getInstance has not wired it yet, so an empty language is
		// returned. Otherwise the static matched language is read, so the field acts only as a
		// readiness check.
		if( mDiagBusiness == null ){
			return "" ;
		} 
		return DiagnoseBusiness.getMatchedLanguage();
	}


	@Override
	public int getDiagProcessWay() { 
		return 0;
	}

	@Override
	public String getVinInfo() { 
		return "";
	}
	 
	@Override
	public void setMakeInfo(String str) { 
		// Sends the make to the business layer under the make data type, then passes the same
		// value to the history method under the UI type.
		setHistoryDiagData2So( DiagnoseConstants.DATA_TYPE_FROM_APK_TO_SO_SET_MAKE , str );
		jsonDataForHistoryData( DiagnoseConstants.UI_TYPE_DEVICE_SET_MAKE , str );
	}

	private void jsonDataForHistoryData( String oPID , String value ){
	}

	@Override
	public int recordMakeInfo( String str ) { 
		return 0;
	}

	@Override
	public void setYearInfo(String str) { 
		setHistoryDiagData2So( DiagnoseConstants.DATA_TYPE_FROM_APK_TO_SO_SET_YEAR , str );
		jsonDataForHistoryData( DiagnoseConstants.UI_TYPE_DEVICE_SET_YEAR , str ); 
	}

	@Override
	public int recordYearInfo( String str ) { 
		return 0;
	}

	@Override
	public void setModeInfo( String str ) { 
		setHistoryDiagData2So( DiagnoseConstants.DATA_TYPE_FROM_APK_TO_SO_SET_MODEL , str); 
		jsonDataForHistoryData( DiagnoseConstants.UI_TYPE_DEVICE_SET_MODEL , str);
	}

	@Override
	public int recordModeInfo( String str ) { 
		return 0;
	}

	@Override
	public int recordEngine( String str ) { 
		return 0;
	}

	@Override
	public void setVinInfo(  String str  ) {
		setHistoryDiagData2So( DiagnoseConstants.DATA_TYPE_FROM_APK_TO_SO_SET_VIN , str );
		jsonDataForHistoryData( DiagnoseConstants.UI_TYPE_DEVICE_SET_VIN , str );
	}

	@Override
	public void setOdoInfo(  String str  ) { 
		// Unlike the other setters, the odometer value goes only to the business layer and is not
		// passed to jsonDataForHistoryData.
		setHistoryDiagData2So( DiagnoseConstants.DATA_TYPE_FROM_APK_TO_SO_SET_ODO , str );
	}

	@Override
	public int recordOdo( String str ) { 
		return 0;
	}

	@Override
	public int recordVin( String str ) { 
		return 0;
	}


	/**
	 * Not part of ViewInterface; forwards the menu path in the same two steps as the make, year,
	 * model and VIN setters.
	 */
	public void setMenuPathInfo( String str  ){
		setHistoryDiagData2So( DiagnoseConstants.DATA_TYPE_FROM_APK_TO_SO_SET_MENUPATH, str );
		jsonDataForHistoryData( DiagnoseConstants.UI_TYPE_DEVICE_SET_MENUPATH, str );   
	}

	@Override
	public void enableHistory(  boolean flag  ) { 

	}
}
