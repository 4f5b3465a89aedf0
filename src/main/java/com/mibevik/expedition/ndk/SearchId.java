/*
 * Gives one shared object for native text lookup, calculation and open/close calls.
 */
package com.mibevik.expedition.ndk;

public class SearchId {
	static SearchId instance;
	/**
	 * Makes the instance on the first call and returns that same one afterwards.
	 */
	public static SearchId getInstance(){
		if(instance==null){
			instance = new SearchId();
		}
		return instance;
	}
	
	public native String getTextFromLib(int id, int count);

	public native byte[] getTextFromLibReturnByte(int id, int count);

	public native byte[] getTextFromLibByGAGReturnByte(int id, String type);

	public native byte[] getResultWithCalc(short cmd, byte[] data);

	public native int ggpOpen(String path);

	public native void ggpClose();
}
