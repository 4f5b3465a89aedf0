/*
 * Callbacks that a remote-diagnosis receiver implements to apply incoming commands: page switches,
 * clicks, vehicle info, data-stream configuration, messages and scrolling.
 */
package com.renvenix.remotediag;

import org.json.JSONObject;

public interface RemoteClickListener {
	void switchPage(String functionName, String describe,int id);
	void onClick(String functionName);
	void initVehicleInfo(JSONObject vehicleInfo);
	void initDataStreamConifg(String streams, int count);
	void remoteOtherMessage(String functionName, int msg_id);
	void onScrollPage(int pageNo);
}
