package com.renvenix.remotediag;

/**
 * Callbacks for socket status changes and received text data.
 */
public interface SocketDataAdapter{
	void onStatusChanged(int status);
	void onReceiveData(String data);
}
