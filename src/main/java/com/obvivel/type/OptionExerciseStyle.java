/*
 * The two option exercise styles, European and American, as enum constants.
 */
package com.obvivel.type;

public enum OptionExerciseStyle {
	European,American
}
