/*
 * A client-side pair of rating and score that FundRatingMapVersion.convert builds, with the score
 * as a plain int.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;

/**
 * Maps a fund rating to its score.
 */
public class FundRatingMap implements Serializable {

	private static final long serialVersionUID = 1304431L;

	private String rating;
	/**
	 * Zero until set, since an int cannot be null.
	 */
	private int score;

	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
		this.score = score;
	}
}
