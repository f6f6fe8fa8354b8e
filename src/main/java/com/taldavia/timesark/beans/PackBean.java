/*
 * Carries one record's many attributes: prices, counts, stock, several time strings with paired tr
 * variants, activity text and two boolean flags. Apart from ispackage and isact, every field is a
 * String, so numbers and times are kept as text and never parsed, checked or related to each other
 * here. Setting one field never changes another; for example, setPrice leaves presaleprice,
 * skiprice and yushoujia as they were.
 */
package com.taldavia.timesark.beans;

public class PackBean {
	/**
	 * The accessors below follow the alphabetical order of the field names, not this declaration
	 * order; declaration order has no effect on behaviour.
	 */
	private String starttime;
	private String uint;
	private String totalbuyercount;
	private String skitime;
	private String skudesc;
	private String price;
	private String skucode;
	/**
	 * ispackage and isact are the only primitives and default to false; all other fields start as
	 * null.
	 */
	private boolean ispackage;
	private String preselltime;
	private String servicetime;
	private String timedesc;
	/**
	 * limitcount, maxcount and mincount are three independent Strings that nothing here compares,
	 * so a mincount of "5" with a maxcount of "2" is stored as given.
	 */
	private String limitcount;
	private String maxcount;
	private String acttips;
	private String actdesc;
	private String skiprice;
	private String id;
	private String starttimetr;
	private String yushoujia;
	private String preseldesc;
	private String mincount;
	/**
	 * uint and unitcount are separate fields, each with its own accessor pair.
	 */
	private String unitcount;
	private String endtime;
	private String skiid;
	private String stock;
	private String acttype;
	/**
	 * preselltimetr, like starttimetr, is stored independently of its counterpart without the tr
	 * suffix; a setter on one never updates the other.
	 */
	private String preselltimetr;
	private String fullactinfo;
	private boolean isact;
	/**
	 * presaleprice, skiprice, yushoujia and price are four distinct Strings; comparing any two
	 * numerically needs conversion first, since as text "100" sorts before "99".
	 */
	private String presaleprice;
	private String prebuyercount;

	public String getActdesc() {
		return actdesc;
	}

	public void setActdesc(String actdesc) {
		this.actdesc = actdesc;
	}

	public String getActtips() {
		return acttips;
	}

	public void setActtips(String acttips) {
		this.acttips = acttips;
	}

	public String getActtype() {
		return acttype;
	}

	public void setActtype(String acttype) {
		this.acttype = acttype;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getFullactinfo() {
		return fullactinfo;
	}

	public void setFullactinfo(String fullactinfo) {
		this.fullactinfo = fullactinfo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * This read accessor has no get prefix, so JavaBeans introspection names the property act,
	 * which does not pair with setIsact.
	 */
	public boolean isact() {
		return isact;
	}

	public void setIsact(boolean isact) {
		this.isact = isact;
	}

	/**
	 * Same pattern as isact(): introspection sees a property named package, not ispackage.
	 */
	public boolean ispackage() {
		return ispackage;
	}

	public void setIspackage(boolean ispackage) {
		this.ispackage = ispackage;
	}

	public String getLimitcount() {
		return limitcount;
	}

	public void setLimitcount(String limitcount) {
		this.limitcount = limitcount;
	}

	public String getMaxcount() {
		return maxcount;
	}

	public void setMaxcount(String maxcount) {
		this.maxcount = maxcount;
	}

	public String getMincount() {
		return mincount;
	}

	public void setMincount(String mincount) {
		this.mincount = mincount;
	}

	public String getPrebuyercount() {
		return prebuyercount;
	}

	public void setPrebuyercount(String prebuyercount) {
		this.prebuyercount = prebuyercount;
	}

	public String getPresaleprice() {
		return presaleprice;
	}

	public void setPresaleprice(String presaleprice) {
		this.presaleprice = presaleprice;
	}

	public String getPreseldesc() {
		return preseldesc;
	}

	public void setPreseldesc(String preseldesc) {
		this.preseldesc = preseldesc;
	}

	public String getPreselltime() {
		return preselltime;
	}

	public void setPreselltime(String preselltime) {
		this.preselltime = preselltime;
	}

	public String getPreselltimetr() {
		return preselltimetr;
	}

	public void setPreselltimetr(String preselltimetr) {
		this.preselltimetr = preselltimetr;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getServicetime() {
		return servicetime;
	}

	public void setServicetime(String servicetime) {
		this.servicetime = servicetime;
	}

	public String getSkiid() {
		return skiid;
	}

	public void setSkiid(String skiid) {
		this.skiid = skiid;
	}

	public String getSkiprice() {
		return skiprice;
	}

	public void setSkiprice(String skiprice) {
		this.skiprice = skiprice;
	}

	public String getSkitime() {
		return skitime;
	}

	public void setSkitime(String skitime) {
		this.skitime = skitime;
	}

	public String getSkucode() {
		return skucode;
	}

	public void setSkucode(String skucode) {
		this.skucode = skucode;
	}

	public String getSkudesc() {
		return skudesc;
	}

	public void setSkudesc(String skudesc) {
		this.skudesc = skudesc;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getStarttimetr() {
		return starttimetr;
	}

	public void setStarttimetr(String starttimetr) {
		this.starttimetr = starttimetr;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public String getTimedesc() {
		return timedesc;
	}

	public void setTimedesc(String timedesc) {
		this.timedesc = timedesc;
	}

	public String getTotalbuyercount() {
		return totalbuyercount;
	}

	public void setTotalbuyercount(String totalbuyercount) {
		this.totalbuyercount = totalbuyercount;
	}

	public String getUint() {
		return uint;
	}

	public void setUint(String uint) {
		this.uint = uint;
	}

	public String getUnitcount() {
		return unitcount;
	}

	public void setUnitcount(String unitcount) {
		this.unitcount = unitcount;
	}

	public String getYushoujia() {
		return yushoujia;
	}

	public void setYushoujia(String yushoujia) {
		this.yushoujia = yushoujia;
	}

}
