/*
 * Settlement methods a trade can use, held as nine plain enum constants.
 */
package com.obvivel.type;

public enum SettlementMethod {
	Cash,
	Corporate,
	DeliveryVsPaymentBasis,
	Domestic,
	Euroclear,
	FreePaymentBasis,
	International,
	RegularWay,
	SkipDay
}
