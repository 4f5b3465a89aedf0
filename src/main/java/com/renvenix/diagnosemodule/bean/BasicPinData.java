/*
 * Holds one pin's test data: type, serial number, message, voltage text, paired pin and line type.
 * The enabled flag comes from the line type, and the display text joins the trimmed message with a
 * voltage that is re-parsed from the stored text on each call.
 */
package com.renvenix.diagnosemodule.bean;

import android.text.TextUtils;

public class BasicPinData extends BasicBean {

	private int typePin;
	private int snPin;
	private String message;
	private String voltage_str;
	private int pairSn = 0;// 配对针脚
	private int lineType = 0;// 0 未成功；1 双绞线；2 普通线

	public int getTypePin() {
		return typePin;
	}

	public void setTypePin(int typePin) {
		this.typePin = typePin;
	}

	public int getSnPin() {
		return snPin;
	}

	public void setSnPin(int snPin) {
		this.snPin = snPin;
	}

	/**
	 * 线型为1或2时代表采集成功
	 * 
	 * @return
	 */
	public boolean isEnable() {

		// Only line types 1 and 2 count as enabled; 0 and any other value give false.
		if (lineType == 1 || lineType == 2) {
			return true;
		}

		return false;
	}

	/**
	 * 解析电压值，解析失败时返回0
	 * 
	 * @return
	 */
	public float getVoltage() {

		float voltage = 0;
		// Uses the reformatted text rather than the raw field, so the byte cast applied there also
		// shapes this number.
		String ldsatrvo = getVoltage_str();

		try {
			if (!TextUtils.isEmpty(ldsatrvo)) {
				voltage = Float.parseFloat(ldsatrvo);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		return voltage;
	}

	public String getVoltage_str() {
		String lsStr = "";

		try {
			// The typed fractional digits are kept, but the integer part is cast to byte: "12.50"
			// gives "12.50", while "300.5" gives "44.5". A null or unparsable value leaves "".
			if (voltage_str.contains(".")) {
				byte intPart = (byte) Float.parseFloat(voltage_str);
				lsStr = intPart + voltage_str.substring(voltage_str.indexOf("."));
			} else {
				lsStr = "" + (byte) Float.parseFloat(voltage_str);
			}

		} catch (Exception e) {

		}

		return lsStr;
	}

	public void setVoltage_str(String voltage_str) {
		this.voltage_str = voltage_str;
	}

	public int getPairSn() {
		return pairSn;
	}

	public void setPairSn(int pairSn) {
		this.pairSn = pairSn;
	}

	public int getLineType() {
		return lineType;
	}

	public void setLineType(int lineType) {
		this.lineType = lineType;
	}

	/**
	 * 显示的是：信息及电平的值
	 * 
	 * @return
	 */
	public String getShowMessage() {
		float voltage = getVoltage();

		// A voltage of 0 is never shown, and with no message it gives "".
		if (!TextUtils.isEmpty(message) && voltage != 0) {
			return message + "\n" + getVoltage_str() + "V";
		} else if (TextUtils.isEmpty(message) && voltage != 0) {
			return getVoltage_str() + "V";
		} else if (!TextUtils.isEmpty(message) && voltage == 0) {
			return message;
		}

		return "";
	}

	public void setMessage(String message) {
		if (message != null) {
			this.message = message.trim();
		}
	}

}
