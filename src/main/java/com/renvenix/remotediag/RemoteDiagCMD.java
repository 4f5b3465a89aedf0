/*
 * Holds the string keys that name remote diagnosis commands and decides whether a command should
 * be forwarded to the remote side. Both isNeedSend overloads send by default and return false only
 * for specific type codes, so any type that is not matched gets forwarded.
 */
package com.renvenix.remotediag;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteDiagCMD {
	/*---------------------------------远程cmd---------------------------------*/
	public static final String Key_Down_Click = "key_down_click";
	public static final String REMOTE_DOWNLOADING = "remote_downloading";
	public static final String Key_SwitchPage = "switch_page";
	public static final String Key_Grid_Graph_Item_Click = "onGridGraphItemClick";
	public static final String Key_Back = "back";
	public static final String REMOTE_MESSAGE = "remote_message";
	public static final String Key_Graph_Item_click = "graph_item_click";
	public static final String key_Scroll_Page = "scroll_page";
	public static final String key_Config_DataStream = "config_datastream";
	public static final String Key_Dataselect_Count = "dataselect_count";
	public static final String key_vehicle_info = "vehicle_info";
	public static final String key_system_fault_code_info = "system_fault_code_info";
	public static final String Key_Graph_Vaule = "graph_vaule";
	public static final String Key_Graph_Combine = "graph_combine";
	public static final String Key_Graph_Multiple = "graph_multiple";
	public static final String Key_Graph_Free_Combine = "graph_free_combine";
	public static final String Special = "special_cmd";
	
	public static final String REMOTE_DOWNLOAD_CANCEL = "remote_download_cancel";
	public static final String REMOTE_DOWNLOAD_FAILED = "remote_download_failed";
	public static final String REMOTE_DOWNLOAD_FINISHED = "remote_download_finished";
	public static final String REMOTE_DOWNLOAD_FINISHED_CONFIRM = "remote_download_finished_confirm";
	public static final String REMOTE_START_DOWNLOADING = "remote_start_downloading";
	
	/*---------------------------------special方式的自定义指令-------------------------------------------------------------------------------*/
	public static final String REMOTE_OTHER_MESSAGE = "remote_other_message";
	
	/**
	 * 判断是否需要发送到远程端
	 * @param cmd
	 */
	public static boolean isNeedSend(JSONObject cmd){
		// If the command has no readable "type" key, getString throws JSONException, which is
		// caught and printed, so the method falls through and returns true.
		try {
			String type = cmd.getString("type");
			// The match ignores case. This JSON form holds back only this one type code, while the
			// string overload below also withholds other types.
			if(type.equalsIgnoreCase("10519")){
				return false;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * 判断是否需要发送到远程端
	 * @param type
	 * @param sub_type
	 */
	public static boolean isNeedSend(String type,String sub_type){
			if(type.equalsIgnoreCase("10519")){
				return false;
			}
			// sub_type is compared only when type is "0", so type "0" with sub_type "1" is still
			// sent.
			if(type.equalsIgnoreCase("0")&&sub_type.equalsIgnoreCase("0")){
				return false;
			}
			// Types "48" and "47" are withheld whatever their sub_type.
			if(type.equalsIgnoreCase("48")||type.equalsIgnoreCase("47")){
				return false;
			}
		return true;
	}
}
