/*
 * Polls a physical link on a background thread for replies to one stored request and forwards the
 * payload of each matching reply to a Handler. run() first sets the link's command to an empty
 * string with the wait flag on, then every 300 ms reads the link's command as a hex string and
 * checks it against the request. A reply passes only if its byte 6 equals the request's byte 6,
 * bytes 7 and 8 are 0x67 and 0x01, and the analysed receive buffer starts with 0x61 0x2C. The loop
 * runs until stopThread() sets the shared flag or an exception occurs.
 */
package com.evtavo.diagnosebase.ui.tpms;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.renvenix.diagnosemodule.utils.ByteHexHelper;
import com.evtavo.connect.physics.downloadbin.util.MyFactory;
import com.evtavo.connect.physics.impl.IPhysics;
import com.evtavo.diagnosebase.module.FCAModel.wrapper.LogUtil;

public class ReadByteTpmsgunData extends Thread {
	private static final String TAG = "ReadByteTpmsgunData";
	private Handler mHandler = null;
	private IPhysics mIPhysics = null;
	/**
	 * Volatile so that a stopThread() call from another thread is seen by the polling loop on its
	 * next pass.
	 */
	private volatile boolean iStopWait = false;
	private byte[] sendOrder;

	public boolean getStopWait() {
		return iStopWait;
	}

	public ReadByteTpmsgunData(Handler mHandler, IPhysics mIPhysics, byte[] sendOrder) {
		super();
		this.mIPhysics = mIPhysics;
		this.mHandler = mHandler;
		this.sendOrder = sendOrder;
	}

	@Override
	public void run() {
		if (mIPhysics == null)
			return;
		// Resets the flag on each start, so a stopThread() call made before run() begins has no
		// effect.
		iStopWait = false;

		mIPhysics.setCommand_wait(true);
		mIPhysics.setCommand("", true);

		try {
			while (!getStopWait()) {
				try {
					// An interrupt is only logged and the loop keeps going, so stopThread() and
					// exceptions are the only ways out.
					Thread.sleep(300);
			    } catch (InterruptedException e) {
			    	e.printStackTrace();
			    }

			    String backOrder = mIPhysics.getCommand();
                LogUtil.d(TAG,"ReadByteTpmsgunData backOrder:" + backOrder);
				if (!TextUtils.isEmpty(backOrder)) {
					byte[] request = ByteHexHelper.hexStringToBytes(backOrder);
					LogUtil.d(TAG, String.format("writeDPUCommand sendOrder[6]=%x request[6]=%x ", sendOrder[6], request[6]));

					// Reads request[6] to request[8], so a reply shorter than nine bytes throws,
					// and the outer catch then ends the thread; sendOrder also needs at least
					// seven bytes.
					if (sendOrder[6] == request[6]) {
                        if (request[7] == 0x67 && request[8] == 0x1) {
                            byte[] receiverBuffer = MyFactory.creatorForAnalysis().analysis(sendOrder, request).getpReceiveBuffer();

                            LogUtil.d(TAG, "receiverBuffer:" + ByteHexHelper.bytesToHexString(receiverBuffer));
                            // Drops the two header bytes and keeps the rest, e.g. {0x61, 0x2C,
                            // 0x0A, 0x0B} becomes {0x0A, 0x0B}, which is sent as message what 0
                            // with the array as obj.
                            if (receiverBuffer != null && receiverBuffer.length > 2 && receiverBuffer[0] == 0x61 && receiverBuffer[1] == 0x2C) {
                                byte[] sendDiagSoftData = new byte[receiverBuffer.length - 2];

                                int k = 0;
                                for (int i = 2; i < receiverBuffer.length; i++) {
                                    sendDiagSoftData[k] = receiverBuffer[i];
                                    k++;
                                }

                                LogUtil.d(TAG, "给TPMS传的处理后的蓝牙数据 sendDiagSoftData:" + ByteHexHelper.bytesToHexString(sendDiagSoftData));
                                Message message = mHandler.obtainMessage(0, sendDiagSoftData);
                                message.sendToTarget();


                                // Clears the link's command again after forwarding, the same pair
                                // used before polling starts.
                                mIPhysics.setCommand_wait(true);
                                mIPhysics.setCommand("", true);
                            }
                        }

					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The catch sits outside the while, so any exception ends polling; the flag is set so
			// getStopWait() then reports true.
			iStopWait = true;
			mIPhysics.setCommand_wait(true);
			mIPhysics.setCommand("", true);
		}
		
		LogUtil.d(TAG, "线程结束 ReadByteTpmsgunData end。。。。");
	}
	
	public void stopThread() {
		iStopWait = true;
	}
	public void setSendOrder(byte[] mSendOrder) {
		this.sendOrder = mSendOrder;
	}

	public void setmIPhysics(IPhysics mIPhysics) {
		this.mIPhysics = mIPhysics;
	}
}
