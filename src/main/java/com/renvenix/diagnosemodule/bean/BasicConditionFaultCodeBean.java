/*
 * Fault-code bean extending BasicFaultCodeBean with a list of condition strings, a list of
 * fault-code beans and a current condition number starting at 0; the lists are created empty and
 * never replaced.
 */
package com.renvenix.diagnosemodule.bean;

import java.util.ArrayList;

/**
 * 条件故障码
 *
 */
public class BasicConditionFaultCodeBean extends BasicFaultCodeBean {

	private ArrayList<String> arrCondition = new ArrayList<String>();
	private ArrayList<BasicFaultCodeBean> arrDTC = new ArrayList<BasicFaultCodeBean>();
	int currConditionSn = 0;

	public int getCurrConditionSn() {
		return currConditionSn;
	}

	public void setCurrConditionSn(int currConditionSn) {
		this.currConditionSn = currConditionSn;
	}

	public ArrayList<String> getArrCondition() {
		return arrCondition;
	}

	public ArrayList<BasicFaultCodeBean> getArrDTC() {
		return arrDTC;
	}

}
