/*
 * Links a native diagnostic library with a local socket. Incoming hex strings go through
 * comReceiveData, which can take out a voltage field, report it to the UI and rebuild the closing
 * XOR check byte, then logs the bytes and hands them to native receiveData. Outgoing bytes go
 * through writeData, which logs them, may swap a 2117 command for a licence-carrying packet, and
 * writes to the socket given to setLocalSocket. setMultiChannelMode creates the shared instance
 * that incoming data is forwarded to and decides transparent mode, so received data is only logged
 * until it has run.
 */
package com.mibevik.expedition.ndk;

import android.content.Context;
import android.net.LocalSocket;
import android.os.Bundle;
import android.os.Message;

import com.renvenix.diagnosemodule.service.DiagnoseService;
import com.renvenix.diagnosemodule.utils.ByteHexHelper;
import com.renvenix.diagnosemodule.utils.DiagnoseConstants;
import com.renvenix.diagnosemodule.utils.DiagnoseLogUtil;
import com.renvenix.diagnosemodule.utils.MessagerInfo;
import com.renvenix.diagnosemodule.utils.OrderMontageMulThd;
import com.renvenix.mycar.jni.FileUtils;
import com.mibevik.expedition.cto.CToJavaImplements;
import com.evtavo.connect.physics.utils.DataTools;
import com.evtavo.connect.physics.utils.MLog;

import java.io.IOException;

public class CommunicationCOM {
	
    private static final String TAG = "CommunicationCOM";
	/**
	 * Set or cleared only by setMultiChannelMode; while null, received packets are logged but not
	 * passed to native code.
	 */
	private static CommunicationCOM mInstance;
	private static boolean mTransparentMode = false;// 控制是否返回多通道数据
	/**
	 * Set by setLocalSocket; writeData sends nothing while it is null.
	 */
	private static LocalSocket mLocalSocket = null;
	public static boolean isSTD_MulThd_Open = false;
	
	
	public CommunicationCOM() {
    }
	
    // call jni model
	public native void setMode(boolean mode);
	// transmission data to jni
	public native void receiveData(byte[] data, int length);
	// call jni model
	public native int getSpecialMode(int cmd);
	
	private static final int DELAY_MILL_SECOND = 2000;
	private static final String ONLINE_ASSITEID2117_OK = "21180202";
	private static final String LICENSEPATH = "/LICENSE.DAT";
		
	/**
	 * Hex strings shorter than 8 characters (12 when the voltage is shown) are dropped before
	 * conversion, so the header byte reads below never run on a tiny packet.
	 */
	public static void comReceiveData(Context context, String data) {
		MLog.i(TAG, "---comReceiveData----:" + data);
		//添加判断逻辑，防止崩溃的情况
		if(null == data || data.length() < (DiagnoseConstants.isVoltageShow ? 12 : 8)) {
			return;
		}
		/**
		 * 显示电压时：取出电压值发送给界面，并从数据包中去掉电压字节、重新计算校验
		 */
		byte[] arrayData = ByteHexHelper.hexStringToBytes(data);
		if (DiagnoseConstants.isVoltageShow) {
			Message msg = Message.obtain(null, MessagerInfo.UPDATE_VOLTAGE_SHOW);
			// Reads four hex digits that start six characters before the end: for data ending
			// "0C8A5F" it parses "0C8A", giving 3210.
			int startIndex = data.length() - 0x06;
			msg.arg1 = Integer.parseInt(data.substring(startIndex,startIndex + 4), 16);
			DiagnoseService.sendClientMessage(context, msg);
			
			// Keeping the first length-2 bytes drops the last two, and the new last byte (the
			// first voltage byte) is then overwritten with a fresh check value, so both the
			// voltage and the old check byte are gone.
			int newcmdlen = arrayData.length - 2;
			// Bytes 4 and 5 hold a big-endian length that is reduced by 2 to match: 0x00,0x0A
			// becomes 10-2=8, stored as 0x00,0x08.
			int oldcmdlen = (arrayData[4] & 0xff) * 256 + (arrayData[5] & 0xff) - 2;
			arrayData[4] = (byte) ((oldcmdlen >> 8) & 0xff);
			arrayData[5] = (byte) (oldcmdlen & 0xff);
			
			byte[] cmdBuf = new byte[newcmdlen];
			System.arraycopy(arrayData, 0, cmdBuf, 0, newcmdlen);
			// The XOR runs from index 2 through the byte just before the last one, newcmdlen-3
			// bytes in all.
			cmdBuf[newcmdlen - 1] = (byte) getCrcByDataLength(cmdBuf, 2, newcmdlen -3);
			arrayData = cmdBuf;
		}
		
		//Log产生log文件
		CToJavaImplements.recordReciveDataDiagnoseLog(arrayData);
		if (mInstance != null) {
			mInstance.receiveData(arrayData, arrayData.length);
		}
	}
	
	/**
	 * 从headerPosition开始，对dataLength个字节逐个异或，得到校验值
	 */
	 public static int getCrcByDataLength(byte[] mRevicePackage, int headerPosition, int dataLength) {
		// Masking with 0xFF stops negative bytes from sign-extending, so the result stays in
		// 0..255; for example bytes 0x01,0x02,0x03 XOR to 0.
		int crc = 0;
		for (int i = 0; i < dataLength; i++) {
		    crc = crc ^ (mRevicePackage[headerPosition + i] & 0xFF);
		}
	  return crc;
	 }

