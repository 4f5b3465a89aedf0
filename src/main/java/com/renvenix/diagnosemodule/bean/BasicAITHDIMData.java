/*
 * Bean holding four text fields, a title, a current number, a value and a use value, each with a
 * plain getter and setter; @Expose only matters to a Gson built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package com.renvenix.diagnosemodule.bean;

import com.google.gson.annotations.Expose;

public class BasicAITHDIMData extends BasicBean{
	@Expose
	String title;
	@Expose
	String currNo;
	@Expose
	String value;
	@Expose
	String useValue;
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getCurrNo() {
		return currNo;
	}
	public void setCurrNo(String currNo) {
		this.currNo = currNo;
	}
	public String getValue() {
		return value;
	}
	public String getUseValue() {
		return useValue;
	}
	public void setUseValue(String useValue) {
		this.useValue = useValue;
	}
	public void setValue(String value) {
		this.value = value;
	}
	
}
