/*
 * Bundles the numeric and text attributes of one entry: ids, prices, stock and counts as ints, and
 * image, name, number and unit price as Strings. Accessors store and return values unchanged with
 * no range checks, so negative or zero values pass straight through.
 */
package com.taldavia.timesark.beans;

public class ProbynumBean {
	/**
	 * Every int field defaults to 0, so a value that was never set cannot be told apart from an
	 * explicit 0; callers that need the difference must track it elsewhere.
	 */
	private int actid;// 促销ID
	/**
	 * actprice is an int while skuprice below is a String, so comparing the two requires parsing
	 * skuprice first, and the int cannot hold a fractional part.
	 */
	private int actprice;// 促销价格
	private int actstock;// 促销库存数
	private int acttype;
	/**
	 * fullvalue and subvalue are plain ints with no relation enforced between them; setting
	 * fullvalue to 100 and subvalue to 200 is stored as given.
	 */
	private int fullvalue;
	private int maxcount;// 最大参与数量
	private int prebuyercount;// 预售买家数量
	private int shopid;// 店铺ID
	private int skuid;// 商品ID
	private String skuimg;// 商品图片
	private String skuname;// 商品名
	private String skunum;// 商品编号
	/**
	 * Held as text, unlike the other price field; null until set.
	 */
	private String skuprice;// 商品单价
	private int skutype;
	private int stock;// 库存数
	private int subvalue;// 可优惠多少
	private int totalbuyercount;// 总购买数
	private int type;// 商品类型

	public int getActid() {
		return actid;
	}

	public void setActid(int actid) {
		this.actid = actid;
	}

	public int getActprice() {
		return actprice;
	}

	public void setActprice(int actprice) {
		this.actprice = actprice;
	}

	public int getActstock() {
		return actstock;
	}

	public void setActstock(int actstock) {
		this.actstock = actstock;
	}

	public int getActtype() {
		return acttype;
	}

	public void setActtype(int acttype) {
		this.acttype = acttype;
	}

	public int getFullvalue() {
		return fullvalue;
	}

	public void setFullvalue(int fullvalue) {
		this.fullvalue = fullvalue;
	}

	public int getMaxcount() {
		return maxcount;
	}

	public void setMaxcount(int maxcount) {
		this.maxcount = maxcount;
	}

	public int getPrebuyercount() {
		return prebuyercount;
	}

	public void setPrebuyercount(int prebuyercount) {
		this.prebuyercount = prebuyercount;
	}

	public int getShopid() {
		return shopid;
	}

	public void setShopid(int shopid) {
		this.shopid = shopid;
	}

	public int getSkuid() {
		return skuid;
	}

	public void setSkuid(int skuid) {
		this.skuid = skuid;
	}

	public String getSkuimg() {
		return skuimg;
	}

	public void setSkuimg(String skuimg) {
		this.skuimg = skuimg;
	}

	public String getSkuname() {
		return skuname;
	}

	public void setSkuname(String skuname) {
		this.skuname = skuname;
	}

	public String getSkunum() {
		return skunum;
	}

	public void setSkunum(String skunum) {
		this.skunum = skunum;
	}

	public String getSkuprice() {
		return skuprice;
	}

	public void setSkuprice(String skuprice) {
		this.skuprice = skuprice;
	}

	public int getSkutype() {
		return skutype;
	}

	public void setSkutype(int skutype) {
		this.skutype = skutype;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public int getSubvalue() {
		return subvalue;
	}

	public void setSubvalue(int subvalue) {
		this.subvalue = subvalue;
	}

	public int getTotalbuyercount() {
		return totalbuyercount;
	}

	public void setTotalbuyercount(int totalbuyercount) {
		this.totalbuyercount = totalbuyercount;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
