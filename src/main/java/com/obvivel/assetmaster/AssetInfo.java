/*
 * A serializable holder for what a search returns about one asset: its numeric id, names, type and
 * main public ids. Each field has a plain getter and setter pair with no checks, so any string may
 * be null and the id stays zero until it is set.
 */
package com.obvivel.assetmaster;

import java.io.Serializable;

/**
 * Names, type and main public ids of an asset, as found by a search.
 */
public class AssetInfo implements Serializable {

	/**
	 * This is the serialization version. Changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1304431L;

	private long id;
	private String longName;
	private String fullName;
	private String shortName;
	private String type;
	private String asiId;
	private String cusip;
	private String ticker;

	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getLongName() {
		return longName;
	}
	public void setLongName(String longName) {
		this.longName = longName;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getAsiId() {
		return asiId;
	}
	public void setAsiId(String asiId) {
		this.asiId = asiId;
	}
	public String getCusip() {
		return cusip;
	}
	public void setCusip(String cusip) {
		this.cusip = cusip;
	}
	public String getTicker() {
		return ticker;
	}
	public void setTicker(String ticker) {
		this.ticker = ticker;
	}
}
