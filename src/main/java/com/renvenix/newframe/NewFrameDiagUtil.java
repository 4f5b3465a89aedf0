/*
 * Loads a class from a JAR at runtime and creates it through its no-argument constructor. It
 * injects the DiagnoseUIDataSrc singleton into the class's private viewInterface field, then
 * drives the object by reflection. dynLoadJAR must succeed first, because it sets clazz and
 * instance, which startDignoseMainFunction and both returnDiagData overloads use.
 */
package com.renvenix.newframe;

import android.content.Context;
import android.content.Intent;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NewFrameDiagUtil {

	private Context mContext = null;
	private String mPaths = "";
	public static  String jarPackName = "MiddleMain.jar";
	private static  String clsName = "com.renvenix.middle.Main";
	
	private  static NewFrameDiagUtil newFrameDiagUtil = null;

	private Constructor<?> ctor;
	private Object instance;
	private Class<?> clazz = null;
	private String mDataDir;
	
	private static String viewInterfaceAttrName = "viewInterface";
	
	private static String startDiagMethodName = "MiddleMain";
	
	private static String retDiagStrDataMethodName = "retDiagStringData";
	
	private static String retDiagByteDataMethodName = "retDiagByteData";
	
	
	public String getmSDPaths() {
		return mSDPaths;
	}

	public void setmSDPaths(String mSDPaths) {
		this.mSDPaths = mSDPaths;
	}

	private String mSDPaths ="" ;

	
	/**
	 * Returns null until the three-argument getInstance has run once.
	 */
	public static NewFrameDiagUtil getInstance(  ){
		return newFrameDiagUtil;
	}
	
	
	/**
	 * The arguments take effect only on the first call; later calls return the existing instance
	 * unchanged.
	 */
	public static NewFrameDiagUtil getInstance( Context mContext, String mPaths, String mDataDir ) {
		if (newFrameDiagUtil == null) {
			newFrameDiagUtil = new NewFrameDiagUtil( mContext, mPaths, mDataDir);
		}
		return newFrameDiagUtil;
	}

	private NewFrameDiagUtil(Context mContext, String mPaths, String mDataDir) {
		this.mContext = mContext;
		this.mPaths = mPaths;
		this.mDataDir = mDataDir;
	}

	public void dynLoadJAR() {
		// Plain concatenation, so mPaths must end with a separator: "/data/x/" gives
		// "/data/x/MiddleMain.jar". mDataDir is where the DexClassLoader writes its optimized
		// output.
		String jarPath = mPaths + jarPackName; 
		DexClassLoader cl =
				new DexClassLoader(jarPath, mDataDir, null, getClass().getClassLoader());
		Class<?> libProviderClazz = null;
		try {
			libProviderClazz = cl.loadClass(clsName);
			ctor = (clazz = libProviderClazz).getConstructor();
			instance = ctor.newInstance();

			// Inject the UI data source into the loaded middle layer
			Field viewInterfaceAttr;
			viewInterfaceAttr = clazz.getDeclaredField(viewInterfaceAttrName);
			viewInterfaceAttr.setAccessible(true);

			// Creates the UI data source if it does not exist yet, using this utility's Context.
			ViewInterface temViewInterface = DiagnoseUIDataSrc.getInstance( mContext ) ;
			viewInterfaceAttr.set(instance, temViewInterface  ); 
			viewInterfaceAttr.setAccessible(false);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure in loading, construction or injection is reported only by this
			// broadcast, and clazz or instance may be left unset.
			mContext.sendBroadcast(new Intent("NativeMethodNoFind")); 
		}
	}

	public void startDignoseMainFunction(){
		try {
			Method mstartDignoseMainFunction = clazz.getMethod( startDiagMethodName, Object.class);
			// Wrapping null in an array passes one null argument; a bare null would be taken as a
			// null argument array.
			mstartDignoseMainFunction.invoke( instance, new Object[] { null }  );
		} catch (Exception e) {
			mContext.sendBroadcast(new Intent("NativeMethodNoFind"));
		} 
	}

	public void returnDiagData( String sendStr ){
		try {
			Method mTemRetDiagData =  clazz.getMethod( retDiagStrDataMethodName, new Class[]{ String.class } );
			// An exception thrown by the loaded method arrives wrapped in
			// InvocationTargetException and is only printed. A null clazz is not among the caught
			// types, so its exception propagates.
			mTemRetDiagData.invoke(instance, sendStr);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	
	public void returnDiagData( byte[] sendStr ){
		try {
			Method mTemRetDiagData =  clazz.getMethod( retDiagByteDataMethodName, new Class[]{ byte[].class } );
			mTemRetDiagData.invoke(instance, sendStr);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	
}
