/*
 * Declares native entry points for diagnosis and EOBD functions and lets native code send text
 * back through the static notifyData. The context lives in a static field, so notifyData uses
 * whatever context the most recently built instance supplied.
 */
package com.mibevik.expedition.ndk;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.renvenix.diagnosemodule.service.DiagnoseService;
import com.renvenix.diagnosemodule.utils.MessagerInfo;
import com.evtavo.connect.physics.utils.MLog;

public class DynamicDepot {

	private static Context mContext;

	public DynamicDepot(Context context) {
		// Each new instance overwrites the shared context, so notifyData sends through the newest
		// one, or a null context if none was built.
		mContext = context;
	}

	/**
	 * EOBD JNI ndk
	 */
	// EOBD Function select
	public native void eobdSelectFunction(int io_nSelectFunction);

	// EOBD Function Select
	public native int DiagnoseMainEobd();

	// EOBD Function use Lambda
	public native void supportO2s(int supportO2s);

	// 诊断获取JNI
	public native int DiagnoseMain();

	// c将信息返回给java
	public static void notifyData(String data) {
		MLog.i("DynamicDepot EOBD","notifyData():"+data);
		Message msg = Message.obtain(null, MessagerInfo.UPDATE_NEW_OBD);
		Bundle bundle = new Bundle();
		// The text reaches clients under the bundle key "data" in an UPDATE_NEW_OBD message.
		bundle.putString("data", data);
		msg.setData(bundle);
		DiagnoseService.sendClientMessage(mContext, msg);

	}

}
