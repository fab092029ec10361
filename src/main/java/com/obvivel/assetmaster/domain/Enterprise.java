/*
 * Identifies an enterprise by string id and stores three long values for its asset-id sequence:
 * start, next and end. The setters accept any values, so nothing here keeps next within start and
 * end or advances it.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class Enterprise implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private String id;

	private long assetIdStartSeq;
	private long assetIdNextSeq;
	private long assetIdEndSeq;

	public long getAssetIdStartSeq() {
		return this.assetIdStartSeq;
	}

	public void setAssetIdStartSeq(long assetIdStartSeq) {
		this.assetIdStartSeq = assetIdStartSeq;
	}

	public long getAssetIdNextSeq() {
		return this.assetIdNextSeq;
	}

	public void setAssetIdNextSeq(long assetIdNextSeq) {
		this.assetIdNextSeq = assetIdNextSeq;
	}

	public long getAssetIdEndSeq() {
		return this.assetIdEndSeq;
	}

	public void setAssetIdEndSeq(long assetIdEndSeq) {
		this.assetIdEndSeq = assetIdEndSeq;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
