/*
 * Wraps a native compression codec reached through a handle held in this object. The constructor
 * calls initCodec with the test flag off, and initCodec first releases any earlier handle.
 * compress and extract check their input in Java, then pass the handle to the native side, with
 * the status coming back in total[0]. Status values run from -10000 (SUCCESS) to -9988, and
 * getErrorMessage turns them into text.
 */
package cn.gardario.utils;

public class UscTtsCodec {
	/**
	 * Zero means no native codec is held; release resets it to zero after CodecFini so a second
	 * release does nothing.
	 */
	private long handle=0;
	public static final  boolean FLAG_TRUE   =  true;
	public static final  boolean FLAG_FALSE  =  false;

	/* -9999~-10000 返回值状态定义 */	
	public static final  int SUCCESS						=	-10000;
	public static final  int INVALID_PARAMS					=	-9999;
	public static final  int INTERNAL_CALL_INVALID			=	-9998;
	public static final  int SOURCE_DATA_ERROR				=	-9997;
	public static final  int ENCODE_ERROR					=	-9996;
	public static final  int DECODE_ERROR					=	-9995;

	/*  JNI检测返回值 */
	public static final  int JNI_INPUT_NULL					=	-9994;
	public static final  int JNI_HANDLE_ZERO				=	-9993;
	public static final  int JNI_SOURCE_LENGTH_INVALID		=	-9992;
	public static final  int JNI_MODE_INVALID				=	-9991;

	/*  JAVA检测返回值 */
	public static final  int JAVA_INPUT_NULL				=	-9990;
	public static final  int JAVA_INPUT_LENGTH_ZERO			=	-9989;
	public static final  int JAVA_OUTPUT_LENGTH_ZERO 	    =	-9988;


	public UscTtsCodec(){
		initCodec(FLAG_FALSE);
	}
	
	/**
	 * The native calls take the stored handle, and total is an out-array whose first element
	 * carries the status, which compress then compares with SUCCESS.
	 */
	private native byte[] CodecCompress(long handle, byte [] data, int [] total);
	private native byte[] CodecExtract(long handle, byte [] data, int [] total);
	private native int  CodecInit(long[] handle,boolean bTest);
	private native int  CodecFini(long handle);

	public int release(){
		int ret=SUCCESS;
		// With no handle held, CodecFini is skipped and SUCCESS is returned.
		if(handle != 0){
			ret=CodecFini(handle);
		    handle=0;
		}
		return ret;
	}
	
	public int initCodec(boolean bTest){
		int ret=0;
		long[] codecHandle = new long[1];
		// A second initCodec call finishes the earlier handle before a new one replaces it.
		release();
		ret=CodecInit(codecHandle,bTest);
		// The handle is stored even when CodecInit returns an error; if the native side never
		// wrote it, it stays zero from the new array.
		handle = codecHandle[0];
		return ret;
	}

	public  String getErrorMessage(int error){
		String errorMessage = null;
		// Codes outside the defined constants, for example 0, fall to the default message.
		switch(error){
			case SUCCESS:{
				errorMessage = "success now !go on!";
				break;
			}
			
			case INVALID_PARAMS:{
				errorMessage = "input params invalid!";
				break;
			}
			case INTERNAL_CALL_INVALID:{
				errorMessage = "internal call invalid!";
				break;
			}
			case SOURCE_DATA_ERROR:{
				errorMessage = "source data error!";
				break;
			}
			case ENCODE_ERROR:{
				errorMessage = "encode error!";
				break;
			}
			case DECODE_ERROR:{
				errorMessage = "decode error!";
				break;
			}
			case JNI_INPUT_NULL:{
				errorMessage = "jni input null invalid!";
				break;
			}
			case JNI_HANDLE_ZERO:{
				errorMessage = "jni input handle 0!";
				break;
			}
			case JNI_SOURCE_LENGTH_INVALID:{
				errorMessage = "jni input source length invalid!";
				break;
			}
			case JNI_MODE_INVALID:{
				errorMessage = "jni input mode invalid!";
				break;
			}
			case JAVA_INPUT_NULL:{
				errorMessage = "java input null invalid!";
				break;
			}
			case JAVA_INPUT_LENGTH_ZERO:{
				errorMessage = "java input byte length is zero!";
				break;
			}
			case JAVA_OUTPUT_LENGTH_ZERO:{
				errorMessage = "java output byte length is zero!";
				break;
			}
			default:{
				errorMessage = "not error code!";
				break;
			}
		} 
		return errorMessage;
	}

	public byte[] compress(byte [] data, int [] total){
		byte [] outdata;
		// The status goes into total[0] only when total is non-null, so a null total gives back
		// just null.
		if (data == null) {
			if (total != null) {
				total[0] = JAVA_INPUT_NULL;
			}
			return null;
		}else if (data.length == 0) {
			if (total != null) {
				total[0] = JAVA_INPUT_LENGTH_ZERO;
			}
			return null;
		}
		// A native exception is caught and gives a null result, and total keeps whatever the
		// native side had written.
		try {
			outdata = CodecCompress(handle, data, total);
		} catch (Exception e){
			System.out.println("CodecCompress exceptions");
			outdata = null;
		}
		if(total != null){
			// A SUCCESS status with null or empty output is changed to JAVA_OUTPUT_LENGTH_ZERO,
			// and null is returned.
			if(SUCCESS == total[0]){
				if(outdata == null || outdata.length == 0){
					total[0] = JAVA_OUTPUT_LENGTH_ZERO;
					return null;
				}
			}
		}
		return outdata;
	}
	
	public byte[] extract(byte [] data, int [] total){
		byte [] outdata = null;
		if (data == null) {
			if (total != null) {
				total[0] = JAVA_INPUT_NULL;
			}
			return null;
		}else if (data.length == 0) {
			if (total != null) {
				total[0] = JAVA_INPUT_LENGTH_ZERO;
			}
			return null;
		}
		// Unlike compress, an empty result is returned as is, without that status rewrite.
		try {
			outdata = CodecExtract(handle, data,total);
		} catch (Exception e){
			System.out.println("CodecExtract exceptions");
		}
		return outdata;
	}
}
