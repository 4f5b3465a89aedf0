// Replaces JniX431FileTest of the in-house X431 file library (com.renvenix.mycar.jni) for this build: the
// JNI entry points that read and write data stream recording files (.tc). The native library does not
// load here, so calls end in UnsatisfiedLinkError.
package com.renvenix.mycar.jni;

import com.renvenix.diagnosemodule.bean.BasicDataStreamBean;

import java.util.ArrayList;

public class JniX431FileTest {

    public native long init();

    public native long openFile(String path, long initHandle);

    public native long readGroupId(long fileHandle);

    public native int readGroupItemCount(long groupId);

    public native int readGroupItemColCount(long groupId);

    public native String[] readDsNames(long groupId, int colCount);

    public native String[] readDsunitstrs(long groupId, int colCount);

    public native long readDsDataFirstItemCount(long groupId);

    public native boolean readTag(long fileHandle, X431Integer tag);

    public native ArrayList<RANGE_STRING> readDSRange(long groupId, int colCount);

    public native int[] readDSType(long groupId, int colCount);

    public native String[] readDsDataFirstItemData(long groupId, int colCount, long dataHandle);

    public native String[] readDsDataNextItemData(long groupId, int colCount, long dataHandle);

    public native void readEndCloseFile(long fileHandle, long initHandle);

    public native long creatFile(String fileName, String language, String version, String serialNo, long initHandle, String outPath);

    public native long writeNewGroup(long fileHandle, String carBrand, String date);

    public native boolean writeDsBasics(long groupId, ArrayList<BasicDataStreamBean> list);

    public native boolean writeDsBasics(long groupId, ArrayList<BasicDataStreamBean> list, ArrayList<RANGE_STRING> ranges, int[] types);

    public native void writeDSDate(long groupId, ArrayList<BasicDataStreamBean> list);

    public native void writeTag(long fileHandle, int tag);

    public native void writeEndCloseFile(long groupId, String date, long fileHandle, long initHandle, String fileName);
}
