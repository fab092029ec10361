/*
 * Interest accrual conventions, each pairing a day count with a year basis.
 */
package com.obvivel.type;

public enum InterestAccrualMethod {
	ActualActual,Actual365,Actual360,Thirty365,Thirty360
}
