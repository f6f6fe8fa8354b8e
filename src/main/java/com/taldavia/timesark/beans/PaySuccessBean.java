/*
 * Holds three strings, points, qrcode and qrcodenumber, each set and read unchanged with no link
 * between them.
 */
package com.taldavia.timesark.beans;

public class PaySuccessBean {
	/**
	 * points is text, so callers must convert it before doing arithmetic.
	 */
	private String points;
	private String qrcode;
	private String qrcodenumber;

	public String getQrcodenumber() {
		return qrcodenumber;
	}

	public void setQrcodenumber(String qrcodenumber) {
		this.qrcodenumber = qrcodenumber;
	}

	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}
	
	
}
