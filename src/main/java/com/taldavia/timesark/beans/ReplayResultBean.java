/*
 * Wraps a list of ReplayBean entries together with several count and summary strings, all set and
 * read unchanged.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;

public class ReplayResultBean {
	/**
	 * The list reference is stored and returned as is, so a change made through either side
	 * appears in both; the field is null until set.
	 */
	private ArrayList<ReplayBean> list;
	/**
	 * cmtcount is text and is not kept in step with list.size().
	 */
	private String cmtcount;
	private String good;
	private String bad;
	private String picCom;
	private String mr;
	private String cmtgood;

	public String getBad() {
		return bad;
	}

	public void setBad(String bad) {
		this.bad = bad;
	}

	public ArrayList<ReplayBean> getList() {
		return list;
	}

	public void setList(ArrayList<ReplayBean> list) {
		this.list = list;
	}

	public String getCmtcount() {
		return cmtcount;
	}

	public void setCmtcount(String cmtcount) {
		this.cmtcount = cmtcount;
	}

	public String getPicCom() {
		return picCom;
	}

	public void setPicCom(String picCom) {
		this.picCom = picCom;
	}

	public String getMr() {
		return mr;
	}

	public void setMr(String mr) {
		this.mr = mr;
	}

	public String getGood() {
		return good;
	}

	public void setGood(String good) {
		this.good = good;
	}

	public String getCmtgood() {
		return cmtgood;
	}

	public void setCmtgood(String cmtgood) {
		this.cmtgood = cmtgood;
	}

}
