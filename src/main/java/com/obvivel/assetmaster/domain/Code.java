/*
 * A client-side entry of a code list, filled by HibCodeReport.convert from the row's list name,
 * code and description.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * One entry of a named code list, as returned by IAdvisorDbDao.getCodeReport.
 */
public class Code implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private String name;
	private String code;
	private String description;

	/**
	 * The name of the code list this entry belongs to.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Null when the code_report row has no description, since that column is optional.
	 */
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
