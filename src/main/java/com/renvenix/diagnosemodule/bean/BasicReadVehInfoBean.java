/*
 * Pairs a sub-type number with a system status bean, both stored and returned as given with no
 * checks.
 */
package com.renvenix.diagnosemodule.bean;

public class BasicReadVehInfoBean extends BasicBean {

	private int subType;
	private BasicSystemStatusBean sysBean;

	public int getSubType() {
		return subType;
	}

	public void setSubType(int subType) {
		this.subType = subType;
	}

	public BasicSystemStatusBean getSysBean() {
		return sysBean;
	}

	public void setSysBean(BasicSystemStatusBean sysBean) {
		this.sysBean = sysBean;
	}

}
