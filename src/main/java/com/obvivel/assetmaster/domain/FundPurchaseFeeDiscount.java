/*
 * Holds one purchase-fee discount row for a fund: a long fund value, a type string and a fee.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

public class FundPurchaseFeeDiscount implements Serializable {

		private static final long serialVersionUID = 1304431L;
		
		private long fund;
		private String type;
		/**
		 * A primitive float, so a row that was never filled in reads as a fee of 0.0.
		 */
		private float fee;
		
		public String getType() {
			return type;
		}
		public void setType(String type) {
			this.type = type;
		}
		public long getFund() {
			return fund;
		}
		public void setFund(long fund) {
			this.fund = fund;
		}
		public float getFee() {
			return fee;
		}
		public void setFee(float fee) {
			this.fee = fee;
		}
}
