/*
 * Loads the OnLineCfg native library in the constructor and records in a static flag whether the
 * load worked, so isIsLoadSuccess reports the result of the latest construction.
 */
package com.mibevik.expedition.ndk;

public class getDecryptData {
	private static  boolean isLoadSuccess=false;

	public getDecryptData() {
		try {
			System.loadLibrary("OnLineCfg");
			isLoadSuccess=true;
		} catch ( UnsatisfiedLinkError usle ) {
			usle.printStackTrace();
		    isLoadSuccess=false;
		}
	}
	

	public static boolean isIsLoadSuccess() {
		return isLoadSuccess;
	}


	public native byte[] getDecryptData( String iv, String key,byte[] path,int len);
}
