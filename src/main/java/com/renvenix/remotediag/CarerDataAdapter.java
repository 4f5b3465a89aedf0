/*
 * Forwards socket status changes and received text to the DiagnoseBusiness singleton, which it
 * gets from the context passed in at construction.
 */
package com.renvenix.remotediag;

import android.content.Context;

import com.renvenix.diagnosemodule.DiagnoseBusiness;

public class CarerDataAdapter implements SocketDataAdapter {
	private Context mContext;
	public CarerDataAdapter(Context context){
		mContext = context;
	}
	@Override
	public void onStatusChanged(int status) {
		DiagnoseBusiness.getInstance(mContext).sendRemoteDiagStatus(status);
	}

	@Override
	public void onReceiveData(String data) {
		DiagnoseBusiness.getInstance(mContext).feekbackDataRemote(data);
	}

}