	public static void setLocalSocket(LocalSocket lsoket) {
		mLocalSocket = lsoket;
	}

	public static boolean writeData(byte[] buf) {
		boolean success = false;
		// A socket and the connected flag are both required; otherwise the call returns false and
		// logs only the socket.
		if (mLocalSocket != null && DiagnoseConstants.driviceConnStatus) {
			if (buf != null && buf.length != 0) {
				//Log记录发送数据
				CToJavaImplements.recordSendDataDiagnoseLog(buf);
				try {
					//华途车型判断截取2117命令发送授权
					buf = intercept2117(buf);
					// An IOException from the write or the flush leaves success false.
					mLocalSocket.getOutputStream().write(buf);
					mLocalSocket.getOutputStream().flush();
					success = true;
					if (MLog.isDebug) {
						MLog.d(TAG, "writeData= " + DataTools.bytesToHexString(buf, 0, buf.length));
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				success = false;
				MLog.d(TAG, "writeData buf=null");
			}
		} else {
			MLog.d(TAG, "writeData mLocalSocket=" + mLocalSocket);
		}
		return success;
	}
	
	public static boolean isTransparentMode() {
		return mTransparentMode;
	}
	
	/**
	 * 设置多通道
	 * 
	 * @param context
	 */
	public static void setMultiChannelMode(Context context) {
		MLog.i(TAG, "isCommunicationCOMMode isSTD_MulThd_Open: " + isSTD_MulThd_Open);
		mTransparentMode = false;
		try {
			mInstance = new CommunicationCOM();
			// Thanks to short-circuit evaluation, native getSpecialMode is only called when
			// isSTD_MulThd_Open is set.
			if (isSTD_MulThd_Open && mInstance.getSpecialMode(1) == 1) {
				mTransparentMode = true;
				// The socket-state message goes to clients only when transparent mode is turned
				// on.
				mInstance.sendLocalSocketStateMessage(context, 3);
			}
		} catch (Exception e) {
			MLog.d(TAG, "com call setMode error");
		} catch (UnsatisfiedLinkError e) {
			mInstance = null;
			MLog.d(TAG, "load com error");
		}
		MLog.d(TAG, "--setMultiChannelMode--mTransparentMode-:" + mTransparentMode);
	}
	
	private void sendLocalSocketStateMessage(Context context, int type) {
		Message msg = Message.obtain(null, MessagerInfo.SERVER_DIAGNOSE_COMMAND_LOCALSOCKET_SATAE);
		Bundle bundle = new Bundle();
		// The type is read by clients from the bundle key "type".
		bundle.putInt("type", type);
		msg.setData(bundle);
		if (MLog.isDebug) {
			MLog.i(TAG, "sendLocalSocketStateMessage type =" + type);
		}
		DiagnoseService.sendClientMessage(context, msg);
	}
	
	/**
	 * 车型路径包含9T且命令为2117时，延时后改为发送带授权文件内容的2118命令包；否则原样返回。
	 */
	private static byte[] intercept2117(byte[] sendBuf) {
		// 根据下面的几个条件，控制在发送2117命令前增加延时;
		if (sendBuf[7] == 0x21 && sendBuf[8] == 0x17 && CToJavaImplements.getVehicleSdPath().contains("9T")) {
			try {
				// The two-second sleep blocks the thread calling writeData; an interrupt is
				// rethrown as a RuntimeException, which writeData does not catch.
				Thread.sleep(DELAY_MILL_SECOND);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			//沿用原命令的包计数器
			OrderMontageMulThd.packageCounter = sendBuf[6];
			// The payload is the fixed hex prefix followed by the hex form of the licence file
			// bytes, turned back into bytes.
			byte[] cmdBuf = CToJavaImplements.hex2bytes(ONLINE_ASSITEID2117_OK + ByteHexHelper.bytesToHexString(FileUtils.readLicense(CToJavaImplements.getVehicleSdPath() + LICENSEPATH)));
			//组包发送数据
			byte[] package2117 = OrderMontageMulThd.packingFullCommand(cmdBuf, new byte[0]);
			return package2117;
		}
		return sendBuf;
	}
	
	/**
	 * 记录发送的数据
	 * @param sendData
	 */
	public static void recordSendDataDiagnoseLog(byte[] sendData) {
		int connectType = DiagnoseService.getDeviceLinkMode();
		// Picks the log tag byte from the link mode: modes 3, 4 and 5 share one tag, modes 1 and 2
		// each get their own, and any other mode gets the default.
		if (connectType == 3 ||
				connectType == 4 || connectType == 5) {
    		DiagnoseLogUtil.getInstance().writeBytes(sendData, (byte) 7);
    	} else if(connectType == 1) {
			DiagnoseLogUtil.getInstance().writeBytes(sendData, (byte) 13);
		} else if (connectType == 2){
    		DiagnoseLogUtil.getInstance().writeBytes(sendData, (byte) 15);
    	} else {
    		DiagnoseLogUtil.getInstance().writeBytes(sendData, (byte) 3);
    	}
	}

}
