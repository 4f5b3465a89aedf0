package com.renvenix.remotediag;

/**
 * Lets a receiver accept a remote text message and a data-stream count.
 */
public interface RemoteSetValueListener{
	void setRemoteMessage(String message);
	void setDataStreamCount(int count);
}
