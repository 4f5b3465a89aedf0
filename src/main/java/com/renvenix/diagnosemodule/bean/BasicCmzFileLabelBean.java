/*
 * Bean for a label name plus four string lists of local paths, file extensions, device-language
 * label names and English label names. Each list is created empty with the object and never
 * replaced, since no setter exists; the getters return the live lists, so callers fill and read
 * them in place.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

public class BasicCmzFileLabelBean extends BasicBean {
	private String labelName;
	// 本地路径
	private ArrayList<String> arrlocalPath = new ArrayList<String>();
	// 文件扩展名
	private ArrayList<String> arrFileExName = new ArrayList<String>();
	// 标签名（设备语言）
	private ArrayList<String> arrDeviceLanLabelName = new ArrayList<String>();
	// 标签英文名
	private ArrayList<String> arrLabelENName = new ArrayList<String>();

	public String getLabelName() {
		return labelName;
	}

	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}

	public ArrayList<String> getArrlocalPath() {
		return arrlocalPath;
	}

	public ArrayList<String> getArrFileExName() {
		return arrFileExName;
	}

	public ArrayList<String> getArrDeviceLanLabelName() {
		return arrDeviceLanLabelName;
	}

	public ArrayList<String> getArrLabelENName() {
		return arrLabelENName;
	}

}
