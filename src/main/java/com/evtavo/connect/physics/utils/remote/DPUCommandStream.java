/*
 * Passes written bytes to the parent buffer stream, synchronized on this instance so that write
 * and readDPUCommand never run at once; readDPUCommand returns null.
 */
package com.evtavo.connect.physics.utils.remote;

import com.evtavo.connect.physics.utils.ByteBufferStream;

public class DPUCommandStream extends ByteBufferStream {

	@SuppressWarnings("unused")
	private static final String TAG = "DPUCommandStream";

	@SuppressWarnings("unused")
	private final byte[] START_CODE = new byte[] { 0x55, (byte) 0xAA, (byte) 0xF8, (byte) 0xF0 };

	@Override
	synchronized public void write(byte[] buffer, int offset, int len)
	{
		super.write(buffer, offset, len);
	}

	synchronized public DPUCommand readDPUCommand() {
		return null;

	}

}
